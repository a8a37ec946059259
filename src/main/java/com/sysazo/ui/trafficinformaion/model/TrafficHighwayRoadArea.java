/*
 * Named group of highway areas, each with a name, code and a further ID.
 */
package com.sysazo.ui.trafficinformaion.model;

import java.io.Serializable;
import java.util.List;

public class TrafficHighwayRoadArea implements Serializable {
    public String name;

    public List<Area> areas;

    /**
     * A non-static inner class, so each Area holds a reference to its enclosing object and
     * serializes it too.
     */
    public class Area implements Serializable {
        public String name;
        public String code;
        //高速路变形ID
        public String deformationId;
    }
}
