/*
 * Serializable list of expressway areas. FILE_NAME is the JSON file name tied to this data.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.List;

/**
 * 高速道路のエリア情報のリスト
 *
 * @see TrafficHighwayRoadArea
 */
public class TrafficHighwayRoadAreaList implements Serializable {
    public static final String FILE_NAME = "traffic_highway_area.json";
    public List<TrafficHighwayRoadArea> areaList;
}
