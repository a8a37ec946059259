/*
 * Carries a timetable lookup result: the timetable itself, an hour and minute, the neighbouring
 * station names, day type, caution info and rail information.
 */
package com.sysazo.ui.common.model;

import com.sysazo.ui.routesearch.model.mocha.TrainInformationMocha;

import java.io.Serializable;

/**
 * 時刻表結果モデル
 */
public class TimetableResultModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 時刻表 */
    public TimetableItemModel items = new TimetableItemModel();
    /** 時 */
    public int hour;
    /** 分 */
    public int minutes;
    /**
     * Names of the previous and next stations, null until set.
     */
    public String beforeStation = null;
    public String nextStation = null;

    public String pointingLinkUrl = null;

    public String dayType = null;
    public String rubyName = null;
    public String railType = null;
    public String diagramDate = null;

    /**
     * Stays false unless set explicitly.
     */
    public boolean canSpecifySearch = false;

    public String appliVersion = null;
    /**
     * cautionInfo and railInfo start null, unlike items, so callers check them before use.
     */
    public CautionInfoModel cautionInfo = null;

    public TrainInformationMocha railInfo = null;
}
