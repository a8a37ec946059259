package com.sysazo.view.routesearch.model;

import android.os.Parcel;
import android.text.TextUtils;

import java.io.Serializable;

/**
 * 経由駅の詳細データのModelクラス.
 *
 */
public class IntermediateStationDetailData implements Serializable {

    /**
     * 駅の情報定義.
     *
     */
    private enum StationType {

        /** 発駅. */
        DEPATURE_STATION("0", "発"),
        /** 着駅. */
        ARRIVAL_STATION("2", "着"),
        /** 乗換駅. */
        TRANSIT_STATION("1", "着");

        /** タイプ. */
        String mType;
        /** 表示用の文字. */
        String mBottomString;

        /**
         * mType is matched against exchange: 0 departure, 1 transit, 2 arrival.
         */
        private StationType(String type, String bottomString) {
            mType = type;
            mBottomString = bottomString;
        }

        /**
         * 大きいの駅のテキスト画像用.
         *
         * @return テキスト画像用の文字
         */
        public String getBottomString() {
            return mBottomString;
        }

        /**
         * 駅のタイプ取得.
         *
         * @return 駅のタイプ
         */
        public String getType() {
            return mType;
        }

    }

    /**
     * Changing this breaks reading instances serialized with the current value.
     */
    private static final long serialVersionUID = 1L;
    /** 一般交通の判別子. */
    private String exchange;
    /** 駅時刻. */
    private String time;
    /** 駅名. */
    private String stationName;
    /** 経由路線のID. */
    private String railRoadCode;
    /** 経由路線名. */
    private String railRoadName;
    /** 路線色. */
    private String railColor;
    /** 経由路線の方面名. */
    private String directionName;
    /** 電車ID. */
    private String trainId;
    /** 一般交通のバス. */
    private boolean bus = false;
    /** 一般交通の歩き. */
    private boolean walk = false;
    /** 一般交通の車. */
    private boolean car = false;
    /** 一般交通の電車. */
    private boolean train = false;
    /** 一般交通の高速. */
    private boolean express = false;
    /** 一般交通のフェリー. */
    private boolean ferry = false;
    /** 一般交通の飛行機. */
    private boolean flight = false;
    /** 通過駅有無. */
    private boolean through = false;

    /**
     * Leaves every string null and every mode flag false.
     */
    public IntermediateStationDetailData() {
    }

    /***
     * Parcelから生成.
     *
     * @param in Parcel
     */
    public IntermediateStationDetailData(Parcel in) {
        // Fields are read in this fixed order, so whatever writes the parcel must write them in
        // the same order.
        exchange = in.readString();
        time = in.readString();
        stationName = in.readString();
        railRoadCode = in.readString();
        railRoadName = in.readString();
        railColor = in.readString();
        directionName = in.readString();
        trainId = in.readString();
        // bus, walk, car, train, express, ferry, flight, throughの順
        boolean[] flags = in.createBooleanArray();
        // The array must hold at least eight entries in the order above; fewer throws
        // ArrayIndexOutOfBoundsException.
        bus = flags[0];
        walk = flags[1];
        car = flags[2];
        train = flags[3];
        express = flags[4];
        ferry = flags[5];
        flight = flags[6];
        through = flags[7];
    }

    /**
     * ボトムの文字取得.
     *
     * @return ボトムの文字
     */
    public String getBottomString() {
        // Checked as departure, arrival, then transit; a null exchange or one outside 0 to 2 gives
        // an empty string.
        if (this.isDepature()) {
            return StationType.DEPATURE_STATION.getBottomString();
        } else if (this.isArrival()) {
            return StationType.ARRIVAL_STATION.getBottomString();
        } else if (this.isTransit()) {
            return StationType.TRANSIT_STATION.getBottomString();
        }

        return "";
    }

    /***
     * 経由路線の方面名のテキスト生成.
     * 
     * @return 経由路線の方面名のテキスト
     */
    public String getDirectionName() {
        String text = "";
        // Only train and express legs get direction text; every other mode returns an empty
        // string.
        if (this.isTrain() || this.isExpress()) {
            StringBuilder builder = new StringBuilder();

            // The literal string "null" counts as absent, as in getStationName and getTime.
            if (!TextUtils.isEmpty(railRoadName) && !"null".equals(railRoadName)) {
                builder.append(railRoadName);
            }

            if (!TextUtils.isEmpty(directionName) && !"null".equals(directionName)) {

                // A space is added only when both parts exist, e.g. railRoadName A and
                // directionName B give "A B", and B alone gives "B".
                if (builder.length() > 0) {
                    builder.append(" ");
                }

                builder.append(directionName);
            }

            text = builder.toString();
        }
        return text;
    }

    /***
     * 駅の経由情報取得.
     * 
     * @return 駅の経由情報
     */
    public String getExchange() {
        return exchange;
    }

    /***
     * 経由路線の路線色取得.
     *
     * @return 経由路線の路線色
     */
    public String getRailColor() {
        return railColor;
    }

    /***
     * 経由路線の路線ID取得.
     *
     * @return 経由路線の路線ID
     */
    public String getRailRoadCode() {
        return railRoadCode;
    }

    /***
     * 経由路線名取得.
     *
     * @return 経由路線名
     */
    public String getRailRoadName() {
        // Returns the raw value, which may be null or "null", unlike getDirectionName.
        return railRoadName;
    }

    /***
     * 駅名取得.
     *
     * @return 駅名
     */
    public String getStationName() {
        // Null, empty or "null" all yield an empty string, so callers never get null.
        String name = "";
        if (!TextUtils.isEmpty(stationName) && !"null".equals(stationName)) {
            name = stationName;
        }

        return name;
    }

    /***
     * 駅時刻取得.
     *
     * @return 駅時刻
     */
    public String getTime() {
        // Same rule as getStationName: null, empty or "null" become an empty string.
        String timeText = "";
        if (!TextUtils.isEmpty(time) && !"null".equals(time)) {
            timeText = time;
        }

        return timeText;
    }

    /***
     * 電車IDの取得.
     *
     * @return 電車ID
     */
    public String getTrainId() {
        return trainId;
    }

    /***
     * 到着の駅状態検証
     *
     * @return 到着
     */
    public boolean isArrival() {
        // Calling equals on the constant keeps a null exchange safe, giving false.
        return StationType.ARRIVAL_STATION.getType().equals(exchange);
    }

    /***
     * バスの交通手段状態検証.
     *
     * @return バス
     */
    public boolean isBus() {
        return bus;
    }

    /***
     * 車の交通手段状態検証.
     *
     * @return 車
     */
    public boolean isCar() {
        return car;
    }

    /***
     * 出発の駅状態検証.
     *
     * @return 出発
     */
    public boolean isDepature() {
        return StationType.DEPATURE_STATION.getType().equals(exchange);
    }

    /***
     * 高速の状態検証.
     *
     * @return true:高速 false:高速ではない
     */
    public boolean isExpress() {
        return express;
    }

    /***
     * フェリーの状態検証.
     *
     * @return true:フェリー　false:フェリーではない
     */
    public boolean isFerry() {
        return ferry;
    }

    /***
     * 飛行機の状態検証.
     *
     * @return true:飛行機です　false:飛行機ではない
     */
    public boolean isFlight() {
        return flight;
    }

    /***
     * 駅の基本情報があるのか.
     *
     * @return true:ある　false:ない
     */
    public boolean isStationSection() {
        // True only when exchange is 0, 1 or 2.
        return isDepature() || isArrival() || isTransit();
    }

    /***
     * 通過駅の状態検証.
     *
     * @return true:通過 false:通過でない
     */
    public boolean isThrough() {
        return through;
    }

    /***
     * 電車の状態検証.
     *
     * @return true:電車 false:電車ではない
     */
    public boolean isTrain() {
        return train;
    }

    /***
     * 乗り換えの駅状態検証.
     *
     * @return true:乗り換え false:乗り換えではない
     */
    public boolean isTransit() {
        return StationType.TRANSIT_STATION.getType().equals(exchange);
    }

    /***
     * 歩きの状態検証.
     *
     * @return true:歩き false:歩きではない
     */
    public boolean isWalk() {
        return walk;
    }

    /***
     * バスの状態設定.
     * 
     * @param bool true バス false バスではない
     */
    public void setBus(boolean bool) {
        bus = bool;
    }

    /***
     * 車の状態設定.
     *
     * @param bool true 車 false 車ではない
     */
    public void setCar(boolean bool) {
        car = bool;
    }

    /***
     * 経由路線方面名の設定.
     * 
     * @param direction 経由路線方面名
     */
    public void setDirectionName(String direction) {
        directionName = direction;
    }

    /***
     * 一般交通経由情報設定.
     * 
     * @param exchange 一般交通経由情報
     */
    public void setExchange(String exchange) {
        // Expected values are 0, 1 or 2; anything else makes the departure, arrival and transit
        // checks all false.
        this.exchange = exchange;
    }

    /***
     * 高速の状態設定.
     *
     * @param bool true 高速 false 高速ではない
     */
    public void setExpress(boolean bool) {
        express = bool;
    }

    /***
     * フェリーの状態設定.
     *
     * @param bool true フェリー false フェリーではない
     */
    public void setFerry(boolean bool) {
        ferry = bool;
    }

    /***
     * 飛行機の状態設定.
     *
     * @param bool true 飛行機 false 飛行機ではない
     */
    public void setFlight(boolean bool) {
        flight = bool;
    }

    /***
     * 路線色の設定.
     * 
     * @param code 路線色
     */
    public void setRailColor(String code) {
        railColor = code;
    }

    /***
     * 経由路線IDの設定.
     * 
     * @param code 経由路線ID
     */
    public void setRailRoadCode(String code) {
        railRoadCode = code;
    }

    /***
     * 経由路線名の設定.
     * 
     * @param name 経由路線名
     */
    public void setRailRoadName(String name) {
        railRoadName = name;
    }

    /***
     * 駅名設定.
     * 
     * @param name 駅名
     */
    public void setStationName(String name) {
        stationName = name;
    }

    /***
     * 通過駅の状態設定.
     *
     * @param bool true 通過 false 通過ではない
     */
    public void setThrough(boolean bool) {
        through = bool;
    }

    /***
     * 駅時刻設定.
     * 
     * @param timeText 駅時刻
     */
    public void setTime(String timeText) {
        time = timeText;
    }

    /***
     * 電車の状態設定.
     *
     * @param bool true 電車 false 電車ではない
     */
    public void setTrain(boolean bool) {
        train = bool;
    }

    /***
     * 電車IDの設定.
     * 
     * @param id 電車ID
     */
    public void setTrainId(String id) {
        trainId = id;
    }

    /***
     * 歩きの状態設定.
     *
     * @param bool true 歩き false 歩きではない
     */
    public void setWalk(boolean bool) {
        walk = bool;
    }
}
