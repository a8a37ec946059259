/*
 * Comparator that applies the wrapped comparator first. Only on a tie does it order visits by
 * visitDate ascending, where compareValues places a null date before any real date.
 */
package app.sydatra.coroutines;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class ThenByMemoComparator<T> implements Comparator<T> {
    public final Comparator<T> delegate;

    @Override
    public final int compare(T t, T t2) {
        // Any nonzero result from the delegate is returned as is, and the second key is never
        // read.
        int result = this.delegate.compare(t, t2);
        // Both items must be SydaTraVisitingWithoutMemo when the tie-break runs.
        return result != 0 ? result : ComparisonsKt.compareValues(((SydaTraVisitingWithoutMemo) t).visitDate, ((SydaTraVisitingWithoutMemo) t2).visitDate);
    }

    public ThenByMemoComparator(Comparator<T> comparator) {
        this.delegate = comparator;
    }
}
