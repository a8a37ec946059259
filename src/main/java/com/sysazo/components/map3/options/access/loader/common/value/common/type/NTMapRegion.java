package com.sysazo.components.map3.options.access.loader.common.value.common.type;

import androidx.annotation.NonNull;

/**
 * A map region named by its region string (the palette and vector data are split by region).
 * Two regions are equal when their names are equal, so a region can key maps and sets.
 */
public final class NTMapRegion {

    private static final String DEFAULT_REGION = "default";
    private static final String EMPTY_REGION = "";
    private static final String WORLDWIDE_REGION = "worldwide";

    public static final NTMapRegion DEFAULT = createDefaultRegion();

    private final String mRegion;

    public NTMapRegion(String region) {
        mRegion = region == null ? EMPTY_REGION : region;
    }

    public static NTMapRegion createDefaultRegion() {
        return new NTMapRegion(DEFAULT_REGION);
    }

    public static NTMapRegion createEmptyRegion() {
        return new NTMapRegion(EMPTY_REGION);
    }

    public static NTMapRegion createWorldwideRegion() {
        return new NTMapRegion(WORLDWIDE_REGION);
    }

    public String getRegion() {
        return mRegion;
    }

    public boolean isDefault() {
        return DEFAULT_REGION.equals(mRegion);
    }

    public boolean isEmpty() {
        return mRegion.isEmpty();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NTMapRegion)) {
            return false;
        }
        return mRegion.equals(((NTMapRegion) o).mRegion);
    }

    @Override
    public int hashCode() {
        return mRegion.hashCode();
    }

    @NonNull
    @Override
    public String toString() {
        return mRegion;
    }
}
