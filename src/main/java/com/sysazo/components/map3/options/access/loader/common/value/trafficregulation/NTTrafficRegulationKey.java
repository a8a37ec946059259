/*
 * Key for a traffic regulation request, made of a date and a ClosureFilter mode. A null date is
 * replaced with the epoch Date(0), so equals and hashCode never meet a null date, and
 * getRequestDate turns that sentinel back into null. createDefaultKey builds the key with the
 * sentinel and ClosureFilter.DEFAULT.
 */
package com.sysazo.components.map3.options.access.loader.common.value.trafficregulation;

import java.util.Date;

import app.map.constant.ClosureFilter;

/**
 * 交通規制情報取得のキー.
 */
public class NTTrafficRegulationKey {
    /**
     * Sentinel for "no date"; the sentinel is compared by value, so a caller passing new Date(0)
     * gets the same key as one passing null, and getRequestDate returns null for both.
     */
    private static final Date DEFAULT_REQUEST_DATE = new Date(0);
    private Date mRequestDate;
    private ClosureFilter mRequestMode;

    /**
     * コンストラクタ.
     *
     * @param date 交通制限情報取得日時
     * @param requestMode リクエストモード
     */
    public NTTrafficRegulationKey(Date date, ClosureFilter requestMode) {
        if (date == null) {
            mRequestDate = DEFAULT_REQUEST_DATE;
        } else {
            mRequestDate = date;
        }
        mRequestMode = requestMode;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof NTTrafficRegulationKey) {
            return equals((NTTrafficRegulationKey) obj);
        }
        return false;
    }

    /**
     * 交通規制の日時を取得.
     *
     * @return 日時
     */
    public Date getRequestDate() {
        if (mRequestDate.equals(DEFAULT_REQUEST_DATE)) {
            return null;
        }
        return mRequestDate;
    }

    private boolean equals(NTTrafficRegulationKey key) {
        return mRequestDate.equals(key.mRequestDate) && mRequestMode == key.mRequestMode;
    }

    /**
     * デフォルトキーを作成.
     *
     * @return デフォルトキー
     */
    public static NTTrafficRegulationKey createDefaultKey() {
        return new NTTrafficRegulationKey(DEFAULT_REQUEST_DATE, ClosureFilter.DEFAULT);
    }

    /** リクエストモードを取得 */
    public ClosureFilter getRequestMode() {
        return mRequestMode;
    }

    @Override
    public int hashCode() {
        // XOR of the two hashes; equal keys have the same date and mode, so their hashes match.
        return mRequestDate.hashCode() ^ mRequestMode.hashCode();
    }
}
