/*
 * Reacts to taps on a bicycle move item in route detail. An external link is opened and logged
 * under its title. A tap on the section itself opens the map at the stored section index and is
 * logged with the same fixed label the other map taps use.
 */
package app.route.detail;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionExternalLink;

import app.route.ui.RouteMoveBicycleItem;

public final class MoveSectionListener implements RouteMoveBicycleItem.Listener {
    public final RouteDetailPageFragment fragment;
    public final int sectionIndex;

    public MoveSectionListener(RouteDetailPageFragment routeDetailPageFragment, int sectionIndex) {
        this.fragment = routeDetailPageFragment;
        this.sectionIndex = sectionIndex;
    }

    @Override // app.route.ui.RouteMoveBicycleItem.Listener
    public final void onExternalLinkClick(RouteSectionExternalLink externalLink) {
        RouteDetailPageFragment.openExternalLink(this.fragment, externalLink);
        RouteDetailPageItemViewModel pagerViewModel = this.fragment.getPagerViewModel();
        pagerViewModel.logFirebaseEvent(new FirebaseEvent.Event.RouteDetailTapMoveSection(externalLink.getTitle()));
    }

    @Override // app.route.ui.RouteMoveBicycleItem.Listener
    public final void onSectionClick() {
        // sectionIndex is fixed per listener, so each bicycle item needs its own instance to open
        // the map at the right section.
        RouteDetailPageFragment.openMap(this.fragment, this.sectionIndex);
        RouteDetailPageItemViewModel pagerViewModel = this.fragment.getPagerViewModel();
        pagerViewModel.logFirebaseEvent(new FirebaseEvent.Event.RouteDetailTapMoveSection("地図"));
    }
}
