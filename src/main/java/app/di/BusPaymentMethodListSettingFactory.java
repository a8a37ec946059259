/*
 * Builds the bus payment method setting view model for one input argument and wires a new remote
 * data chain on each call. A PaymentMethodApi client comes from the shared Retrofit instance and
 * is wrapped by a transport payment source, then by a route search data source with the app
 * dispatcher, then by a RepositoryAction.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import app.account.AppModule;
import app.repository.action.RepositoryAction;
import app.repository.route.RouteSearchRemoteDataSource;
import app.route.condition.BusPaymentMethodSettingViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.route.BusPaymentMethodListSettingInputArg;

public final class BusPaymentMethodListSettingFactory implements BusPaymentMethodSettingViewModel.Injector {
    /**
     * Switching provider whose appComponent supplies the Retrofit provider that create reads.
     */
    public final FragmentComponent.SwitchingProvider component;

    public BusPaymentMethodListSettingFactory(FragmentComponent.SwitchingProvider provider) {
        this.component = provider;
    }

    @Override
    public final BusPaymentMethodSettingViewModel create(BusPaymentMethodListSettingInputArg obj) {
        // The argument must be a BusPaymentMethodListSettingInputArg; anything else throws
        // ClassCastException in the ViewModelCreator bridge.
        BusPaymentMethodListSettingInputArg busPaymentMethodListSettingInputArg = obj;
        // The whole data source chain is built inside this call, and retrofitProvider.get() runs
        // each time create runs.
        return new BusPaymentMethodSettingViewModel(busPaymentMethodListSettingInputArg, new RepositoryAction(new RouteSearchRemoteDataSource(new api.route.TransportPaymentMethodRemoteSource(this.component.appComponent.retrofitProvider.get().create(api.route.PaymentMethodApi.class)), AppModule.provideDispatcher())));
    }
}
