/*
 * Serializable expressway route: a route name plus its main-line section areas.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.List;

/**
 * 高速道路のエリア情報
 */
public class TrafficHighwayRoadArea implements Serializable {

    /**
     * 路線名
     */
    public String name;

    /**
     * 本線情報
     */
    public List<Area> areas;

    /**
     * Non-static inner class, so every Area is tied to an enclosing route instance. deformationId
     * is the form of the section code used in URL parameters.
     */
    public class Area implements Serializable {
        /**
         * 区間コード
         */
        public String code;

        /**
         * URLパラメータ用区間コード
         */
        public String deformationId;

        /**
         * 区間名
         */
        public String name;
    }
}
