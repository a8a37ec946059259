/*
 * A size-bounded cache built on LinkedHashMap's insertion order. A hit in get is removed and put
 * back, which moves it to the newest end. After every put, removeEldestEntry drops the oldest
 * entry once the size passes mCapacity, and tells the optional listener about it first.
 */
package app.cache;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache2<K, V> extends LinkedHashMap<K, V> {
    private int mCapacity;
    private EvictionListener<K, V> mOnLeavedEntryListener;

    public interface EvictionListener<K, V> {
        void onLeavedEntry(Map.Entry<K, V> entry);
    }

    public LruCache2(int i) {
        this(i, null);
    }

    @Override // java.util.LinkedHashMap, java.util.Map
    public V get(Object obj) {
        V v = super.get(obj);
        // A key that maps to a stored null value counts as a miss and is not moved.
        if (v != null) {
            // re-insert so the entry moves to the most recent position
            remove(obj);
            put((K) obj, v);
        }
        return v;
    }

    public void jumpUpCapacity(int i) {
        // Capacity can only grow: with capacity 10, jumpUpCapacity(5) leaves it at 10.
        if (this.mCapacity < i) {
            this.mCapacity = i;
        }
    }

    @Override // java.util.LinkedHashMap
    public boolean removeEldestEntry(Map.Entry<K, V> entry) {
        // Example: with capacity 3, the fourth put makes the size 4 > 3, so the eldest entry goes
        // to the listener and is then removed by the map.
        boolean z = size() > this.mCapacity;
        EvictionListener<K, V> evictionListener = this.mOnLeavedEntryListener;
        if (z && evictionListener != null) {
            evictionListener.onLeavedEntry(entry);
        }
        return z;
    }

    public LruCache2(int i, EvictionListener<K, V> evictionListener) {
        this.mCapacity = i;
        this.mOnLeavedEntryListener = evictionListener;
    }

    public void setListener(EvictionListener<K, V> evictionListener) {
        this.mOnLeavedEntryListener = evictionListener;
    }
}
