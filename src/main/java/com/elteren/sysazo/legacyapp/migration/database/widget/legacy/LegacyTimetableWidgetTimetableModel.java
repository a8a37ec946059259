/*
 * Holds one row of the legacy timetable-widget timetable table: a train type, its colour, the
 * destination and a date-time, all as strings, tagged with the widgetId they belong to. It
 * implements Serializable, and no field has a default beyond Java's zero and null.
 */
package com.elteren.sysazo.legacyapp.migration.database.widget.legacy;

import androidx.annotation.Keep;

import java.io.Serializable;

/**
 * 旧DBの「時刻表ウィジェットの時刻表」のテーブルモデル管理
 */
@Keep
public class LegacyTimetableWidgetTimetableModel implements Serializable {
    private int widgetId;

    private String trainType;
    private String trainTypeColor;
    private String destinationName;
    private String datetime;

    public int getWidgetId() {
        return widgetId;
    }

    public void setWidgetId(final int widgetId) {
        this.widgetId = widgetId;
    }

    public String getTrainType() {
        return trainType;
    }

    public void setTrainType(final String trainType) {
        this.trainType = trainType;
    }

    public String getTrainTypeColor() {
        return trainTypeColor;
    }

    public void setTrainTypeColor(final String trainTypeColor) {
        this.trainTypeColor = trainTypeColor;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public void setDestinationName(final String destinationName) {
        this.destinationName = destinationName;
    }

    /**
     * The accessors use DateTime casing while the field is named datetime; the string is returned
     * exactly as stored, with no parsing.
     */
    public String getDateTime() {
        return datetime;
    }

    public void setDateTime(final String datetime) {
        this.datetime = datetime;
    }
}
