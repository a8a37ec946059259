/*
 * Request parameter that identifies one satellite tile by its TileKey. equals and hashCode both
 * delegate to the tile key, so two params for the same tile are interchangeable as map or set
 * keys.
 */
package com.sysazo.components.map3.options.access.loader.common.value.satellite.request;

import com.sysazo.components.map3.options.access.loader.common.value.NTBaseRequestParams;

import app.map3.TileKey;

public class NTMapSatelliteMainRequestParam extends NTBaseRequestParams {

    /** タイルキー. */
    private final TileKey mTile;

    public NTMapSatelliteMainRequestParam(TileKey tile) {
        mTile = tile;
    }

    public TileKey getTile() {
        return mTile;
    }

    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        }
        if (o instanceof NTMapSatelliteMainRequestParam) {
            return equals((NTMapSatelliteMainRequestParam) o);
        }
        return false;
    }

    /**
     * Reached only from equals(Object) after the type check; compares the tiles with
     * TileKey.equals.
     */
    private boolean equals(NTMapSatelliteMainRequestParam param) {
        return mTile.equals(param.getTile());
    }

    @Override
    public int hashCode() {
        return mTile.hashCode();
    }
}
