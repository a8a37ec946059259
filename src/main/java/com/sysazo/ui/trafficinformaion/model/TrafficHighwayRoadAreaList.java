/*
 * Serializable list of highway area groups, carrying a JSON file name constant.
 */
package com.sysazo.ui.trafficinformaion.model;

import java.io.Serializable;
import java.util.List;

public class TrafficHighwayRoadAreaList implements Serializable {

    public static final String FILE_NAME = "traffic_highway_area.json";

    public List<TrafficHighwayRoadArea> areaList;
}
