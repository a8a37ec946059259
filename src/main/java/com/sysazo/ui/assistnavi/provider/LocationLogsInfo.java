/*
 * Holds the constants for querying a location-log content provider: authority, path, query
 * parameters, timestamp sort order and column names. The two enums map the raw kind and vehicle
 * values of each row to named constants. getProviderBaseUri and getAllColumns give the URI and
 * projection that LocationLogsUtils passes to ContentResolver.query. The column order matters
 * because rows are read back by position.
 */
package com.sysazo.ui.assistnavi.provider;

/**
 * 位置情報ログのマネージャーの情報を管理するためのクラス.
 */
public class LocationLogsInfo {

    /** ライフログマネージャーアプリのオーソリティ */
    public static final String AUTHORITIES = "com.fujitsu.mobile_phone.lifelog";

    /** ライフログマネージャーアプリのテーブル名 */
    public static final String PATH_LOCATION = "locationlogs";

    /** ソート順：時刻順 */
    public static final String SORT_ORDER_TIMESTAMP = Columns.TIMESTAMP + " asc";

    /** ライフログの座標系 */
    private static final String QUERY_DATUM = "datum=JGD";

    /** タイムスタンプの単位 */
    private static final String QUERY_UNIT = "unit=milliseconds";

    /** 検出種別 */
    public enum Kind {
        START(0, "開始"),
        GOAL(1, "終了"),
        VIA_RIDE(2, "経由(乗車)"),
        VIA_EXIT(3, "経由(降車)"),
        /**
         * Fallback that get returns for any code that matches no other constant.
         */
        NONE(-1, "");

        private int type;

        private String message;

        private Kind(final int type, final String msg) {
            this.type = type;
            this.message = msg;
        }

        /**
         * 検出種別取得.
         *
         * @param kind 検出種別
         * @return 検出種別のEnum
         */
        public static Kind get(final int kind) {
            // Linear scan over the constants: get(1) returns GOAL, get(3) returns VIA_EXIT, and
            // get(7) falls through to NONE.
            for (Kind value : values()) {
                if (value.type == kind) {
                    return value;
                }
            }
            return NONE;
        }

        public int getType() {
            return type;
        }

        public String getMessage() {
            return message;
        }
    }

    /** 移動種別 */
    public enum Vehicle {
        /** 乗物利用中 */
        VEHICLE("vehicle", "乗物利用中"),
        /** 徒歩 */
        WALK("walk", "歩行中"),
        /**
         * Its type is the empty string, so a row whose vehicle is empty maps here, the same as an
         * unmatched value.
         */
        NONE("", "");

        private String type;

        private String message;

        private Vehicle(final String type, final String msg) {
            this.type = type;
            this.message = msg;
        }

        /**
         * 移動種別取得.
         * 
         * @param type 移動種別
         * @return 移動種別のEnum
         */
        public static Vehicle get(final String type) {
            for (Vehicle value : values()) {
                // The constant's type is the receiver, so a null argument matches nothing and
                // yields NONE instead of throwing.
                if (value.type.equals(type)) {
                    return value;
                }
            }
            return NONE;
        }

        public String getType() {
            return type;
        }

        public String getMessage() {
            return message;
        }
    }

    /** 位置情報ログのカラム情報 */
    public static class Columns {
        /** ID */
        public static final String ID = "id";

        /** 緯度 */
        public static final String LAT = "lat";

        /** 経度 */
        public static final String LNG = "lng";

        /** タイムスタンプ */
        public static final String TIMESTAMP = "timestamp";

        /** タイムゾーン */
        public static final String TIMEZONE = "timezone";

        /** 移動種別 */
        public static final String VEHICLE = "vehicle";

        /** 検出種別 */
        public static final String KIND = "kind";
    }

    /**
     * 全カラム取得.
     * 
     * @return 全カラムのString配列
     */
    public static String[] getAllColumns() {
        // Order must stay in step with the positional reads 0 to 6 in LocationLogsUtils;
        // reordering here would put values into the wrong fields.
        return new String[] {
                Columns.ID,
                Columns.LAT,
                Columns.LNG,
                Columns.TIMESTAMP,
                Columns.TIMEZONE,
                Columns.VEHICLE,
                Columns.KIND,
        };
    }

    /**
     * Providerのベースとなる文字列を取得.
     * 
     * @return Providerのベースとなる文字列
     */
    public static String getProviderBaseUri() {
        return "content://" + AUTHORITIES + "/" + PATH_LOCATION + "?" + QUERY_DATUM + "&" + QUERY_UNIT;
    }
}
