/*
 * A plain data holder whose nested public fields form a tree: a condition with a date and
 * navigation parameters, then two route points, orv and dnv, each with a name, coordinates and
 * extra spot details. Every field starts null or at a fixed default, and no code here fills them.
 */
package com.sysazo.view.bookmark;

@SuppressWarnings({"unused", "FieldCanBeLocal"})
public class TotalNaviResultDataFormartAsp {
    public String basis = "1";
    public String sMd = "total";

    // condition
    public Condition condition = null;

    // condition
    public class Condition {
        public String date = null;
        public NaviParameter naviParameter = null;
    }

    // condition.naviParameter
    public class NaviParameter {
        public NaviParam naviParam = null;
    }

    // condition.naviParameter.naviParam
    public class NaviParam {
        public RoutePoint orv = null;
        public RoutePoint dnv = null;
    }

    // condition.naviParameter.naviParam.orv or dnv
    public class RoutePoint {
        /**
         * Integer.MIN_VALUE marks a coordinate that has not been set.
         */
        public int latitude = Integer.MIN_VALUE;
        public int longitude = Integer.MIN_VALUE;

        public String name = null;

        // condition.naviParameter.naviParam.orv.trivia or dnv.trivia
        public Trivia trivia = null;
    }

    public class Trivia {
        public String address = null;
        public String advId = null;
        public String dialNumber = null;
        public String provId = null;
        public String spotId = null;
    }
}
