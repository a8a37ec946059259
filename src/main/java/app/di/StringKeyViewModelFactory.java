package app.di;

import androidx.lifecycle.ViewModel;

import app.traffic.info.TrafficInformationLocalSummaryViewModel;

public final
class StringKeyViewModelFactory implements TrafficInformationLocalSummaryViewModel.AssistedFactory {
    public final FragmentComponent.SwitchingProvider switchingProvider;

    @Override
    public final ViewModel create(Object assistedArg) {
        String assistedType = (String) assistedArg;
        AppComponent componentImpl = this.switchingProvider.appComponent;
        return new TrafficInformationLocalSummaryViewModel(assistedType,
                componentImpl.trafficSummarySourceProvider.get());
    }

    public StringKeyViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }
}
