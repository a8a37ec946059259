/*
 * Serializable record of one car section's toll details; carType starts at 1 and fare starts at -1
 * until a value is set.
 */
package com.sysazo.view.routesearch.model.mocha;

import java.io.Serializable;

/**
 * 車区間情報オブジェクト。
 */
@SuppressWarnings("all")
public class CarSectionInfoMocha implements Serializable {
    private static final long serialVersionUID = 1L;
    public String id = null;
    /** 1：有料道路、2：バーゲニング */
    public int carType = 1;
    /** 時間帯 */
    public String timeCondition = null;
    /** 割引名 */
    public String discountName = null;
    /** 曜日・祝日条件 */
    public String dayCondition = null;
    /** 実料金（割引適用後） */
    public int fare = -1;
}
