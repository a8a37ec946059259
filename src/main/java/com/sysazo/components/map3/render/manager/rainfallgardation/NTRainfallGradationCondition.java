/*
 * Holds the display settings for a rainfall gradation layer: a color for each rainfall level, a
 * color for each detailed rainfall level, visibility, a snow-edge flag and a snow-edge gap. The
 * constructor seeds both color maps with built-in ARGB defaults. Each setter changes state and
 * then calls the registered listener with isForceUpdate false, so the receiver can read the new
 * values back through the getters. The color setters always notify, while the flag and gap setters
 * return early when the value is unchanged.
 */
package com.sysazo.components.map3.render.manager.rainfallgardation;

import android.graphics.Color;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import app.map.constant.RainfallDetailLevel;
import app.map.constant.RainfallLevel;

public final class NTRainfallGradationCondition {
    public static final Companion Companion = new Companion(null);
    /**
     * Level 0 has alpha 0, so it is fully transparent; the other levels use alpha 178 and are
     * partly see-through.
     */
    private static final int LEVEL0_COLOR = Color.argb(0, 160, 210, 255);
    private static final int LEVEL1_COLOR = Color.argb(178, 160, 210, 255);
    private static final int LEVEL2_COLOR = Color.argb(178, 35, 140, 255);
    private static final int LEVEL3_COLOR = Color.argb(178, 0, 65, 255);
    private static final int LEVEL4_COLOR = Color.argb(178, 250, 245, 0);
    private static final int LEVEL5_COLOR = Color.argb(178, 255, 155, 0);
    private static final int LEVEL6_COLOR = Color.argb(178, 255, 40, 0);

    /**
     * The detailed scale works the same way: its level 0 is fully transparent and its levels 1 to
     * 14 use alpha 178.
     */
    private static final int DETAIL_LEVEL0_COLOR = Color.argb(0, 149, 194, 232);
    private static final int DETAIL_LEVEL1_COLOR = Color.argb(178, 149, 194, 232);
    private static final int DETAIL_LEVEL2_COLOR = Color.argb(178, 111, 175, 229);
    private static final int DETAIL_LEVEL3_COLOR = Color.argb(178, 71, 155, 227);
    private static final int DETAIL_LEVEL4_COLOR = Color.argb(178, 30, 175, 209);
    private static final int DETAIL_LEVEL5_COLOR = Color.argb(178, 31, 199, 154);
    private static final int DETAIL_LEVEL6_COLOR = Color.argb(178, 58, 196, 60);
    private static final int DETAIL_LEVEL7_COLOR = Color.argb(178, 140, 198, 10);
    private static final int DETAIL_LEVEL8_COLOR = Color.argb(178, 198, 198, 24);
    private static final int DETAIL_LEVEL9_COLOR = Color.argb(178, 204, 165, 32);
    private static final int DETAIL_LEVEL10_COLOR = Color.argb(178, 222, 128, 17);
    private static final int DETAIL_LEVEL11_COLOR = Color.argb(178, 224, 85, 16);
    private static final int DETAIL_LEVEL12_COLOR = Color.argb(178, 204, 6, 6);
    private static final int DETAIL_LEVEL13_COLOR = Color.argb(178, 141, 3, 61);
    private static final int DETAIL_LEVEL14_COLOR = Color.argb(178, 93, 1, 71);

    private boolean isSnow;
    private boolean isVisible;
    private NTOnRainfallGradationStatusChangeListener statusChangeListener;
    /**
     * Stays null until the first setSnowEdgeGap call, so the getter can return null.
     */
    private Float snowEdgeGap;

    /**
     * LinkedHashMap keeps the default keys in level order; putAll overwrites an existing key in
     * its place and appends a new key at the end.
     */
    private Map<RainfallLevel, Integer> colorMap = new LinkedHashMap<>();
    private Map<RainfallDetailLevel, Integer> detailColorMap = new LinkedHashMap<>();

    /**
     * イベントリスナー
     */
    public interface NTOnRainfallGradationStatusChangeListener {
        /**
         * ステータスが変更された場合の動作
         *
         * @param isForceUpdate データの更新を強制的に行う場合
         */
        void onChangeStatus(boolean isForceUpdate);
    }

    /**
     * Overwrites every default level key, which drops any custom color on those keys; other keys
     * already in the map stay.
     */
    private void applyDefaultColor() {
        colorMap.put(RainfallLevel.LEVEL_0, LEVEL0_COLOR);
        colorMap.put(RainfallLevel.LEVEL_1, LEVEL1_COLOR);
        colorMap.put(RainfallLevel.LEVEL_2, LEVEL2_COLOR);
        colorMap.put(RainfallLevel.LEVEL_3, LEVEL3_COLOR);
        colorMap.put(RainfallLevel.LEVEL_4, LEVEL4_COLOR);
        colorMap.put(RainfallLevel.LEVEL_5, LEVEL5_COLOR);
        colorMap.put(RainfallLevel.LEVEL_6, LEVEL6_COLOR);
    }

    private void applyDetailDefaultColor() {
        detailColorMap.put(RainfallDetailLevel.LEVEL_0, DETAIL_LEVEL0_COLOR);
        detailColorMap.put(RainfallDetailLevel.LEVEL_1, DETAIL_LEVEL1_COLOR);
        detailColorMap.put(RainfallDetailLevel.LEVEL_2, DETAIL_LEVEL2_COLOR);
        detailColorMap.put(RainfallDetailLevel.LEVEL_3, DETAIL_LEVEL3_COLOR);
        detailColorMap.put(RainfallDetailLevel.LEVEL_4, DETAIL_LEVEL4_COLOR);
        detailColorMap.put(RainfallDetailLevel.LEVEL_5, DETAIL_LEVEL5_COLOR);
        detailColorMap.put(RainfallDetailLevel.LEVEL_6, DETAIL_LEVEL6_COLOR);
        detailColorMap.put(RainfallDetailLevel.LEVEL_7, DETAIL_LEVEL7_COLOR);
        detailColorMap.put(RainfallDetailLevel.LEVEL_8, DETAIL_LEVEL8_COLOR);
        detailColorMap.put(RainfallDetailLevel.LEVEL_9, DETAIL_LEVEL9_COLOR);
        detailColorMap.put(RainfallDetailLevel.LEVEL_10, DETAIL_LEVEL10_COLOR);
        detailColorMap.put(RainfallDetailLevel.LEVEL_11, DETAIL_LEVEL11_COLOR);
        detailColorMap.put(RainfallDetailLevel.LEVEL_12, DETAIL_LEVEL12_COLOR);
        detailColorMap.put(RainfallDetailLevel.LEVEL_13, DETAIL_LEVEL13_COLOR);
        detailColorMap.put(RainfallDetailLevel.LEVEL_14, DETAIL_LEVEL14_COLOR);
    }

    /**
     * Both maps are filled before any setter or getter can run, so a getter never returns an empty
     * map.
     */
    public NTRainfallGradationCondition() {
        applyDefaultColor();
        applyDetailDefaultColor();
    }

    private void update() {
        update(false);
    }

    /**
     * Defaults are restored before the merge, so levels missing from the argument go back to the
     * default color and do not keep an earlier custom color. For example, set LEVEL_3 in one call
     * and then pass only LEVEL_5: LEVEL_3 is back to the default. An empty map restores every
     * default, and the listener is notified in both branches.
     */
    public void setColorMap(Map<RainfallLevel, Integer> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        applyDefaultColor();
        if (map.isEmpty()) {
            update();
        } else {
            colorMap.putAll(map);
            update();
        }
    }

    /**
     * Same reset-then-merge rule as setColorMap, applied to the detailed-level map.
     */
    public void setDetailColor(Map<RainfallDetailLevel, Integer> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        applyDetailDefaultColor();
        if (map.isEmpty()) {
            update();
        } else {
            detailColorMap.putAll(map);
            update();
        }
    }

    /**
     * The early return keeps the listener from being called when the value has not changed.
     */
    public void setIsVisible(boolean isVisible) {
        if (this.isVisible == isVisible) {
            return;
        }
        this.isVisible = isVisible;
        update();
    }

    public void setSnowEdge(boolean isSnow) {
        if (this.isSnow == isSnow) {
            return;
        }
        this.isSnow = isSnow;
        update();
    }

    /**
     * Because the field starts as null, the first call always stores the gap and notifies. A NaN
     * gap never equals the stored value, so passing NaN notifies on every call.
     */
    public void setSnowEdgeGap(float gap) {
        Float snowEdgeGap = this.snowEdgeGap;
        if (snowEdgeGap != null && snowEdgeGap.floatValue() == gap) {
            return;
        }
        this.snowEdgeGap = Float.valueOf(gap);
        update();
    }

    /**
     * The only caller passes false, so the listener is never asked to force an update here. With
     * no listener set, the change is stored silently.
     */
    private void update(boolean isForceUpdate) {
        NTOnRainfallGradationStatusChangeListener listener = this.statusChangeListener;
        if (listener != null) {
            listener.onChangeStatus(isForceUpdate);
        }
    }




    /**
     * Returns the backing map itself, so edits made through it change the colors without notifying
     * the listener.
     */
    public final Map<RainfallLevel, Integer> getColorMap() {
        return colorMap;
    }

    public final Map<RainfallDetailLevel, Integer> getDetailColor() {
        return detailColorMap;
    }

    public final Float getSnowEdgeGap() {
        return this.snowEdgeGap;
    }


    /**
     * Replaces any earlier listener; passing null turns notifications off.
     */
    public final void setStatusChangeListener$android_map3_inhouseRelease(NTOnRainfallGradationStatusChangeListener statusChangeListener) {
        this.statusChangeListener = statusChangeListener;
    }

    public final NTOnRainfallGradationStatusChangeListener getStatusChangeListener$android_map3_inhouseRelease() {
        return this.statusChangeListener;
    }


    public final boolean isSnowEdge() {
        return this.isSnow;
    }


    public final boolean isVisible() {
        return this.isVisible;
    }

    /**
     * Has no members besides its constructors.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
