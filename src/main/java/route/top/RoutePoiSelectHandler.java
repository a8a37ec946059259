/*
 * Consumes a POI selection result delivered to the total navigation top fragment: it clears the
 * stored result from the SavedStateHandle, and for a POI result sets that POI as arrival, the
 * current location as departure, and starts a TOTALNAVI route search on the fragment's view model.
 * Other result kinds are consumed without effect.
 */
package route.top;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;
import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class RoutePoiSelectHandler extends Lambda implements Function1 {
    public final SavedStateHandle savedStateHandle;
    public final TotalNaviTopFragment this$0;

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "t");
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        // The stored "lanraZoRouteSearch" entry is cleared first so the consumed result is not kept
        // in the handle; a null handle skips this.
        if (savedStateHandle != null) {
            savedStateHandle.set("lanraZoRouteSearch", null);
        }
        // The argument is cast without a check, so anything other than a RoutePoiSelectResult
        // throws ClassCastException after the key has already been cleared.
        PoiSelectResult.RoutePoiSelectResult routePoiSelectResult = (PoiSelectResult.RoutePoiSelectResult) obj;
        TotalNaviTopFragment totalNaviTopFragment = this.this$0;
        TotalNaviTopFragment.Companion companion = TotalNaviTopFragment.Companion;
        TotalNaviTopViewModel viewModel = totalNaviTopFragment.getViewModel();
        Objects.requireNonNull(viewModel);
        if (routePoiSelectResult instanceof PoiSelectResult.RoutePoiSelectResult.PoiResult) {
            // Both endpoints are replaced before startRouteSearch is called, so the search is
            // started only after the new arrival and departure are in place.
            viewModel.setArrival(new RoutePoiInput.InputPoi(((PoiSelectResult.RoutePoiSelectResult.PoiResult) routePoiSelectResult).poi, new RoutePoiType.Arrival(false), null));
            viewModel.setDeparture(new RoutePoiInput.InputCurrentLocation(RoutePoiType.Departure.INSTANCE));
            // The view model is passed twice and its cacheTag is forwarded; the remaining
            // arguments take the helper's defaults.
            RouteSearchTopViewModel.NavResultHelperCompanion.startRouteSearch(viewModel, viewModel, RouteSearchMode.TOTALNAVI, viewModel.cacheTag, false, 4, null);
        }
        return Unit.INSTANCE;
    }

    public RoutePoiSelectHandler(SavedStateHandle savedStateHandle, TotalNaviTopFragment totalNaviTopFragment) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.this$0 = totalNaviTopFragment;
    }
}
