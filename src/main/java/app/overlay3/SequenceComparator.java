/*
 * Comparator that orders the overlay batch's items for drawing; each argument must be a non-null
 * OverlayItem or the call throws.
 */
package app.overlay3;

import app.overlay2.OverlayItem;

import java.util.Comparator;
import java.util.Objects;

import kotlin.comparisons.ComparisonsKt;

public final class SequenceComparator<T> implements Comparator<T> {

    @Override
    public final int compare(T t1, T t2) {
        // Throws NullPointerException for null and ClassCastException for non-OverlayItem
        // arguments.
        Objects.requireNonNull((OverlayItem) t1);
        Integer value = 0;
        Objects.requireNonNull((OverlayItem) t2);
        return ComparisonsKt.compareValues(value, value);
    }
}
