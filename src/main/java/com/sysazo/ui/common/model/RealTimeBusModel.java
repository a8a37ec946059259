/*
 * Nests bus data three levels deep: items hold sections, and each section carries a name, node ID,
 * type and a detail with the destination. No constructor sets any list, so they stay null until
 * assigned.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;
import java.util.List;

public class RealTimeBusModel implements Serializable {

    public List<BusItem> items;

    public static class BusItem implements Serializable {
        public List<BusSection> sections;
    }

    public static class BusSection implements Serializable {
        public BusDetail detail;
        public String name;
        public String node_id;
        public String type;
    }

    public static class BusDetail implements Serializable {
        public String destination;
    }
}
