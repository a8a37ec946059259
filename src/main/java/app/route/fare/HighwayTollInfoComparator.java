package app.route.fare;

import com.sysazo.local.sysazo.domainmodel.route.HighwayTollInfo;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

/**
 * Orders HighwayTollInfo by discountName. Elements of any other type throw ClassCastException.
 */
public final class HighwayTollInfoComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((HighwayTollInfo) obj).discountName, ((HighwayTollInfo) obj2).discountName);
    }
}
