/*
 * Turns the progress indicator back on for every FloorIndexResult the view model observes,
 * whatever the result contains. create keeps no field for the value. The event is only
 * type-checked by the cast in invoke and is then dropped.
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

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel$observeResumeNavigation$1", f = "NavigationRouteViewModel.kt", l = {}, m = "invokeSuspend")
public final class ObserveResumeNavigationSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationRouteViewModel viewModel;

    public ObserveResumeNavigationSuspendLambda(NavigationRouteViewModel navigationRouteViewModel, Continuation<? super ObserveResumeNavigationSuspendLambda> continuation) {
        super(2, (Continuation) continuation);
        this.viewModel = navigationRouteViewModel;
    }

    @Override
    public final Continuation<kotlin.Unit> create(Object obj, Continuation<?> continuation) {
        // Only the view model is carried into the new instance; the emitted value is ignored.
        return (Continuation) new ObserveResumeNavigationSuspendLambda(this.viewModel, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // A value that is not a FloorIndexResult throws ClassCastException here, before progress
        // is touched.
        return ((ObserveResumeNavigationSuspendLambda) (Object) create((GuidanceEvent.FloorIndexResult) obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Runs unconditionally, unlike the reason check in the pause handler.
        this.viewModel.setProgressVisible(true);
        return Unit.INSTANCE;
    }
}
