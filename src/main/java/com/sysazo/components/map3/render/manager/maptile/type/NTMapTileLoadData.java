/*
 * Carries the result of loading one tile, namely its request id, the tile and the bitmap. All
 * three are set once in the constructor and never change.
 */
package com.sysazo.components.map3.render.manager.maptile.type;

import android.graphics.Bitmap;

import app.map3.TileKey;

public class NTMapTileLoadData {

    private final long mRequestId;
    private final Bitmap mBitmap;
    private final TileKey mTile;

    public NTMapTileLoadData(long requestId, TileKey tile, Bitmap bitmap) {
        mRequestId = requestId;
        mTile = tile;
        mBitmap = bitmap;
    }

    /*
     * Getter/Setter
     */

    public Bitmap getBitmap() {
        return mBitmap;
    }

    public long getRequestId() {
        return mRequestId;
    }

    public TileKey getTile() {
        return mTile;
    }
}
