/*
 * Holds one route bookmark as public fields: route type, search parameters, departure, arrival,
 * via points, date setting, full response JSON, register time, pin flag, order and route index.
 */
package com.sysazo.infrastructure.database.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * ルートブックマークのデータベースモデル
 */
public class ValdeVanModel implements Serializable {
    private static final long serialVersionUID = 1L;

    // 乗換案内のブックマーク種別
    public enum ValdeVanType {
        /**
         * The old-database converter produces only TOTALNAVI and TRANSFER entries.
         */
        TOTALNAVI,
        TRANSFER,
        CAR,
        WALK,
        BICYCLE,
        BUS;
    }

    /** ブックマークキー. */
    public int key;
    /** 表示順. */
    public int order;
    /** ルートインデックス. */
    public int routeIndex = -1;
    /** ルートのタイプ. */
    public ValdeVanType type;
    /** 検索パラメータ. */
    public String params = null;
    /** 出発地. */
    public String departure = null;
    /** 到着地. */
    public String arrival = null;
    /** 経由地. */
    public List<String> viaList = null;
    /** 日時設定. */
    public String datetimeSetting = null;
    /** レスポンス全文JSONデータ. */
    public String jsonData = null;
    /** REGISTER_TIME. */
    public Date registerTime = null;
    /** IS_PIN. */
    public boolean isPin = false;
    /** ルートインデックスのオフセット. */
    public int routeIndexOffset = 0;
}
