/*
 * Holds one departure line shown by a widget: the widget id, the train type name and colour, the
 * destination and the time, all kept as strings except the id.
 */
package com.sysazo.infrastructure.database.model;

import java.io.Serializable;

/**
 * ウィジェット時刻保存DBモデル
 */
public class TimetableWidgetTimetableModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /** ウィジェットID */
    private int widgetId;
    /** 電車種別名称 */
    private String trainType;
    /** 電車種別色 */
    private String trainTypeColor;
    /** 行き先 */
    private String destinationName;
    /** 時刻 */
    private String datetime;

    /**
     * Returns the time exactly as stored; nothing here parses or checks its format.
     */
    public String getDateTime() {
        return datetime;
    }

    public String getDestinationName() {
        return destinationName;
    }

    public String getTrainType() {
        return trainType;
    }

    public String getTrainTypeColor() {
        return trainTypeColor;
    }

    public int getWidgetId() {
        return widgetId;
    }

    public void setDateTime(String datetime) {
        this.datetime = datetime;
    }

    public void setDestinationName(String destinationName) {
        this.destinationName = destinationName;
    }

    public void setTrainType(String trainType) {
        this.trainType = trainType;
    }

    public void setTrainTypeColor(String trainTypeColor) {
        this.trainTypeColor = trainTypeColor;
    }

    /**
     * The widget id is a plain int with 0 as its default; nothing here ties it to an existing
     * widget.
     */
    public void setWidgetId(int widgetId) {
        this.widgetId = widgetId;
    }
}
