package com.sysazo.components.map3.options.access.loader.common.value.map;

/**
 * 地図データのリクエストキー: whether worldwide map data is requested in addition to the
 * domestic data. Two keys are equal when the flag is equal.
 */
public final class NTMapRequestKey {
    private final boolean worldwideEnable;

    public NTMapRequestKey(boolean worldwideEnable) {
        this.worldwideEnable = worldwideEnable;
    }

    /**
     * The default key requests domestic data only.
     */
    public static NTMapRequestKey createDefaultKey() {
        return new NTMapRequestKey(false);
    }

    public boolean isWorldwideEnable() {
        return worldwideEnable;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NTMapRequestKey && ((NTMapRequestKey) other).worldwideEnable == worldwideEnable;
    }

    @Override
    public int hashCode() {
        return worldwideEnable ? 1 : 0;
    }
}
