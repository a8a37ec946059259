/*
 * Coroutine step run for each reroute result. invoke stores the result on a fresh instance through
 * create and runs invokeSuspend at once. invokeSuspend turns the view model's progress indicator
 * on when the result is empty, and any other result leaves progress visibility unchanged.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import navi.guidance.GuidanceEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel$observeStartNavigation$1", f = "NavigationRouteViewModel.kt", l = {}, m = "invokeSuspend")
public final class StartNavigationObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    // Reroute result for this run; it is set only by create.
    public Object L$0;
    public final /* synthetic */ NavigationRouteViewModel this$0;

    public StartNavigationObserver(NavigationRouteViewModel navigationRouteViewModel, Continuation<? super StartNavigationObserver> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = navigationRouteViewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        StartNavigationObserver startNavigationObserver = new StartNavigationObserver(this.this$0, (Continuation) continuation);
        startNavigationObserver.L$0 = value;
        return (Continuation<Unit>) (Continuation) startNavigationObserver;
    }

    // The cast requires a reroute result, and invokeSuspend's return value is dropped in favour of
    // Unit.
    @Override
    public final Object invoke(Object value, Object continuation) {
        ((StartNavigationObserver) (Object) create((GuidanceEvent.RerouteResult) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Only turns progress on; nothing here turns it off. For example, an empty result followed
        // by a non-empty one leaves progress visible.
        if (((GuidanceEvent.RerouteResult) this.L$0) instanceof GuidanceEvent.RerouteResult.Empty) {
            this.this$0.setProgressVisible(true);
        }
        return Unit.INSTANCE;
    }
}
