// Stand-in for the Baidu map SDK's Stroke: an outline width and ARGB colour (not drawn).
package com.baidu.mapapi.map;

public class Stroke {

    public Stroke(int width, int color) {
    }
}
