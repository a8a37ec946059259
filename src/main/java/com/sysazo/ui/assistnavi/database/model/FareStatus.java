/*
 * Lists the states of a fare record, each with the type string FareTableDao writes to the status
 * column and a message; get turns stored text back into a constant.
 */
package com.sysazo.ui.assistnavi.database.model;

import android.text.TextUtils;

/**
 * 料金管理のステータス
 *
 */
public enum FareStatus {

    /** 検索対象 */
    SEARCH("SEARCH", "ルート検索対象"),
    /** 完了 */
    COMPLETE("COMPLETE", "完了"),
    /** ルートが見つからない場合 */
    NO_RESULT("NO_RESULT", "ルート結果が見つからない場合"),
    /** 編集済み */
    EDITED("EDITED", "編集済み"),
    /** 削除済み */
    DELETED("DELETED", "削除済み"),
    /** なし */
    NONE("", "");

    private String type;
    private String message;

    private FareStatus(String type, String message) {
        this.type = type;
        this.message = message;
    }

    public String getType() {
        return type;
    }

    /**
     * Null, empty or unmatched text returns NONE; matching is exact and case-sensitive, so
     * "EDITED" gives EDITED and "edited" gives NONE.
     */
    public static FareStatus get(String type) {
        if (!TextUtils.isEmpty(type)) {
            for (FareStatus status : FareStatus.values()) {
                if (TextUtils.equals(status.getType(), type)) {
                    return status;
                }
            }
        }
        return NONE;
    }

}
