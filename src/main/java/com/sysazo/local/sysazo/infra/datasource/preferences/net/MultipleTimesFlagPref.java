/*
 * Keeps one integer count per PromotionType in the "multiple_times_flag" file, keyed by
 * CommonUtils.getPromptCountKey. apply stores a count and fetch reads it back, falling back to a
 * default when nothing is stored.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences.net;

import android.content.SharedPreferences;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.KotprefPreferences;

import promotion.PromotionType;

import app.schedule.api.ScheduleSyncer;

import app.map.layer.CommonUtils;

public final class MultipleTimesFlagPref extends KotprefModel implements ScheduleSyncer {
    public static final MultipleTimesFlagPref INSTANCE = new MultipleTimesFlagPref();
    public static final String preferenceName;

    static {
        preferenceName = "multiple_times_flag";
    }

    private MultipleTimesFlagPref() {
        super();
    }

    @Override
    public final String getKotprefName() {
        return preferenceName;
    }

    @Override
    public final void apply(PromotionType promotionType, int count) {
        // Writes through SharedPreferences apply, so fetch sees the new count at once while the
        // disk write runs in the background.
        SharedPreferences.Editor edit = getPreferences().edit();
        String promptCountKey = CommonUtils.getPromptCountKey(promotionType);
        ((KotprefPreferences.KotprefEditor) edit).putInt(promptCountKey, count).apply();
    }

    @Override
    public final Object fetch(PromotionType promotionType) {
        int ordinal = promotionType.ordinal();
        // Types with ordinals 4 to 6 default to 15, all others to 0
        return getPreferences().getInt(CommonUtils.getPromptCountKey(promotionType), (ordinal == 4 || ordinal == 5 || ordinal == 6) ? 15 : 0);
    }
}
