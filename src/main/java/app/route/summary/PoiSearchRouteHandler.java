/*
 * Runs when a route point of a given RoutePoiType is tapped on the summary pager. It reads the
 * current search mode from the pager view model. In TRANSFER mode it navigates to the node search
 * top for that point. In any other mode it opens the POI search top with a RouteSearch type tied
 * to the route summary pager destination. Both branches then send the RouteSummaryTapSgk event
 * through the view model's analytics logger.
 */
package app.route.summary;

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;
import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchResultLayoutMode;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchTopInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import java.util.Objects;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import route.top.RoutePoiInputHost;

public final class PoiSearchRouteHandler extends Lambda implements Function1 {
    public final RouteSummaryPagerFragment fragment;

    @Override
    public final Object invoke(Object o) {
        RoutePoiType type = (RoutePoiType) o;
        Intrinsics.checkNotNullParameter(type, "it");
        RouteSummaryPagerFragment fragment = this.fragment;
        RouteSearchMode searchMode = fragment.getPagerViewModel().currentRouteSearchMode();
        // These checks throw before any navigation when the companion or the current search mode
        // is null.
        Objects.requireNonNull(RoutePoiInputHost.Companion);
        Intrinsics.checkNotNullParameter(searchMode, "searchMode");
        if (searchMode == RouteSearchMode.TRANSFER) {
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new NodeSearchTopNavigation(type),
                    1, null);
        } else {
            // The RouteSearch type bundles the pager destination id, the tapped point type and the
            // current mode, read again from the view model. LIST selects a list layout for
            // results.
            PoiSearchTopInputArg inputArg = new PoiSearchTopInputArg(new PoiSearchType.RouteSearch(
                    com.sysazo.local.sysazo.R.id.route_summary_pager_fragment, type,
                    fragment.getPagerViewModel().currentRouteSearchMode(), null, 8, null),
                    PoiSearchResultLayoutMode.LIST, null, 4, null);
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null,
                    new PoiSearchTopNavigation(inputArg), 1, null);
        }
        RouteSummaryPagerViewModel viewModel = this.fragment.getPagerViewModel();
        FirebaseEvent.Event.RouteSummaryTapSgk event = FirebaseEvent.Event.RouteSummaryTapSgk.INSTANCE;
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(event, "event");
        // The event is sent after navigation is requested, whichever branch ran.
        viewModel.analyticsLogger.send(event);
        return Unit.INSTANCE;
    }

    public PoiSearchRouteHandler(RouteSummaryPagerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
