/*
 * Reacts to view events from RouteOrderSettingsViewModel. A SetNavResultAndPopUp event sends its
 * route order list back as a RouteOrderSettingsNavResult. The DismissEvent singleton opens a
 * commuter-pass induction web page through GaldeBexWebLambda. Any other event is ignored, and Unit
 * is returned in every case.
 */
package app.route.order;

import com.sysazo.local.sysazo.route.ui.order.RouteOrderSettingsFragment;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.fragment.result.FragmentKeyedSender;

import app.navigation.page.Page;
import app.navigation.page.ShownFeature;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;



public final class RouteOrderEventHandler extends Lambda implements Function1 {
    public final RouteOrderSettingsFragment fragment;

    public RouteOrderEventHandler(RouteOrderSettingsFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        RouteOrderSettingsViewModel.ViewEvent it = (RouteOrderSettingsViewModel.ViewEvent) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        RouteOrderSettingsFragment routeOrderSettingsFragment = this.fragment;
        RouteOrderSettingsFragment.Companion companion = RouteOrderSettingsFragment.Companion;
        // A type check is needed here because this event carries data, while DismissEvent is
        // matched by equality with its single instance.
        if (it instanceof RouteOrderSettingsViewModel.ViewEvent.SetNavResultAndPopUp) {
            // The result wraps the event's list as it is and is sent back from this fragment to
            // itself.
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(routeOrderSettingsFragment, routeOrderSettingsFragment, new RouteOrderSettingsNavResult(((RouteOrderSettingsViewModel.ViewEvent.SetNavResultAndPopUp) it).getList()), null, false, null, 14, null);
        } else if (Intrinsics.areEqual(it, RouteOrderSettingsViewModel.ViewEvent.DismissEvent.INSTANCE)) {
            // The page argument is the commuter-pass induction page with every other field left at
            // its literal value.
            WebViewInputArg.PageInputArg input = new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.COMMUTER_PASS, null), null, null, null, false, false, 254);
            routeOrderSettingsFragment.sendWithOptions(routeOrderSettingsFragment, null, new GaldeBexWebLambda(input));
        }
        return Unit.INSTANCE;
    }
}
