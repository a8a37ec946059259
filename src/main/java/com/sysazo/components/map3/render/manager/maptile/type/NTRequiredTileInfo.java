/*
 * Collects two sets of tile keys, the tiles to draw and the tiles that are required. Each set
 * keeps insertion order and drops duplicates. The getters return the live sets, so a caller's
 * changes also change this object.
 */
package com.sysazo.components.map3.render.manager.maptile.type;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.map3.TileKey;

public class NTRequiredTileInfo {

    private Set<TileKey> mDrawMaxTileList;
    private Set<TileKey> mRequiredTileList;

    public NTRequiredTileInfo() {
        mDrawMaxTileList = new LinkedHashSet<>();
        mRequiredTileList = new LinkedHashSet<>();
    }

    public void addDrawTile(TileKey tile) {
        mDrawMaxTileList.add(tile);
    }

    public void addRequiredTile(TileKey tile) {
        mRequiredTileList.add(tile);
    }

    /**
     * Tiles already in the set are skipped and keep their first position. For example, adding [A,
     * B] to {B} gives the order B, A.
     */
    public void addRequiredTileList(List<TileKey> tileList) {
        mRequiredTileList.addAll(tileList);
    }

    public Set<TileKey> getDrawMaxTileList() {
        return mDrawMaxTileList;
    }

    public Set<TileKey> getRequiredTileList() {
        return mRequiredTileList;
    }
}
