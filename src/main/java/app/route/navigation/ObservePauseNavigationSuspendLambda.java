/*
 * Reacts to FloorSuccess guidance events on the navigation route screen. It hides the view model's
 * progress indicator only when the event's reason equals 1006; any other reason leaves the
 * indicator unchanged. Each event reaches a fresh instance through create and is stored in event.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import kotlin.ResultKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;


import navi.guidance.GuidanceEvent;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel$observePauseNavigation$1", f = "NavigationRouteViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObservePauseNavigationSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // invoke already casts to FloorSuccess before calling create, so a wrong type fails there
    // instead of in invokeSuspend.
    public Object event;
    public final NavigationRouteViewModel viewModel;

    public ObservePauseNavigationSuspendLambda(NavigationRouteViewModel navigationRouteViewModel, Continuation<? super ObservePauseNavigationSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = navigationRouteViewModel;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> continuation) {
        ObservePauseNavigationSuspendLambda observePauseNavigationSuspendLambda = new ObservePauseNavigationSuspendLambda(this.viewModel, (Continuation) continuation);
        observePauseNavigationSuspendLambda.event = obj;
        return (Continuation) observePauseNavigationSuspendLambda;
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Creates a new instance for each event and runs it immediately with Unit as the resume
        // result.
        return ((ObservePauseNavigationSuspendLambda) (Object) create((GuidanceEvent.FloorResult.FloorSuccess) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume result holds a failure. The Unit passed by invoke always passes.
        ResultKt.throwOnFailure(obj);
        // For example, reason 1006 calls setProgressVisible(false), while reason 1005 just returns
        // Unit.
        if (((GuidanceEvent.FloorResult.FloorSuccess) this.event).reason == 1006) {
            this.viewModel.setProgressVisible(false);
        }
        return Unit.INSTANCE;
    }
}
