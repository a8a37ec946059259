package app.di;

import androidx.lifecycle.ViewModel;

import app.traffic.info.TrafficInformationLocalSummaryViewModel;

public final
class StringKeyViewModelFactory implements TrafficInformationLocalSummaryViewModel.AssistedFactory {
    public final AppModule.SwitchingProvider activityComponent;

    @Override
    public final ViewModel create(Object assistedArg) {
        String assistedType = (String) assistedArg;
        AppComponent componentImpl = this.activityComponent.appComponent;
        return new TrafficInformationLocalSummaryViewModel(assistedType,
                componentImpl.trafficSummarySourceProvider.get());
    }

    public StringKeyViewModelFactory(AppModule.SwitchingProvider activityComponent) {
        this.activityComponent = activityComponent;
    }
}
