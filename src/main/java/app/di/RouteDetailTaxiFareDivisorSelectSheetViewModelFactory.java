/*
 * Builds a RouteDetailTaxiFareDivisorSelectViewModel from its input alone. The factory keeps no
 * state.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailTaxiFareDivisorSelectSheetInputArg;

import app.route.detail.RouteDetailTaxiFareDivisorSelectViewModel;

public final class RouteDetailTaxiFareDivisorSelectSheetViewModelFactory
        implements RouteDetailTaxiFareDivisorSelectViewModel.AssistedFactory {
    @Override
    public final RouteDetailTaxiFareDivisorSelectViewModel create(RouteDetailTaxiFareDivisorSelectSheetInputArg inputArg) {
        // Each call returns a new view model, with the input passed on unchanged.
        return new RouteDetailTaxiFareDivisorSelectViewModel(inputArg);
    }
}
