/*
 * Holds one favourite station entry with its line, service and registration details, plus a
 * checked flag for selection, and can copy itself.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * お気に入りの駅情報モデル.<br>
 */
public class MyStationDetailModel implements Serializable, Cloneable {

    /** シリアルバージョン.<br>  */
    private static final long serialVersionUID = 1L;

    /** 緯度.<br> */
    public String lat = null;

    /** 経度.<br> */
    public int lon = 0;

    /** 運行情報の路線ID.<br> */
    public String rescueNowRailRoadId = null;

    /** 運行情報の路線名.<br> */
    public String rescueNowrailRoadName = null;

    /** 運行情報更新時間.<br> */
    public String updateTime = null;

    /** 駅node_id.<br> */
    public String nodeId = null;

    /** 駅名.<br> */
    public String nodeName = null;

    /** サービス種別.<br> */
    public String serviceType = null;

    /** お気に入り登録日時.<br> */
    public String registerTime = null;

    /** 路線ID.<br> */
    public String railRoadId = null;

    /** 路線名.<br> */
    public String railRoadName = null;

    /** ユーザーID.<br> */
    public String userId = null;

    /** 選択された路線かどうかの判断.<br> */
    public boolean checked = false;

    /**
     * A field-by-field copy is enough here: every field is a string, an int or a boolean, so
     * copies can change checked independently. CloneNotSupportedException cannot occur because the
     * class implements Cloneable.
     */
    @Override
    public MyStationDetailModel clone() {
        try {
            return (MyStationDetailModel) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError(e.toString());
        }
    }
}
