/*
 * Lists the time basis for a route search. Each constant carries a numeric code, a label string
 * resource and a Mocha query key. Constants can be looked up by code, by displayed label or by
 * Mocha key, and every lookup falls back to DEPARTURE when nothing matches.
 */
package com.sysazo.view.routesearch.model;

import android.content.Context;
import android.text.TextUtils;

import com.sysazo.local.sysazo.R;

/**
 * 出発基準時刻を表すクラス
 * 
 * 
 */
public enum Basis {

    /** 出発 */
    DEPARTURE(1, R.string.basis_departure, "startTime"),
    /** 到着 */
    ARRIVAL(0, R.string.basis_arrival, "goalTime"),
    /** 始発 */
    FIRST(4, R.string.basis_first, "firstOperation"),
    /** 終電 */
    LAST(3, R.string.basis_last, "lastOperation"),
    /** 終バス */
    LAST_BUS(3, R.string.basis_last_bus, "lastOperation");

    /** 基準ID */
    private final int code;
    /** ラベル */
    private final int labelResId;
    /** Mochaの基準キー */
    private final String mMochaKey;

    private Basis(int code, int labelResId, String mochaKey) {
        this.code = code;
        this.labelResId = labelResId;
        this.mMochaKey = mochaKey;
    }

    /**
     * 基準IDからその基準を表す索引を取得する
     * 
     * @param code 基準ID
     * @return 基準ID対応の索引、不正値なら出発を取得
     */
    public static Basis get(int code) {
        // LAST and LAST_BUS share code 3, and this switch maps 3 to LAST only, so a lookup by code
        // never returns LAST_BUS. For example, get(3) gives LAST and get(2) gives DEPARTURE.
        switch (code) {
            case 1:
                return DEPARTURE;
            case 0:
                return ARRIVAL;
            case 4:
                return FIRST;
            case 3:
                return LAST;
            default:
                return DEPARTURE;
        }
    }

    /**
     * メイン画面に表示されているラベルから該当する出発基準を取得
     * 
     * @param context {@link Context}
     * @param label ラベル。e.g. 出発
     * @return 該当する出発基準、該当なしなら出発
     */
    public static Basis getByLabel(Context context, String label) {
        // Each label is resolved through the given context, so the label passed in must use the
        // same language as the screen. The first match in declaration order is returned.
        for (Basis basis : Basis.values()) {
            String basisText = context.getString(basis.labelResId);
            if (TextUtils.equals(basisText, label)) {
                return basis;
            }
        }

        return DEPARTURE;
    }

    /**
     * ラベルリソースIDを返す
     * @return ラベルリソースID
     */
    public int getLabelResId() {
        return labelResId;
    }

    /**
     * 検索パラメータに使用するmochaの文字列を取得する
     * 
     * @return 基準に対応したmochaの文字列。e.g. startTime
     */
    public String getMochaKey() {
        return mMochaKey;
    }

    /**
     * Mochaの基準キーからその基準を表す索引を取得する
     *
     * @param mochaKey Mochaの基準キー
     * @return 基準キー対応の索引、不正値なら出発を取得
     */
    public static Basis get(String mochaKey) {
        // LAST and LAST_BUS share the key lastOperation, and declaration order makes
        // get("lastOperation") return LAST. A null key matches nothing and yields DEPARTURE.
        for (Basis basis : Basis.values()) {
            if (basis.mMochaKey.equals(mochaKey)) {
                return basis;
            }
        }
        return DEPARTURE;
    }
}
