/*
 * Applies a train charge selection result for one route to the transport fare detail view model.
 * It first resets the SavedStateHandle entry under routeId to null. It then merges the selection
 * into trainChargeSelections through TrainChargeSelectionUpdate.
 */
package app.route.fare;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;
import com.sysazo.local.sysazo.route.ui.detail.TrainChargeSelectionAndRouteIdResult;
import com.sysazo.local.sysazo.route.ui.detail.fare.RouteTransportFareDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import text.search.BindingAdapters;

public final class TrainChargeSelectionResultHandler extends Lambda implements Function1
{
    public final SavedStateHandle savedStateHandle;
    public final String routeId;
    public final RouteTransportFareDetailFragment fragment;

    @Override
    public final Object invoke(Object t)
    {
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        // A null handle skips only the reset; the selection is still applied below.
        if (savedStateHandle != null)
        {
            savedStateHandle.set(this.routeId, null);
        }

        // The argument must be a TrainChargeSelectionAndRouteIdResult. Otherwise the cast throws
        // ClassCastException after the entry has already been reset.
        TrainChargeSelectionAndRouteIdResult result = (TrainChargeSelectionAndRouteIdResult) t;
        RouteTransportFareDetailFragment fragment = this.fragment;

        KProperty[] properties = RouteTransportFareDetailFragment.PROPERTIES;
        RouteTransportFareDetailViewModel viewModel = fragment.getViewModel();
        TrainChargeSelection selection = result.getSelection();
        BindingAdapters.requireUpdate(viewModel.trainChargeSelections, new TrainChargeSelectionUpdate(selection));
        return Unit.INSTANCE;
    }

    public TrainChargeSelectionResultHandler(SavedStateHandle savedStateHandle, String routeId, RouteTransportFareDetailFragment fragment)
    {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.routeId = routeId;
        this.fragment = fragment;
    }
}
