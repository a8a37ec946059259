/*
 * Wraps one mesh's elevation bytes, kept by reference as passed, with no copy or check.
 */
package com.sysazo.components.map3.options.access.loader.common.value.elevation;

/**
 * 1メッシュ分の標高データ.
 */
public class NTElevationMainInfo {

    /** 標高データ. */
    private final byte[] mElevationData;

    public NTElevationMainInfo(byte[] elevationData) {
        mElevationData = elevationData;
    }

    public byte[] getElevationData() {
        return mElevationData;
    }
}
