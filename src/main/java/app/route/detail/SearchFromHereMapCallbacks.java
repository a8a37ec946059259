/*
 * Callbacks for a RouteMoveBicycleItem section in the search-from-here result. A tap on the
 * section opens the map for that section index, and a tap on an external link opens that link.
 * Each tap then records an analytics event through the fragment's view model.
 */
package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionExternalLink;
import com.sysazo.local.sysazo.route.ui.detail.RouteDetailSearchFromHereResultFragment;

import app.route.ui.RouteMoveBicycleItem;

public final class SearchFromHereMapCallbacks implements RouteMoveBicycleItem.Listener {
    public final RouteDetailSearchFromHereResultFragment $fragment;

    public final int $sectionIndex;

    public final boolean $isNextSectionTransit;

    @Override
    public final void onSectionClick() {
        // The section index and the next-section-is-transit flag are fixed at construction, so
        // each list item needs its own instance.
        RouteDetailSearchFromHereResultFragment.showMap(this.$fragment, this.$sectionIndex, this.$isNextSectionTransit);
        this.$fragment.getViewModel().trackEvent(new FirebaseEvent.Event.RouteDetailTapMoveSection("\u5730\u56f3"));
    }

    @Override
    public final void onExternalLinkClick(RouteSectionExternalLink externalLink) {
        RouteDetailSearchFromHereResultFragment.openExternalLink(this.$fragment, externalLink);
        // The event label here is the link's own title, while a section tap uses a fixed label.
        this.$fragment.getViewModel().trackEvent(new FirebaseEvent.Event.RouteDetailTapMoveSection(externalLink.getTitle()));
    }

    public SearchFromHereMapCallbacks(RouteDetailSearchFromHereResultFragment $fragment, int $sectionIndex, boolean $isNextSectionTransit) {
        this.$fragment = $fragment;
        this.$sectionIndex = $sectionIndex;
        this.$isNextSectionTransit = $isNextSectionTransit;
    }
}
