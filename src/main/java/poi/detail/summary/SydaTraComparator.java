/*
 * Orders visits so that those with a visitDate come before those without one; compareValues sorts
 * false before true.
 */
package poi.detail.summary;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class SydaTraComparator<T> implements Comparator {
    @Override
    public final int compare(Object t11, Object t12) {
        // A dated visit compared with an undated one gives a negative result. Two dated or two
        // undated visits give 0, so a stable sort keeps their order.
        return ComparisonsKt.compareValues(Boolean.valueOf(((SydaTraVisitingWithoutMemo) t11).visitDate == null), Boolean.valueOf(((SydaTraVisitingWithoutMemo) t12).visitDate == null));
    }
}
