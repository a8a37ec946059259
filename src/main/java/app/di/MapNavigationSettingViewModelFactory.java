/*
 * Assembles a MapNavigationSettingViewModel from its input plus eight dependencies. Four come
 * straight from component providers: the map setting use case, the map host, the image store and
 * the billing account repository. Three are wrapped here on each call: a RepositoryBundle over a
 * SecondaryDataStore over trafficSettings, a MultiAdapter over the map layer store, and a
 * BillingStateUseCase. The member state and analytics use cases come from factory methods on
 * AppComponent and AppComponentImpl.
 */
package app.di;

import app.account.AppModule;
import androidx.lifecycle.ViewModel;

import com.sysazo.local.sysazo.uicommon.parameter.map.MapNavigationSettingInputArg;

import viewmodel.init.MultiAdapter;
import usecase.AnalyticsEventUseCase;
import app.billing.BillingAccountRepository;
import app.map2.MapHost;
import app.map2.MapSettingUseCase;
import app.navigation.flow.RepositoryBundle;
import app.map.ui.MapNavigationSettingViewModel;
import app.usecase.MemberStateUseCase;

public final class MapNavigationSettingViewModelFactory
        implements MapNavigationSettingViewModel.MapNavigationSettingViewModelFactory {
    public final FragmentComponent.SwitchingProvider switchingProvider;

    public MapNavigationSettingViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override // app.map.ui.MapNavigationSettingViewModel.MapNavigationSettingViewModelFactory
    public final MapNavigationSettingViewModel create(MapNavigationSettingInputArg inputArg) {
        MapSettingUseCase mapSettingUseCase = switchingProvider.appComponent.mapSettingUseCaseProvider.get();
        // trafficSettings is read from the component, and the bundle gets its own
        // AppModule.provideDispatcher() result.
        RepositoryBundle repositoryBundle = new RepositoryBundle(new app.data.repository2.SecondaryDataStore(switchingProvider.appComponent.trafficSettings.get()), AppModule.provideDispatcher());
        MapHost mapHost = switchingProvider.appComponent.mapHostProvider.get();
        // The map layer store is wrapped in a new MultiAdapter, so each view model has its own
        // adapter instance.
        MultiAdapter multiAdapter = new MultiAdapter(switchingProvider.appComponent.mapLayerStoreProvider.get());
        image.ImageStore viewHelper = switchingProvider.appComponent.imageStoreProvider.get();
        BillingAccountRepository billingAccountRepository = switchingProvider.appComponent.billingAccountRepositoryProvider.get();
        // A new BillingStateUseCase is built for each view model from the billing account repository.
        billing.BillingStateUseCase navigationSettingLogger = new billing.BillingStateUseCase(billingAccountRepository);
        MemberStateUseCase memberStateUseCase = AppComponent.createMemberStateUseCase(switchingProvider.appComponent);
        // The analytics use case comes from appComponentImpl, while the member state use case
        // above comes from appComponent.
        AnalyticsEventUseCase analyticsEventUseCase = AppComponentImpl.createAnalyticsEventUseCase(switchingProvider.appComponentImpl);
        // Nine arguments, whose order must match the view model constructor.
        return new MapNavigationSettingViewModel(inputArg, mapSettingUseCase, repositoryBundle, mapHost, multiAdapter, viewHelper, navigationSettingLogger, memberStateUseCase, analyticsEventUseCase);
    }
}
