/*
 * Pairs a tile key with the texture sprite drawn for it, plus a refresh flag that callers set and
 * read. dispose hands the texture back to the pool given at construction, so the sprite can be
 * reused.
 */
package com.sysazo.components.map3.render.manager.maptile.tool;

import app.map.sprite.BitmapSprite2;
import app.map.sprite.SpritePool;

import app.map3.TileKey;

public class NTMapTileItem {

    private TileKey mTile;
    private BitmapSprite2 mTexture;
    private final SpritePool mTexturePool;
    private boolean mIsRefresh;

    public NTMapTileItem(SpritePool pool, TileKey tile) {
        mTexturePool = pool;
        mTile = tile;
        mIsRefresh = false;
    }

    public void dispose() {
        SpritePool pool = mTexturePool;
        BitmapSprite2 texture = mTexture;
        // The pool is locked because several items share it. An item that never got a texture adds
        // nothing.
        synchronized (pool) {
            if (texture != null) {
                pool.pool.add(texture);
            }
        }
    }

    /*
     * Getter/Setter
     */

    public BitmapSprite2 getTexture() {
        return mTexture;
    }

    public TileKey getTile() {
        return mTile;
    }

    public boolean isRefresh() {
        return mIsRefresh;
    }

    public void setIsRefresh(boolean isRefresh) {
        mIsRefresh = isRefresh;
    }

    public void setTexture(BitmapSprite2 texture) {
        mTexture = texture;
    }

}
