/*
 * A predicate that matches a route unused section by both its line name and its section name.
 */
package route.top;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection;

import kotlin.jvm.internal.Intrinsics;

import java.util.function.Predicate;

public final class UnUseSectionFilter implements Predicate {

    /**
     * Compared against lineName.
     */
    public final String firstKey;

    /**
     * Compared against sectionName.
     */
    public final String secondKey;

    public UnUseSectionFilter(String lineName, String sectionName) {
        this.firstKey = lineName;
        this.secondKey = sectionName;
    }

    @Override
    public final boolean test(Object obj) {
        String lineName = this.firstKey;
        String sectionName = this.secondKey;
        RouteUnUseSection routeUnUseSection = (RouteUnUseSection) obj;
        Intrinsics.checkNotNullParameter(routeUnUseSection, "it");
        // Both names must be equal, and nulls count as equal: for example, a filter built with
        // line X and section S rejects a section with line X and section T.
        if (!Intrinsics.areEqual(routeUnUseSection.lineName, lineName) || !Intrinsics.areEqual(routeUnUseSection.sectionName, sectionName)) {
            return false;
        }
        return true;
    }
}
