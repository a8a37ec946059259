/*
 * Groups a station timetable with the line, station and direction it belongs to; every part is
 * created on construction, so none starts null.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * 時刻表モデル
 */
public class TimetableItemModel implements Serializable {
    private static final long serialVersionUID = 1L;
    /** 時刻表 */
    public TimetableTablesModel tables = new TimetableTablesModel();
    /** 平日ダイヤ*/
    public TimetableDayModel table = new TimetableDayModel();
    /** 交通線 */
    public TransportLinkModel link = new TransportLinkModel();
    /** 駅 */
    public TransportNodeModel node = new TransportNodeModel();
    /** 方向*/
    public TransportDirectionModel direction = new TransportDirectionModel();
}
