/*
 * View model behind the map and navigation settings screen. It holds the injected use cases and a
 * state flow of MapNavigationSettingUiModel that starts as null; the constructor launches a setup
 * coroutine for it. It also holds a shared flow of one-shot MapNavigationSettingEvent values,
 * which MapNavigationSettingEventHandler turns into UI. Other classes in this package reach its
 * fields directly, for example mapUseCase to change the base layer and analytics to send events,
 * and start their own jobs on its viewModelScope. sendEvent is the common path for emitting
 * events.
 */
package app.map.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sysazo.local.sysazo.uicommon.parameter.map.MapNavigationSettingInputArg;

import usecase.AnalyticsEventUseCase;
import androidx.lifecycle.ViewModelKt;
import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.StateFlowKt;
import viewmodel.init.MultiAdapter;
import kotlinx.coroutines.BuildersKt;
import app.map2.MapHost;
import app.map2.MapSettingUseCase;
import app.usecase.MemberStateUseCase;
import billing.BillingStateUseCase;
import app.navigation.flow.RepositoryBundle;
import app.navigation.page.Page;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.jvm.internal.Intrinsics;

public final class MapNavigationSettingViewModel extends ViewModel {
    public final MapNavigationSettingInputArg input;
    public final MapSettingUseCase mapSettingUseCase;
    public final RepositoryBundle navigationSettingUseCase;
    public final MapHost mapUseCase;
    public final MultiAdapter preferenceStore;
    public final image.ImageStore viewHelper;
    public final BillingStateUseCase navigator;
    public final MemberStateUseCase logger;
    public final AnalyticsEventUseCase analytics;
    /**
     * Writable state whose initial value is null, so collectors of uiStateFlow must accept null
     * before a first model arrives.
     */
    public final MutableStateFlow<MapNavigationSettingUiModel> uiState;
    /**
     * Read-only view of uiState for observers.
     */
    public final StateFlow uiStateFlow;
    /**
     * No replay and no buffer, with SUSPEND. An event emitted while no collector is subscribed is
     * lost, and while collectors are subscribed the emitter waits until each has taken it.
     */
    public final MutableSharedFlow eventChannelFlow;
    /**
     * Same object as eventChannelFlow.
     */
    public final MutableSharedFlow eventFlow;

    public static final class MapNavigationSettingViewModelCompanion implements AssistedViewModelFactory {

        @Override
        public final ViewModelProvider.Factory create(final ViewModelCreator creator, final Object arg) {
            // Casts the creator and the input and delegates to the shared assisted-factory helper;
            // arguments of the wrong type fail with ClassCastException.
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create((MapNavigationSettingViewModel.MapNavigationSettingViewModelFactory)creator, (MapNavigationSettingInputArg)arg);
        }
    }

    public static final MapNavigationSettingViewModel.MapNavigationSettingViewModelCompanion Companion = new MapNavigationSettingViewModel.MapNavigationSettingViewModelCompanion();

    public interface MapNavigationSettingViewModelFactory extends ViewModelCreator<MapNavigationSettingViewModel, MapNavigationSettingInputArg> {
    }

    /**
     * Event kinds the screen reacts to; the handler treats any kind other than the three below as
     * a no-op.
     */
    public interface MapNavigationSettingEvent {
        /**
         * Carries no data, so one shared instance is used and is compared by identity.
         */
        public static final class HouseMapUrlError implements MapNavigationSettingViewModel.MapNavigationSettingEvent {

            public static final MapNavigationSettingViewModel.MapNavigationSettingEvent.HouseMapUrlError instance = new MapNavigationSettingViewModel.MapNavigationSettingEvent.HouseMapUrlError();
        }


        /**
         * Asks the user to confirm a house map layer change; enabled is the requested new state.
         */
        public static final class ShowConfirmChangeHouseMapLayerDialog implements MapNavigationSettingViewModel.MapNavigationSettingEvent {

            public final boolean enabled;

            public ShowConfirmChangeHouseMapLayerDialog(final boolean enabled) {
                super();
                this.enabled = enabled;
            }

            @Override
            public final boolean equals(Object other) {
                if(this == other) {
                    return true;
                } else if(!(other instanceof MapNavigationSettingViewModel.MapNavigationSettingEvent.ShowConfirmChangeHouseMapLayerDialog)) {
                    return false;
                } else {
                    MapNavigationSettingViewModel.MapNavigationSettingEvent.ShowConfirmChangeHouseMapLayerDialog that = (MapNavigationSettingViewModel.MapNavigationSettingEvent.ShowConfirmChangeHouseMapLayerDialog)other;
                    return this.enabled == that.enabled;
                }
            }

            @Override
            public final int hashCode() {
                // 1 for true and 0 for false, which agrees with equals on the single flag.
                return this.enabled?1:0;
            }

            @Override
            public final String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("ShowConfirmChangeHouseMapLayerDialog(enabled=");
                sb.append(this.enabled);
                sb.append(")");
                return sb.toString();
            }
        }

        /**
         * Opens the opinion page with the post data it carries.
         */
        public static final class ShowOpinionAboutMap implements MapNavigationSettingViewModel.MapNavigationSettingEvent {

            public final Page.PostDataMapOpinion postDataMapOpinion;

            public ShowOpinionAboutMap(final Page.PostDataMapOpinion postDataMapOpinion) {
                super();
                this.postDataMapOpinion = postDataMapOpinion;
            }

            @Override
            public final boolean equals(Object other) {
                if(this == other) {
                    return true;
                } else if(!(other instanceof MapNavigationSettingViewModel.MapNavigationSettingEvent.ShowOpinionAboutMap)) {
                    return false;
                } else {
                    MapNavigationSettingViewModel.MapNavigationSettingEvent.ShowOpinionAboutMap that = (MapNavigationSettingViewModel.MapNavigationSettingEvent.ShowOpinionAboutMap)other;
                    return Intrinsics.areEqual(this.postDataMapOpinion, that.postDataMapOpinion);
                }
            }

            @Override
            public final int hashCode() {
                // Throws NullPointerException if postDataMapOpinion is null, since the constructor
                // does not check it.
                return this.postDataMapOpinion.hashCode();
            }

            @Override
            public final String toString() {
                StringBuilder sb = new StringBuilder();
                sb.append("ShowOpinionAboutMap(postDataMapOpinion=");
                sb.append(this.postDataMapOpinion);
                sb.append(")");
                return sb.toString();
            }
        }

    }

    public MapNavigationSettingViewModel(
            final MapNavigationSettingInputArg input,
            final MapSettingUseCase mapSettingUseCase,
            final RepositoryBundle navigationSettingUseCase,
            final MapHost mapUseCase,
            final MultiAdapter preferenceStore,
            final image.ImageStore viewHelper,
            final BillingStateUseCase navigator,
            final MemberStateUseCase logger,
            final AnalyticsEventUseCase analytics) {
        super();
        // Only the first four dependencies are null-checked; the remaining five are stored as
        // given.
        Intrinsics.checkNotNullParameter(input, "input");
        Intrinsics.checkNotNullParameter(mapSettingUseCase, "mapSettingUseCase");
        Intrinsics.checkNotNullParameter(navigationSettingUseCase, "navigationSettingUseCase");
        Intrinsics.checkNotNullParameter(mapUseCase, "mapUseCase");

        // Collectors see this null value first.
        MutableStateFlow uiState = StateFlowKt.MutableStateFlow(null);
        this.uiState = uiState;
        this.uiStateFlow = FlowKt.asStateFlow(uiState);
        this.eventChannelFlow = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.eventFlow = this.eventChannelFlow;
        this.input = input;
        this.mapSettingUseCase = mapSettingUseCase;
        this.navigationSettingUseCase = navigationSettingUseCase;
        this.mapUseCase = mapUseCase;
        this.preferenceStore = preferenceStore;
        this.viewHelper = viewHelper;
        this.navigator = navigator;
        this.logger = logger;
        this.analytics = analytics;
        // Launched last so that every field is assigned before the setup coroutine can read this
        // view model; moving it above the assignments could expose unassigned fields.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SetupSettingsContinuation.setupSettings(scope, this, continuation));
    }

    /**
     * Static so that lambdas and jobs can emit without a scope of their own. The emit runs in a
     * new coroutine on the view model scope, so the caller does not wait for collectors, and the
     * job is cancelled if the view model is cleared first.
     */
    public static final void sendEvent(MapNavigationSettingViewModel viewModel, MapNavigationSettingEvent event) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> NavigationSettingEmitJobKt.NavigationSettingEmitJob(viewModel, event, continuation));
    }
}
