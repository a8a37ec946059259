/*
 * Assisted factory that builds a SydeLiaMapReducer view model from an order id. The assisted
 * argument is cast to String, so any other type throws a ClassCastException. Each call wraps the
 * app component's summary source and network source in new SydeLiaSummaryScreenNavStore and
 * StopStationNetWork objects. The order id and both wrappers are then passed to the reducer.
 */
package app.di;

import androidx.lifecycle.ViewModel;

import network.StopStationNetWork;
import sydelia.SydeLiaMapReducer;
import usecase.SydeLiaSummaryScreenNavStore;

public final
class NavigationViewModelFactory implements SydeLiaMapReducer.SearchResultAssistedFactory {
    public final FragmentComponent.SwitchingProvider switchingProvider;

    @Override
    public final ViewModel create(Object assistedArg) {
        String orderId = (String) assistedArg;
        AppComponent appComponent = this.switchingProvider.appComponent;
        // The summary source goes into the nav store, and the network source into the
        // StopStationNetWork created next.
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

    public NavigationViewModelFactory(FragmentComponent.SwitchingProvider component) {
        this.switchingProvider = component;
    }
}
