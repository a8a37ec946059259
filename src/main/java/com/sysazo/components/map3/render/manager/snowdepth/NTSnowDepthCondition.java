package com.sysazo.components.map3.render.manager.snowdepth;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

import app.map.constant.SnowDepthLevel;

/**
 * Holds the snow depth display settings: a color per depth level, a visibility flag and a 3D flag.
 * Every setter that changes state notifies one status listener. Visibility changes pass true and
 * the other changes pass false, so the listener can tell when a full reload is needed. The color
 * map starts empty, and setColorMap first refills the defaults for all fifteen levels, then
 * overlays the given entries.
 */
public class NTSnowDepthCondition {

    /**
     * ステータス変更リスナ。
     */
    public interface NTOnSnowDepthStatusChangeListener {
        /**
         * The flag is true only when the call comes from setIsVisible.
         */
        public void onChangeStatus(boolean isVisibleChanged);
    }

    /**
     * Every default color has alpha 178 of 255, about 70% opaque, so map detail stays visible
     * beneath the snow depth colors.
     */
    private final static int LEVEL1_COLOR = Color.argb(178,190,213,232);
    private final static int LEVEL2_COLOR = Color.argb(178,149,194,232);
    private final static int LEVEL3_COLOR = Color.argb(178,111,175,229);
    private final static int LEVEL4_COLOR = Color.argb(178, 71,155,227);
    private final static int LEVEL5_COLOR = Color.argb(178, 30,175,209);
    private final static int LEVEL6_COLOR = Color.argb(178, 31,199,154);
    private final static int LEVEL7_COLOR = Color.argb(178, 58,196, 60);
    private final static int LEVEL8_COLOR = Color.argb(178,140,198, 10);
    private final static int LEVEL9_COLOR = Color.argb(178,198,198, 24);
    private final static int LEVEL10_COLOR = Color.argb(178,204,165, 32);
    private final static int LEVEL11_COLOR = Color.argb(178,222,128, 17);
    private final static int LEVEL12_COLOR = Color.argb(178,224, 85, 16);
    private final static int LEVEL13_COLOR = Color.argb(178,204, 6, 6);
    private final static int LEVEL14_COLOR = Color.argb(178,141, 3,61);
    private final static int LEVEL15_COLOR = Color.argb(178,93,1,72);

    /**
     * Stays empty until setColorMap is called, so a listener that reads it before then finds no
     * colors to apply.
     */
    private Map<SnowDepthLevel, Integer> mColorMap = new HashMap<>();

    /**
     * Both flags start false, and the setters notify only on a real change.
     */
    private boolean mIsVisible = false;
    private boolean mIs3D = false;

    private NTOnSnowDepthStatusChangeListener mStatusChangeListener;

    /**
     * Overwrites any earlier value for each of the fifteen levels.
     */
    private void applyDefaultColor() {
        mColorMap.put(SnowDepthLevel.LEVEL_1,LEVEL1_COLOR);
        mColorMap.put(SnowDepthLevel.LEVEL_2,LEVEL2_COLOR);
        mColorMap.put(SnowDepthLevel.LEVEL_3,LEVEL3_COLOR);
        mColorMap.put(SnowDepthLevel.LEVEL_4,LEVEL4_COLOR);
        mColorMap.put(SnowDepthLevel.LEVEL_5,LEVEL5_COLOR);
        mColorMap.put(SnowDepthLevel.LEVEL_6,LEVEL6_COLOR);
        mColorMap.put(SnowDepthLevel.LEVEL_7,LEVEL7_COLOR);
        mColorMap.put(SnowDepthLevel.LEVEL_8,LEVEL8_COLOR);
        mColorMap.put(SnowDepthLevel.LEVEL_9,LEVEL9_COLOR);
        mColorMap.put(SnowDepthLevel.LEVEL_10,LEVEL10_COLOR);
        mColorMap.put(SnowDepthLevel.LEVEL_11,LEVEL11_COLOR);
        mColorMap.put(SnowDepthLevel.LEVEL_12,LEVEL12_COLOR);
        mColorMap.put(SnowDepthLevel.LEVEL_13,LEVEL13_COLOR);
        mColorMap.put(SnowDepthLevel.LEVEL_14,LEVEL14_COLOR);
        mColorMap.put(SnowDepthLevel.LEVEL_15,LEVEL15_COLOR);
    }

    /**
     * 積雪の表示色を設定します。
     * 未指定の色はデフォルトの色が使用されます。
     *
     * @param color 色
     */
    public void setColorMap(final Map<SnowDepthLevel, Integer> color) {
        // Defaults are restored first, so levels set by an earlier call revert. For example, if a
        // previous call set LEVEL_3 and this call passes only LEVEL_5, LEVEL_3 is back to its
        // default afterwards.
        applyDefaultColor();
        // A null or empty map still notifies the listener, since the defaults were just written.
        if (color == null || color.isEmpty()) {
            update();
            return;
        }
        // Entries for the given levels replace the defaults; the other levels keep their default
        // colors.
        mColorMap.putAll(color);//一部差し替え
        update();
    }

    /**
     * 表示切替をおこないます。
     *
     * @param is3D trueの場合3Dモード
     */
    public void setIs3D(final boolean is3D){
        // An unchanged value returns without notifying, so repeated calls cause no redraw.
        if(mIs3D == is3D){
            return;
        }
        mIs3D = is3D;
        update();
    }

    /**
     * 積雪の表示状態を設定します。
     * @param isVisible trueの場合表示
     */
    public void setIsVisible(final boolean isVisible) {
        if (mIsVisible == isVisible) {
            return;
        }
        mIsVisible = isVisible;
        // Passes true so the listener treats this as a visibility change, not a restyle.
        update(true);
    }

    /**
     * ステータスを更新を通知します。
     */
    private void update() {
        // Changes other than visibility report false for the visible-changed
        // flag.
        update(false);
    }

    /**
     * ステータスを更新を通知します。
     * @param isVisibleChanged 表示状態の変更フラグ
     */
    private void update(boolean isVisibleChanged) {
        // With no listener set, changes are only stored and take effect when a listener reads them
        // later.
        if (mStatusChangeListener != null) {
            mStatusChangeListener.onChangeStatus(isVisibleChanged);
        }
    }

    /**
     * 表示色を取得。
     * @return 表示色
     */
    public Map<SnowDepthLevel, Integer> getColorMap() {
        // Returns the live map rather than a copy, so later setColorMap calls show through any
        // reference already handed out.
        return mColorMap;
    }

    /**
     * 3dモードか
     * @return trueの場合3Dモード
     */
    public boolean is3D(){
        return mIs3D;
    }

    /**
     * 積雪の表示状態を取得。
     * @return 表示状態
     */
    public boolean isVisible() {
        return mIsVisible;
    }

    /**
     * 状態変更リスナを設定。
     * @param listener 状態変更リスナ
     */
    public final void setStatusChangeListener(final NTOnSnowDepthStatusChangeListener listener) {
        // Only one listener is kept; a new call replaces the old one, and null detaches it.
        mStatusChangeListener = listener;
    }

}
