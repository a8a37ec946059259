/*
 * Serializable list of ordinary-road areas. FILE_NAME is the JSON file name tied to this data, and
 * areaList starts null.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.List;

/**
 * 一般道のエリア情報のリスト
 *
 * @see TrafficOrdinaryRoadArea
 */
public class TrafficOrdinaryRoadAreaList implements Serializable {
    public static final String FILE_NAME = "traffic_ordinary_area.json";
    public List<TrafficOrdinaryRoadArea> areaList;
}
