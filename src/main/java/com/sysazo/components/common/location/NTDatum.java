package com.sysazo.components.common.location;

/**
 * 測地系<br>
 * value is the code stored in preferences and passed with positions.
 */
public enum NTDatum {
    TOKYO(0),
    WGS84(1);

    private final int mValue;

    NTDatum(final int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    /**
     * An unknown code gives TOKYO.
     */
    public static NTDatum get(final int value) {
        for (NTDatum datum : values()) {
            if (datum.mValue == value) {
                return datum;
            }
        }
        return TOKYO;
    }
}
