/*
 * Immutable state for the route comparison screen: the comparisons to list and whether pro-plus
 * functions are allowed. It compares by value.
 */
package app.route.comparison;

import com.sysazo.local.sysazo.domainmodel.route.RouteComparison;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RouteComparisonResultUiModel {
    public final boolean canUseProPlusFunctions;
    public final List<RouteComparison> routeComparisonList;

    public RouteComparisonResultUiModel(List<RouteComparison> list, boolean canUseProPlusFunctions) {
        // The list must be non-null, because hashCode relies on it.
        Intrinsics.checkNotNullParameter(list, "routeComparisonList");
        this.routeComparisonList = list;
        this.canUseProPlusFunctions = canUseProPlusFunctions;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteComparisonResultUiModel)) {
            return false;
        }
        RouteComparisonResultUiModel routeComparisonResultUiModel = (RouteComparisonResultUiModel) obj;
        if (!Intrinsics.areEqual(this.routeComparisonList, routeComparisonResultUiModel.routeComparisonList)) {
            return false;
        }
        // Equal only when the lists are equal and the flags match.
        return this.canUseProPlusFunctions == routeComparisonResultUiModel.canUseProPlusFunctions;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.routeComparisonList.hashCode();
        boolean canUse = this.canUseProPlusFunctions;
        // Example: a list hash of 5 with the flag true gives 5*31+1 = 156.
        return (hashCode * 31) + (canUse ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "RouteComparisonResultUiModel(routeComparisonList=" + this.routeComparisonList + ", canUseProPlusFunctions=" + this.canUseProPlusFunctions + ")";
    }
}
