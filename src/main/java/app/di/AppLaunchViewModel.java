/*
 * Android ViewModel that holds a launch type and many use cases and repositories passed in at
 * construction, and exposes one-off AppLaunchEvent values to observers through a shared flow. The
 * nested Companion turns an AppLaunchViewModelFactory plus a LaunchType into a
 * ViewModelProvider.Factory, so the launch type is supplied for each creation while the other
 * dependencies come from the factory. Static helpers start coroutines in viewModelScope that run
 * EmitEvent or EmitWelcomeAppFinished, so that work is cancelled when the view model is cleared.
 * mutableEvents and events refer to one flow object.
 */
package app.di;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import app.baseinfo.ItemRepository;
import app.repository.action.RepositoryAction;
import app.route.repository.RouteParameterRepository;
import app.induction.InductionUseCase;
import viewmodel.init.MultiAdapter;
import usecase.AnalyticsEventUseCase;
import legacyapp.LegacyAppUseCase;
import auth.usecase.SeamlessLoginUseCase;
import app.usecase.NotificationParser;
import routesearch.RouteSearchUseCase;
import app.evtatec.usecase.EvtaTecUseCase;
import app.usecase.RouteOrderUseCase;
import app.usecase.TimetableBookmarkHistoryUseCase;
import app.viewmodel.factory.AssistedViewModelFactory;
import app.viewmodel.factory.ViewModelCreator;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

public final class AppLaunchViewModel extends ViewModel {
    public static final Companion Companion = new Companion();
    public final LaunchType launchType;
    public final LegacyAppUseCase legacyAppUseCase;
    public final NotificationParser notificationUseCase;
    public final RouteSearchUseCase routeSearchUseCase;
    public final RouteOrderUseCase routeOrderUseCase;
    public final InductionUseCase induction;
    public final AnalyticsEventUseCase analyticsEventUseCase;
    public final EvtaTecUseCase evtaTecUseCase;
    public final SeamlessLoginUseCase seamlessLoginUseCase;
    public final RepositoryAction repositoryAction;
    public final TimetableBookmarkHistoryUseCase timetableBookmarkHistoryUseCase;
    public final MultiAdapter alarmRepository;
    public final ItemRepository versionCodeUseCase;
    public final RouteParameterRepository routeDbCacheUseCase;
    public final links.LinkResolver pageUriBuilder;
    /**
     * Built with replay 0, no extra buffer and SUSPEND, so an emit suspends until every current
     * subscriber has taken the value, and a value emitted while nobody collects is not kept for
     * later collectors.
     */
    public final MutableSharedFlow<AppLaunchEvent> mutableEvents;
    /**
     * The same object as mutableEvents, not a copy or a read-only view, so collectors here see
     * everything emitted to mutableEvents.
     */
    public final MutableSharedFlow<AppLaunchEvent> events;

    /**
     * Each variant has a single field, and its equals and hashCode are based on that field alone,
     * so two events of the same variant with equal fields compare equal.
     */
    public interface AppLaunchEvent {

        final class ShowWelcomeApp implements AppLaunchEvent {
            public final String seamlessLoginToken;

            public ShowWelcomeApp(String str) {
                this.seamlessLoginToken = str;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ShowWelcomeApp)) {
                    return false;
                }
                ShowWelcomeApp showWelcomeApp = (ShowWelcomeApp) obj;
                // areEqual treats two null tokens as equal, which matches hashCode returning 0 for
                // a null token.
                return Intrinsics.areEqual(this.seamlessLoginToken, showWelcomeApp.seamlessLoginToken);
            }

            @Override
            public final int hashCode() {
                String str = this.seamlessLoginToken;
                if (str == null) {
                    return 0;
                }
                return str.hashCode();
            }

            @Override
            public final String toString() {
                return "ShowWelcomeApp(seamlessLoginToken=" + this.seamlessLoginToken + ")";
            }
        }

        final class OnProcessFinished implements AppLaunchEvent {
            public final String opinionId;

            /**
             * The no-argument form leaves opinionId null, so it equals any other OnProcessFinished
             * whose opinionId is null.
             */
            public OnProcessFinished() {
                this.opinionId = null;
            }

            public OnProcessFinished(String str) {
                this.opinionId = str;
            }

            /**
             * Stores null whatever str and mask hold, so it behaves the same as the no-argument
             * constructor.
             */
            public OnProcessFinished(String str, int mask, DefaultConstructorMarker marker) {
                this.opinionId = null;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof OnProcessFinished)) {
                    return false;
                }
                OnProcessFinished onProcessFinished = (OnProcessFinished) obj;
                return Intrinsics.areEqual(this.opinionId, onProcessFinished.opinionId);
            }

            @Override
            public final int hashCode() {
                String str = this.opinionId;
                if (str == null) {
                    return 0;
                }
                return str.hashCode();
            }

            @Override
            public final String toString() {
                return "OnProcessFinished(opinionId=" + this.opinionId + ")";
            }
        }

        final class ShowEvtaTecNotification implements AppLaunchEvent {
            public final int numberOfAlarm;

            public ShowEvtaTecNotification(int numberOfAlarm) {
                this.numberOfAlarm = numberOfAlarm;
            }

            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof ShowEvtaTecNotification)) {
                    return false;
                }
                // Equality rests only on the alarm count, so two events that both carry
                // numberOfAlarm 2 are equal.
                return this.numberOfAlarm == ((ShowEvtaTecNotification) obj).numberOfAlarm;
            }

            @Override
            public final int hashCode() {
                return Integer.hashCode(this.numberOfAlarm);
            }

            @Override
            public final String toString() {
                // The printed label reads ShowEvtaTecResidentNotification, not the class
                // name. Log searches should use that label.
                return "ShowEvtaTecResidentNotification(numberOfAlarm=" + this.numberOfAlarm + ")";
            }
        }
    }

    /**
     * Passed as the assisted argument when the view model is created, and kept in the launchType
     * field.
     */
    public enum LaunchType {
        NORMAL,
        WIDGET;

        LaunchType() {
        }
    }

    /**
     * Binds the generic ViewModelCreator to this view model with a LaunchType argument.
     * Companion.create casts its creator to this type.
     */
    public interface AppLaunchViewModelFactory extends ViewModelCreator<AppLaunchViewModel, LaunchType> {
    }

    public static final class Companion implements AssistedViewModelFactory {
        @Override
        public final ViewModelProvider.Factory create(ViewModelCreator viewModelCreator, Object launchType) {
            // Both arguments are cast here. A creator that is not an AppLaunchViewModelFactory, or
            // an argument that is not a LaunchType, throws ClassCastException before any factory
            // is built.
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create((AppLaunchViewModelFactory) viewModelCreator, (LaunchType) launchType);
        }
    }

    public AppLaunchViewModel(LaunchType launchType, LegacyAppUseCase legacyAppUseCase, NotificationParser notificationUseCase, RouteSearchUseCase routeSearchUseCase, RouteOrderUseCase routeOrderUseCase, InductionUseCase induction, AnalyticsEventUseCase analyticsEventUseCase, EvtaTecUseCase evtaTecUseCase, SeamlessLoginUseCase seamlessLoginUseCase, RepositoryAction repositoryAction, TimetableBookmarkHistoryUseCase timetableBookmarkHistoryUseCase, MultiAdapter alarmRepository, ItemRepository versionCodeUseCase, RouteParameterRepository routeDbCacheUseCase, links.LinkResolver pageUriBuilder) {
        // Only launchType is null-checked. The other fourteen dependencies are stored exactly as
        // given.
        Intrinsics.checkNotNullParameter(launchType, "launchType");
        this.launchType = launchType;
        this.legacyAppUseCase = legacyAppUseCase;
        this.notificationUseCase = notificationUseCase;
        this.routeSearchUseCase = routeSearchUseCase;
        this.routeOrderUseCase = routeOrderUseCase;
        this.induction = induction;
        this.analyticsEventUseCase = analyticsEventUseCase;
        this.evtaTecUseCase = evtaTecUseCase;
        this.seamlessLoginUseCase = seamlessLoginUseCase;
        this.repositoryAction = repositoryAction;
        this.timetableBookmarkHistoryUseCase = timetableBookmarkHistoryUseCase;
        this.alarmRepository = alarmRepository;
        this.versionCodeUseCase = versionCodeUseCase;
        this.routeDbCacheUseCase = routeDbCacheUseCase;
        this.pageUriBuilder = pageUriBuilder;
        MutableSharedFlow<AppLaunchEvent> mutableEventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.mutableEvents = mutableEventFlow;
        // Both fields are assigned from the single flow created above, so they can never refer to
        // different flows.
        this.events = mutableEventFlow;
    }

    /**
     * Starts a coroutine in viewModelScope that runs EmitEvent for the given event, then returns
     * at once. The caller does not wait for delivery, and the coroutine is cancelled with the
     * scope if the view model is cleared first.
     */
    public static final void access$sendEvent(AppLaunchViewModel appLaunchViewModel, AppLaunchEvent appLaunchEvent) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(appLaunchViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new EmitEvent(appLaunchViewModel, appLaunchEvent).invoke(continuation));
    }

    /**
     * Uses the same launch pattern as access$sendEvent but runs EmitWelcomeAppFinished with true.
     * It returns before that work runs.
     */
    public static void markWidgetLaunch(AppLaunchViewModel appLaunchViewModel) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(appLaunchViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new EmitWelcomeAppFinished(appLaunchViewModel, true).invoke(continuation));
    }
}
