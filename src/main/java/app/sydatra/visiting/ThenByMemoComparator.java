/*
 * Applies the base comparator first. Only when that gives 0 does it compare visitDate in ascending
 * order, with null first through compareValues. For example, when the base ties, a visit dated 1
 * precedes one dated 2, and an undated visit precedes both.
 */
package app.sydatra.visiting;

import kotlin.comparisons.ComparisonsKt;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo;

import java.util.Comparator;

public final class ThenByMemoComparator<T> implements Comparator {

    public final Comparator baseComparator;

    public ThenByMemoComparator(Comparator baseComparator) {
        this.baseComparator = baseComparator;
    }

    @Override
    public final int compare(Object left, Object right) {
        int compare = this.baseComparator.compare(left, right);
        return compare != 0 ? compare : ComparisonsKt.compareValues(((SydaTraVisitingWithoutMemo)left).visitDate, ((SydaTraVisitingWithoutMemo)right).visitDate);
    }
}
