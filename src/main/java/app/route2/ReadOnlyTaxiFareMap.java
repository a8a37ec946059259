/*
 * Wraps a map from Integer keys to TaxiFare as a read-only Map. Lookups, size and the key, value
 * and entry views delegate to the wrapped map, and every mutating method throws
 * UnsupportedOperationException. A Lazy field gathers the distinct currency units of all stored
 * fares. CurrencyUnitsSupplier builds that set by walking this map's own entrySet, so the set
 * reflects the entries present when it is computed.
 */
package app.route2;

import app.common.AppUtils;
import kotlin.jvm.functions.Function0;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;
import route3.Currency;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.Function;
import kotlin.jvm.internal.Intrinsics;

public final class ReadOnlyTaxiFareMap implements Map, KMappedMarker {
    public final Map<Integer, TaxiFare> fares;
    /**
     * Wraps CurrencyUnitsSupplier in a Lazy, so the currency set is built from the map only when
     * its value is requested.
     */
    public final Lazy currencyUnits$delegate = AppUtils.unsynchronizedLazy(new CurrencyUnitsSupplier(this));

    public static final class CurrencyUnitsSupplier extends Lambda implements Function0 {
        public final ReadOnlyTaxiFareMap this$0;

        @Override
        public final Object invoke() {
            ReadOnlyTaxiFareMap readOnlyTaxiFareMap = this.this$0;
            // The capacity is one slot per entry, since each entry contributes exactly one
            // currency, duplicates included.
            ArrayList<Currency> arrayList = new ArrayList<>(readOnlyTaxiFareMap.size());
            for (Map.Entry<Integer, TaxiFare> entry : readOnlyTaxiFareMap.entrySet()) {
                arrayList.add(entry.getValue().currencyUnit);
            }
            // toSet collapses duplicates and keeps first-seen order. Example: three fares in two
            // currencies give a set of two.
            return CollectionsKt.toSet(arrayList);
        }

        public CurrencyUnitsSupplier(ReadOnlyTaxiFareMap readOnlyTaxiFareMap) {
            super(0);
            this.this$0 = readOnlyTaxiFareMap;
        }
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object compute(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object computeIfAbsent(Object obj, Function function) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object computeIfPresent(Object obj, BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean containsKey(Object obj) {
        // Keys that are not Integer, such as the Long 1L or null, answer false without a lookup.
        // get returns null for them in the same way.
        if (!(obj instanceof Integer)) {
            return false;
        }
        return this.fares.containsKey(((Number) obj).intValue());
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof TaxiFare)) {
            return false;
        }
        TaxiFare value = (TaxiFare) obj;
        Intrinsics.checkNotNullParameter(value, "value");
        // The instanceof test already rules out null, so only TaxiFare values reach the backing
        // map's check.
        return this.fares.containsValue(value);
    }

    @Override
    public Set<Map.Entry<Integer, TaxiFare>> entrySet() {
        // entrySet, keySet and values return the backing map's own views unwrapped, so what they
        // permit depends on that map.
        return this.fares.entrySet();
    }

    @Override
    public Object get(Object obj) {
        if (!(obj instanceof Integer)) {
            return null;
        }
        return this.fares.get(Integer.valueOf(((Number) obj).intValue()));
    }

    @Override
    public boolean isEmpty() {
        return this.fares.isEmpty();
    }

    @Override
    public Set<Integer> keySet() {
        return this.fares.keySet();
    }

    @Override
    public Object merge(Object key, Object value, BiFunction remappingFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object put(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void putAll(Map from) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public int size() {
        return this.fares.size();
    }

    @Override
    public final Collection<TaxiFare> values() {
        return this.fares.values();
    }

    @Override
    public Object putIfAbsent(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean remove(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public Object replace(Object key, Object value) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public boolean replace(Object key, Object oldValue, Object newValue) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public void replaceAll(BiFunction biFunction) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    public ReadOnlyTaxiFareMap(Map<Integer, TaxiFare> fares) {
        // The map is kept by reference, not copied.
        this.fares = fares;
    }
}
