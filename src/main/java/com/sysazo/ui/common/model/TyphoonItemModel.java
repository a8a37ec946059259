/*
 * Models typhoon data in nested levels: the outer list holds TyphoonInfoModel entries keyed by a
 * serial, each holds a list of TyphoonModel entries, and each of those pairs a summary with a
 * detail record. The lists start empty while summary, detail and coord start null, so code walking
 * the tree checks those three before use. Every nested class is static and Serializable, so each
 * can be built and serialized on its own.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 台風のCML系のモデル
 * ・台風の詳細
 * ・周りの台風一覧
 */
public class TyphoonItemModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Starts empty; each entry stands for one typhoon serial number.
     */
    public List<TyphoonInfoModel> items = new ArrayList<TyphoonInfoModel>();


    /**
     * 台風一覧のモデル
     */
    public static class TyphoonInfoModel implements Serializable {
        /**
         * serial identifies the typhoon, and typhoonList keeps its TyphoonModel entries in the
         * order they were added.
         */
        private static final long serialVersionUID = 1L;

        /** シリアル　台風番号*/
        public String serial;
        /** 台風モデル */
        public List<TyphoonModel> typhoonList = new ArrayList<TyphoonModel>();

        /**
         * 台風モデル
         */
        public static class TyphoonModel implements Serializable {
            /**
             * summary and detail have no initializer, so both are null until assigned.
             */
            private static final long serialVersionUID = 1L;

            /** 台風の概要モデル */
            public TyphoonSummaryModel summary;
            /** 台風の詳細モデル */
            public TyphoonDetailModel detail;

            /**
             * 台風の概要モデル
             */
            public static class TyphoonSummaryModel implements Serializable{
                private static final long serialVersionUID = 1L;

                /**
                 * The summary lines are plain text, and time is kept as text rather than parsed.
                 */
                public String title;
                public String comment;
                public String time;
            }

            /**
             * 台風の詳細モデル
             */
            public static class TyphoonDetailModel implements Serializable {
                private static final long serialVersionUID = 1L;

                /** 台風の名前（英語）*/
                public String name;
                /** 台風の名前（日本語）*/
                public String ruby;
                /** 種別 */
                public String typhoonClass;
                /** 気圧 */
                public int pressure;
                /** 進行速度 */
                public int speed;
                /** 大きさ */
                public String size;
                /**
                 * intensity and direction are text, while coord is a nested coordinate object that
                 * stays null until assigned.
                 */
                public String intensity;
                public String direction;
                public CoordinateModel coord;
                /**
                 * number is an int that defaults to 0 when unset and is separate from the outer
                 * serial string.
                 */
                public int number;
                public String location;
                /** 暴風域 */
                public int stormWindSpeed;
                /** 最大風速 */
                public int maxWindSpeed;
                /** 暴風雨 */
                public int galeWindSpeed;
                /** ピーク風速 */
                public int peakWindSpeed;
            }
        }
    }


}
