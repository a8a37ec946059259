/*
 * Turns each fare-pager view-model event into a navigation request on the fragment. invoke checks
 * the event's concrete type and, for the four handled kinds, calls sendWithOptions on the fragment
 * with a lambda. That lambda receives the GaldeBexNavDirections companion and returns the
 * direction to follow: the registration screen, an induction web page, or a web view on the
 * commuter fare's fareUrl or fareTopUrl. Any other event type falls through and nothing is sent.
 * Every path returns Unit.
 */
package app.galdebex.nav;

import com.sysazo.local.sysazo.route.ui.detail.galdebex.RouteGaldeBexFarePagerFragment;
import com.sysazo.local.sysazo.uicommon.parameter.route.GaldeBexRegistrationInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.navigation.page.Page;
import app.navigation.page.ShownFeature;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import navigation2.NavigationDirections;

public final class GaldeBexActionHandler extends Lambda implements Function1 {
    /**
     * Fragment that both sends each navigation and supplies the nav args read by the back and
     * refresh branches.
     */
    public final RouteGaldeBexFarePagerFragment fragment;

    public GaldeBexActionHandler(RouteGaldeBexFarePagerFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public Object invoke(Object obj) {
        // The cast fails with ClassCastException if the caller passes anything other than a pager
        // event.
        final RouteGaldeBexFarePagerViewModel.RouteGaldeBexFarePagerEvent routeGaldeBexFarePagerEvent = (RouteGaldeBexFarePagerViewModel.RouteGaldeBexFarePagerEvent) obj;
        Intrinsics.checkNotNullParameter(routeGaldeBexFarePagerEvent, "it");
        if (routeGaldeBexFarePagerEvent instanceof RouteGaldeBexFarePagerViewModel.RouteGaldeBexFarePagerEvent.ShowGaldeBexRegistration) {
            RouteGaldeBexFarePagerFragment routeGaldeBexFarePagerFragment = this.fragment;
            // The fragment is passed both as receiver and as first argument, with null as the
            // second; every branch calls it this way.
            routeGaldeBexFarePagerFragment.sendWithOptions(routeGaldeBexFarePagerFragment, null, new Function1() {
                @Override
                public Object invoke(Object obj) {
                    GaldeBexNavDirections.Companion companion = (GaldeBexNavDirections.Companion) obj;
                    Intrinsics.checkNotNullParameter(companion, "$this$navigate");
                    // The event's input is read when the lambda runs, not when the event arrives,
                    // because the lambda captures the event itself.
                    GaldeBexRegistrationInputArg galdeBexRegistrationInputArg = ((RouteGaldeBexFarePagerViewModel.RouteGaldeBexFarePagerEvent.ShowGaldeBexRegistration) routeGaldeBexFarePagerEvent).getInput();
                    Intrinsics.checkNotNullParameter(galdeBexRegistrationInputArg, "input");
                    // Registration direction built from the event's input.
                    return new GaldeBexNavDirections.ToGaldeBexRegistration(galdeBexRegistrationInputArg);
                }
            });
        } else if (routeGaldeBexFarePagerEvent instanceof RouteGaldeBexFarePagerViewModel.RouteGaldeBexFarePagerEvent.NonMemberEvent) {
            // A non-member gets the commuter-pass induction page. The page argument is built once here, outside the navigation
            // lambda, which only captures it.
            final WebViewInputArg.PageInputArg pageInputArg = new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.COMMUTER_PASS, null), null, null, null, false, false, 254);
            RouteGaldeBexFarePagerFragment routeGaldeBexFarePagerFragment2 = this.fragment;
            routeGaldeBexFarePagerFragment2.sendWithOptions(routeGaldeBexFarePagerFragment2, null, new Function1() {
                @Override
                public Object invoke(Object obj) {
                    GaldeBexNavDirections.Companion companion = (GaldeBexNavDirections.Companion) obj;
                    Intrinsics.checkNotNullParameter(companion, "$this$navigate");
                    Intrinsics.checkNotNullParameter(pageInputArg, "input");
                    return NavigationDirections.Companion.createWebView(pageInputArg, true);
                }
            });
        } else if (routeGaldeBexFarePagerEvent instanceof RouteGaldeBexFarePagerViewModel.RouteGaldeBexFarePagerEvent.BackEvent) {
            final RouteGaldeBexFarePagerFragment routeGaldeBexFarePagerFragment3 = this.fragment;
            // The fragment is held in a final local so the inner lambda can read its nav args.
            routeGaldeBexFarePagerFragment3.sendWithOptions(routeGaldeBexFarePagerFragment3, null, new Function1() {
                @Override
                public Object invoke(Object obj) {
                    GaldeBexNavDirections.Companion companion = (GaldeBexNavDirections.Companion) obj;
                    Intrinsics.checkNotNullParameter(companion, "$this$navigate");
                    RouteGaldeBexFarePagerFragment routeGaldeBexFarePagerFragment = routeGaldeBexFarePagerFragment3;
                    // The back event opens a web view on fareUrl of the commuter fare in the
                    // fragment's nav args, read when the lambda runs.
                    WebViewInputArg.UrlInputArg urlInputArg = new WebViewInputArg.UrlInputArg(RouteGaldeBexFarePagerFragment.navArgsOf(routeGaldeBexFarePagerFragment).input.getCommuterFare().fareUrl, null, false, 126);
                    return NavigationDirections.Companion.createWebView(urlInputArg, true);
                }
            });
        } else if (routeGaldeBexFarePagerEvent instanceof RouteGaldeBexFarePagerViewModel.RouteGaldeBexFarePagerEvent.RefreshEvent) {
            final RouteGaldeBexFarePagerFragment routeGaldeBexFarePagerFragment4 = this.fragment;
            routeGaldeBexFarePagerFragment4.sendWithOptions(routeGaldeBexFarePagerFragment4, null, new Function1() {
                @Override
                public Object invoke(Object obj) {
                    GaldeBexNavDirections.Companion companion = (GaldeBexNavDirections.Companion) obj;
                    Intrinsics.checkNotNullParameter(companion, "$this$navigate");
                    RouteGaldeBexFarePagerFragment routeGaldeBexFarePagerFragment = routeGaldeBexFarePagerFragment4;
                    // Refresh uses fareTopUrl instead, which may be null.
                    String str = RouteGaldeBexFarePagerFragment.navArgsOf(routeGaldeBexFarePagerFragment).input.getCommuterFare().fareTopUrl;
                    // A null fareTopUrl throws IllegalArgumentException from inside the navigation
                    // lambda, so the failure surfaces only when that lambda is invoked, not while
                    // invoke dispatches the event.
                    if (str == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    WebViewInputArg.UrlInputArg urlInputArg = new WebViewInputArg.UrlInputArg(str, null, false, 126);
                    return NavigationDirections.Companion.createWebView(urlInputArg, true);
                }
            });
        }
        // Reached for every event, including unhandled types, which send nothing.
        return Unit.INSTANCE;
    }
}
