package com.sysazo.components.map3.options.access.loader.common.value.landmark;

/**
 * ランドマーク本体データ: the downloaded file of one landmark, or null when it could not be read.
 */
public class NTLandmarkMainInfo {
    private final byte[] mBuffer;

    public NTLandmarkMainInfo(byte[] buffer) {
        mBuffer = buffer;
    }

    public byte[] getBuffer() {
        return mBuffer;
    }
}
