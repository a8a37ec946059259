/*
 * Serializable bean for one train on a timetable card: station node, rail ID, up/down value, time
 * as a long, train type and color, first-station flag, terminal station name and crowding rate. It
 * can be filled all at once through the full constructor, or field by field through setters after
 * the no-argument constructor. The getters return the stored values unchanged.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

/**
 * 時刻表カードの１電車毎のデータモデル.
 */
@SuppressWarnings("serial")
public class TimetableCardOneTrainData implements Serializable {

    // 駅ノードId
    private String nodeId;
    private String railId;
    // 上下：up/down
    private String upDown;
    // 時刻
    private long datetime;
    // 列車タイプ
    private String trainType;
    // 列車カラー
    private int trainColor;
    // 始発駅どうか
    private boolean isFirstStation;
    // 終着駅
    private String arrivalStationName;
    // 混雑率
    private int crowdedRate;

    /**
     * Leaves every field at its Java default (null, 0 or false) until setters run. For example,
     * getDatetime returns 0 and isFirstStation returns false before any assignment.
     */
    public TimetableCardOneTrainData() {
    }

    /**
     * Assigns all nine values without validation. datetime, trainColor and crowdedRate are
     * primitives, so they can never hold null, while the five strings can.
     */
    public TimetableCardOneTrainData(String nodeId, String railId, String upDown,
                                     long datetime, String trainType, int trainColor,
                                     boolean isFirstStation, String arrivalStationName, int crowdedRate) {
        this.nodeId = nodeId;
        this.railId = railId;
        this.upDown = upDown;
        this.datetime = datetime;
        this.trainType = trainType;
        this.trainColor = trainColor;
        this.isFirstStation = isFirstStation;
        this.arrivalStationName = arrivalStationName;
        this.crowdedRate = crowdedRate;
    }

    public String getArrivalStationName() {
        return arrivalStationName;
    }

    public int getCrowdedRate() {
        return crowdedRate;
    }

    public long getDatetime() {
        return datetime;
    }

    public String getNodeId() {
        return nodeId;
    }

    public String getRailId() {
        return railId;
    }

    public int getTrainColor() {
        return trainColor;
    }

    public String getTrainType() {
        return trainType;
    }

    public String getUpDown() {
        return upDown;
    }

    /**
     * Pairs with setFirstStation below; the getter keeps the is prefix and the setter drops it, in
     * JavaBean style.
     */
    public boolean isFirstStation() {
        return isFirstStation;
    }

    public void setArrivalStationName(String arrivalStationName) {
        this.arrivalStationName = arrivalStationName;
    }

    public void setCrowdedRate(int crowdedRate) {
        this.crowdedRate = crowdedRate;
    }

    public void setDatetime(long datetime) {
        this.datetime = datetime;
    }

    /**
     * Writes the same field that isFirstStation reads, so the two stay in step.
     */
    public void setFirstStation(boolean firstStation) {
        isFirstStation = firstStation;
    }

    public void setNodeId(String nodeId) {
        this.nodeId = nodeId;
    }

    public void setRailId(String railId) {
        this.railId = railId;
    }

    public void setTrainColor(int trainColor) {
        this.trainColor = trainColor;
    }

    public void setTrainType(String trainType) {
        this.trainType = trainType;
    }

    public void setUpDown(String upDown) {
        this.upDown = upDown;
    }

}
