package app.settings3;

import app.map.layer.CommonUtils;

import appeal.AppealType;

import matching.ItemMatcher;

import state.SharedState;

import store.SettingStore;

/**
 * Resolves the setting named by appeal.label, trying the primary source first and then the
 * fallback.
 */
public final class FlagSettingReader implements ItemMatcher {
    @Override
    public final boolean matches2(AppealType appeal) {
        SharedState shared = CommonUtils.getSharedInstance();
        String key = appeal.label;

        SettingStore store = shared.settings;

        // Values taken from the primary source are recorded through write(); fallback values are not.
        String rawPrimary = SettingStore.readRaw(store.primary, key);
        if (rawPrimary != null) {
            // A primary value that matches neither pattern is not reported here; it falls through
            // to the fallback lookup.
            if (SettingStore.truePattern.matcher(rawPrimary).matches()) {
                store.write(key, SettingStore.currentStamp(store.primary));
                return true;
            }
            if (SettingStore.falsePattern.matcher(rawPrimary).matches()) {
                store.write(key, SettingStore.currentStamp(store.primary));
                return false;
            }
        }

        String rawFallback = SettingStore.readRaw(store.fallback, key);
        if (rawFallback != null) {
            if (SettingStore.truePattern.matcher(rawFallback).matches()) {
                return true;
            }
            if (SettingStore.falsePattern.matcher(rawFallback).matches()) {
                return false;
            }
        }

        // Reached only when neither source holds a value matching either pattern; after reporting,
        // false is returned.
        SettingStore.reportMismatch(key, "Boolean");
        return false;
    }

    @Override
    public final String getLabel(AppealType appeal) {
        SharedState shared = CommonUtils.getSharedInstance();
        String key = appeal.label;

        SettingStore store = shared.settings;

        String raw = SettingStore.readRaw(store.primary, key);
        // Any non-null primary value is returned as it is; only a primary hit is recorded through
        // write().
        if (raw != null) {
            store.write(key, SettingStore.currentStamp(store.primary));
        } else {
            raw = SettingStore.readRaw(store.fallback, key);
            if (raw == null) {
                SettingStore.reportMismatch(key, "String");
                return "";
            }
        }
        return raw;
    }
}
