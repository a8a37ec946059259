/*
 * Consumes a result stored in a saved-state handle under a key. It first resets that entry to
 * null. Then, if the value is a route POI selection, it passes the selected value to the pager
 * view model. Other selection kinds are dropped.
 */
package app.route.summary;

import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;
import app.poi.PoiSelection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.SavedStateHandle;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RouteSummaryStateObserver extends Lambda<Unit> implements Function1<Object, Unit> {
    public final RouteSummaryPagerFragment fragment;
    public final String key;
    public final SavedStateHandle savedStateHandle;

    public RouteSummaryStateObserver(SavedStateHandle handle, String str, RouteSummaryPagerFragment routeSummaryPagerFragment) {
        super(1);
        this.savedStateHandle = handle;
        this.key = str;
        this.fragment = routeSummaryPagerFragment;
    }

    @Override
    public final Unit invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        SavedStateHandle handle = this.savedStateHandle;
        // The handle may be null; then nothing is reset, but the value is still handled.
        if (handle != null) {
            handle.set(this.key, null);
        }
        // A value that is not a PoiSelection throws ClassCastException here, after the entry was
        // already cleared.
        PoiSelection poiSelection = (PoiSelection) t;
        if (poiSelection instanceof PoiSelection.RoutePoiSelection) {
            RouteSummaryPagerFragment.Companion companion = RouteSummaryPagerFragment.Companion;
            this.fragment.getPagerViewModel().setSelectPoi(((PoiSelection.RoutePoiSelection) poiSelection).value);
        }
        return Unit.INSTANCE;
    }
}
