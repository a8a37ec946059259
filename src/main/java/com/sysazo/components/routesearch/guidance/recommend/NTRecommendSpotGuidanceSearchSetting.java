/*
 * Holds the search radius, sort order and tag filter for recommended-spot searches, defaulting to
 * 200 m, DISTANCE and no tags. Tags are kept in a LinkedHashSet, so duplicates are dropped and
 * getTags returns them in insertion order. equals and hashCode compare the tags as a set,
 * regardless of order.
 */
package com.sysazo.components.routesearch.guidance.recommend;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Objects;

/**
 * お勧めスポット案内の検索に関する設定クラス.
 */
public class NTRecommendSpotGuidanceSearchSetting {

    private static final int DEFAULT_SEARCH_RANGE = 200;

    private int mSearchRadius = DEFAULT_SEARCH_RANGE;
    private NTRecommendSpotGuidanceSettingDefine.SortOrder mSortOrder = NTRecommendSpotGuidanceSettingDefine.SortOrder.DISTANCE;
    private final LinkedHashSet<String> mTagSet = new LinkedHashSet<>();

    /**
     * 検索条件にタグを追加します.
     *
     * @param tags 追加したいタグ
     */
    public void addTags(Collection<String> tags) {
        mTagSet.addAll(tags);
    }

    /**
     * Copies values instead of sharing the tag set, so later changes to either object do not
     * affect the other.
     */
    public void copy(NTRecommendSpotGuidanceSearchSetting searchSetting) {
        mSearchRadius = searchSetting.mSearchRadius;
        mSortOrder = searchSetting.mSortOrder;
        mTagSet.clear();
        mTagSet.addAll(searchSetting.mTagSet);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NTRecommendSpotGuidanceSearchSetting other = (NTRecommendSpotGuidanceSearchSetting) obj;
        // Tag sets compare as sets, so tags added as a then b equal tags added as b then a,
        // although their getTags arrays differ in order.
        if (mSearchRadius != other.mSearchRadius
                || mSortOrder != other.mSortOrder
                || !mTagSet.equals(other.mTagSet)) {
            return false;
        }
        return true;
    }

    /**
     * 検索条件のタグ条件をセットします.
     *
     * @param tags 条件にしたいタグ
     */
    public void setTags(Collection<String> tags) {
        mTagSet.clear();
        addTags(tags);
    }

    /**
     * 検索条件にタグを追加します.
     *
     * @param tags 追加したいタグ(可変長引数)
     */
    public void addTags(String... tags) {
        Collections.addAll(mTagSet, tags);
    }

    /**
     * 検索条件のタグ条件をセットします.
     *
     * @param tags セットしたいタグ(可変長引数)
     */
    public void setTags(String... tags) {
        // Replaces the filter: setTags("a", "b", "a") makes getTags return ["a", "b"].
        mTagSet.clear();
        Collections.addAll(mTagSet, tags);
    }

    /**
     * 現在の検索半径を取得します(単位はm).
     *
     * @return 現在の検索半径(m)
     */
    public int getSearchRadius() {
        return mSearchRadius;
    }

    /**
     * 現在の検索結果の順番設定を取得します.
     *
     * @return 現在の順番設定を返します
     */
    public NTRecommendSpotGuidanceSettingDefine.SortOrder getSortOrder() {
        return mSortOrder;
    }

    /**
     * 現在の検索条件に含めたいタグを取得します.
     *
     * @return タグ一覧
     */
    public String[] getTags() {
        // Returns a new array on each call, so changing it does not alter the setting.
        return mTagSet.toArray(new String[0]);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mSearchRadius, mSortOrder, mTagSet);
    }

    /**
     * 検索半径をセットします(単位はm).
     * <p>
     * 指定できる範囲は100m~2000mまでです.
     * </p>
     *
     * @param searchRadius セット得したい半径
     */
    public void setSearchRadius(int searchRadius) {
        // Clamps into 100..2000: 50 becomes 100, 5000 becomes 2000 and 300 stays 300.
        mSearchRadius = Math.max(100, Math.min(2000, searchRadius));
    }

    /**
     * 検索結果の順番設定をセットします.
     *
     * @param sortOrder セットしたい順番設定
     */
    public void setSortOrder(NTRecommendSpotGuidanceSettingDefine.SortOrder sortOrder) {
        mSortOrder = sortOrder;
    }
}
