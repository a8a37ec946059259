/*
 * Holds the area chosen to narrow a search: its kind, name, center coordinate, and an optional
 * address code and node id.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * エリア絞りこみパラメータ.<br>
 */
public class AreaDecisionAreaModel implements Serializable {

    /** シリアルバージョン.<br> */
    private static final long serialVersionUID = 1L;

    /**
     * エリア指定の種類.<br>
     */
    public enum Type {
        CURRENT_LOCATION, // 現在地
        WHOLE_COUNTRY, // 全国（日本）
        STATION, // 駅
        ADDRESS, // 住所
        OTHER, // その他
    }

    /** エリア指定の種類.<br> */
    public Type type = Type.OTHER;

    /** エリア名.<br> */
    public String name = null;

    /** エリア中心座標.<br> */
    public CoordinateModel coord = new CoordinateModel();

    /** エリア住所コード（住所を指定した場合のみ）.<br> */
    public String addressCode = null;

    /** ノードID.<br> */
    public String nodeId = null;

    /**
     * コンストラクタ.<br>
     * 
     * @param type エリア指定の種類
     */
    public AreaDecisionAreaModel(Type type) {
        // A null argument falls back to OTHER, so type is never null right after construction; the
        // other fields keep their defaults, with coord set to a fresh CoordinateModel.
        if (type != null) {
            this.type = type;
        } else {
            this.type = Type.OTHER;
        }
    }

}
