package app.settings3;

import app.map.layer.CommonUtils;

import appeal.AppealType;

import matching.ItemMatcher;

/**
 * Resolves the setting named by appeal.label, trying the primary source first and then the
 * fallback.
 */
public final class FlagSettingReader implements ItemMatcher {
    @Override
    public final boolean matches(AppealType appeal) {
        // Remote Config resolves the key from the activated configs first, then the defaults;
        // a key matching neither boolean pattern in either gives false.
        return CommonUtils.getSharedInstance().getBoolean(appeal.label);
    }

    @Override
    public final String getLabel(AppealType appeal) {
        // The activated value, else the default, else "".
        return CommonUtils.getSharedInstance().getString(appeal.label);
    }
}
