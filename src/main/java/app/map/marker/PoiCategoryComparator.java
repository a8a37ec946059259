package app.map.marker;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/** Orders POI categories by descending code length, so the most specific code is matched first. */
public final class PoiCategoryComparator<T> implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        // Measuring right before left reverses the order, so longer codes sort first. Equal
        // lengths give 0. Both arguments must be PoiCategory or the cast throws.
        return ComparisonsKt.compareValues(((PoiMarker.PoiCategory) right).code.length(), ((PoiMarker.PoiCategory) left).code.length());
    }
}
