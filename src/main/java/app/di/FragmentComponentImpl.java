/*
 * Fragment-level dependency graph that keeps a reference to the application-wide AppComponent and
 * builds objects from that component's providers. The constructor wraps the retained-lifecycle
 * provider in DoubleCheck, so every getActivityRetainedLifecycle() call returns one shared
 * lifecycle. activityComponentBuilder() hands both this component and the AppComponent to a new
 * ActivityComponentHolder. The remaining methods construct a new delegate or use case on each
 * call. The two instance methods, createLocationSourceFacade and createPoiRepository, are reused
 * by the static helpers newMapOverlayHelper and newPoiRepository. The static helpers take the
 * component as a parameter, so view model factories holding a FragmentComponentImpl can call them.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

import app.repository.action.RepositoryAction;
import app.versioned.DelegateHolder;
import app.dress.widget.DressManageDelegateImpl;
import app.map2.MapMarkerUseCase;
import com.sysazo.local.sysazo.ntmapdomain.core.EmbeddableMapViewCore;
import app.map.control.SydaTraMarkerDelegateImpl;
import record.RouteMoveRecordBackgroundServiceEnableSwitchDelegateImpl;
import app.location2.PositioningViewModelDelegateImpl;
import route.top.RouteSearchDelegate;
import route.top.RouteViaViewModel;
import app.ui.solmeza.SolmeZaListOpenButtonDelegateImpl;
import routesearch.RoutePoiInputUseCase;
import app.account.AppModule;
import dress.repository.DressResourceRepository;
import app.usecase.DressSettingUseCase;
import app.usecase.SyviNexUseCase;

public final
class FragmentComponentImpl extends BaseHiltFragment {
    /**
     * Memoized in the constructor by DoubleCheck: the first get() creates the lifecycle and later
     * calls return that same instance.
     */
    public Provider<ActivityRetainedLifecycle> builderProvider;
    public final AppComponent appComponent;
    /**
     * Always the same object as this; the constructor sets it and it is passed on to
     * ActivityComponentHolder.
     */
    public final FragmentComponentImpl self;


    /**
     * Creates a new RetainedLifecycleImpl on every get(), with an unchecked cast to T; the
     * constructor wraps it in DoubleCheck so this component gets exactly one.
     */
    public static final class FactoryProvider<T> implements Provider<T> {
        @Override
        public final T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // A new holder on every call, but every holder shares this component and its AppComponent.
        return new ActivityComponentHolder(
                this.appComponent,
                this.self
        );
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Delegates to the memoized provider, so repeated calls on one component return the same
        // lifecycle object.
        return this.builderProvider.get();
    }

    /**
     * Returns a DressSettingUseCase built from the dress setting and dress resource repositories.
     */
    public final DressSettingUseCase createLocationSourceFacade() {
        // The use case and its DressResourceRepository are new on every call; only the values
        // returned by the AppComponent providers can be shared between calls.
        return new DressSettingUseCase(
                this.appComponent.dressSettingRepository.get(),
                new DressResourceRepository(this.appComponent.userSyviNexLocalDataSource.get(),
                        this.appComponent.dressHeaderStore.get(), AppModule.provideDispatcher())
        );
    }

    /**
     * Returns a MapMarkerUseCase over the shared map core and marker list, with its own
     * embeddable core for marker images.
     */
    public final MapMarkerUseCase createPoiRepository() {
        // markerManagerProvider is read twice, once for the embeddable core and once for the use
        // case; whether the two reads return the same manager depends on that provider.
        return new MapMarkerUseCase(
                ApplicationContextModule_ProvideContextFactory.provideContext(this.appComponent.applicationContextModule),
                this.appComponent.mapViewCoreProvider.get(),
                new EmbeddableMapViewCore(AppComponent.provideContext(this.appComponent), AppComponent.createMapOptionsFactory(this.appComponent),
                        this.appComponent.markerManagerProvider.get()),
                this.appComponent.markerManagerProvider.get(),
                AppModule.provideDispatcher()
        );
    }

    /**
     * Static helpers from here on receive the component explicitly and build a new delegate each
     * time they are called.
     */
    public static DressManageDelegateImpl newMapOverlayHelper(FragmentComponentImpl component) {
        // Uses two separate use cases: a new SyviNexUseCase and the dress setting use case from
        // createLocationSourceFacade.
        return new DressManageDelegateImpl(
                new SyviNexUseCase(component.appComponent.syviNexRepositoryProvider.get()),
                component.createLocationSourceFacade()
        );
    }

    /**
     * Goes through createPoiRepository, so each delegate built here gets its own MapMarkerUseCase
     * and its own embeddable map core.
     */
    public static SydaTraMarkerDelegateImpl newPoiRepository(FragmentComponentImpl component) {
        return new SydaTraMarkerDelegateImpl(
                component.appComponent.sydaTraRepositoryProvider.get(),
                component.createPoiRepository(),
                AppComponent.createMemberStateUseCase(component.appComponent)
        );
    }

    /**
     * The RepositoryAction is created here around the current solmeZa source, so it is new on
     * every call.
     */
    public static SolmeZaListOpenButtonDelegateImpl newRouteRepository(FragmentComponentImpl component) {
        return new SolmeZaListOpenButtonDelegateImpl(
                AppComponent.createMemberStateUseCase(component.appComponent),
                new RepositoryAction(component.appComponent.solmeZaSourceProvider.get()),
                AppModule.provideDispatcher()
        );
    }

    public static RouteSearchDelegate newRouteSearchDelegate(FragmentComponentImpl component) {
        // The RouteViaViewModel and its RoutePoiInputUseCase are built inline rather than taken
        // from a provider, so each delegate has its own.
        return new RouteSearchDelegate(
                AppComponent.createRouteSearchUseCase(component.appComponent),
                component.appComponent.routeSearchConditionUseCaseProvider.get(),
                component.appComponent.uiStateUseCaseProvider.get(),
                new RouteViaViewModel(new RoutePoiInputUseCase(component.appComponent.routePoiInputsRepositoryProvider.get()))
        );
    }

    public static SyviNexUseCase newLocationRepository(FragmentComponentImpl component) {
        // The same construction newMapOverlayHelper uses for its first argument.
        return new SyviNexUseCase(component.appComponent.syviNexRepositoryProvider.get());
    }

    public static DelegateHolder newSearchClient(FragmentComponentImpl component) {
        // Wraps the same sydaTra repository provider that newPoiRepository passes to its marker
        // delegate.
        return new DelegateHolder(component.appComponent.sydaTraRepositoryProvider.get());
    }

    public static PositioningViewModelDelegateImpl newFavoriteRepository(FragmentComponentImpl component) {
        return new PositioningViewModelDelegateImpl(component.appComponent.positioningUseCaseProvider.get());
    }

    public static RouteMoveRecordBackgroundServiceEnableSwitchDelegateImpl newNetworkRepository(
            FragmentComponentImpl component
    ) {
        return new RouteMoveRecordBackgroundServiceEnableSwitchDelegateImpl(component.appComponent.accumulateSettingUseCaseProvider.get());
    }

    public FragmentComponentImpl(AppComponent appComponent) {
        this.self = this;
        this.appComponent = appComponent;
        // Must run in the constructor: getActivityRetainedLifecycle dereferences builderProvider
        // with no null check.
        this.builderProvider = DoubleCheck.provider(new FactoryProvider<ActivityRetainedLifecycle>());
    }
}
