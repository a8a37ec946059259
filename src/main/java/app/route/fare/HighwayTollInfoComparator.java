/*
 * Orders highway toll info by discountName using Kotlin's compareValues, in which a null name
 * sorts before any non-null name.
 */
package app.route.fare;

import com.sysazo.local.sysazo.domainmodel.route.HighwayTollInfo;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

public final class HighwayTollInfoComparator<T> implements Comparator {
    @Override
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((HighwayTollInfo) first).discountName, ((HighwayTollInfo) second).discountName);
    }
}
