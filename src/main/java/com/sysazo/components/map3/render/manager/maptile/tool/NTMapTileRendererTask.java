/*
 * Identifies one render request by a request id and a tile. isSameTask matches a request against
 * both values.
 */
package com.sysazo.components.map3.render.manager.maptile.tool;

import app.map3.TileKey;

public class NTMapTileRendererTask {

    private long mRequestId;
    private TileKey mTile;

    public NTMapTileRendererTask(long requestId, TileKey tile) {
        mRequestId = requestId;
        mTile = tile;
    }

    public boolean isSameTask(long requestId, TileKey tile) {
        if (mRequestId != requestId) {
            return false;
        }
        // The ids are checked first. The tiles are then compared with TileKey.equals directly,
        // without the normalize step the cache applies.
        return mTile.equals(tile);
    }

    /*
     * Getter/Setter
     */

    public long getRequestId() {
        return mRequestId;
    }

    public TileKey getTile() {
        return mTile;
    }

}
