/*
 * Holds the settings of one timetable widget: its id, its layout, the chosen station and line, the
 * destination, the direction and a conversion flag. A next-search time of -1 marks setup as
 * unfinished, and isSettingCompleted reads only that field. Widgets migrated from the old widget
 * database get the flag "true" but keep -1, so they report setup as incomplete until a search time
 * is set.
 */
package com.sysazo.infrastructure.database.model;

/**
 * ウィジェット設定保存DBモデル
 */
public class TimetableWidgetSettingModel {

    /** 次回検索時刻（-1は設定未完了） */
    private long nextSearchTime = -1;

    /** ウィジェットID */
    private int widgetId;
    /** ウィジェット設定駅路線ID */
    private String railId;
    /** ウィジェット設定駅路線色 */
    private String railColor;
    /** ウィジェット設定駅路線名 */
    private String railName;
    /** ウィジェット設定駅駅読み仮名 */
    private String stationNameRuby;
    /** ウィジェット設定駅駅名 */
    private String stationName;
    /** ウィジェット設定駅駅ID */
    private String stationNodeId;
    /** ウィジェット設定駅行先 */
    private String destinationName;
    /** ウィジェット設定駅上り下り */
    private String upDown;
    /** ウィジェット設定データ変換済みフラグ */
    private String flagConvert = "false";
    /** ウィジェットレイアウト */
    private int layoutId;

    public String getDestinationName() {
        return destinationName;
    }

    /**
     * A string rather than a boolean; it defaults to "false", and the converter writes "true".
     */
    public String getFlagConvert() {
        return flagConvert;
    }

    /**
     * Defaults to 0; converted widgets get 9 or 10, depending on the old layout id.
     */
    public int getLayoutId() {
        return layoutId;
    }

    public long getNextSearchTime() {
        return nextSearchTime;
    }

    public String getRailColor() {
        return railColor;
    }

    public String getRailId() {
        return railId;
    }

    public String getRailName() {
        return railName;
    }

    public String getStationName() {
        return stationName;
    }

    public String getStationNameRuby() {
        return stationNameRuby;
    }

    public String getStationNodeId() {
        return stationNodeId;
    }

    /**
     * The converter stores "up" or "down" here.
     */
    public String getUpDown() {
        return upDown;
    }

    public int getWidgetId() {
        return widgetId;
    }

    /**
     * ウィジェットの設定が完了しているかどうか
     *
     * @return true：完了 false：未完了
     */
    public boolean isSettingCompleted() {
        // Only the exact value -1 means incomplete; 0 or any other number, even a negative one,
        // counts as done.
        if (nextSearchTime == -1) {
            return false;
        } else {
            return true;
        }
    }

    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }

    public void setFlagConvert(String flagConvert) {
        this.flagConvert = flagConvert;
    }

    public void setLayoutId(int layoutId) {
        this.layoutId = layoutId;
    }

    /**
     * Setting -1 again marks the widget as unfinished.
     */
    public void setNextSearchTime(long nextSearchTime) {
        this.nextSearchTime = nextSearchTime;
    }

    public void setRailColor(String railColor) {
        this.railColor = railColor;
    }

    public void setRailId(String railId) {
        this.railId = railId;
    }

    public void setRailName(String railName) {
        this.railName = railName;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

    public void setStationNameRuby(String stationNameRuby) {
        this.stationNameRuby = stationNameRuby;
    }

    public void setStationNodeId(String stationNodeId) {
        this.stationNodeId = stationNodeId;
    }

    public void setUpDown(String upDown) {
        this.upDown = upDown;
    }

    public void setWidgetId(int widgetId) {
        this.widgetId = widgetId;
    }
}
