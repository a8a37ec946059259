package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.route.EvtaTecTimeSelectSheetInputArg;

import evtatec.EvtaTecTimeSelectSheetViewModel;

/**
 * evtaTecUseCase() is a method on the app-wide component rather than a provider field. It is
 * called once per created ViewModel.
 */
public final class EvtaTecTimeSelectSheetViewModelFactory implements EvtaTecTimeSelectSheetViewModel.EvtaTecTimeSelectSheetViewModelAssistedFactory {

    public final FragmentComponent.SwitchingProvider switchingProvider;

    public EvtaTecTimeSelectSheetViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final EvtaTecTimeSelectSheetViewModel create(EvtaTecTimeSelectSheetInputArg evtaTecTimeSelectSheetInputArg) {
        // The argument must be a EvtaTecTimeSelectSheetInputArg, or the cast throws
        // ClassCastException.
        return new EvtaTecTimeSelectSheetViewModel(evtaTecTimeSelectSheetInputArg, this.switchingProvider.appComponent.evtaTecUseCase());
    }
}
