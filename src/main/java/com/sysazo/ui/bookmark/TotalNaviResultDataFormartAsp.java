/*
 * Mutable data holder made only of public fields that nest: a top object with two preset strings
 * and a condition, the condition holding a date and a chain of parameter objects that ends in two
 * route points with optional detail. The two presets and the route points' coordinates get initial
 * values; every other field starts null. The nested classes are inner rather than static, so each
 * one has to be created through an existing outer instance.
 */
package com.sysazo.ui.bookmark;

public class TotalNaviResultDataFormartAsp {

    public String basis;
    public String sMd;

    public Condition condition;

    public TotalNaviResultDataFormartAsp() {
        basis = "1";
        sMd = "total";

        condition = null;
    }

    /**
     * Because this class is inner, creating one requires an outer instance, as in outer.new
     * Condition().
     */
    public class Condition {

        public String date;
        public NaviParameter naviParameter;

        public Condition() {
            date = null;
            naviParameter = null;
        }

    }

    public class NaviParameter {

        public NaviParam naviParam;

        public NaviParameter() {
            naviParam = null;
        }

    }

    public class NaviParam {

        public RoutePoint orv;
        public RoutePoint dnv;

        public NaviParam() {
            orv = null;
            dnv = null;
        }

    }

    public class RoutePoint {

        public String name;
        public int latitude;
        public int longitude;
        public Trivia trivia;

        public RoutePoint() {
            // Integer.MIN_VALUE marks a coordinate that has not been set, distinct from zero.
            latitude = Integer.MIN_VALUE;
            longitude = Integer.MIN_VALUE;
            name = null;
            trivia = null;
        }
    }

    public class Trivia {

        public String spotId;
        public String provId;
        public String advId;
        public String address;
        public String dialNumber;

        public Trivia() {
            spotId = null;
            provId = null;
            advId = null;
            address = null;
            dialNumber = null;
        }

    }
}
