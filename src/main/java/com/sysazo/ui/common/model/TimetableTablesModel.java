/*
 * Holds three day-type timetables, weekday, Sunday and holiday, and Saturday, each created empty
 * on construction so none starts null.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * 時刻表モデル
 */
public class TimetableTablesModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /** 平日ダイヤ */
    public TimetableDayModel weekday = new TimetableDayModel();
    /** 休日ダイヤ（日祝日） */
    public TimetableDayModel holiday = new TimetableDayModel();
    /** 休日ダイヤ（土） */
    public TimetableDayModel saturday = new TimetableDayModel();
}
