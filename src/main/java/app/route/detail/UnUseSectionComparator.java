/*
 * Orders unused route sections by line name using Kotlin's compareValues, which puts a null name
 * before any non-null one.
 */
package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection;
import kotlin.comparisons.ComparisonsKt;
import java.util.Comparator;

public final class UnUseSectionComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        return ComparisonsKt.compareValues(((RouteUnUseSection) first).lineName, ((RouteUnUseSection) second).lineName);
    }
}
