/*
 * Enum of route search time bases, each pairing a numeric code, a label string resource and a key
 * string. Three static lookups map a key, a code or a displayed label back to a constant, and each
 * falls back to DEPARTURE when nothing matches.
 */
package com.sysazo.ui.routesearch.model;

import android.content.Context;
import android.text.TextUtils;

import com.sysazo.local.sysazo.R;

/**
 * 経路検索の「出発」「到着」などどれを基準に検索するかを保持するEnum
 */
public enum Basis {

    /** 出発 */
    DEPARTURE( 1, R.string.basis_departure, "startTime" ),
    /** 到着 */
    ARRIVAL( 0, R.string.basis_arrival, "goalTime" ),
    /** 始発 */
    FIRST( 4, R.string.basis_first, "firstOperation" ),
    /**
     * LAST and LAST_BUS share code 3 and the key lastOperation. So get(3) and get("lastOperation")
     * both yield LAST, and LAST_BUS is reachable only through getByLabel.
     */
    LAST( 3, R.string.basis_last, "lastOperation" ),
    /** 終バス */
    LAST_BUS( 3, R.string.basis_last_bus, "lastOperation" );

    private final int code;
    private final int labelResId;
    private final String mMochaKey;

    Basis(int code, int labelResId, String mochaKey) {
        this.code = code;
        this.labelResId = labelResId;
        mMochaKey = mochaKey;
    }

    public int getLabelResId() {
        return labelResId;
    }

    public String getMochaKey() {
        return mMochaKey;
    }

    /**
     * 指定されたキーに対応する検索基準の定数を取得します.<br>
     * 対応するものがない場合はデフォルトである出発を返します.
     * 
     * @param mochaKey キー
     * @return 検索基準または出発
     */
    public static Basis get( String mochaKey ) {
        // Scans in declaration order, so the first match wins. A null key matches nothing, because
        // equals(null) is false, and yields DEPARTURE.
        for (Basis basis : Basis.values()) {
            if (basis.mMochaKey.equals( mochaKey )) {
                return basis;
            }
        }
        return DEPARTURE;
    }
    
    /**
     * 指定されたコードに対応する検索基準の定数を取得します.<br>
     * 対応するものがない場合はデフォルトである出発を返します.
     * 
     * @param code コード
     * @return 検索基準または出発
     */
    public static Basis get(int code) {
        // The switch repeats the code values given in the constructors instead of reading the
        // field. For example, 2 or 5 falls to default and returns DEPARTURE.
        Basis basis;
        switch (code) {
        case 0:
            basis = ARRIVAL;
            break;

        case 1:
            basis = DEPARTURE;
            break;

        case 3:
            basis = LAST;
            break;

        case 4:
            basis = FIRST;
            break;

        default:
            basis = DEPARTURE;
        }
        return basis;
    }

    /**
     * 表示名から検索基準を取得します.<br>
     * 対応するものがない場合はデフォルトである出発を返します.
     * 
     * @param context コンテキスト
     * @param label 表示名
     * @return 検索基準または出発
     */
    public static Basis getByLabel(Context context, String label) {
        // Compares against each label resolved through the context, so the match depends on the
        // strings of the current locale. If two constants resolve to the same text, the earlier
        // one is returned.
        for (Basis basis : Basis.values()) {
            if (TextUtils.equals( context.getString( basis.labelResId ), label )) {
                return basis;
            }
        }
        return DEPARTURE;
    }

}
