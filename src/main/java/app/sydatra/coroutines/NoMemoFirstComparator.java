/*
 * Orders visits only by whether they have a visit date. compareValues ranks false before true, so
 * dated visits come first and those with a null visitDate come last; visits within each group
 * compare as equal.
 */
package app.sydatra.coroutines;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class NoMemoFirstComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t, T t2) {
        // Both items must be SydaTraVisitingWithoutMemo, or the casts throw.
        return ComparisonsKt.compareValues(((SydaTraVisitingWithoutMemo) t).visitDate == null, ((SydaTraVisitingWithoutMemo) t2).visitDate == null);
    }
}
