/*
 * One-argument click callback bound to a route detail pager fragment. Each time it is invoked, it
 * asks the fragment's value sender to navigate to the directions built by
 * NavigationDirections.Companion.createSolmeZaList.
 */
package app.route.detail;

import com.sysazo.local.sysazo.route.ui.detail.RouteDetailPagerFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.fragment.result.FragmentValueSender;

/**
 * Click callback on the pager fragment's clip list button: it opens the route clip list.
 */
public final class RouteDetailPagerSheetAction extends Lambda implements Function1 {
    public final RouteDetailPagerFragment fragment;

    public RouteDetailPagerSheetAction(RouteDetailPagerFragment routeDetailPagerFragment) {
        super(1);
        this.fragment = routeDetailPagerFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument has to be a non-null Unit: null fails the check, and any other type fails
        // the cast.
        Intrinsics.checkNotNullParameter((Unit) obj, "it");
        RouteDetailPagerFragment fragment = this.fragment;
        // The block ignores its receiver and builds fresh directions on every send.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, receiver -> navigation2.NavigationDirections.Companion.createSolmeZaList(), 1, null);
        return Unit.INSTANCE;
    }
}
