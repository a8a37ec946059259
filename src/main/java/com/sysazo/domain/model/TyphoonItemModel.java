/*
 * Serializable typhoon data nested three levels deep. The items list holds TyphoonInfoModel
 * entries, each with a serial string and a list of TyphoonModel. Each TyphoonModel pairs a summary
 * with a detail record. The lists are pre-created, but summary and detail start null.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TyphoonItemModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public List<TyphoonInfoModel> items = new ArrayList<>();

    /**
     * Static nested class, so it can be created or deserialized without an enclosing
     * TyphoonItemModel.
     */
    public static class TyphoonInfoModel implements Serializable {

        private static final long serialVersionUID = 1L;

        public String serial;
        public List<TyphoonModel> typhoonList = new ArrayList<>();

        public static class TyphoonModel implements Serializable {

            private static final long serialVersionUID = 1L;

            public static class TyphoonSummaryModel implements Serializable {

                private static final long serialVersionUID = 1L;

                public String time;
                public String title;
                public String comment;

            }

            /**
             * Intensity, class, size and direction are strings, while pressure, speeds and number
             * are ints. coord starts null.
             */
            public static class TyphoonDetailModel implements Serializable {

                private static final long serialVersionUID = 1L;

                public int number;
                public String name;
                public String ruby;
                public String intensity;
                public String typhoonClass;
                public int pressure;
                public int peakWindSpeed;
                public String size;
                public int maxWindSpeed;
                public int stormWindSpeed;
                public int galeWindSpeed;
                public String direction;
                public int speed;
                public CoordinateModel coord;
                public String location;
            }

            /**
             * Both start null, so readers must check them before dereferencing.
             */
            public TyphoonSummaryModel summary;
            public TyphoonDetailModel detail;

        }

    }

}
