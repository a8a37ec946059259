/*
 * Named group of ordinary road areas, each with a code and name.
 */
package com.sysazo.ui.trafficinformaion.model;

import java.io.Serializable;
import java.util.List;

public class TrafficOrdinaryRoadArea implements Serializable {

    public String name;
    public List<Area> areas;

    /**
     * Non-static inner class, so serializing an Area includes its enclosing object.
     */
    public class Area implements Serializable {
        public String code;
        public String name;
    }
}
