package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.List;

/**
 * 道路交通情報のエリア一覧
 *
 * @see TrafficSearchArea
 */
public class TrafficSearchAreaList implements Serializable {

    /**
     * エリア一覧
     */
    public List<TrafficSearchArea> items;


}
