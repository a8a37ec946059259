/*
 * Serializable record of one saved route memo, whose public fields correspond to the route_memo_t
 * columns. viaList is a List while via_list is text, and registerTime is a Date, so stored rows
 * need converting both ways.
 */
package com.sysazo.database.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 経路ブックマーク情報. <br>
 */
public class ValdeVanModel implements Serializable {
    /** Version ID */
    private static final long serialVersionUID = 1L;

    /** キー */
    public int key;

    /** 表示順 */
    public int order;

    /** 経路区分(タイプ)定義値. */
    public ValdeVanType type;
    /**
     * Six route kinds; route_memo_t stores type as an integer, so these constants need a numeric
     * form when saved.
     */
    public static enum ValdeVanType {
        TOTALNAVI, TRANSFER, CAR, WALK, BICYCLE, BUS;
    }

    /** 経路表示数定義値. */
    public int routeIndex = -1;

    /** リクエストURLのパラメータ定義値. */
    public String params = null;

    /** 出発地定義値. */
    public String departure = null;

    /** 目的地定義値. */
    public String arrival = null;

    /** 経由地リスト定義値. */
    public List<String> viaList = null;

    /** 日時指定設定定義値. */
    public String datetimeSetting = null;

    /** レスポンスJSONデータ定義値. */
    public String jsonData = null;

    /** 登録日時定義値. */
    public Date registerTime = null;

    /** ピン留め定義値. */
    public boolean isPin = false;

    /**
     * コンストラクタ. <br>
     */
    public ValdeVanModel() {

    }
}
