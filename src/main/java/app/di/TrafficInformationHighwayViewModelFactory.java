/*
 * Creates HighwaySummaryViewModel for one highway summary. It wires two RepositoryHolder classes
 * from different packages: one over the traffic map repository, the other over a road traffic
 * repository backed by a traffic area service.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.transportation.trafficinfo.TrafficInformationHighwaySummary;

import app.account.AppModule;
import app.trafficinfo.highway.HighwaySummaryViewModel;
import mapper.DefaultMapper;

public final class TrafficInformationHighwayViewModelFactory implements HighwaySummaryViewModel.AssistedFactoryContract {

    public final FragmentComponent.SwitchingProvider switchingProvider;

    public TrafficInformationHighwayViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final HighwaySummaryViewModel create(TrafficInformationHighwaySummary highwaySummary) {
        // AppModule.provideDispatcher is called twice, once for each holder. A new TrafficAreaApi
        // proxy is created from the Retrofit provider on each create.
        return new HighwaySummaryViewModel(highwaySummary, new app.data.RepositoryHolder(this.switchingProvider.appComponent.trafficMapRepositoryProvider.get(), AppModule.provideDispatcher()),
                new app.usecase.RepositoryHolder(new app.repository3.RoadTrafficRepository(new app.traffic2.TrafficAreaRemoteDataSource(
                        this.switchingProvider.appComponent.retrofitProvider.get().create(app.traffic2.TrafficAreaApi.class)), AppModule.provideDispatcher())),
                new DefaultMapper());
    }
}
