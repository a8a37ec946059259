/*
 * Serializable nested holder: items hold sections, and each section has a type, name, node_id and
 * a detail carrying a destination. No list is initialized, so each may be null.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.List;

public class RealTimeBusModel implements Serializable {
    public List<BusItem> items;

    public static class BusItem implements Serializable {
        public List<BusSection> sections;
    }

    public static class BusSection implements Serializable {
        public String type;
        public BusDetail detail;
        public String name;
        public String node_id;
    }

    public static class BusDetail implements Serializable {
        public String destination;
    }
}
