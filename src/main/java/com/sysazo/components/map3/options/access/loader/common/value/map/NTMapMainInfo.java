package com.sysazo.components.map3.options.access.loader.common.value.map;

/**
 * 地図本体データ: the vector format (VFormat) bytes of one mesh of one region.
 */
public final class NTMapMainInfo {
    private final byte[] vFormat;

    private NTMapMainInfo(byte[] vFormat) {
        this.vFormat = vFormat;
    }

    /**
     * Returns null for null or empty data.
     */
    public static NTMapMainInfo create(byte[] vFormat) {
        if (vFormat == null || vFormat.length == 0) {
            return null;
        }
        return new NTMapMainInfo(vFormat);
    }

    public byte[] getVFormat() {
        return vFormat;
    }
}
