/*
 * Serializable station whose coordinates are strings, while its radius and counts are ints that
 * default to 0.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class GaldeBexStationModel implements Serializable {

    public String name;

    public String lat;

    public String lon;

    public String railRoadName;

    public int radius;

    public int oneWalkCount;

    public int approvalCount;

}
