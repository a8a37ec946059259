/*
 * Adds a HashMap key index to SafeIterableMap, so that lookups, and with them putIfAbsent and
 * remove, no longer walk the list; iteration order and iterator notifications still come from the
 * linked list.
 */
package support.collections;

import java.util.HashMap;

public final class LinkedSafeIterableMap<K, V> extends SafeIterableMap<K, V> {
    // Key index for constant-time lookups on top of the linked list.
    public HashMap<K, Node<K, V>> entryIndex = new HashMap<>();

    @Override
    public final V putIfAbsent(K k, V v) {
        Node<K, V> entry = find(k);
        if (entry != null) {
            return entry.value;
        }
        // The index stores the node returned by pushBack, so find returns the very node that is
        // linked into the list.
        this.entryIndex.put(k, pushBack(k, v));
        return null;
    }

    @Override
    public final V remove(K k) {
        V remove = super.remove(k);
        // Must run after super.remove: the base remove locates the node through the overridden
        // find, which reads this index.
        this.entryIndex.remove(k);
        return remove;
    }

    @Override
    public final Node<K, V> find(K k) {
        return this.entryIndex.get(k);
    }

    /**
     * Uses HashMap key equality, so the answer matches find without walking the list.
     */
    public final boolean contains(K k) {
        return this.entryIndex.containsKey(k);
    }
}
