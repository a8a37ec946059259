/*
 * Turns a bicycle search section into an NTBicycleSection carrying its speed and search priority;
 * RouteSectionBuilder.SectionFactory adds the shared time and spot fields afterwards.
 */
package app.route.section;

import com.sysazo.components.routesearch.search.NTBicycleSection;
import com.sysazo.components.routesearch.search.NTRouteSection;

import app.navigation.model.SearchSection;

import kotlin.jvm.internal.Intrinsics;

public final class BicycleSectionBuilder extends RouteSectionBuilder {
    @Override
    public final NTRouteSection createSection(SearchSection searchSection) {
        // The cast runs before the null check, so a section of another kind fails here with
        // ClassCastException.
        SearchSection.BicycleSearchSection bicycleSearchSection = (SearchSection.BicycleSearchSection) searchSection;
        Intrinsics.checkNotNullParameter(bicycleSearchSection, "param");
        NTBicycleSection section = new NTBicycleSection();
        section.setSpeed(bicycleSearchSection.bicycleSpeed.speed);
        section.setEnabledPriority(bicycleSearchSection.searchPriority.searchPriority, true);
        return section;
    }

    public BicycleSectionBuilder(SearchSection.BicycleSearchSection param) {
        // The null marker only selects the base constructor, which stores param for createSection.
        super(param, null);
        Intrinsics.checkNotNullParameter(param, "param");
    }
}
