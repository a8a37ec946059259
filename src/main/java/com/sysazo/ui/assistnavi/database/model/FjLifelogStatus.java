/*
 * Lifelog state of a fare record, stored by FareTableDao in the lifelog_status column as its type
 * string and read back through get.
 */
package com.sysazo.ui.assistnavi.database.model;

import android.text.TextUtils;

/**
 * ライフログ状態
 *
 */
public enum FjLifelogStatus {

    /** 未確定 */
    INCOMPLETE("INCOMPLETE", "未確定"),
    /** 完了 */
    COMPLETE("COMPLETE", "完了"),
    /** なし */
    NONE("", "");

    private String type;
    private String message;

    private FjLifelogStatus(String type, String message) {
        this.type = type;
        this.message = message;
    }

    public String getType() {
        return type;
    }

    /**
     * Null, empty or unknown text returns NONE, so NONE, stored as an empty string, reads back
     * unchanged.
     */
    public static FjLifelogStatus get(String type) {
        if (!TextUtils.isEmpty(type)) {
            for (FjLifelogStatus status : FjLifelogStatus.values()) {
                if (TextUtils.equals(status.getType(), type)) {
                    return status;
                }
            }
        }
        return NONE;
    }

}
