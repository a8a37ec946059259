/*
 * Carries one row of timetable_widget_timetable_t: a widget id with one train's destination, time,
 * type and type colour. That table has no key, so several rows can share one widget id.
 */
package com.sysazo.database.model;

/**
 * 時刻表ウィジェットの時刻表用Model.
 */
public class TimetableWidgetTimetableModel {

    // 設定項目は以下の通り
    // widgetId: ウィジェットに割り振られたID
    // destinationName: ウィジェットに表示する列車の行き先
    // dateTime: ウィジェットに表示する列車の時刻
    // trainType: 列車種別

    /** ID */
    private int widgetId;

    /** ウィジェットに表示する列車の行き先 */
    private String destinationName;

    /** ウィジェットに表示する列車の時刻 */
    private String datetime;

    /** 列車種別 */
    private String trainType;

    /** 列車種別文字色 */
    private String trainTypeColor;

    public int getWidgetId() {
        return widgetId;
    }

    public void setWidgetId(int widgetId) {
        this.widgetId = widgetId;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }

    /**
     * The accessor pair is named DateTime while the field is datetime; the time is a string passed
     * through unparsed.
     */
    public String getDateTime() {
        return datetime;
    }

    public void setDateTime(String dateTime) {
        this.datetime = dateTime;
    }

    public String getTrainType() {
        return trainType;
    }

    public void setTrainType(String trainType) {
        this.trainType = trainType;
    }

    /**
     * Colour of the train type label, kept as text like the train_type_color column.
     */
    public String getTrainTypeColor() {
        return trainTypeColor;
    }

    public void setTrainTypeColor(String trainTypeColor) {
        this.trainTypeColor = trainTypeColor;
    }
}
