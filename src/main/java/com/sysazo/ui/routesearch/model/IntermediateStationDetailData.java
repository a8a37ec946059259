/*
 * Serializable model of one row in an intermediate station list: station, time, line, color,
 * direction and train id, plus transport mode flags and a passed-through flag. The exchange string
 * decides whether the row is a departure, transit or arrival station, using the codes in the
 * nested StationType enum. That choice drives isStationSection and getBottomString. The getters
 * for time, station name and direction treat both the empty string and the literal text null as
 * missing. A Parcel constructor reads the fields in a fixed order.
 */
package com.sysazo.ui.routesearch.model;

import android.os.Parcel;
import android.text.TextUtils;

import java.io.Serializable;

public class IntermediateStationDetailData implements Serializable {
    private static final long serialVersionUID = 1L;

    private String exchange; // 降車駅か；      0:出発駅 / 1:中継駅 / 2:到着駅
    private String time;
    private String stationName; // 駅名
    private String railRoadCode; // 路線コード
    private String railRoadName; // 路線名
    private String railColor;
    private String directionName; // 行き先(方面名)
    private String trainId;

    /**
     * The mode flags default to false and are set independently, so the setters do not stop
     * several of them from being true at once.
     */
    private boolean bus = false;
    private boolean walk = false;
    private boolean car = false;
    private boolean train = false;
    private boolean express = false;
    private boolean ferry = false;
    private boolean flight = false;
    /** 通過駅セクション */
    private boolean through = false;

    public IntermediateStationDetailData() {
    }

    /**
     * Reads eight strings and then one boolean array, in exactly this order. The Parcel must have
     * been written in the same order, or fields receive each other's values.
     */
    public IntermediateStationDetailData(Parcel in) {
        exchange = in.readString();
        time = in.readString();
        stationName = in.readString();
        railRoadCode = in.readString();
        railRoadName = in.readString();
        railColor = in.readString();
        directionName = in.readString();
        trainId = in.readString();

        // The array must hold at least eight values in the order bus, walk, car, train, express,
        // ferry, flight, through. A shorter or null array throws.
        boolean[] booleans = in.createBooleanArray();
        bus = booleans[0];
        walk = booleans[1];
        car = booleans[2];
        train = booleans[3];
        express = booleans[4];
        ferry = booleans[5];
        flight = booleans[6];
        through = booleans[7];
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    /**
     * 時間を返します. <br>
     * 不正な値の場合は空文字を返します.
     */
    public String getTime() {
        // The literal text null is treated like an empty value. For example, setTime("null")
        // followed by getTime() returns "".
        if (TextUtils.isEmpty( time ) || "null".equals( time )) {
            return "";
        }
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * 駅名を返します.
     */
    public String getStationName() {
        // Same rule as getTime: empty, null or the text null all give "".
        if (TextUtils.isEmpty( stationName ) || "null".equals( stationName )) {
            return "";
        }
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getRailRoadCode() {
        return railRoadCode;
    }

    public void setRailRoadCode(String railRoadCode) {
        this.railRoadCode = railRoadCode;
    }

    public String getRailRoadName() {
        return railRoadName;
    }

    public void setRailRoadName(String railRoadName) {
        this.railRoadName = railRoadName;
    }

    public String getRailColor() {
        return railColor;
    }

    public void setRailColor(String railColor) {
        this.railColor = railColor;
    }

    /**
     * 方面名を返します. <br>
     * 鉄道以外の場合は何も返さない。
     */
    public String getDirectionName() {
        // Only train or express rows get text. The result joins railRoadName and directionName
        // with one space and drops either part that is empty or the text null, so it differs from
        // what setDirectionName stored. Example: line A with direction B gives "A B", a missing
        // line gives "B", and a bus row gives "".
        String result = "";
        if (isTrain() || isExpress()) {
            StringBuilder sb = new StringBuilder();
            if (!TextUtils.isEmpty( railRoadName ) && !"null".equals( railRoadName )) {
                sb.append( railRoadName );
            }
            if (!TextUtils.isEmpty( directionName ) && !"null".equals( directionName )) {
                // The space is added only when a line name is already present, so the result never
                // starts with a space.
                if (sb != null && sb.length() > 0) {
                    sb.append( " " );
                }
                sb.append( directionName );
            }
            result = sb.toString();
        }
        return result;
    }

    public void setDirectionName(String directionName) {
        this.directionName = directionName;
    }

    public boolean isBus() {
        return bus;
    }

    public void setBus(boolean bus) {
        this.bus = bus;
    }

    public boolean isWalk() {
        return walk;
    }

    public void setWalk(boolean walk) {
        this.walk = walk;
    }

    public boolean isCar() {
        return car;
    }

    public void setCar(boolean car) {
        this.car = car;
    }

    public boolean isTrain() {
        return train;
    }

    public void setTrain(boolean train) {
        this.train = train;
    }

    public boolean isExpress() {
        return express;
    }

    public void setExpress(boolean express) {
        this.express = express;
    }

    public boolean isFerry() {
        return ferry;
    }

    public void setFerry(boolean ferry) {
        this.ferry = ferry;
    }

    public boolean isFlight() {
        return flight;
    }

    public void setFlight(boolean flight) {
        this.flight = flight;
    }

    /**
     * 降車駅が出発駅かどうか.
     * 
     * @return true:出発駅
     */
    public boolean isDepature() {
        // Calling equals on the constant side keeps a null exchange from throwing; it simply
        // yields false.
        return StationType.DEPATURE_STATION.getType().equals( exchange );
    }

    /**
     * 降車駅が到着駅かどうか.
     * 
     * @return true:到着駅
     */
    public boolean isArrival() {
        return StationType.ARRIVAL_STATION.getType().equals( exchange );
    }

    /**
     * 降車駅が中継駅かどうか.
     * 
     * @return true:中継駅
     */
    public boolean isTransit() {
        return StationType.TRANSIT_STATION.getType().equals( exchange );
    }

    /**
     * 通過駅セクションであるかどうかを返します.
     * 
     * @return 通過駅である場合はtrue
     */
    public boolean isThrough() {
        return through;
    }

    /**
     * 通過駅セクションとして設定します.
     * 
     * @param through 通過駅であるか
     */
    public void setThrough(boolean through) {
        this.through = through;
    }

    /**
     * 駅セクションであるかどうかを返します.
     * 
     * @return 駅セクションの場合 true
     */
    public boolean isStationSection() {
        // A row whose exchange is null or any code other than "0", "1" or "2" is not a station
        // section, and getBottomString returns "" for it.
        return isDepature() || isArrival() || isTransit();
    }

    public String getBottomString() {
        // Departure ("0") gets 発, while transit ("1") and arrival ("2") share 着.
        return isDepature() ? StationType.DEPATURE_STATION.getBottomString()
                : isArrival() ? StationType.ARRIVAL_STATION.getBottomString()
                : isTransit() ? StationType.TRANSIT_STATION.getBottomString() : "";
    }

    public String getTrainId() {
        return trainId;
    }

    public void setTrainId(String trainId) {
        this.trainId = trainId;
    }

    /**
     * 駅の種類を保持するクラス.
     */
    private enum StationType {
        /** 出発駅 */
        DEPATURE_STATION( "0", "発" ),
        /** 到着駅 */
        ARRIVAL_STATION( "2", "着" ),
        /** 中継駅 */
        TRANSIT_STATION( "1", "着" ),;

        /**
         * Codes are held as the strings "0", "2" and "1", not as integers, so exchange must be set
         * to these exact strings. Transit is "1" even though it is declared last.
         */
        String mType;
        String mBottomString;

        private StationType( String mType, String bottom ) {
            this.mType = mType;
            mBottomString = bottom;
        }

        public String getType() {
            return mType;
        }

        public String getBottomString() {
            return mBottomString;
        }
    };

}
