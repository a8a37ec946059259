/*
 * Holds the query values for one recommended-spot request, with Integer.MIN_VALUE and null marking
 * fields that are not set. isValid requires every field except the tags. equals and hashCode cover
 * all seven fields, which lets the loader's in-flight queue find duplicates by value.
 */
package com.sysazo.components.routesearch.guidance.recommend;

import android.text.TextUtils;

import com.sysazo.components.common.location.NTDatum;

import java.util.Objects;

/**
 * コース内お勧めスポット案内リクエストパラメータ.
 * <p>
 * このクラスは{@link NTRecommendSpotGuidanceRequest}のリクエストパラメータクラスです。<br>
 * </p>
 */
public final class NTRecommendSpotGuidanceRequestParam {

    /** 緯度. */
    private int mLatitude = Integer.MIN_VALUE;
    /** 経度. */
    private int mLongitude = Integer.MIN_VALUE;
    /** 測地系. */
    private NTDatum mDatum = null;
    /** 検索半径. */
    private int mRadius = Integer.MIN_VALUE;
    /** タグ条件. */
    private String mTags = null;
    /** 表示順. */
    private NTRecommendSpotGuidanceSettingDefine.SortOrder mSortOrder = null;
    /** ルートの始点からの距離. */
    private int mDistanceFromStart = Integer.MIN_VALUE;

    /**
     * Tags compare with TextUtils.equals, so two null tag strings are equal; datum and sort order
     * are enum values, so identity comparison is enough.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NTRecommendSpotGuidanceRequestParam.class != obj.getClass()) {
            return false;
        }
        NTRecommendSpotGuidanceRequestParam that = (NTRecommendSpotGuidanceRequestParam) obj;
        return mLatitude == that.mLatitude
                && mLongitude == that.mLongitude
                && mDatum == that.mDatum
                && mSortOrder == that.mSortOrder
                && mRadius == that.mRadius
                && TextUtils.equals(mTags, that.mTags)
                && mDistanceFromStart == that.mDistanceFromStart;
    }

    /**
     * 現在のパラメータが有効かをチェックします.
     * <p>
     * 有効なパラメータとは必須項目が格納されている事です.<br>
     * </p>
     *
     * @return 有効な場合はtrueを、無効な場合はfalseを返します
     */
    public boolean isValid() {
        // Because MIN_VALUE marks an unset field, a coordinate, radius or start distance that
        // really equals Integer.MIN_VALUE is treated as missing.
        if (mLatitude == Integer.MIN_VALUE || mLongitude == Integer.MIN_VALUE) {
            return false;
        }
        if (mDatum == null) {
            return false;
        }
        if (mRadius == Integer.MIN_VALUE) {
            return false;
        }
        if (mSortOrder == null) {
            return false;
        }
        // mDistanceFromStart is required here and takes part in equality although buildUrl does
        // not send it, so two requests differing only in it are separate in-flight entries.
        if (mDistanceFromStart == Integer.MIN_VALUE) {
            return false;
        }
        return true;
    }

    public NTDatum getDatum() {
        return mDatum;
    }

    public int getDistanceFromStart() {
        return mDistanceFromStart;
    }

    public int getLatitude() {
        return mLatitude;
    }

    public int getLongitude() {
        return mLongitude;
    }

    public int getRadius() {
        return mRadius;
    }

    public NTRecommendSpotGuidanceSettingDefine.SortOrder getSortOrder() {
        return mSortOrder;
    }

    public String getTags() {
        return mTags;
    }

    /**
     * Hashes the same seven fields that equals compares, keeping the two consistent for hash-based
     * collections.
     */
    @Override
    public int hashCode() {
        return Objects.hash(mLatitude, mLongitude, mDatum, mRadius, mTags, mSortOrder, mDistanceFromStart);
    }
}
