/*
 * Holds one dress-up resource record: product id, version, expiry, register and update times as
 * strings, and three flags. It can start empty or be filled from a DressItemModel.
 */
package com.sysazo.infrastructure.database.model;

import com.sysazo.domain.model.DressItemModel;

/**
 * きせかえアプリに対応したリソース情報
 */
public class SyviNexResourceDbModel {

    // ProductID
    public String productId = null;
    // バージョン
    public String version = null;
    // ファイルの有効期限日時
    public String expireDate = null;
    // レコード登録日時
    public String registerTime = null;
    // 更新日時
    public String updateTime = null;
    // 購入済みのみ
    public boolean isOnlyPurchased = false;
    // フリーかどうか
    public boolean isFree = false;
    // プレミアムプランかどうか
    public boolean isPremium = false;

    public SyviNexResourceDbModel() {
    }

    /**
     * Copies six fields, renaming expirationDate to expireDate and isPurchased to isOnlyPurchased;
     * registerTime and updateTime stay null.
     */
    public SyviNexResourceDbModel(DressItemModel dressItemModel) {
        this.productId = dressItemModel.productId;
        this.version = dressItemModel.version;
        this.expireDate = dressItemModel.expirationDate;
        this.isFree = dressItemModel.isFree;
        this.isOnlyPurchased = dressItemModel.isPurchased;
        this.isPremium = dressItemModel.isPremium;
    }
}
