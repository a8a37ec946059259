/*
 * Assembles the web view ViewModel in one call, taking shared objects from the app component
 * through the switching provider and building the smaller helpers itself. Nothing is kept between
 * calls, so each ViewModel gets whatever the providers return at that moment, together with helper
 * objects made for it alone.
 */
package app.di;

import com.sysazo.local.sysazo.infra.datasource.preferences.net.MultipleTimesFlagPref;
import com.sysazo.local.sysazo.infra.datasource.preferences.net.SerialVersionPref;
import com.sysazo.local.sysazo.infra.datasource.preferences.opinion.OpinionPref;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import app.account.AppModule;
import app.usecase.DressResourceUseCase;
import app.usecase.ForceCancelUseCase;
import app.webview.UrlWebViewClient;
import app.webview.WebViewViewModel;
import billing.BillingApi;
import displayflag.DisplayFlagRepositoryImpl;
import dress.repository.DressResourceRepository;
import viewmodel.init.MultiAdapter;

/**
 * Builds the web view ViewModel from its input: request headers, links, billing and login state,
 * the seamless-login setting, the opinion flags, screenshots, dress cookies and a new web view
 * client, all read when create() is called.
 */
public final class WebViewViewModelFactory implements WebViewViewModel.WebViewViewModelFactory {
    /**
     * Supplies both the app component and appComponentImpl; the analytics use case is built from
     * the latter, every other dependency from the former.
     */
    public final FragmentComponent.SwitchingProvider switchingProvider;

    public WebViewViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final WebViewViewModel create(WebViewInputArg input) {
        // Local alias only; the analytics use case below still reads
        // switchingProvider.appComponentImpl directly.
        AppComponent appComponent = switchingProvider.appComponent;
        // Arguments follow WebViewViewModel's constructor order. The display-flag adapter, dress
        // resource use case, force-cancel use case and web view client are new objects on each
        // call, and AppModule.provideDispatcher() is called three times: for the flag repository,
        // the dress repository and the ViewModel itself.
        return new WebViewViewModel(input, appComponent.requestHeaderRepositoryProvider.get(), AppComponent.createLinkResolver(appComponent),
                AppComponentImpl.createAnalyticsEventUseCase(switchingProvider.appComponentImpl), appComponent.billingAccountRepositoryProvider.get(),
                appComponent.accountStatusUseCaseProvider.get(), new MultiAdapter(new DisplayFlagRepositoryImpl(appComponent.displayFlagDataSource.get(),
                        SerialVersionPref.INSTANCE, MultipleTimesFlagPref.INSTANCE, AppModule.provideDispatcher())),
                OpinionPref.instance, appComponent.imageStoreProvider.get(),
                new DressResourceUseCase(new DressResourceRepository(appComponent.userSyviNexLocalDataSource.get(), appComponent.dressHeaderStore.get(),
                        AppModule.provideDispatcher()), appComponent.dressSettingRepository.get()),
                new ForceCancelUseCase(appComponent.retrofitProvider.get().create(BillingApi.class)), new UrlWebViewClient(),
                AppModule.provideDispatcher());
    }
}
