package com.sysazo.components.map3.options.access.loader.common.value.palette;

/**
 * One region's palette as loaded: its serial, the palette archive and whether it may be older than
 * the server's (as a stored copy may be).
 */
public class NTPaletteMainInfo {

    private final String mSerial;
    private final byte[] mPaletteData;
    private final boolean mIsPossiblyOutdated;

    public NTPaletteMainInfo(String serial, byte[] paletteData, boolean isPossiblyOutdated) {
        mSerial = serial;
        mPaletteData = paletteData;
        mIsPossiblyOutdated = isPossiblyOutdated;
    }

    public String getSerial() {
        return mSerial;
    }

    public byte[] getPaletteData() {
        return mPaletteData;
    }

    public boolean getIsPossiblyOutdated() {
        return mIsPossiblyOutdated;
    }
}
