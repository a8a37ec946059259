/*
 * Serializable ordinary-road route with a name and section areas. Each Area holds just a section
 * code and a name.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.List;

/**
 * 一般道のエリア情報
 */
public class TrafficOrdinaryRoadArea implements Serializable {

    /**
     * 路線名
     */
    public String name;

    /**
     * 本線情報
     */
    public List<Area> areas;

    public class Area implements Serializable {
        /**
         * 区間コード
         */
        public String code;

        /**
         * 区間名
         */
        public String name;
    }
}
