/*
 * Holds the drawing settings for the UV layer: a map from each UvLevel to an ARGB colour, a
 * visibility flag, and one listener. Changes are reported through that listener, which the manager
 * uses to push colours to the renderer and redraw. The colour map starts empty and is filled only
 * when setColorMap is called.
 */
package com.sysazo.components.map3.render.manager.dalvizo;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

import app.map.constant.UvLevel;

/**
 * 紫外線を描画する条件を管理するクラス。<br />
 * <br />
 * 紫外線の描画色に関する設定を行う。<br />
 */

public class NTDalviZoCondition {

    /**
     * Within this class every notification passes false, because update(boolean) is reached only
     * through update().
     */
    public interface NTOnDalviZoStatusChangeListener {
        void onChangeStatus(boolean clearCache);
    }

    /**
     * Every level uses alpha 178 of 255, about 70% opaque. The colours run from blue at level 1,
     * through yellow and orange, to red at levels 6–7, then darkening purple up to level 13.
     */
    private static final int LEVEL1_COLOR = Color.argb(178, 88, 172, 234);
    private static final int LEVEL2_COLOR = Color.argb(178, 149, 194, 232);
    private static final int LEVEL3_COLOR = Color.argb(178, 226, 196, 35);
    private static final int LEVEL4_COLOR = Color.argb(178, 226, 181, 32);
    private static final int LEVEL5_COLOR = Color.argb(178, 226, 167, 33);
    private static final int LEVEL6_COLOR = Color.argb(178, 214, 82, 34);
    private static final int LEVEL7_COLOR = Color.argb(178, 214, 34, 34);
    private static final int LEVEL8_COLOR = Color.argb(178, 194, 34, 214);
    private static final int LEVEL9_COLOR = Color.argb(178, 163, 28, 180);
    private static final int LEVEL10_COLOR = Color.argb(178, 131, 17, 145);
    private static final int LEVEL11_COLOR = Color.argb(178, 89, 17, 136);
    private static final int LEVEL12_COLOR = Color.argb(178, 69, 7, 110);
    private static final int LEVEL13_COLOR = Color.argb(178, 36, 2, 56);

    /**
     * Stays empty until setColorMap runs, because applyDefaultColor is called from nowhere else.
     */
    private Map<UvLevel, Integer> mColorMap = new HashMap<UvLevel, Integer>();
    private NTOnDalviZoStatusChangeListener mStatusChangeListener;
    /**
     * Starts hidden, so the manager draws nothing until setIsVisible(true) is called.
     */
    private boolean mIsVisible = false;

    /**
     * デフォルトの色を適用する。
     */
    private void applyDefaultColor() {
        mColorMap.put(UvLevel.LEVEL_1, LEVEL1_COLOR);
        mColorMap.put(UvLevel.LEVEL_2, LEVEL2_COLOR);
        mColorMap.put(UvLevel.LEVEL_3, LEVEL3_COLOR);
        mColorMap.put(UvLevel.LEVEL_4, LEVEL4_COLOR);
        mColorMap.put(UvLevel.LEVEL_5, LEVEL5_COLOR);
        mColorMap.put(UvLevel.LEVEL_6, LEVEL6_COLOR);
        mColorMap.put(UvLevel.LEVEL_7, LEVEL7_COLOR);
        mColorMap.put(UvLevel.LEVEL_8, LEVEL8_COLOR);
        mColorMap.put(UvLevel.LEVEL_9, LEVEL9_COLOR);
        mColorMap.put(UvLevel.LEVEL_10, LEVEL10_COLOR);
        mColorMap.put(UvLevel.LEVEL_11, LEVEL11_COLOR);
        mColorMap.put(UvLevel.LEVEL_12, LEVEL12_COLOR);
        mColorMap.put(UvLevel.LEVEL_13, LEVEL13_COLOR);
    }

    /**
     * Status notifications from this class never ask the listener to clear its caches.
     */
    private void update() {
        update(false);
    }

    /**
     * 「紫外線レベルを表す」値と「描画色」のマップの設定を行う。<br>
     * 第1引数が紫外線レベルを表す値、第2引数が描画色。
     * 
     * @param colorMap マップ
     */
    public void setColorMap(Map<UvLevel, Integer> colorMap) {
        // Defaults are re-applied before merging, so any level the caller leaves out goes back to
        // its default colour rather than keeping an earlier custom one. For example, a map holding
        // only LEVEL_3 gives 12 defaults plus the custom LEVEL_3.
        applyDefaultColor();
        // A null or empty argument leaves only the defaults; both branches notify the listener.
        if (colorMap != null && !colorMap.isEmpty()) {
            mColorMap.putAll(colorMap);
            update();
        } else {
            update();
        }
    }

    /**
     * 表示・非表示を設定する。
     * 
     * @param isVisible true:表示 false:非表示
     */
    public void setIsVisible(boolean isVisible) {
        // A repeated value returns early, so listeners only hear about real changes.
        if (mIsVisible == isVisible) {
            return;
        }
        mIsVisible = isVisible;
        update();
    }

    /**
     * Without a listener the change is still recorded but nobody is told. The manager reads the
     * colours again when it attaches its listener.
     */
    private void update(boolean clearCache) {
        if (mStatusChangeListener != null) {
            mStatusChangeListener.onChangeStatus(clearCache);
        }
    }

    /**
     * 描画色のマップを取得する。<br>
     * 第1引数が紫外線レベルを表す値、第2引数が描画色。
     * 
     * @return マップ
     */
    public Map<UvLevel, Integer> getColorMap() {
        // Returns the internal map itself, so edits made by a caller change what the next
        // notification applies.
        return mColorMap;
    }

    /**
     * 表示・非表示の状態を取得する。<br>
     * 
     * @return true:表示 false:非表示
     */
    public boolean isVisible() {
        return mIsVisible;
    }

    /**
     * 状態が変化された際のリスナーを設定する。
     *
     * @param listener リスナー
     */
    public final void setStatusChangeListener(NTOnDalviZoStatusChangeListener listener) {
        // The manager sets this when the condition is attached and resets it to null when the
        // condition is replaced.
        mStatusChangeListener = listener;
    }
}
