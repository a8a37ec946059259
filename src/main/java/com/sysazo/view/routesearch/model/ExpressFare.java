package com.sysazo.view.routesearch.model;

import java.io.Serializable;

/**
 * 有料特急料金を保持するクラス.
 * 鉄道用
 *
 */
public class ExpressFare implements Serializable {
    private static final long serialVersionUID = 1L;

    private double mExpressFare;
    private String mExpressFareType;
    private String mUnit;

    /**
     * コンストラクタ
     *
     * @param expressFare 料金
     * @param expressFareType 料金種別
     * @param unit 単位
     */
    public ExpressFare(double expressFare, String expressFareType, String unit) {
        // There are no setters, so the values are fixed at construction; the fare is a double with
        // its unit held separately.
        mExpressFare = expressFare;
        mExpressFareType = expressFareType;
        mUnit = unit;
    }

    /**
     * 料金を取得
     *
     * @return 有料特急料金
     */
    public double getExpressFare() {
        return mExpressFare;
    }

    /**
     * 料金種別を取得
     *
     * @return 料金種別
     */
    public String getExpressFareType() {
        return mExpressFareType;
    }

    /**
     * 単位を取得
     *
     * @return 単位
     */
    public String getUnit() {
        return mUnit;
    }
}
