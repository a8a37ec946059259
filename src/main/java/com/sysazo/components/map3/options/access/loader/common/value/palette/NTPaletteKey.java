/*
 * Value key for a palette request; keys with equal density, language, name and worldwide flag are
 * equal and hash alike, so they can index a hashed map.
 */
package com.sysazo.components.map3.options.access.loader.common.value.palette;

import android.text.TextUtils;

import java.util.Objects;

/**
 * パレットの取得キー: display density, language, palette name and whether worldwide palettes are
 * requested. With no palette name, the server's default palette is preferred.
 */
public final class NTPaletteKey {

    /**
     * createDefaultKey uses these with no name and worldwide off, so the default key has density
     * 1.0, language "ja" and isPreferDefault true.
     */
    private static final float DEFAULT_DENSITY = 1.0f;
    private static final String DEFAULT_LANGUAGE = "ja";

    private final float mDensity;
    private final String mLang;
    private final String mName;
    private final boolean mWorldwideEnable;

    public NTPaletteKey(float density, String lang, String name, boolean worldwideEnable) {
        mDensity = density;
        mLang = lang;
        mName = name;
        mWorldwideEnable = worldwideEnable;
    }

    public static NTPaletteKey createDefaultKey() {
        return new NTPaletteKey(DEFAULT_DENSITY, DEFAULT_LANGUAGE, null, false);
    }

    public float getDensity() {
        return mDensity;
    }

    public String getLang() {
        return mLang;
    }

    public String getName() {
        return mName;
    }

    public boolean isWorldwideEnable() {
        return mWorldwideEnable;
    }

    /**
     * True for both a null and an empty name, so two such keys both prefer the default yet are not
     * equal, because equals compares the names with Objects.equals.
     */
    public boolean isPreferDefault() {
        return TextUtils.isEmpty(mName);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NTPaletteKey)) {
            return false;
        }
        NTPaletteKey key = (NTPaletteKey) o;
        // Float.compare is used rather than ==, so NaN densities match each other while 0.0f and
        // -0.0f do not.
        return Float.compare(mDensity, key.mDensity) == 0
                && mWorldwideEnable == key.mWorldwideEnable
                && Objects.equals(mLang, key.mLang)
                && Objects.equals(mName, key.mName);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mDensity, mLang, mName, mWorldwideEnable);
    }
}
