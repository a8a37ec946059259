/*
 * Holds the display settings for the thunder-cloud overlay: visibility, a 3D switch and a color
 * for each ForecastLevel. It reports changes to a single registered listener. The visibility and
 * 3D setters notify only when the value actually flips, while setColorMap always notifies.
 * NTThunderManager registers itself as that listener and pushes these settings into its renderer.
 */
package com.sysazo.components.map3.render.manager.thunder;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

import app.map.constant.ForecastLevel;

public class NTThunderCondition {

    /**
     * Default level colors are semi-transparent, with alpha 100 of 255.
     */
    private static final int LEVEL1_COLOR = Color.argb(100, 0, 213, 0);
    private static final int LEVEL2_COLOR = Color.argb(100, 255, 255, 0);
    private static final int LEVEL3_COLOR = Color.argb(100, 255, 150, 0);
    private static final int LEVEL4_COLOR = Color.argb(100, 255, 0, 0);

    /**
     * 雷雲のステータス変更時のリスナー.
     */
    public interface NTOnThunderStatusChangeListener {
        /**
         * ステータス変更時に呼び出されます.
         *
         * @param forceDraw trueの場合はキャッシュを削除してから描画します
         */
        void onChangeStatus(boolean forceDraw);
    }

    /**
     * Holds the four defaults from construction on. getColorMap returns this same map, so edits
     * made through it take effect without any notification.
     */
    private Map<ForecastLevel, Integer> mColorMap = new HashMap<>();
    private boolean mIsVisible = false;

    private boolean mIs3D = false;

    private NTOnThunderStatusChangeListener mStatusChangeListener;

    public NTThunderCondition() {
        applyDefaultColor();
    }

    private void applyDefaultColor() {
        mColorMap.put(ForecastLevel.LEVEL_1, LEVEL1_COLOR);
        mColorMap.put(ForecastLevel.LEVEL_2, LEVEL2_COLOR);
        mColorMap.put(ForecastLevel.LEVEL_3, LEVEL3_COLOR);
        mColorMap.put(ForecastLevel.LEVEL_4, LEVEL4_COLOR);
    }

    private void update() {
        update(false);
    }

    /**
     * With no listener registered, the new value is only stored. forceDraw is passed through
     * unchanged.
     */
    private void update(boolean forceDraw) {
        if (mStatusChangeListener != null) {
            mStatusChangeListener.onChangeStatus(forceDraw);
        }
    }

    /**
     * 雷雲情報の色を設定します.
     *
     * @param colorMap 雷雲情報の色マップ
     */
    public void setColorMap(Map<ForecastLevel, Integer> colorMap) {
        // Defaults are restored first so that levels absent from the argument fall back. For
        // example, passing only LEVEL_3 keeps LEVEL_1, 2 and 4 at their defaults. A null or empty
        // map restores all four defaults and still notifies.
        applyDefaultColor();
        if (colorMap != null && !colorMap.isEmpty()) {
            mColorMap.putAll(colorMap);
            update();
        } else {
            update();
        }
    }

    /**
     * 雷雲情報の色を取得します.
     *
     * @return 雷雲情報の色マップ
     */
    public Map<ForecastLevel, Integer> getColorMap() {
        return mColorMap;
    }

    /**
     * 雷雲を3D表示するかを切り替えます.
     *
     * @param is3D 3D表示するかどうか
     */
    public void setIs3D(boolean is3D) {
        // Equal values return early, so repeated calls cause no redraw.
        if (mIs3D == is3D) {
            return;
        }
        mIs3D = is3D;
        update();
    }

    /**
     * 雷雲を3D表示するかを取得します.
     *
     * @return 3D表示設定
     */
    public boolean is3D() {
        return mIs3D;
    }

    /**
     * 雷雲表示を切り替えます.
     *
     * @param isVisible 表示するかどうか
     */
    public void setIsVisible(boolean isVisible) {
        if (mIsVisible == isVisible) {
            return;
        }
        mIsVisible = isVisible;
        update();
    }

    /**
     * 雷雲情報の表示/非表示を取得します.
     *
     * @return 表示/非表示
     */
    public boolean isVisible() {
        return mIsVisible;
    }

    /**
     * Only one listener is kept. Null detaches it, as NTThunderManager does when it swaps
     * conditions.
     */
    public void setStatusChangeListener(NTOnThunderStatusChangeListener statusChangeListener) {
        mStatusChangeListener = statusChangeListener;
    }
}
