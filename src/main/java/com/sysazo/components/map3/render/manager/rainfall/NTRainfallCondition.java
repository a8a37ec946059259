/*
 * Holds the rainfall display settings (two legend color tables, visibility, 3D and snow-edge
 * flags) and reports each change to one registered listener. Every setter ends in update(), which
 * forwards cacheClear=false to the listener when one is set. The boolean setters skip the
 * notification when the value is unchanged. The color setters always reset their table to the
 * defaults first and always notify. Both maps stay empty until their setter is first called, and
 * the getters hand out the live maps.
 */
package com.sysazo.components.map3.render.manager.rainfall;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

import app.map.constant.RainfallDetailLevel;
import app.map.constant.RainfallLevel;

/**
 * 表示設定を保持するクラス
 */
public class NTRainfallCondition {

    /**
     * Every legend color uses alpha 178 of 255, about 70% opaque, so the map stays visible beneath
     * the overlay; these six fill the RainfallLevel table.
     */
    private static final int LEVEL1_COLOR = Color.argb(178, 160, 210, 255);
    private static final int LEVEL2_COLOR = Color.argb(178, 35, 140, 255);
    private static final int LEVEL3_COLOR = Color.argb(178, 0, 65, 255);
    private static final int LEVEL4_COLOR = Color.argb(178, 250, 245, 0);
    private static final int LEVEL5_COLOR = Color.argb(178, 255, 155, 0);
    private static final int LEVEL6_COLOR = Color.argb(178, 255, 40, 0);
    /**
     * Fourteen colors for the detail legend, one per RainfallDetailLevel, with the same alpha 178.
     */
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

    /**
     * Only one listener is kept, and while it is null every change goes unreported.
     */
    private NTOnRainfallStatusChangeListener mStatusChangeListener;

    /**
     * HashMap, so the order in which the manager walks these entries to push colors is
     * unspecified.
     */
    private Map<RainfallLevel, Integer> mColorMap = new HashMap<>();
    private Map<RainfallDetailLevel, Integer> mDetailColor = new HashMap<>();
    private boolean mIsVisible = false;
    private boolean mIs3D = false;
    private boolean mIsSnow = false;

    /**
     * 内部変更通知リスナ
     */
    public interface NTOnRainfallStatusChangeListener {

        /**
         * 表示設定が変わった際に呼ばれる
         */
        void onChangeStatus(boolean cacheClear);
    }

    /**
     * Overwrites exactly the six default keys, so any other RainfallLevel entries already in the
     * map are kept.
     */
    private void applyDefaultColor() {
        mColorMap.put(RainfallLevel.LEVEL_1, NTRainfallCondition.LEVEL1_COLOR);
        mColorMap.put(RainfallLevel.LEVEL_2, NTRainfallCondition.LEVEL2_COLOR);
        mColorMap.put(RainfallLevel.LEVEL_3, NTRainfallCondition.LEVEL3_COLOR);
        mColorMap.put(RainfallLevel.LEVEL_4, NTRainfallCondition.LEVEL4_COLOR);
        mColorMap.put(RainfallLevel.LEVEL_5, NTRainfallCondition.LEVEL5_COLOR);
        mColorMap.put(RainfallLevel.LEVEL_6, NTRainfallCondition.LEVEL6_COLOR);
    }

    private void applyDetailDefaultColor() {
        mDetailColor.put(RainfallDetailLevel.LEVEL_1, NTRainfallCondition.DETAIL_LEVEL1_COLOR);
        mDetailColor.put(RainfallDetailLevel.LEVEL_2, NTRainfallCondition.DETAIL_LEVEL2_COLOR);
        mDetailColor.put(RainfallDetailLevel.LEVEL_3, NTRainfallCondition.DETAIL_LEVEL3_COLOR);
        mDetailColor.put(RainfallDetailLevel.LEVEL_4, NTRainfallCondition.DETAIL_LEVEL4_COLOR);
        mDetailColor.put(RainfallDetailLevel.LEVEL_5, NTRainfallCondition.DETAIL_LEVEL5_COLOR);
        mDetailColor.put(RainfallDetailLevel.LEVEL_6, NTRainfallCondition.DETAIL_LEVEL6_COLOR);
        mDetailColor.put(RainfallDetailLevel.LEVEL_7, NTRainfallCondition.DETAIL_LEVEL7_COLOR);
        mDetailColor.put(RainfallDetailLevel.LEVEL_8, NTRainfallCondition.DETAIL_LEVEL8_COLOR);
        mDetailColor.put(RainfallDetailLevel.LEVEL_9, NTRainfallCondition.DETAIL_LEVEL9_COLOR);
        mDetailColor.put(RainfallDetailLevel.LEVEL_10, NTRainfallCondition.DETAIL_LEVEL10_COLOR);
        mDetailColor.put(RainfallDetailLevel.LEVEL_11, NTRainfallCondition.DETAIL_LEVEL11_COLOR);
        mDetailColor.put(RainfallDetailLevel.LEVEL_12, NTRainfallCondition.DETAIL_LEVEL12_COLOR);
        mDetailColor.put(RainfallDetailLevel.LEVEL_13, NTRainfallCondition.DETAIL_LEVEL13_COLOR);
        mDetailColor.put(RainfallDetailLevel.LEVEL_14, NTRainfallCondition.DETAIL_LEVEL14_COLOR);
    }

    private void update() {
        update(false);
    }

    /**
     * 凡例の色の設定を行う.<br>
     * {@link RainfallLevel}に対応した色を変更することが出来ます.
     * {@link RainfallLevel}にない色を設定しても何も起こりません.
     *
     * @param colorMap 凡例の色一覧
     */
    public void setColorMap(Map<RainfallLevel, Integer> colorMap) {
        // Defaults are restored before merging, so a level left out of colorMap reverts rather
        // than keeping an earlier custom color: setting {LEVEL_2: c1} and then {LEVEL_5: c2}
        // leaves LEVEL_2 back at LEVEL2_COLOR.
        applyDefaultColor();
        // A null or empty map just restores the defaults and still notifies.
        if (colorMap == null || colorMap.isEmpty()) {
            update();
        } else {
            // Caller values replace defaults key by key.
            mColorMap.putAll(colorMap);
            update();
        }
    }

    /**
     * 詳細凡例の色の設定を行う.<br>
     * {@link RainfallDetailLevel}に対応した色を変更することが出来ます.
     * {@link RainfallDetailLevel}にない色を設定しても何も起こりません.
     *
     * @param colorMap 詳細凡例の色一覧
     */
    public void setDetailColorMap(Map<RainfallDetailLevel, Integer> colorMap) {
        // Same reset-then-merge rule as setColorMap, applied to the fourteen detail levels.
        applyDetailDefaultColor();
        if (colorMap == null || colorMap.isEmpty()) {
            update();
        } else {
            mDetailColor.putAll(colorMap);
            update();
        }
    }

    /**
     * 降雨情報の3D表示を設定する.
     *
     * @param is3D true:3D表示
     */
    public void setIs3D(boolean is3D) {
        // The early return keeps redundant calls from triggering a listener round trip.
        if (mIs3D == is3D) return;
        mIs3D = is3D;
        update();
    }

    /**
     * 降雨情報の表示・非表示の設定を行う.
     *
     * @param visible true:表示
     */
    public void setIsVisible(boolean visible) {
        // Unchanged visibility sends no notification.
        if (mIsVisible == visible) return;
        mIsVisible = visible;
        update();
    }

    /**
     * 雪の境界線の表示を行うか設定する.
     *
     * @param snow true:表示
     */
    public void setSnowEdge(boolean snow) {
        // Unchanged snow-edge setting sends no notification.
        if (mIsSnow == snow) return;
        mIsSnow = snow;
        update();
    }

    /**
     * Within this class cacheClear is always false, because every setter goes through update().
     */
    private void update(boolean cacheClear) {
        if (mStatusChangeListener != null) {
            mStatusChangeListener.onChangeStatus(cacheClear);
        }
    }

    /**
     * 凡例の色一覧を取得する.
     *
     * @return 凡例の色一覧
     */
    public Map<RainfallLevel, Integer> getColorMap() {
        // The live map is returned, so editing it changes colors without any notification until
        // the next setter call.
        return mColorMap;
    }

    /**
     * 詳細凡例の色一覧を取得する.
     *
     * @return 詳細凡例の色一覧
     */
    public Map<RainfallDetailLevel, Integer> getDetailColor() {
        return mDetailColor;
    }

    /**
     * 表示が3Dかどうか.
     *
     * @return true:3D表示
     */
    public boolean is3D() {
        return mIs3D;
    }

    /**
     * 降雨情報の境界線が表示するかどうか.
     *
     * @return true:表示
     */
    public boolean isSnowEdge() {
        return mIsSnow;
    }

    /**
     * 表示しているかどうか.
     *
     * @return true:表示中
     */
    public boolean isVisible() {
        return mIsVisible;
    }

    /**
     * 表示設定のステータス変更リスナを登録する.
     * <P><font color="#c00000">このメソッドはSDK内部で使用するため利用しないでください.</font></P>
     *
     * @param l {@link NTOnRainfallStatusChangeListener}
     */
    public final void setStatusChangeListener(NTOnRainfallStatusChangeListener l) {
        // Replaces any earlier listener. The manager passes null here when it lets go of this
        // condition.
        mStatusChangeListener = l;
    }

}
