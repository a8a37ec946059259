/*
 * Assisted factory that builds a TrafficInformationLocalSummaryViewModel for a String key. Each
 * call creates a TrafficAreaApi service from the shared Retrofit instance. That service is wrapped
 * in a remote data source, then a RoadTrafficRepository on AppModule's dispatcher, then a
 * RepositoryHolder. None of these layers is shared between view models.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import app.account.AppModule;
import app.repository3.RoadTrafficRepository;
import app.traffic.info.TrafficInformationLocalSummaryViewModel;
import app.traffic2.TrafficAreaApi;
import app.traffic2.TrafficAreaRemoteDataSource;
import app.usecase.RepositoryHolder;

public final
class StringKeyViewModelFactory implements TrafficInformationLocalSummaryViewModel.Factory {
    public final FragmentComponent.SwitchingProvider switchingProvider;

    @Override
    public final TrafficInformationLocalSummaryViewModel create(String assistedType) {
        AppComponent componentImpl = this.switchingProvider.appComponent;
        // Retrofit.create returns a new service proxy for the interface, so every view model gets
        // its own API chain on top of the one Retrofit provider.
        return new TrafficInformationLocalSummaryViewModel(assistedType,
                new RepositoryHolder(new RoadTrafficRepository(new TrafficAreaRemoteDataSource(componentImpl.retrofitProvider.get().create(TrafficAreaApi.class)), AppModule.provideDispatcher())));
    }

    public StringKeyViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }
}
