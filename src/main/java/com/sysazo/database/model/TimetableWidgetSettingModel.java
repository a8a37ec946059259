/*
 * Carries one row of timetable_widget_setting_t through plain getters and setters, one field per
 * column from widget_id to flag_convert, with no validation. nextSearchTime starts at -1 and
 * flagConvert at the string "false"; the other fields start at Java defaults.
 */
package com.sysazo.database.model;

/**
 * 時刻表ウィジェットの設定用Model.<br>
 */
public class TimetableWidgetSettingModel {
    // 設定項目は以下の通り
    // widgetId: ウィジェットに割り振られたID
    // railId: 路線のID
    // railName: 路線名
    // railColor: 路線の色
    // stationNodeId: 駅ノードID
    // stationName: 駅名
    // stationNameRuby: 駅名ふりがな
    // destinationName: 行き先駅名
    // upDown: 表示する方面
    // nextSearchTime: 次に時刻表を取得する時刻
    // layoutId: ウィジェットのレイアウトID
    // flagConvert: 列車タイプ表記変換のON/OFF

    /** ID */
    private int widgetId;

    /** 路線のID */
    private String railId;

    /** 路線名 */
    private String railName;

    /** 路線色 */
    private String railColor;

    /** 駅ノードID */
    private String stationNodeId;

    /** 駅名 */
    private String stationName;

    /** 駅名ふりがな */
    private String stationNameRuby;

    /** 行き先駅名 */
    private String destinationName;

    /** 表示する方面 */
    private String upDown;

    /** 次に時刻表を取得する時刻 */
    private long nextSearchTime = -1;

    /** ウィジェットのレイアウトID */
    private int layoutId;

    /** 列車タイプ表記変換をするかどうかのフラグ */
    private String flagConvert = "false";

    /**
     * 0 until set; widget_id is the table's autoincrement primary key.
     */
    public int getWidgetId() {
        return widgetId;
    }

    public void setWidgetId(int widgetId) {
        this.widgetId = widgetId;
    }

    /**
     * Rail and station ids are strings, matching the text columns rail_id and station_node.
     */
    public String getRailId() {
        return railId;
    }

    public void setRailId(String railId) {
        this.railId = railId;
    }

    public String getRailName() {
        return railName;
    }

    public void setRailName(String railName) {
        this.railName = railName;
    }

    public String getRailColor() {
        return railColor;
    }

    public void setRailColor(String railColor) {
        this.railColor = railColor;
    }

    public String getStationNodeId() {
        return stationNodeId;
    }

    public void setStationNodeId(String stationNodeId) {
        this.stationNodeId = stationNodeId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public String getStationNameRuby() {
        return stationNameRuby;
    }

    public void setStationNameRuby(String stationNameRuby) {
        this.stationNameRuby = stationNameRuby;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }

    /**
     * Kept as a string and returned exactly as stored; no direction value is checked.
     */
    public String getUpDown() {
        return upDown;
    }

    public void setUpDown(String upDown) {
        this.upDown = upDown;
    }

    /**
     * -1 marks that no next fetch time has been set; any value is accepted.
     */
    public long getNextSearchTime() {
        return nextSearchTime;
    }

    public void setNextSearchTime(long nextSearchTime) {
        this.nextSearchTime = nextSearchTime;
    }

    /**
     * 0 until set, since no default is assigned.
     */
    public int getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * A text flag, not a boolean: it starts as "false", so any check has to compare the text, and
     * "False" or "0" would not equal the default.
     */
    public String getFlagConvert() {
        return flagConvert;
    }

    /**
     * Accepts null or any text; nothing here maps it back to a boolean.
     */
    public void setFlagConvert(String flagConvert) {
        this.flagConvert = flagConvert;
    }
}
