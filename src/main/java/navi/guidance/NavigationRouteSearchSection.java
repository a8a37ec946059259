/*
 * Pairs a route section with its route summary, with value equality over both, and can merge
 * another section's priority conditions into its own section. Merging only acts when both sections
 * are car sections or both are bicycle sections, and it changes the held section's priority list
 * in place.
 */
package navi.guidance;

import com.sysazo.components.routesearch.search.NTBicycleSection;
import com.sysazo.components.routesearch.search.NTCarSection;
import com.sysazo.components.routesearch.search.NTRouteSection;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NavigationRouteSearchSection {
    public final NTRouteSection routeSection;
    public final NavigationRouteSummary navigationRouteSummary;

    /**
     * Neither argument is null-checked here, although hashCode dereferences both.
     */
    public NavigationRouteSearchSection(NTRouteSection routeSection, NavigationRouteSummary navigationRouteSummary) {
        this.routeSection = routeSection;
        this.navigationRouteSummary = navigationRouteSummary;
    }

    /**
     * 両区間が同じ種類(車または自転車)の [NTRouteSection] の場合、
     * [otherRouteSection] の優先条件リストの要素を [routeSection] に追加する。
     *
     * @param otherRouteSection 追加元の [NTRouteSection]
     */
    public final void appendPriorityList(NTRouteSection otherRouteSection) {
        Intrinsics.checkNotNullParameter(otherRouteSection, "otherRouteSection");
        NTRouteSection routeSection = this.routeSection;
        // Mismatched or other section types fall through and nothing is changed.
        if (routeSection instanceof NTCarSection && otherRouteSection instanceof NTCarSection) {
            List priorityList = ((NTCarSection) routeSection).getPriorityList();
            List<com.sysazo.components.routesearch.search.RouteCondition> otherPriorityList = ((NTCarSection) otherRouteSection)
                    .getPriorityList();
            Intrinsics.checkNotNullExpressionValue(otherPriorityList, "otherRouteSection.priorityList");
            // Entries are appended after the existing ones without removing duplicates, so merging
            // the same section twice adds its conditions twice.
            priorityList.addAll(otherPriorityList);
        } else if (routeSection instanceof NTBicycleSection && otherRouteSection instanceof NTBicycleSection) {
            List priorityList = ((NTBicycleSection) routeSection).getPriorityList();
            List<com.sysazo.components.routesearch.search.RoadType2> otherPriorityList = ((NTBicycleSection) otherRouteSection)
                    .getPriorityList();
            Intrinsics.checkNotNullExpressionValue(otherPriorityList, "otherRouteSection.priorityList");
            priorityList.addAll(otherPriorityList);
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof NavigationRouteSearchSection)) {
            return false;
        }
        NavigationRouteSearchSection other = (NavigationRouteSearchSection) o;
        if (!Intrinsics.areEqual(routeSection, other.routeSection)) {
            return false;
        }
        if (!Intrinsics.areEqual(navigationRouteSummary, other.navigationRouteSummary)) {
            return false;
        }
        return true;
    }

    /**
     * Combines routeSection's hash times 31 with the summary's hash, matching the two fields
     * compared by equals.
     */
    @Override
    public final int hashCode() {
        int i = routeSection.hashCode() * 31;
        return navigationRouteSummary.hashCode() + i;
    }

    @Override
    public final String toString() {
        return "NavigationRouteSearchSection(routeSection=" + routeSection
                + ", navigationRouteSummary=" + navigationRouteSummary + ")";
    }
}
