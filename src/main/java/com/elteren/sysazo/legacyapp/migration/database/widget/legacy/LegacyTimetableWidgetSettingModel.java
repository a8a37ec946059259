/*
 * Holds one row of the legacy timetable-widget settings table as a plain mutable bean, keyed by
 * widgetId, with the layout id and the rail, direction, station and destination values stored as
 * strings. Two fields start with sentinel defaults: flagConvert holds the text "false" and
 * nextSearchTime holds -1. isSettingCompleted reads only nextSearchTime, so a row counts as set up
 * once nextSearchTime holds anything other than -1.
 */
package com.elteren.sysazo.legacyapp.migration.database.widget.legacy;

import androidx.annotation.Keep;

/**
 * 旧DBの「時刻表ウィジェットの時刻表設定」のテーブルモデル管理
 */
@Keep
public class LegacyTimetableWidgetSettingModel {
    private int widgetId;
    private int layoutId;

    private String destinationName;
    private String railId;
    private String upDown;
    private String railName;
    private String railColor;
    private String stationName;
    private String stationNodeId;
    private String stationNameRuby;
    /**
     * Held as text, not as a boolean, so a row whose setter is never called keeps the string
     * "false" rather than null.
     */
    private String flagConvert = "false";
    /**
     * -1 means "not yet set"; any other value, including 0 or a negative number, makes
     * isSettingCompleted return true.
     */
    private long nextSearchTime = -1;

    public int getWidgetId() {
        return widgetId;
    }

    public void setWidgetId(final int widgetId) {
        this.widgetId = widgetId;
    }

    public int getLayoutId() {
        return layoutId;
    }

    public void setLayoutId(final int layoutId) {
        this.layoutId = layoutId;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public void setDestinationName(final String destinationName) {
        this.destinationName = destinationName;
    }

    public String getRailId() {
        return railId;
    }

    public void setRailId(final String railId) {
        this.railId = railId;
    }

    public String getUpDown() {
        return upDown;
    }

    public void setUpDown(final String upDown) {
        this.upDown = upDown;
    }

    public String getRailName() {
        return railName;
    }

    public void setRailName(final String railName) {
        this.railName = railName;
    }

    public String getRailColor() {
        return railColor;
    }

    public void setRailColor(final String railColor) {
        this.railColor = railColor;
    }

    public String getStationName() {
        return stationName;
    }

    public void setStationName(final String stationName) {
        this.stationName = stationName;
    }

    public String getStationNodeId() {
        return stationNodeId;
    }

    public void setStationNodeId(final String stationNodeId) {
        this.stationNodeId = stationNodeId;
    }

    public String getStationNameRuby() {
        return stationNameRuby;
    }

    public void setStationNameRuby(final String stationNameRuby) {
        this.stationNameRuby = stationNameRuby;
    }

    public String getFlagConvert() {
        return flagConvert;
    }

    public void setFlagConvert(final String flagConvert) {
        this.flagConvert = flagConvert;
    }

    public long getNextSearchTime() {
        return nextSearchTime;
    }

    public void setNextSearchTime(final long nextSearchTime) {
        this.nextSearchTime = nextSearchTime;
    }

    /**
     * Returns true whenever nextSearchTime differs from -1, so 0 gives true and -1 gives false. No
     * other field is checked, so a completed row can still carry null rail or station strings.
     */
    public boolean isSettingCompleted() {
        return nextSearchTime != -1;
    }
}
