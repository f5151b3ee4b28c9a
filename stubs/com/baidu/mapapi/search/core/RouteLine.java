// Stand-in for the Baidu map SDK's RouteLine: a route's two ends and its duration in seconds.
package com.baidu.mapapi.search.core;

public class RouteLine {
    private final RouteNode starting;
    private final RouteNode terminal;
    private final int duration;

    protected RouteLine(RouteNode starting, RouteNode terminal, int duration) {
        this.starting = starting;
        this.terminal = terminal;
        this.duration = duration;
    }

    public RouteNode getStarting() {
        return starting;
    }

    public RouteNode getTerminal() {
        return terminal;
    }

    public int getDuration() {
        return duration;
    }
}
