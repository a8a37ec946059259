/*
 * Public-field holder for one timetabled stop: its time as text and as hour and minute numbers,
 * the line's name and colour, departure and destination, and congestion data.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * 時刻データモデル
 */
public class TimetableOperationModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 停車時刻のID（参照する一意のID） */
    public String id = null;
    /** 停車時刻 */
    public String time = null;
    /** 路線色 */
    public String color = null;
    /** 路線名 */
    public String name = null;
    /** 路線正式名称 */
    public String longName = null;
    /** 長距離路線を表示するかどうか */
    public boolean viewLongName = false;
    /** 路線情報 */
    public TransportLinkModel line = new TransportLinkModel();
    /** 出発情報 */
    public TransportNodeModel departure = new TransportNodeModel();
    /** 行先情報*/
    public TransportLinkDestinationModel destination = new TransportLinkDestinationModel();
    /**
     * The numeric hour and minute sit apart from the time string and default to 0 when unset, so 0
     * alone cannot tell midnight from an unset value.
     */
    public int hour;
    public int minutes;
    /** 混雑度文言 */
    public String congestionText = null;
    /** 混雑度原文 */
    public int congestionRate;
}
