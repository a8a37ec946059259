/*
 * Creates GaldeBexRegistrationViewModel objects from their input argument and builds the pass use
 * case anew on each create. The use case stacks a repository over a remote source over a Retrofit
 * service for GaldeBexApi, and adds the app-wide analytics repository. The static helper is
 * public, so other factories can build the same chain.
 */
package app.di;

import androidx.lifecycle.ViewModel;
import api.route.GaldeBexApi;
import api.route.GaldeBexRemoteSource;
import app.account.AppModule;
import app.repository.route.GaldeBexRepositoryImpl;
import routesearch.GaldeBexUseCase;

import com.sysazo.local.sysazo.uicommon.parameter.route.GaldeBexRegistrationInputArg;

import commuter.pass.GaldeBexRegistrationViewModel;
import mapper.DefaultMapper;

public final class GaldeBexRegistrationViewModelFactory implements GaldeBexRegistrationViewModel.AssistedFactory {

    public final FragmentComponent.SwitchingProvider switchingProvider;

    public GaldeBexRegistrationViewModelFactory(FragmentComponent.SwitchingProvider switchingProvider) {
        this.switchingProvider = switchingProvider;
    }

    @Override
    public final GaldeBexRegistrationViewModel create(GaldeBexRegistrationInputArg galdeBexRegistrationInputArg) {
        // The argument must be a GaldeBexRegistrationInputArg, or the cast throws
        // ClassCastException.
        return new GaldeBexRegistrationViewModel(galdeBexRegistrationInputArg, createGaldeBexUseCase(switchingProvider.appComponent), new DefaultMapper());
    }

    /** The pass use case over the registration API; the route search condition screen builds the same one. */
    public static GaldeBexUseCase createGaldeBexUseCase(AppComponent appComponent) {
        // Each call creates a new GaldeBexApi service proxy and a new repository. Only the
        // Retrofit instance and the analytics repository come from providers.
        return new GaldeBexUseCase(new GaldeBexRepositoryImpl(new GaldeBexRemoteSource(appComponent.retrofitProvider.get().create(GaldeBexApi.class)),
                AppModule.provideDispatcher()), appComponent.analyticsRepository.get());
    }
}
