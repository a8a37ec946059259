/*
 * Holds a commuter pass result: validity date, availability and one-walk flags, station names and
 * station detail models.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;

/**
 * 通勤定期券データモデル.<br>
 */
public class GaldeBexInfoModel implements Serializable {

    /** 使用経路の有効期間.<br> */
    public String date;

    /** 定期券が利用可能かどうかを表す.<br> */
    public boolean available;

    /** ワンウォーク連動駅があるかどうかを表す.<br> */
    public boolean registered;

    /** ワンウォーク路線の出発駅名.<br> */
    public String depStationName;

    /** ワンウォーク路線の到着駅名.<br> */
    public String arvStationName;

    /** ワンウォーク路線出発駅の詳細情報.<br> */
    public GaldeBexStationModel oneWalkDepStation;

    /** ワンウォーク路線到着駅の詳細情報.<br> */
    public GaldeBexStationModel oneWalkArvStation;

    /**
     * ワンウォーク連動駅があるか.<br>
     *
     * @return ある場合true
     */
    public boolean hasOneWalkStation() {
        // Checks only that both detail models are present; the registered flag is not consulted,
        // so registered true with a missing arrival station still yields false.
        return oneWalkDepStation != null && oneWalkArvStation != null;
    }
}
