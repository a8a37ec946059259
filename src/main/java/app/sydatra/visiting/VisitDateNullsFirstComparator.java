/*
 * Compares only whether visitDate is null. Since false sorts before true, entries with a date come
 * before undated ones, and dated entries tie with each other.
 */
package app.sydatra.visiting;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class VisitDateNullsFirstComparator<T> implements Comparator<T> {

    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((SydaTraVisitingWithoutMemo) first).visitDate == null, ((SydaTraVisitingWithoutMemo) second).visitDate == null);
    }
}
