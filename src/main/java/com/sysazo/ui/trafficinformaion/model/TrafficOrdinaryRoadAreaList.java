/*
 * Serializable list of ordinary road area groups, with a JSON file name constant.
 */
package com.sysazo.ui.trafficinformaion.model;

import java.io.Serializable;
import java.util.List;

public class TrafficOrdinaryRoadAreaList implements Serializable {

    public static final String FILE_NAME = "traffic_ordinary_area.json";

    public List<TrafficOrdinaryRoadArea> areaList;
}
