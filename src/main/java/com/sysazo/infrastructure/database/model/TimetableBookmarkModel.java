/*
 * Holds one timetable bookmark as public fields: station, line, direction and destination strings,
 * the full response and filter JSON, a register time, a pin flag, and order and key values. The
 * old-database converter fills only some of these, leaving the rest null, zero or false.
 */
package com.sysazo.infrastructure.database.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 時刻表ブックマークのデータベースモデル
 */
public class TimetableBookmarkModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /** ブックマークキー. */
    public int key;
    /** 表示順. */
    public int order;
    /** ステーションID. */
    public String nodeId = null;
    /** リンクID. */
    public String linkId = null;
    /** 方向. */
    public String direction = null;
    /** 駅名. */
    public String stationName = null;
    /** 駅読み仮名. */
    public String stationNameRuby = null;
    /** 路線名. */
    public String lineName = null;
    /** 路線色. */
    public String lineColor = null;
    /** 鉄道種別. */
    public String railType = null;
    /** 行き先. */
    public String destinationName = null;
    /** レスポンス全文JSONデータ. */
    public String jsonData = null;
    /** 曜日指定・運行指定JSONデータ. */
    public String filterData = null;
    /** REGISTER_TIME. */
    public Date registerTime = null;
    /** IS_PIN. */
    public boolean isPin = false;
    /** APP_VERSION. */
    public String appVersion = null;
}
