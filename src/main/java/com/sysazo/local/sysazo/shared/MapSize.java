/*
 * Map sizes for wear navigation, each pairing a stored int value with a map zoom level and a
 * summary string resource. from() turns the stored int back into a constant.
 */
package com.sysazo.local.sysazo.shared;

import android.content.Context;

import com.sysazo.local.sysazo.R;

/**
 * ウェアラブル側ナビでの地図サイズの定数
 */
public enum MapSize {
    NORMAL(1, 16.5F, R.string.wear_setting_map_size_normal),
    ZOOM_IN(2, 17, R.string.wear_setting_map_size_zoom_in);

    private final float mZoomLevel;
    private final int mValue;
    private int mDescriptionTextId;

    MapSize(int value, float level, int titleTextId) {
        mZoomLevel = level;
        mValue = value;
        mDescriptionTextId = titleTextId;
    }

    public float getZoomLevel() {
        return mZoomLevel;
    }

    public int getValue() {
        return mValue;
    }

    public String getSummaryText(Context context) {
        return context.getString(mDescriptionTextId);
    }

    /**
     * Scans every constant for a matching value and falls back to NORMAL when none matches, e.g.
     * from(2) gives ZOOM_IN but from(0) or from(7) gives NORMAL.
     */
    public static MapSize from(int value) {
        for(MapSize mapSize : MapSize.values()) {
            if(value == mapSize.mValue) {
                return mapSize;
            }
        }
        return NORMAL;
    }
}
