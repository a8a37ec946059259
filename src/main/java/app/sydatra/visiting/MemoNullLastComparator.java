/*
 * Orders visits by visitDate, newest first, with null dates last. Swapping the arguments reverses
 * Kotlin's compareValues, which ranks null lowest. For example, for dates 1 and 2, compare(1, 2)
 * equals compareValues(2, 1) = 1, so the visit with date 2 comes first.
 */
package app.sydatra.visiting;

import kotlin.comparisons.ComparisonsKt;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo;

import java.util.Comparator;

public final class MemoNullLastComparator<T> implements Comparator {
    @Override
    public final int compare(Object left, Object right) {
        return ComparisonsKt.compareValues(((SydaTraVisitingWithoutMemo)right).visitDate, ((SydaTraVisitingWithoutMemo)left).visitDate);
    }
}
