/*
 * Applies a seat and fare selection result, handed back through a SavedStateHandle entry, to the
 * route detail page's view model. The stored entry is cleared first. Each train charge selection
 * and each taxi fare divisor is then applied as a separate update to the view model's mutable
 * state, in list order.
 */
package app.route.detail;

import androidx.lifecycle.SavedStateHandle;
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection;
import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection;
import com.sysazo.local.sysazo.domainmodel.route.TransportFareDetailSeatSelectionResult;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import text.search.BindingAdapters;

public final class TransportFareSelectionHandler extends Lambda implements Function1 {

    public final SavedStateHandle savedStateHandle;
    public final String stateKey;
    public final RouteDetailPageFragment presenter;

    public TransportFareSelectionHandler(SavedStateHandle savedStateHandle, String stateKey, RouteDetailPageFragment presenter) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.stateKey = stateKey;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object t) {
        Intrinsics.checkNotNullParameter(t, "t");
        if (savedStateHandle != null) {
            // Clearing before applying leaves the entry empty, so the same result is not held
            // there for later.
            savedStateHandle.set(stateKey, null);
        }
        TransportFareDetailSeatSelectionResult result = (TransportFareDetailSeatSelectionResult) t;
        RouteDetailPageItemViewModel viewModel = presenter.getPagerViewModel();
        for (TrainChargeSelection selection : result.getTrainChargeSelection()) {
            // Each selection is a separate update wrapped in TrainChargeSelectionUpdate; empty
            // lists leave the state unchanged.
            BindingAdapters.requireUpdate(viewModel.mutableTrainChargeSelections, new TrainChargeSelectionUpdate(selection));
        }
        for (TaxiFareDivisorSelection selection : result.getTaxiFareDivisorSelection()) {
            // Taxi divisors are applied after all train charges, each as a TaxiFareDivisorUpdate.
            BindingAdapters.requireUpdate(viewModel.mutableTaxiFareDivisors, new TaxiFareDivisorUpdate(selection));
        }
        return Unit.INSTANCE;
    }
}
