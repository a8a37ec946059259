package app.di;

import androidx.lifecycle.ViewModel;

import network.StopStationNetWork;
import sydelia.SydeLiaMapReducer;
import usecase.SydeLiaSummaryScreenNavStore;

public final
class NavigationViewModelFactory implements SydeLiaMapReducer.SearchResultAssistedFactory {
    public final AppModule.SwitchingProvider activityComponent;

    @Override
    public final ViewModel create(Object assistedArg) {
        String orderId = (String) assistedArg;
        AppComponent appComponent = this.activityComponent.appModule.appComponent;
        SydeLiaSummaryScreenNavStore netWork = new SydeLiaSummaryScreenNavStore(
                appComponent.sydeLiaSummarySourceProvider.get()
        );
        StopStationNetWork multiAdapter = new StopStationNetWork(
                appComponent.sydeLiaNetworkSourceProvider.get()
        );

        return new SydeLiaMapReducer(
                orderId,
                netWork,
                multiAdapter
        );
    }

    public NavigationViewModelFactory(AppModule.SwitchingProvider component) {
        this.activityComponent = component;
    }
}
