/*
 * Receives a RoutePoiSelectResult under a SavedStateHandle key, clears that key and passes the
 * result to the pager view model's setSelectPoi.
 */
package app.route.summary;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.route.ui.summary.RouteSummaryPagerFragment;
import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RoutePoiSelectHandler extends Lambda implements Function1 {
    public final SavedStateHandle navigationCallback;
    public final String requestKey;
    public final RouteSummaryPagerFragment fragment;

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        SavedStateHandle navigationCallback = this.navigationCallback;
        if (navigationCallback != null) {
            // The key is cleared before the result is handled. When no handle was given, the step
            // is skipped and the result is still applied.
            navigationCallback.set(requestKey, null);
        }
        // The cast expects the RoutePoiSelectResult subtype. Any other PoiSelectResult throws
        // ClassCastException, whereas PoiSelectedViaHandler ignores types it does not match.
        PoiSelectResult.RoutePoiSelectResult result = (PoiSelectResult.RoutePoiSelectResult) t;
        fragment.getPagerViewModel().setSelectPoi(result);
        return Unit.INSTANCE;
    }

    public RoutePoiSelectHandler(SavedStateHandle navigationCallback, String requestKey,
            RouteSummaryPagerFragment fragment) {
        super(1);
        this.navigationCallback = navigationCallback;
        this.requestKey = requestKey;
        this.fragment = fragment;
    }
}
