/*
 * Insertion-ordered map built on a doubly linked list of Node entries that stays usable while it
 * is being modified during iteration. iterator() and iteratorWithAdditions() register their
 * iterators in a weak map, and remove notifies each registered iterator before unlinking the node,
 * so the iterator can step past it using the node's still-intact links. find walks the list, and
 * subclasses may override it, which changes how putIfAbsent and remove locate entries. Entries are
 * immutable: a value can only be removed and re-added.
 */
package support.collections;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public class SafeIterableMap<K, V> implements Iterable<Map.Entry<K, V>> {
    // Live iterators, notified whenever a node is removed.
    public WeakHashMap<SupportRemove<K, V>, Boolean> iterators = new WeakHashMap<>();
    /**
     * head and tail are null together when the map is empty; size counts linked nodes and is kept
     * in step by pushBack and remove.
     */
    public Node<K, V> head;
    public int size = 0;
    public Node<K, V> tail;

    /**
     * Linear scan from head using the stored key's equals; subclasses may replace it with an
     * indexed lookup.
     */
    public Node<K, V> find(K k) {
        for (Node<K, V> node = this.head; node != null; node = node.next) {
            if (node.key.equals(k)) {
                return node;
            }
        }
        return null;
    }

    /**
     * Appends without checking the key, so callers must first rule out a duplicate, as putIfAbsent
     * does.
     */
    public final Node<K, V> pushBack(K k, V v) {
        Node<K, V> node = new Node<>(k, v);
        this.size = this.size + 1;
        Node<K, V> tail = this.tail;
        // Empty list: the new node becomes both head and tail.
        if (tail == null) {
            this.head = node;
            this.tail = this.head;
            return node;
        }
        tail.next = node;
        node.prev = this.tail;
        this.tail = node;
        return node;
    }

    /**
     * An existing entry is left untouched and its value returned; null means a new entry was
     * appended at the tail.
     */
    public V putIfAbsent(K k, V v) {
        Node<K, V> entry = find(k);
        if (entry != null) {
            return entry.value;
        }
        pushBack(k, v);
        return null;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap<K, V> safeIterableMap = (SafeIterableMap) object;
        // Cheap size check first; then entries are compared pairwise in iteration order, so maps
        // with the same entries inserted in a different order are not equal.
        if (this.size != safeIterableMap.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator otherIterator = safeIterableMap.iterator();
        while (it.hasNext() && otherIterator.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            Object next = otherIterator.next();
            if ((entry == null && next != null)
                    || (entry != null && !entry.equals(next))) {
                return false;
            }
        }
        return !(it.hasNext() || otherIterator.hasNext());
    }

    public V remove(K k) {
        Node<K, V> entry = find(k);
        if (entry == null) {
            return null;
        }

        this.size--;

        // Iterators are told before the node is unlinked, so they can still follow its prev and
        // next links to step past it.
        if (!this.iterators.isEmpty()) {
            for (SupportRemove<K, V> next : this.iterators.keySet()) {
                next.onNodeRemoved(entry);
            }
        }

        // Unlinking the head or the tail moves that end pointer to the neighbouring node.
        if (entry.prev != null) {
            entry.prev.next = entry.next;
        } else {
            this.head = entry.next;
        }

        if (entry.next != null) {
            entry.next.prev = entry.prev;
        } else {
            this.tail = entry.prev;
        }

        // Clearing the removed node's links keeps the detached node from pointing back into the
        // list.
        entry.next = null;
        entry.prev = null;

        return entry.value;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        // Sum of the entry hashes, which does not depend on insertion order.
        for (Iterator<Map.Entry<K, V>> it = iterator(); it.hasNext(); i += ((Map.Entry) it.next()).hashCode()) {
        }
        return i;
    }

    @Override
    public final Iterator<Map.Entry<K, V>> iterator() {
        AscendingIterator<K, V> iter = new AscendingIterator(this.head, this.tail);
        // Registered as a weak key, so an iterator its user has dropped stops being notified once
        // it is collected; toString, equals and hashCode register one on every call as well.
        this.iterators.put(iter, Boolean.valueOf(false));
        return iter;
    }

    public final ListIterator2 iteratorWithAdditions() {
        // Each next() follows the current node's next link, so entries appended after iteration
        // started are still visited, unlike iterator(), whose end node is fixed at creation.
        ListIterator2 iter = new ListIterator2();
        this.iterators.put(iter, Boolean.valueOf(false));
        return iter;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder().append("[");
        Iterator<Map.Entry<K, V>> it = iterator();
        while (it.hasNext()) {
            append.append(((Map.Entry) it.next()).toString());
            if (it.hasNext()) {
                append.append(", ");
            }
        }
        return append.append("]").toString();
    }

    /**
     * Key and value are final and setValue throws, so changing a value means remove followed by
     * putIfAbsent.
     */
    public static final class Node<K, V> implements Map.Entry<K, V> {
        public Node<K, V> next;
        public Node<K, V> prev;
        public final K key;
        public final V value;

        public Node(K k, V v) {
            this.key = k;
            this.value = v;
        }

        @Override
        public final boolean equals(Object object) {
            boolean z = true;
            if (object == this) {
                return true;
            }
            if (!(object instanceof Node)) {
                return false;
            }
            Node<?, ?> node = (Node) object;
            // Key and value must both be non-null for this and hashCode to work.
            if (!(this.key.equals(node.key) && this.value.equals(node.value))) {
                z = false;
            }
            return z;
        }

        @Override
        public final K getKey() {
            return this.key;
        }

        @Override
        public final V getValue() {
            return this.value;
        }

        @Override
        public final int hashCode() {
            return this.key.hashCode() ^ this.value.hashCode();
        }

        @Override
        public final V setValue(V v) {
            throw new UnsupportedOperationException("An entry modification is not supported");
        }

        @Override
        public final String toString() {
            return this.key + "=" + this.value;
        }
    }

    public interface SupportRemove<K, V> {
        void onNodeRemoved(Node<K, V> node);
    }

    public final class ListIterator2 implements Iterator<Map.Entry<K, V>>, SupportRemove<K, V> {
        public Node<K, V> cursor;
        public boolean beforeStart = true;

        ListIterator2() {
        }

        @Override
        public final void onNodeRemoved(Node<K, V> node) {
            if (node == this.cursor) {
                this.cursor = this.cursor.prev;
                // Stepping back to the predecessor makes next() return the removed node's
                // successor. Example: with A, B, C and the cursor at B, removing B moves the
                // cursor to A, and next() then yields C. With no predecessor, beforeStart is set
                // again and next() restarts at the new head.
                this.beforeStart = this.cursor == null;
            }
        }

        @Override
        public final boolean hasNext() {
            // Before the first next(), any non-empty map has a next entry.
            if (this.beforeStart) {
                return SafeIterableMap.this.head != null;
            } else {
                if (this.cursor == null || this.cursor.next == null) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public final Map.Entry<K, V> next() {
            if (this.beforeStart) {
                this.beforeStart = false;
                this.cursor = SafeIterableMap.this.head;
            } else {
                this.cursor = this.cursor != null ? this.cursor.next : null;
            }
            return this.cursor;
        }
    }

    /**
     * Walks from tail toward head: forward follows prev and backward follows next.
     */
    public static final class DescendingIterator<K, V> extends BaseIterator<K, V> {
        public DescendingIterator(Node<K, V> node, Node<K, V> node2) {
            super(node, node2);
        }

        @Override
        public final Node<K, V> backward(Node<K, V> node) {
            return node.next;
        }

        @Override
        public final Node<K, V> forward(Node<K, V> node) {
            return node.prev;
        }
    }

    public static final class AscendingIterator<K, V> extends BaseIterator<K, V> {
        public AscendingIterator(Node<K, V> node, Node<K, V> node2) {
            super(node, node2);
        }

        @Override
        public final Node<K, V> backward(Node<K, V> node) {
            return node.prev;
        }

        @Override
        public final Node<K, V> forward(Node<K, V> node) {
            return node.next;
        }
    }

    /**
     * Walks from current to stop inclusive; stop is fixed at creation, so entries appended later
     * are not visited. Each removal reported through onNodeRemoved is absorbed, so iteration goes
     * on.
     */
    public abstract static class BaseIterator<K, V> implements Iterator<Map.Entry<K, V>>, SupportRemove<K, V> {
        public Node<K, V> stop;
        public Node<K, V> current;

        public BaseIterator(Node<K, V> node, Node<K, V> node2) {
            this.stop = node2;
            this.current = node;
        }

        @Override
        public final void onNodeRemoved(Node<K, V> node) {
            // Removing the only node still to be visited ends the iteration.
            if (this.stop == node && node == this.current) {
                this.current = null;
                this.stop = null;
            }
            if (this.stop == node) {
                // A removed stop node moves one step back. Example: ascending over A, B, C from A,
                // removing C sets stop to B, so the iteration yields A and then B.
                this.stop = backward(this.stop);
            }
            if (this.current == node) {
                // A removed current node is replaced by its successor, or by null if it was the
                // stop node.
                this.current = nextNode();
            }
        }

        // Null once the stop node has been reached.
        private Node<K, V> nextNode() {
            if (this.current == this.stop || this.stop == null) {
                return null;
            }
            return forward(this.current);
        }

        @Override
        public final Map.Entry<K, V> next() {
            Node<K, V> node = this.current;
            this.current = nextNode();
            return node;
        }

        public abstract Node<K, V> backward(Node<K, V> node);

        public abstract Node<K, V> forward(Node<K, V> node);

        @Override
        public final boolean hasNext() {
            return this.current != null;
        }
    }
}
