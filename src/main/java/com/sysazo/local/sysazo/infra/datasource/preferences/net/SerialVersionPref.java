/*
 * Tracks two version strings per NewsFeature in the "serial_version" file: a latest version and a
 * used version. find and remove read and write "news_latest_version", while findAll and rename
 * read and write "news_used_version". Each method first looks the feature up in WhenMappings. Only
 * NEWS maps to 1, so any other feature throws NoWhenBranchMatchedException.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences.net;

import android.content.SharedPreferences;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.KotprefPreferences;


import promotion.NewsFeature;

import app.schedule.api.ScheduleUpdater;

import kotlin.NoWhenBranchMatchedException;

public final class SerialVersionPref extends KotprefModel implements ScheduleUpdater {
    public static final SerialVersionPref INSTANCE = new SerialVersionPref();
    public static final String preferenceName;

    static {
        preferenceName = "serial_version";
    }

    private SerialVersionPref() {
        super();
    }

    @Override
    public final String getKotprefName() {
        return preferenceName;
    }

    @Override
    public final Object find(NewsFeature newsFeature) {
        SharedPreferences holder = getPreferences();
        if (WhenMappings.$EnumSwitchMapping$0[newsFeature.ordinal()] == 1) {
            // Returns null, not an empty string, when no latest version has been stored.
            return holder.getString("news_latest_version", null);
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final Object findAll(NewsFeature newsFeature) {
        SharedPreferences holder = getPreferences();
        if (WhenMappings.$EnumSwitchMapping$0[newsFeature.ordinal()] == 1) {
            // Null here likewise means no used version has been recorded yet.
            return holder.getString("news_used_version", null);
        }
        throw new NoWhenBranchMatchedException();
    }

    @Override
    public final void remove(NewsFeature newsFeature, String latestVersion) {
        SharedPreferences.Editor edit = getPreferences().edit();
        // The check comes after edit() but before any put, so an unsupported feature writes
        // nothing.
        if (WhenMappings.$EnumSwitchMapping$0[newsFeature.ordinal()] != 1) {
            throw new NoWhenBranchMatchedException();
        }
        ((KotprefPreferences.KotprefEditor) edit).putString("news_latest_version", latestVersion).apply();
    }

    @Override
    public final void rename(NewsFeature newsFeature, String usedSerial) {
        SharedPreferences.Editor edit = getPreferences().edit();
        if (WhenMappings.$EnumSwitchMapping$0[newsFeature.ordinal()] != 1) {
            throw new NoWhenBranchMatchedException();
        }
        ((KotprefPreferences.KotprefEditor) edit).putString("news_used_version", usedSerial).apply();
    }

    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // The array is sized by the current enum length, so every ordinal is a valid index.
            // Constants other than NEWS keep the array's 0 and fail every switch above.
            int[] newsFeatures = new int[NewsFeature.values().length];
            newsFeatures[NewsFeature.NEWS.ordinal()] = 1;
            $EnumSwitchMapping$0 = newsFeatures;
        }
    }
}
