package app.route.summary;

import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;
import app.poi.PoiSelection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Handles a value delivered for key. The handle, when present, is given the key with null first.
 * Route poi selections then go to the pager view model.
 */
public final class RouteSummaryStateObserver extends Lambda implements Function1<Object, Unit> {
    public final RouteSummaryPagerFragment fragment;
    public final String key;
    public final androidx.lifecycle.s0_2 savedStateHandle;

    public RouteSummaryStateObserver(androidx.lifecycle.s0_2 handle, String str, RouteSummaryPagerFragment routeSummaryPagerFragment) {
        super(1);
        this.savedStateHandle = handle;
        this.key = str;
        this.fragment = routeSummaryPagerFragment;
    }

    @Override
    public final Unit invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        androidx.lifecycle.s0_2 handle = this.savedStateHandle;
        // The handle may be null, and the selection is still handled.
        if (handle != null) {
            handle.c(this.key, null);
        }
        PoiSelection poiSelection = (PoiSelection) t;
        // Other PoiSelection types are ignored. A t that is not a PoiSelection makes the cast
        // throw.
        if (poiSelection instanceof PoiSelection.RoutePoiSelection) {
            RouteSummaryPagerFragment.Companion companion = RouteSummaryPagerFragment.Companion;
            this.fragment.getPagerViewModel().selectRoutePoi(((PoiSelection.RoutePoiSelection) poiSelection).value);
        }
        return Unit.INSTANCE;
    }
}
