/*
 * Wraps a map from Integer keys to TrainChargeFare and exposes it through the raw Map interface,
 * forwarding reads and refusing writes. Lookups check the argument's type first and answer false
 * or null for a key that is not an Integer or a value that is not a TrainChargeFare, without
 * consulting the wrapped map. Every mutating method throws UnsupportedOperationException,
 * including the Map default methods such as compute, merge and replaceAll.
 */
package app.route2;

import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;

/** Read-only map view over the fares; every mutating method throws. */
public final class ReadOnlyFareMap implements Map, KMappedMarker {

    /**
     * Kept by reference rather than copied, so changes made to the wrapped map elsewhere show
     * through every read here.
     */
    public final Map<Integer, TrainChargeFare> fareMap;

    public ReadOnlyFareMap(Map<Integer, TrainChargeFare> fareMap) {
        this.fareMap = fareMap;
    }

    /**
     * Each mutator throws before it looks at its arguments, so even a call that would change
     * nothing, such as clear on an empty map, throws.
     */
    @Override
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object compute(Object o, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfAbsent(Object o, Function function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object computeIfPresent(Object o, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Type matters, not numeric value: a Long key such as 5L is not an Integer, so the result is
     * false even when 5 is present.
     */
    @Override
    public final boolean containsKey(Object key) {
        if (!(key instanceof Integer)) {
            return false;
        }
        return fareMap.containsKey((int) key);
    }

    @Override
    public final boolean containsValue(Object value) {
        // Any object that is not a TrainChargeFare, including null, gives false without a lookup.
        if (!(value instanceof TrainChargeFare)) {
            return false;
        }
        return fareMap.containsValue((TrainChargeFare) value);
    }

    @Override
    public final Set<Entry<Integer, TrainChargeFare>> entrySet() {
        // The entry, key and value views are returned unwrapped, so what they allow, such as
        // removal through an iterator, depends on the wrapped map.
        return fareMap.entrySet();
    }

    /**
     * Returns null both for a non-Integer key and for an absent key, so a null result does not
     * tell the two cases apart.
     */
    @Override
    public final Object get(Object key) {
        if (!(key instanceof Integer)) {
            return null;
        }
        return fareMap.get((int) key);
    }

    @Override
    public final boolean isEmpty() {
        return fareMap.isEmpty();
    }

    @Override
    public final Set<Integer> keySet() {
        return fareMap.keySet();
    }

    @Override
    public final Object merge(Object key, Object value, BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void putAll(Map map) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object putIfAbsent(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    /**
     * Both remove overloads throw, including the two-argument one that Map supplies as a default.
     */
    @Override
    public final Object remove(Object key) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean remove(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final Object replace(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean replace(Object key, Object oldValue, Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void replaceAll(BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return fareMap.size();
    }

    @Override
    public final Collection<TrainChargeFare> values() {
        return fareMap.values();
    }
}
