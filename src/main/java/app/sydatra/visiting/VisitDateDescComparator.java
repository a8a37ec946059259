/*
 * Comparator ordering SydaTraVisitingWithoutMemo by visit date, newest first. The arguments are
 * swapped before compareValues, so null dates, which compareValues ranks lowest, sort last.
 */
package app.sydatra.visiting;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class VisitDateDescComparator<T> implements Comparator<T> {

    public final int compare(T first, T second) {
        return ComparisonsKt.compareValues(((SydaTraVisitingWithoutMemo) second).visitDate, ((SydaTraVisitingWithoutMemo) first).visitDate);
    }
}
