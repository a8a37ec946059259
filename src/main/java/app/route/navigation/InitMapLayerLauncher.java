/*
 * Reacts to each FollowMode change during map setup by launching a separate coroutine in the view
 * model's scope that updates the user location marker. The FollowMode value itself is never read;
 * it only triggers the launch. The work is launched rather than awaited, so invokeSuspend returns
 * at once. A new value can therefore start another update while an earlier one is still running.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import app.map.constant.FollowMode;
import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel$initMapAndMapLayer$2", f = "NavigationRouteViewModel.kt", l = {}, m = "invokeSuspend")
public final class InitMapLayerLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NavigationRouteViewModel this$0;

    public InitMapLayerLauncher(NavigationRouteViewModel navigationRouteViewModel, Continuation<? super InitMapLayerLauncher> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = navigationRouteViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming value is dropped here instead of being stored, since invokeSuspend does not
        // use it.
        return new InitMapLayerLauncher(this.this$0, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object continuation) {
        return ((InitMapLayerLauncher) create((FollowMode) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        NavigationRouteViewModel navigationRouteViewModel = this.this$0;
        // A new UserLocationMarkerUpdater is built for every launch, so its own fields do not
        // carry over from one FollowMode value to the next; CoroutineStart.DEFAULT schedules the
        // job immediately.
        BuildersKt.launch(ViewModelKt.getViewModelScope(navigationRouteViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new UserLocationMarkerUpdater(navigationRouteViewModel).update(continuation));
        return Unit.INSTANCE;
    }
}
