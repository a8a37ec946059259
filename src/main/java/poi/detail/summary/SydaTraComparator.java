package poi.detail.summary;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo;

import compare.Comparisons;

import java.util.Comparator;

/**
 * Orders visits only by whether visitDate is null. The dates themselves are never compared.
 */
public final class SydaTraComparator<T> implements Comparator {
    @Override
    public final int compare(Object t11, Object t12) {
        return Comparisons.compareBoolean(((SydaTraVisitingWithoutMemo) t11).visitDate == null, ((SydaTraVisitingWithoutMemo) t12).visitDate == null);
    }
}
