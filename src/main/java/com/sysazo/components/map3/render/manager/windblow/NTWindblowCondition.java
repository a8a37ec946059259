/*
 * Holds the display settings for a wind-level overlay: per-level colours and arrow resource ids,
 * visibility switches, arrow size and thinning strength, and the zoom range in which drawing is
 * valid. Each setter that changes something reports it to a single
 * NTOnWindblowStatusChangeListener through update(). The constructor fills the colour map with
 * fifteen defaults and marks every arrow entry RESOURCE_UNDEFINE before any listener can be set,
 * so those initial fills send no notification. The map getters return the live maps, so edits made
 * through them bypass notification.
 */
package com.sysazo.components.map3.render.manager.windblow;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

import app.map3.FloatPair;

import app.map.constant.WindLevel;

public class NTWindblowCondition {
    private static final float DEFAULT_MIN_ZOOM = 4f;
    private static final float DEFAULT_MAX_ZOOM = 21f;
    private static final float DEFAULT_ARROW_SIZE = 64f;
    private static final float DEFAULT_ARROW_CULL_STRENGTH = 10f;

    /**
     * リソース無しを表す値。
     */
    public static final int RESOURCE_NONE = -1;

    // 青から赤
    private static final int LEVEL1_COLOR = Color.argb(178, 190, 213, 232);
    /**
     * All level colours share alpha 178 of 255, roughly 70 percent opacity, so content beneath the
     * grid shows through.
     */
    private static final int LEVEL2_COLOR = Color.argb(178, 149, 194, 232);
    private static final int LEVEL3_COLOR = Color.argb(178, 111, 175, 229);
    private static final int LEVEL4_COLOR = Color.argb(178, 71, 155, 227);
    private static final int LEVEL5_COLOR = Color.argb(178, 30, 175, 209);
    private static final int LEVEL6_COLOR = Color.argb(178, 31, 199, 154);
    private static final int LEVEL7_COLOR = Color.argb(178, 58, 196, 60);
    private static final int LEVEL8_COLOR = Color.argb(178, 140, 198, 10);
    private static final int LEVEL9_COLOR = Color.argb(178, 198, 198, 24);
    private static final int LEVEL10_COLOR = Color.argb(178, 204, 165, 32);
    private static final int LEVEL11_COLOR = Color.argb(178, 222, 128, 17);
    private static final int LEVEL12_COLOR = Color.argb(178, 224, 85, 16);
    private static final int LEVEL13_COLOR = Color.argb(178, 204, 6, 6);
    private static final int LEVEL14_COLOR = Color.argb(178, 141, 3, 61);
    private static final int LEVEL15_COLOR = Color.argb(178, 93, 1, 72);

    /**
     * 未定義のリソースを表す値。
     */
    public static final int RESOURCE_UNDEFINE = -100;

    /**
     * 風速レベルのリソースを状態の変化をリスナーとして定義。
     */
    public interface NTOnWindblowStatusChangeListener {
        void onChangeStatus(boolean isVisible);
    }

    // 風速レベルの状態変化リスナー。
    private NTOnWindblowStatusChangeListener mStatusChangeListener;

    // 風速レベルに対応する色情報。
    private Map<WindLevel, Integer> mColorMap = new HashMap<>();

    // 風速レベルに対応する矢印リソース。
    private Map<WindLevel, Integer> mArrowResIdMap = new HashMap<>();

    // 可視性。
    private boolean mIsVisible = false;

    // グリッドの色の有効性。
    private boolean mIsGridEnabled = true;

    // 矢印の有効性。
    private boolean mIsArrowEnabled = true;

    // 矢印リソースが存在しない場合のデフォルト。
    private int mDefaultArrowResId = RESOURCE_UNDEFINE;

    // 矢印の幅。
    private float mArrowWidth = DEFAULT_ARROW_SIZE;

    // 矢印の高さ。
    private float mArrowHeight = DEFAULT_ARROW_SIZE;

    // 矢印の間引き強度。(値が大きいほど矢印が減る)
    private float mArrowCullStrength = DEFAULT_ARROW_CULL_STRENGTH;

    // マップを表示する一定のZoomの値(有効表示範囲)
    private FloatPair mZoomRange = new FloatPair(DEFAULT_MIN_ZOOM, DEFAULT_MAX_ZOOM);

    public NTWindblowCondition() {
        applyDefaultColor();
        resetArrowImageMap();
    }

    /**
     * デフォルトの色情報を適用する。
     */
    private void applyDefaultColor() {
        mColorMap.put(WindLevel.LEVEL_1, LEVEL1_COLOR);
        mColorMap.put(WindLevel.LEVEL_2, LEVEL2_COLOR);
        mColorMap.put(WindLevel.LEVEL_3, LEVEL3_COLOR);
        mColorMap.put(WindLevel.LEVEL_4, LEVEL4_COLOR);
        mColorMap.put(WindLevel.LEVEL_5, LEVEL5_COLOR);
        mColorMap.put(WindLevel.LEVEL_6, LEVEL6_COLOR);
        mColorMap.put(WindLevel.LEVEL_7, LEVEL7_COLOR);
        mColorMap.put(WindLevel.LEVEL_8, LEVEL8_COLOR);
        mColorMap.put(WindLevel.LEVEL_9, LEVEL9_COLOR);
        mColorMap.put(WindLevel.LEVEL_10, LEVEL10_COLOR);
        mColorMap.put(WindLevel.LEVEL_11, LEVEL11_COLOR);
        mColorMap.put(WindLevel.LEVEL_12, LEVEL12_COLOR);
        mColorMap.put(WindLevel.LEVEL_13, LEVEL13_COLOR);
        mColorMap.put(WindLevel.LEVEL_14, LEVEL14_COLOR);
        mColorMap.put(WindLevel.LEVEL_15, LEVEL15_COLOR);
    }

    /**
     * 状態変化通知。
     */
    private void update() {
        // Every setter notification goes through here and passes false as the flag.
        update(false);
    }

    /**
     * 指定された値が範囲内に収まるかを返す。
     */
    public boolean isValidZoom(float zoom) {
        // A null range accepts every zoom; otherwise FloatPair.inRange decides, and the default
        // range spans 4 to 21.
        return null != mZoomRange ? mZoomRange.inRange(zoom) : true;
    }

    /**
     * 矢印画像マップをリセットする。 
     */
    public void resetArrowImageMap() {
        // Overwrites every WindLevel constant with RESOURCE_UNDEFINE without notifying the
        // listener; setArrowImageMap relies on this to clear entries that the new map leaves out.
        for(WindLevel level : WindLevel.values()) {
            mArrowResIdMap.put(level, RESOURCE_UNDEFINE);
        }
    }

    /**
     * 矢印の間引き強度を設定する。
     */
    public void setArrowCullStrength(float arrowCullStrength) {
        // Uses exact float comparison: an unchanged value returns without notifying, and any
        // different value, however close, triggers update.
        if (mArrowCullStrength == arrowCullStrength) {
            return;
        }
        mArrowCullStrength = arrowCullStrength;
        update();
    }

    /**
     * 矢印画像マップを設定する。
     */
    public void setArrowImageMap(Map<WindLevel, Integer> imageMap) {
        // Clears all entries first, so levels absent from imageMap end up RESOURCE_UNDEFINE rather
        // than keeping earlier ids; a null or empty map leaves every level undefined. Both
        // branches notify, so this setter reports a change even when nothing differs.
        resetArrowImageMap();
        if (null != imageMap && !imageMap.isEmpty()) {
            mArrowResIdMap.putAll(imageMap);
            update();
        } else {
            update();
        }
    }

    /**
     * 矢印のサイズを設定する。
     */
    public void setArrowSize(float arrowWidth, float arrowHeight) {
        if (mArrowWidth == arrowWidth && mArrowHeight == arrowHeight) {
            return;
        }
        mArrowWidth = arrowWidth;
        mArrowHeight = arrowHeight;
        update();
    }

    /**
     * 色情報を設定する。
     */
    public void setColorMap(Map<WindLevel, Integer> colorMap) {
        // Levels missing from colorMap fall back to their default colours, not to previously set
        // ones. For example, a map holding only LEVEL_3 leaves LEVEL_1, LEVEL_2 and LEVEL_4 to
        // LEVEL_15 at their defaults.
        applyDefaultColor();// 無条件リセット。
        if (null != colorMap && !colorMap.isEmpty()) {
            mColorMap.putAll(colorMap);
            update();
        } else {
            update();
        }
    }

    /**
     * 矢印画像が存在しない場合のデフォルト画像設定する。
     */
    public void setDefaultArrowImage(int resId) {
        if (mDefaultArrowResId == resId) {
            return;
        }
        mDefaultArrowResId = resId;
        update();
    }

    /**
     * 矢印の可視性を設定する。
     */
    public void setIsArrowEnabled(boolean isArrowEnabled) {
        if (mIsArrowEnabled == isArrowEnabled) {
            return;
        }
        mIsArrowEnabled = isArrowEnabled;
        update();
    }

    /**
     * グリッドの可視性を設定する。
     */
    public void setIsGridEnabled(boolean isGridEnabled) {
        if (mIsGridEnabled == isGridEnabled) {
            return;
        }
        mIsGridEnabled = isGridEnabled;
        update();
    }

    /**
     * 風速レベルの表示・非表示を設定する。
     */
    public void setIsVisible(boolean visible) {
        if (mIsVisible == visible) {
            return;
        }
        mIsVisible = visible;
        update();
    }

    /**
     * マップを表示する一定のZoomの値(有効表示範囲)を設定する。
     */
    public void setZoomRange(FloatPair zoomRange) {
        // A range equal to the current one returns early; otherwise the field receives a new
        // FloatPair constructed from the argument, followed by a notification.
        if (mZoomRange.equals(zoomRange)) {
            return;
        }
        mZoomRange = new FloatPair(zoomRange);
        update();
    }

    /**
     * 状態変化を通知する。
     */
    private void update(boolean force) {
        // The listener gets the force flag, not mIsVisible, so in this class it always receives
        // false; the current visibility is read back with isVisible().
        if (null != mStatusChangeListener) {
            mStatusChangeListener.onChangeStatus(force);
        }
    }
    
    /**
     * 矢印の間引き強度を取得する。
     */
    public float getArrowCullStrength() {
        return mArrowCullStrength;
    }

    /**
     * 矢印の画像の高さを取得する。
     */
    public float getArrowHeight() {
        return mArrowHeight;
    }

    /**
     * 風速レベルに対応する矢印マップを取得する。
     */
    public Map<WindLevel, Integer> getArrowImageMap() {
        return mArrowResIdMap;
    }

    /**
     * 矢印の画像の幅を取得する。
     */
    public float getArrowWidth() {
        return mArrowWidth;
    }

    /**
     * 風速レベルに対応する色情報マップを取得する。
     */
    public Map<WindLevel, Integer> getColorMap() {
        return mColorMap;
    }

    /**
     * 矢印画像が存在しない場合のデフォルト画像を取得する。
     */
    public int getDefaultArrowImage() {
        return mDefaultArrowResId;
    }

    /**
     * マップを表示する一定のZoomの値(有効表示範囲)を取得する。
     */
    public FloatPair getZoomRange() {
        // Returns the field itself, the same object that setZoomRange last stored.
        return mZoomRange;
    }

    /**
     * 矢印の有効性を取得する。
     */
    public boolean isArrowEnabled() {
        return mIsArrowEnabled;
    }

    /**
     * 風速レベルのグリッド表示・非表示を取得する。
     */
    public boolean isGridEnabled() {
        return mIsGridEnabled;
    }

    /**
     * 風速レベルの可視性を取得する。
     */
    public boolean isVisible() {
        return mIsVisible;
    }

    /**
     * 状態変化リスナーを設定する。
     */
    public final void setStatusChangeListener(NTOnWindblowStatusChangeListener listener) {
        // Replaces any earlier listener, since only one is kept; passing null stops notifications,
        // because update checks for null.
        mStatusChangeListener = listener;
    }
}
