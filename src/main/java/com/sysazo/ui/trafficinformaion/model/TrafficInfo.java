/*
 * One traffic entry: distance, time, coded cause, congestion and regulation, direction, start and
 * end points, and road name.
 */
package com.sysazo.ui.trafficinformaion.model;

import java.io.Serializable;

public class TrafficInfo implements Serializable {
    public int distance;
    public int time;
    public TrafficCode cause;
    public TrafficCode congestion;
    public String direction;
    public TrafficPoint from;
    public TrafficPoint to;
    public String road_name;
    public TrafficCode regulation;
}
