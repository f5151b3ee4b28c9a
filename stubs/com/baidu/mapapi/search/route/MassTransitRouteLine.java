// Stand-in for the Baidu map SDK's MassTransitRouteLine: a type only, never searched for.
package com.baidu.mapapi.search.route;

public class MassTransitRouteLine {
}
