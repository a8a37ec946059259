/*
 * An LRU cache keyed by tiles, in which every lookup, insert and removal first normalizes the key.
 * As a result, tile keys that normalize to the same value share one entry.
 */
package com.sysazo.components.map3.render.manager.maptile.tool;

import app.map3.TileKey;

import app.cache.LruCache2;

public class NTMapTileLruCache<V> extends LruCache2<TileKey, V> {

    public NTMapTileLruCache(int maxSize) {
        super(maxSize);
    }

    @Override
    public boolean containsKey(Object o) {
        // The argument is cast, so passing a non-TileKey object throws ClassCastException instead
        // of returning false.
        return super.containsKey(((TileKey) o).normalize());
    }

    @Override
    public V get(Object o) {
        return super.get(((TileKey) o).normalize());
    }

    @Override
    public V put(TileKey key, V value) {
        return super.put(key.normalize(), value);
    }

    @Override
    public V remove(Object key) {
        return super.remove(((TileKey) key).normalize());
    }
}
