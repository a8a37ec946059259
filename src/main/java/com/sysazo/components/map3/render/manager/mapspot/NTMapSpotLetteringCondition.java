/*
 * Holds the display settings for one set of map spot letterings: the category key, visibility,
 * zoom range, animation, culling, route emphasis, grouping and per-spot style overrides. Each
 * setter ignores a value that has not changed. Otherwise it stores the new value and calls update,
 * which passes this condition to the single registered listener along with a flag asking for a
 * full re-render. A shared null object, NULL_OBJECT_CONDITION, stands in for having no condition:
 * it is invisible, invalid and ignores all changes.
 */
package com.sysazo.components.map3.render.manager.mapspot;

import com.sysazo.components.map3.options.access.loader.common.value.mapspot.NTMapSpotKey;
import com.sysazo.components.map3.render.manager.mapspot.data.NTMapSpotData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.map3.FloatPair;

import app.map.constant.AngleUnit;
import app.map.constant.OverlapMode;

public class NTMapSpotLetteringCondition {

    private static final int DEFAULT_GROUPING_DISTANCE = 200;
    private static final int DEFAULT_GROUPING_BORDER_COUNT = 5;

    public interface NTOnMapSpotLetteringStatusChangeListener {
        void onChangeStatus(NTMapSpotLetteringCondition condition, boolean isRequestFullRender);
    }

    /**
     * Compared by identity in every setter and in the map accessors; its style modifier map is
     * null, so removing those guards would throw a NullPointerException.
     */
    public static final NTMapSpotLetteringCondition NULL_OBJECT_CONDITION = new NTMapSpotLetteringCondition();

    private NTMapSpotKey mMapSpotKey;
    private boolean mIsVisible;
    private FloatPair mZoomRange;
    private boolean mIsAnimationEnable;
    private OverlapMode mCullingType;
    private boolean mIsAlongRouteEmphasisEnable;
    private boolean mIsGroupingEnable;
    private int mGroupingDistanceDp;
    private int mGroupingBorderCount;
    private INTMapSpotLetteringStyleMapper mStyleMapper;
    /**
     * Keyed by NTMapSpotData, so lookups depend on that class's equals and hashCode.
     */
    private Map<NTMapSpotData, NTMapSpotLetteringStyleInfoModifier> mStyleInfoModifierMap;
    private boolean mIsUpperScaleLoadEnable;

    private NTOnMapSpotLetteringStatusChangeListener mStatusChangeListener;

    public NTMapSpotLetteringCondition(Set<String> categoryIdSet, String langCode, INTMapSpotLetteringStyleMapper styleMapper) {
        this(categoryIdSet, langCode, styleMapper, AngleUnit.DEGREE);
    }

    public NTMapSpotLetteringCondition(Set<String> categoryIdSet, String langCode, INTMapSpotLetteringStyleMapper styleMapper, AngleUnit angleUnit) {
        this(categoryIdSet, langCode, styleMapper, angleUnit, null);
    }

    /**
     * The category ids are copied into a list and sorted before the key is built, so sets holding
     * the same ids give keys with the same tag order whatever the set's iteration order. Grouping
     * starts enabled at 200 dp and 5 markers, visibility starts on, and all other options start
     * off.
     */
    public NTMapSpotLetteringCondition(Set<String> categoryIdSet, String langCode, INTMapSpotLetteringStyleMapper styleMapper, AngleUnit angleUnit, Map<String, String> newFlagTimeMap) {
        List<String> tagList = new ArrayList<String>(categoryIdSet);
        Collections.sort(tagList);
        mMapSpotKey = new NTMapSpotKey(tagList, langCode, angleUnit, newFlagTimeMap);

        mIsVisible = true;
        mZoomRange = null;
        mIsUpperScaleLoadEnable = false;
        mIsAnimationEnable = false;
        mCullingType = OverlapMode.NONE;
        mIsAlongRouteEmphasisEnable = false;
        mIsGroupingEnable = true;
        mGroupingDistanceDp = DEFAULT_GROUPING_DISTANCE;
        mGroupingBorderCount = DEFAULT_GROUPING_BORDER_COUNT;

        mStyleMapper = styleMapper;
        mStyleInfoModifierMap = new HashMap<NTMapSpotData, NTMapSpotLetteringStyleInfoModifier>();
    }

    /**
     * Builds the null object only; its grouping distance and border count stay 0 because they are
     * never assigned here, and its style mapper always returns null.
     */
    private NTMapSpotLetteringCondition() {
        mMapSpotKey = null;

        mIsVisible = false;
        mZoomRange = null;
        mIsAnimationEnable = false;
        mCullingType = OverlapMode.NONE;
        mIsAlongRouteEmphasisEnable = false;
        mIsGroupingEnable = false;
        mStyleMapper = new INTMapSpotLetteringStyleMapper() {
            @Override
            public NTMapSpotLetteringStyleInfo getStyle(NTMapSpotData data) {
                return null;
            }
        };
        mStyleInfoModifierMap = null;
    }

    /**
     * マーカーの情報を更新します.
     */
    private void update(boolean isRequestFullRender) {
        // Without a listener, changes are stored and nobody is told. Changes to visibility, zoom,
        // culling, route emphasis, upper scale loading and style modifiers pass false; changes to
        // animation and to grouping pass true.
        if (mStatusChangeListener != null) {
            mStatusChangeListener.onChangeStatus(this, isRequestFullRender);
        }
    }

    /**
     * 指定したマーカーに対してのスタイル情報を取得します.
     *
     * @param data マーカーデータ
     * @return マーカースタイル情報
     */
    public NTMapSpotLetteringStyleInfoModifier getStyleInfoModifier(NTMapSpotData data) {
        if (this == NULL_OBJECT_CONDITION) {
            return null;
        }
        // Returns null both for the null object and for a spot with no override.
        return mStyleInfoModifierMap.get(data);
    }

    /**
     * 指定した地図との位置関係で表示できるズーム条件か判定します.
     *
     * @param mapZoom 地図ズーム
     * @return trueなら表示可能
     */
    public final boolean isValidZoom(float mapZoom) {
        // A null range means no zoom limit, so every zoom is accepted until setZoomRange is
        // called.
        if (mZoomRange == null) {
            return true;
        }
        if (mZoomRange.inRange(mapZoom)) {
            return true;
        }
        return false;
    }

    /**
     * 指定したマーカーのスタイル情報を更新します.
     *
     * @param data  マーカーデータ
     * @param style マーカースタイル
     */
    public void putStyleInfoModifier(NTMapSpotData data, NTMapSpotLetteringStyleInfoModifier style) {
        if (this == NULL_OBJECT_CONDITION) {
            return;
        }
        // Putting the same spot again replaces its earlier modifier, and the listener is told even
        // when the same modifier is put twice.
        mStyleInfoModifierMap.put(data, style);
        update(false);
    }

    /**
     * スポットのマーカーのスタイル情報を全て破棄します.
     */
    public void removeAllStyleInfoModifier() {
        if (this == NULL_OBJECT_CONDITION) {
            return;
        }
        mStyleInfoModifierMap.clear();
        update(false);
    }

    /**
     * スポットのマーカーのスタイル情報を破棄します.
     *
     * @param data マーカーデータ
     */
    public void removeStyleInfoModifier(NTMapSpotData data) {
        if (this == NULL_OBJECT_CONDITION) {
            return;
        }
        // A spot without a non-null modifier is skipped, so no needless notification is sent.
        if (mStyleInfoModifierMap.get(data) == null) {
            return;
        }
        mStyleInfoModifierMap.remove(data);
        update(false);
    }

    /**
     * 経路強調表示を設定します.
     *
     * @param alongRouteEmphasis 経路強調表示
     */
    public final void setAlongRouteEmphasisEnable(boolean alongRouteEmphasis) {
        if (this == NULL_OBJECT_CONDITION) {
            return;
        }

        if (mIsAlongRouteEmphasisEnable == alongRouteEmphasis) {
            return;
        }

        mIsAlongRouteEmphasisEnable = alongRouteEmphasis;
        update(false);
    }

    /**
     * アニメーションを設定します.
     *
     * @param animationEnable アニメーション描画
     */
    public final void setAnimationEnable(boolean animationEnable) {
        if (this == NULL_OBJECT_CONDITION) {
            return;
        }

        if (mIsAnimationEnable == animationEnable) {
            return;
        }

        mIsAnimationEnable = animationEnable;
        update(true);
    }

    /**
     * カリングタイプを設定します.
     *
     * @param cullingType カリングタイプ
     */
    public void setCullingType(OverlapMode cullingType) {
        if (this == NULL_OBJECT_CONDITION) {
            return;
        }

        if (mCullingType == cullingType) {
            return;
        }

        mCullingType = cullingType;
        update(false);
    }

    /**
     * グルーピング半径をdp単位で設定します.
     *
     * @param dpRadius グルーピング半径 (dp)
     */
    public void setGroupingDistanceDp(int dpRadius) {
        if (this == NULL_OBJECT_CONDITION) {
            return;
        }

        if (mGroupingDistanceDp == dpRadius) {
            return;
        }

        // A radius of zero or less falls back to 200 dp; for example, -10 stores 200. The check
        // above compares the raw argument, so such a value still notifies even when 200 is already
        // set.
        mGroupingDistanceDp = dpRadius <= 0 ? DEFAULT_GROUPING_DISTANCE : dpRadius;
        update(true);
    }

    /**
     * グルーピング対象の最小数を設定します.
     *
     * @param borderCount グルーピング数
     */
    public void setGroupingBorderCount(int borderCount){
        if(this == NULL_OBJECT_CONDITION){
            return;
        }

        if(mGroupingBorderCount == borderCount){
            return;
        }

        // Values of 1 or less fall back to 5, so the smallest count that can be stored is 2; as
        // with the distance, the unchanged check compares the raw argument.
        mGroupingBorderCount = borderCount <= 1 ? DEFAULT_GROUPING_BORDER_COUNT : borderCount;
        update(true);
    }

    /**
     * グルーピングの有効・無効を設定します.
     *
     * @param groupingEnable グルーピングの有効・無効
     */
    public final void setGroupingEnable(boolean groupingEnable) {
        if (this == NULL_OBJECT_CONDITION) {
            return;
        }

        if (mIsGroupingEnable == groupingEnable) {
            return;
        }

        mIsGroupingEnable = groupingEnable;
        update(true);
    }

    /**
     * マーカーステータス変更リスナーを設定します.
     *
     * @param listener マーカーステータス変更リスナー
     */
    public final void setMapSpotLetteringStatusChangeListener(NTOnMapSpotLetteringStatusChangeListener listener) {
        if (this == NULL_OBJECT_CONDITION) {
            return;
        }
        // Only one listener is kept; setting another replaces it, and passing null stops
        // notifications.
        mStatusChangeListener = listener;
    }

    /**
     * 上の階層既読み込みマーカー表示を設定します.
     *
     * @param upperScaleLoadEnable 上の階層既読み込みマーカー表示
     */
    public final void setUpperScaleLoadEnable(boolean upperScaleLoadEnable) {
        if (this == NULL_OBJECT_CONDITION) {
            return;
        }

        if (mIsUpperScaleLoadEnable == upperScaleLoadEnable) {
            return;
        }

        mIsUpperScaleLoadEnable = upperScaleLoadEnable;
        update(false);
    }

    /**
     * マーカーの表示/非表示を設定します.
     *
     * @param isVisible 表示/非表示
     */
    public void setVisible(boolean isVisible) {
        if (this == NULL_OBJECT_CONDITION) {
            return;
        }

        if (mIsVisible == isVisible) {
            return;
        }

        mIsVisible = isVisible;
        update(false);
    }

    /**
     * 表示するマーカーのズーム範囲を設定します.
     *
     * @param zoomRange ズーム範囲
     */
    public void setZoomRange(FloatPair zoomRange) {
        if (this == NULL_OBJECT_CONDITION) {
            return;
        }

        // The first call always stores the range, because there is nothing to compare with yet;
        // later calls compare both ends exactly and return early when they match.
        if (mZoomRange != null) {
            if (mZoomRange.x == zoomRange.x && mZoomRange.y == zoomRange.y) {
                return;
            }
        }

        // A new FloatPair is built from the argument rather than keeping the caller's instance.
        mZoomRange = new FloatPair(zoomRange);
        update(false);
    }

    public OverlapMode getCullingType() {
        return mCullingType;
    }

    public int getGroupingBorderCount() {
        return mGroupingBorderCount;
    }

    public int getGroupingDistanceDp() {
        return mGroupingDistanceDp;
    }

    /**
     * Null for the null object, since it has no categories.
     */
    public final NTMapSpotKey getMapSpotKey() {
        return mMapSpotKey;
    }

    public final INTMapSpotLetteringStyleMapper getStyleMapper() {
        return mStyleMapper;
    }

    /**
     * Returns a new HashMap on each call, so callers can change it without touching the stored
     * overrides; the null object yields an empty map.
     */
    public Map<NTMapSpotData, NTMapSpotLetteringStyleInfoModifier> getStyleInfoModifier() {
        if (this == NULL_OBJECT_CONDITION) {
            return new HashMap<NTMapSpotData, NTMapSpotLetteringStyleInfoModifier>();
        }
        return new HashMap<NTMapSpotData, NTMapSpotLetteringStyleInfoModifier>(mStyleInfoModifierMap);
    }

    public boolean isAlongRouteEmphasisEnable() {
        return mIsAlongRouteEmphasisEnable;
    }

    public final boolean isAnimationEnable() {
        return mIsAnimationEnable;
    }

    public boolean isGroupingEnable() {
        return mIsGroupingEnable;
    }

    public final boolean isUpperScaleLoadEnable() {
        return mIsUpperScaleLoadEnable;
    }

    public boolean isValid() {
        if (this == NULL_OBJECT_CONDITION) {
            return false;
        }
        // A condition built from an empty category set is invalid, even though its other settings
        // still work.
        if (mMapSpotKey.getTagList().size() <= 0) {
            return false;
        }
        return true;
    }

    public boolean isVisible() {
        return mIsVisible;
    }
}
