package com.elteren.sysazo.legacyapp.migration.database.dress.legacy;

import androidx.annotation.Keep;

/**
 * きせかえリソースのDBモデルクラス
 */
@Keep
public class LegacySyviNexResourceDbModel {
    /**
     * プロダクトID
     */
    public String productId = null;
    /**
     * バージョン
     */
    public String version = null;
    /**
     * 有効期限
     */
    public String expireDate = null;
    /**
     * 登録日
     */
    public String registerTime = null;
    /**
     * 更新日
     */
    public String updateTime = null;

    // リソースタイプ
    /**
     * 期間限定有料か
     */
    public boolean isOnlyPurchased = false;
    /**
     * 無料か
     */
    public boolean isFree = false;
    /**
     * プレミアムか
     */
    public boolean isPremium = false;
}
