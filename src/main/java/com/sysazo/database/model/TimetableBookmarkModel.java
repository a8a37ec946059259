package com.sysazo.database.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 時刻表ブックマーク情報. <br>
 */
public class TimetableBookmarkModel implements Serializable {
    /** Version ID */
    private static final long serialVersionUID = 1L;

    /** キー */
    public int key;

    /** 表示順 */
    public int order;

    /** ノードID定義値. */
    public String nodeId = null;

    /** 路線ID定義値. */
    public String linkId = null;

    /** 方面情報定義値. */
    public String direction = null;

    /** 駅名定義値. */
    public String stationName = null;

    /** 駅名読み仮名定義値. */
    public String stationNameRuby = null;

    /** 路線名定義値. */
    public String lineName = null;

    /** 路線色定義値. */
    public String lineColor = null;

    /** 鉄道種別定義値. */
    public String railType = null;

    /** 方面名定義値. */
    public String destinationName = null;

    /** レスポンスJSONデータ定義値. */
    public String jsonData = null;

    /** フィルターJSONデータ定義値. */
    public String filterData = null;

    /** 登録日時定義値. */
    public Date registerTime = null;

    /** ピン留め定義値. */
    public boolean isPin = false;

    /**
     * コンストラクタ. <br>
     */
    public TimetableBookmarkModel() {

    }

}
