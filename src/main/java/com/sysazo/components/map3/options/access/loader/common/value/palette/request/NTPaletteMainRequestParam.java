/*
 * Request parameters for a palette download, keyed by palette key and map region. Equality
 * compares both values, and hashCode XORs their hashes so that equal parameters hash alike.
 */
package com.sysazo.components.map3.options.access.loader.common.value.palette.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;
import com.sysazo.components.map3.options.access.loader.common.value.common.type.NTMapRegion;
import com.sysazo.components.map3.options.access.loader.common.value.palette.NTPaletteKey;

/**
 * パレットダウンロードで使用するパラメータクラス
 */
public class NTPaletteMainRequestParam extends NTBaseRequestParams {

    private NTPaletteKey mKey;
    /**
     * Fields are set only in the constructor and have no setters, so an instance used as a map key
     * keeps its hash.
     */
    private NTMapRegion mRegion;

    public NTPaletteMainRequestParam(NTPaletteKey key, NTMapRegion region) {
        mKey = key;
        mRegion = region;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof NTPaletteMainRequestParam) {
            return equals((NTPaletteMainRequestParam) o);
        }
        return false;
    }

    /**
     * Relies on NTMapRegion's own equals; both fields must be non-null.
     */
    private boolean equals(NTPaletteMainRequestParam other) {
        return mKey.equals(other.getKey()) && mRegion.equals(other.getRegion());
    }

    public NTPaletteKey getKey() {
        return mKey;
    }

    public NTMapRegion getRegion() {
        return mRegion;
    }

    @Override
    public int hashCode() {
        return mKey.hashCode() ^ mRegion.hashCode();
    }
}
