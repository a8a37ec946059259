/*
 * Handles the two buttons of an unused-section item on the route summary screen. The secondary
 * button navigates to the TalraTec detail for the section's link id, with the pager fragment's id
 * passed in the link. The primary button passes the section's line and section names to the
 * summary view model.
 */
package app.route.summary;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice.TalraTecDetailInputArg;
import kotlin.collections.CollectionsKt;
import route.top.RouteSearchUnUseSectionItem;

public final class UnUseSectionListener implements RouteSearchUnUseSectionItem.RouteSearchSectionActions {
    public final RouteSummaryFragment fragment;
    public final RouteUnUseSection section;

    public UnUseSectionListener(RouteSummaryFragment fragment, RouteUnUseSection routeUnUseSection) {
        this.fragment = fragment;
        this.section = routeUnUseSection;
    }

    @Override // route.top.RouteSearchUnUseSectionItem.RouteSearchSectionActions
    public final void onSecondaryAction() {
        // The link list holds only this section's link id. The nulls and the trailing int go to
        // the SearchLink constructor as given.
        TalraTecDetailInputArg.SearchLink searchLink = new TalraTecDetailInputArg.SearchLink(CollectionsKt.listOf(this.section.linkId), null, Integer.valueOf(R.id.route_summary_pager_fragment), null, 10);
        RouteSummaryFragment routeSummaryFragment = this.fragment;
        // The navigation runs through the fragment's sendWithOptions, with null options.
        routeSummaryFragment.sendWithOptions(routeSummaryFragment, null, new TalraTecNavigateAction(searchLink));
    }

    @Override // route.top.RouteSearchUnUseSectionItem.RouteSearchSectionActions
    public final void onPrimaryAction() {
        RouteSummaryPagerViewModel summaryViewModelOf;
        RouteSummaryFragment.Companion companion = RouteSummaryFragment.Companion;
        summaryViewModelOf = this.fragment.summaryViewModelOf();
        RouteUnUseSection routeUnUseSection = this.section;
        // Both names come from the section captured at construction, so repeated taps apply the
        // same values.
        summaryViewModelOf.updateNames(routeUnUseSection.lineName, routeUnUseSection.sectionName);
    }
}
