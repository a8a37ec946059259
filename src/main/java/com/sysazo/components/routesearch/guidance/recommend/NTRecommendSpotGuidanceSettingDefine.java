/*
 * Setting values for recommended-spot guidance, kept as nested enums; the private constructor
 * stops the holder class itself from being instantiated.
 */
package com.sysazo.components.routesearch.guidance.recommend;

/**
 * [案内]おすすめスポット案内の設定値の定義です。
 */
public final class NTRecommendSpotGuidanceSettingDefine {

    private NTRecommendSpotGuidanceSettingDefine() {
    }

    /**
     * 検索結果の並び順です。
     */
    public enum SortOrder {
        /** 距離順 ("distance") */
        DISTANCE,
        /** タグ順 ("tag") */
        TAG
    }

    /**
     * カテゴリ案内の設定です。
     */
    public enum CategoryGuidance {
        /** カテゴリで案内する */
        CATEGORY
    }
}
