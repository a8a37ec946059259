/*
 * Observer for select-sheet events. It reacts only to the no-op event singleton by passing the
 * sheet fragment to the back-stack helper, and it returns Unit for every event.
 */
package app.route.detail;

import com.sysazo.local.sysazo.route.ui.detail.RouteDetailSearchFromHereSelectSheetFragment;

import app.util.UtilsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SearchFromHereSheetDismiss extends Lambda implements Function1 {
    public final RouteDetailSearchFromHereSelectSheetFragment fragment;

    public SearchFromHereSheetDismiss(RouteDetailSearchFromHereSelectSheetFragment routeDetailSearchFromHereSelectSheetFragment) {
        super(1);
        this.fragment = routeDetailSearchFromHereSelectSheetFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        RouteDetailSearchFromHereSelectSheetViewModel.SelectSheetEvent selectSheetEvent = (RouteDetailSearchFromHereSelectSheetViewModel.SelectSheetEvent) obj;
        Intrinsics.checkNotNullParameter(selectSheetEvent, "it");
        // areEqual is a null-safe equals comparison against the singleton INSTANCE. Any event that
        // does not compare equal to it passes through with no effect.
        if (Intrinsics.areEqual(selectSheetEvent, RouteDetailSearchFromHereSelectSheetViewModel.SelectSheetEvent.SelectSheetNoopEvent.INSTANCE)) {
            UtilsKt.hasBackStackEntries(this.fragment);
        }
        return Unit.INSTANCE;
    }
}
