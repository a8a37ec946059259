/*
 * Request parameters for a palette download, keyed by palette key and resource serial. Two
 * instances are equal when both values are equal, and the hash XORs their hashes so equal
 * instances hash alike.
 */
package com.sysazo.components.map3.options.access.loader.common.value.palette.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;
import com.sysazo.components.map3.options.access.loader.common.value.palette.NTPaletteKey;

/**
 * パレットダウンロードで使用するパラメータクラス
 */
public class NTDomesticPaletteMainRequestParam extends NTBaseRequestParams {

    private final NTPaletteKey mKey;
    /**
     * Resource serial; it is part of equality, so the same key with a new serial counts as a
     * different request.
     */
    private final String mSerial;

    public NTDomesticPaletteMainRequestParam(NTPaletteKey key, String serial) {
        mKey = key;
        mSerial = serial;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof NTDomesticPaletteMainRequestParam) {
            return equals((NTDomesticPaletteMainRequestParam) o);
        }
        return false;
    }

    /**
     * Both fields are dereferenced directly, so equality expects a non-null key and serial.
     */
    private boolean equals(NTDomesticPaletteMainRequestParam other) {
        return mKey.equals(other.getKey()) && mSerial.equals(other.getSerial());
    }

    public NTPaletteKey getKey() {
        return mKey;
    }

    public String getSerial() {
        return mSerial;
    }

    @Override
    public int hashCode() {
        return mKey.hashCode() ^ mSerial.hashCode();
    }
}
