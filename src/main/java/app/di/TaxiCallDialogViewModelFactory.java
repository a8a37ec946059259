/*
 * Creates TaxiCallViewModel from its dialog input argument and whatever the app-wide positioning
 * use case provider returns when create is called.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.route.TaxiCallDialogInputArg;

import route.taxi.TaxiCallViewModel;

public final class TaxiCallDialogViewModelFactory implements TaxiCallViewModel.ViewModelKey {

    public final FragmentComponent.SwitchingProvider switchingProvider;

    public TaxiCallDialogViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final TaxiCallViewModel create(TaxiCallDialogInputArg taxiCallDialogInputArg) {
        return new TaxiCallViewModel(taxiCallDialogInputArg, this.switchingProvider.appComponent.positioningUseCaseProvider.get());
    }
}
