/*
 * Handles a POI selection result delivered to the fragment through a saved state handle. It first
 * clears the result's key so the same result is not handled again. Then, for a POI result only, it
 * sets that POI as the arrival and the current location as the departure, and starts a total
 * navigation route search on the fragment's view model.
 */
package route.top;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;
import com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryWithShortcutFragment;
import com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryWithShortcutViewModel;
import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class ValdeVanAndHistoryPoiSelectHandler extends Lambda implements Function1 {

    public final SavedStateHandle stateHandle;

    public final String key;

    public final ValdeVanAndHistoryWithShortcutFragment fragment;

    public ValdeVanAndHistoryPoiSelectHandler(SavedStateHandle savedStateHandle, String key, ValdeVanAndHistoryWithShortcutFragment fragment) {
        super(1);
        this.stateHandle = savedStateHandle;
        this.key = key;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // The result must be non-null; the check runs before the saved entry is cleared.
        Intrinsics.checkNotNullParameter(obj, "t");
        SavedStateHandle savedStateHandle = this.stateHandle;
        if (savedStateHandle != null) {
            // Writing null under the key clears the stored result; with no handle, nothing is
            // cleared.
            savedStateHandle.set(this.key, null);
        }
        PoiSelectResult.RoutePoiSelectResult routePoiSelectResult = (PoiSelectResult.RoutePoiSelectResult) obj;
        ValdeVanAndHistoryWithShortcutFragment valdeVanAndHistoryWithShortcutFragment = this.fragment;
        // The fragment's own view model, from its store: the instance its viewModels() delegate made.
        ValdeVanAndHistoryWithShortcutViewModel viewModel = new androidx.lifecycle.ViewModelProvider(valdeVanAndHistoryWithShortcutFragment).get(ValdeVanAndHistoryWithShortcutViewModel.class);
        Objects.requireNonNull(viewModel);
        // Any other kind of route POI result is ignored after the key has been cleared.
        if (routePoiSelectResult instanceof PoiSelectResult.RoutePoiSelectResult.PoiResult) {
            PoiSelectResult.RoutePoiSelectResult.PoiResult poiResult = (PoiSelectResult.RoutePoiSelectResult.PoiResult) routePoiSelectResult;
            // The arrival is built with a false quick-go flag.
            viewModel.setArrival(new RoutePoiInput.InputPoi(poiResult.poi, new RoutePoiType.Arrival(false), null));
            // The departure is always the current location, whatever was set before.
            viewModel.setDeparture(new RoutePoiInput.InputCurrentLocation(RoutePoiType.Departure.INSTANCE));
            // The search runs in TOTALNAVI mode with the view model's cacheTag; the false and the
            // trailing values are passed as given.
            RouteSearchTopViewModel.NavResultHelperCompanion.startRouteSearch(viewModel, viewModel, RouteSearchMode.TOTALNAVI, viewModel.cacheTag, false, 4, null);
        }
        return Unit.INSTANCE;
    }
}
