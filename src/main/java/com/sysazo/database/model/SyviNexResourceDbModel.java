/*
 * Holds one downloaded dress-up resource record, with public fields that correspond to the columns
 * of syvinex_t.
 */
package com.sysazo.database.model;

import com.sysazo.ui.syvinex.model.DressItemModel;

/**
 * ダウンロード済みの着せかえリソースDBにModel
 */
public class SyviNexResourceDbModel {

    /** 着せ替えデータID */
    public String productId = null;

    /** 着せ替えデータバージョン */
    public String version = null;

    /** 着せ替え有効期限 */
    public String expireDate = null;

    /** データ登録日時 */
    public String registerTime = null;

    /** データ更新日時 */
    public String updateTime = null;

    /** データ購入済みフラグ */
    public boolean isOnlyPurchased = false;

    /** データ無料フラグ */
    public boolean isFree = false;

    public SyviNexResourceDbModel() {
    }

    /**
     * コンストラクタ
     *
     * @param item {@link DressItemModel}
     */
    public SyviNexResourceDbModel(DressItemModel item) {
        // Copies the id, version, expiry date and the free and purchased flags from the item;
        // registerTime and updateTime stay null.
        productId = item.productId;
        version = item.version;
        expireDate = item.expirationDate;
        isFree = item.isFree;
        isOnlyPurchased = item.isPurchased;
    }

}
