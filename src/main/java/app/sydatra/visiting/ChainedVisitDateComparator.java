/*
 * Orders values by a wrapped comparator and breaks its ties by ascending visit date. Both
 * arguments are cast to SydaTraVisitingWithoutMemo, so it only works on lists of that type.
 */
package app.sydatra.visiting;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ChainedVisitDateComparator<T> implements Comparator<T> {
    public final Comparator delegate;

    public ChainedVisitDateComparator(Comparator<T> comparator) {
        this.delegate = comparator;
    }

    public final int compare(T first, T second) {
        int compare = this.delegate.compare(first, second);
        // A tie in the delegate falls through to visitDate, and compareValues ranks a null date
        // below any date.
        if (compare == 0) {
            return ComparisonsKt.compareValues(((SydaTraVisitingWithoutMemo) first).visitDate, ((SydaTraVisitingWithoutMemo) second).visitDate);
        }
        return compare;
    }
}
