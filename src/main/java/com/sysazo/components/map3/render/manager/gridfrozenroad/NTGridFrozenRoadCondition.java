/*
 * Holds the display settings for the frozen-road layer: a visibility flag and one color per snow
 * quality, with defaults filled in at construction. Setters that change state notify one optional
 * listener. The callback always gets false for the date-changed flag, because the only path that
 * notifies passes false. getColorMap returns the live internal map, so callers see later changes
 * and can alter it directly.
 */
package com.sysazo.components.map3.render.manager.gridfrozenroad;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

import app.map.constant.SnowQuality;

/**
 * 凍結路情報設定用クラス.
 */
public class NTGridFrozenRoadCondition {

    /**
     * Alpha 0 makes fine weather fully transparent, so those cells draw nothing.
     */
    private static final int FINE_COLOR = Color.argb(0, 0, 0, 0); // 晴れ・・・非表示
    /**
     * Alpha 204 of 255 gives 80% opacity, the same for each visible condition color.
     */
    private static final int SHERBET_COLOR = Color.argb(204, 226, 167, 33); // シャーベット
    private static final int FROZEN_COLOR = Color.argb(204, 214, 34, 34); // 凍結
    private static final int COMPACTED_SNOW_COLOR = Color.argb(204, 131, 17, 145); // 圧雪

    /* NTOnGridFrozenRoadStatusChangeListener */
    private NTOnGridFrozenRoadStatusChangeListener mStatusChangeListener;

    /* 地図上に描画する色のMap */
    private Map<SnowQuality, Integer> mColorMap = new HashMap<>();

    /* 可視状態かどうか */
    private boolean mIsVisible = false;

    /**
     * Construct.
     */
    public NTGridFrozenRoadCondition() {
        applyDefaultColor();
    }

    /**
     * デフォルトの色をセットアップする.
     */
    private void applyDefaultColor(){
    	mColorMap.put(SnowQuality.FINE, FINE_COLOR);
    	mColorMap.put(SnowQuality.SHERBET, SHERBET_COLOR);
    	mColorMap.put(SnowQuality.FROZEN, FROZEN_COLOR);
    	mColorMap.put(SnowQuality.COMPACTED_SNOW, COMPACTED_SNOW_COLOR);
    }
    
    /**
     * 状態変化をリスナーで通知する.
     */
    private void update() {
        update(false);
    }

    /**
     * 状態変化をリスナーで通知する.
     *
     * @param hasChangedDate 日付が変更されたかどうか
     */
    private void update(boolean hasChangedDate) {
        if (mStatusChangeListener != null) {
            mStatusChangeListener.onChangeStatus(hasChangedDate);
        }
    }

    /**
     * 地図上に描画する色のMapを設定する.
     *
     * @param colorMap {@link Map}
     */
	public void setColorMap(Map<SnowQuality, Integer> colorMap) {
		// Defaults are restored first, so a key missing from the new map reverts to its default
		// color rather than keeping an earlier custom one.
		applyDefaultColor();
		// A null or empty map still notifies, leaving only the defaults in place.
		if (colorMap == null || colorMap.isEmpty()) {
			update();
			return;
		}
		mColorMap.putAll(colorMap);
		update();
	}

    /**
     * 地図上に描画する色のMapを取得する.
     *
     * @return {@link Map}
     */
	public Map<SnowQuality, Integer> getColorMap() {
		return mColorMap;
	}
	
    /**
     * 凍結路情報を表示/非表示にする.
     *
     * @param isVisible 可視状態ならtrue, 非可視状態ならfalse
     */
    public void setIsVisible(boolean isVisible) {
        // Setting the same value again does nothing and sends no notification.
        if (mIsVisible == isVisible) {
            return;
        }
        mIsVisible = isVisible;
        update();
    }

    /**
     * 凍結路情報を表示状態かどうかを取得する.
     *
     * @return 可視状態ならtrue, 非可視状態ならfalse
     */
    public boolean isVisible() {
        return mIsVisible;
    }

    public final void setStatusChangeListener(NTOnGridFrozenRoadStatusChangeListener listener) {
        mStatusChangeListener = listener;
    }

    /**
     * 凍結路情報の状態変化を通知するリスナー.
     */
    public interface NTOnGridFrozenRoadStatusChangeListener {
        /**
         * 状態変化.
         *
         * @param hasChangedDate 日付が変更されたかどうか
         */
        void onChangeStatus(boolean hasChangedDate);
    }
}
