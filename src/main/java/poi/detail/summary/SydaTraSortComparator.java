package poi.detail.summary;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class SydaTraSortComparator<T> implements Comparator {
    public final Comparator delegate;

    @Override
    public final int compare(Object a, Object b) {
        int compare = this.delegate.compare(a, b);
        // The delegate decides first. Only ties go to ComparisonsKt.compareValues over the two visitDate values. Both
        // arguments must be SydaTraVisitingWithoutMemo, or the cast throws.
        return compare == 0 ? ComparisonsKt.compareValues(((SydaTraVisitingWithoutMemo) a).visitDate, ((SydaTraVisitingWithoutMemo) b).visitDate) : compare;
    }

    public SydaTraSortComparator(Comparator delegate) {
        this.delegate = delegate;
    }
}
