package com.sysazo.components.map3.options.access.loader.common.value.annotation;

import java.util.Objects;

/**
 * 注記の取得キー: language of the annotations, whether the default language may stand in when the
 * language is missing, and whether worldwide annotations are requested.
 */
public final class NTMapAnnotationKey {

    private static final String DEFAULT_LANGUAGE = "ja";

    private final String mLang;

    private final boolean mPreferDefault;

    private final boolean mWorldwideEnable;

    public NTMapAnnotationKey(String lang, boolean preferDefault, boolean worldwideEnable) {
        mLang = lang;
        mPreferDefault = preferDefault;
        mWorldwideEnable = worldwideEnable;
    }

    /**
     * A key for the language alone: the default language may stand in and worldwide annotations
     * are not requested.
     */
    public NTMapAnnotationKey(String lang) {
        this(lang, true, false);
    }

    public static NTMapAnnotationKey createDefaultKey() {
        return new NTMapAnnotationKey(DEFAULT_LANGUAGE);
    }

    public String getLang() {
        return mLang;
    }

    public boolean isPreferDefault() {
        return mPreferDefault;
    }

    public boolean isWorldwideEnable() {
        return mWorldwideEnable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NTMapAnnotationKey)) {
            return false;
        }
        NTMapAnnotationKey key = (NTMapAnnotationKey) o;
        return mPreferDefault == key.mPreferDefault
                && mWorldwideEnable == key.mWorldwideEnable
                && Objects.equals(mLang, key.mLang);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mLang, mPreferDefault, mWorldwideEnable);
    }
}
