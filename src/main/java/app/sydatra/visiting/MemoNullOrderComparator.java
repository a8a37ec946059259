/*
 * Places visits that have a visitDate before those that lack one. It compares the flags "left date
 * is null" and "right date is null", and false sorts before true. All dated visits tie with each
 * other, as do all undated ones, so any further ordering has to come from a secondary comparator
 * such as ThenByMemoComparator.
 */
package app.sydatra.visiting;

import kotlin.comparisons.ComparisonsKt;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo;

import java.util.Comparator;

public final class MemoNullOrderComparator<T> implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        SydaTraVisitingWithoutMemo sydaTraVisitingWithoutMemo = (SydaTraVisitingWithoutMemo) left;
        return ComparisonsKt.compareValues(Boolean.valueOf(sydaTraVisitingWithoutMemo.visitDate == null), Boolean.valueOf(((SydaTraVisitingWithoutMemo)right).visitDate == null));
    }
}
