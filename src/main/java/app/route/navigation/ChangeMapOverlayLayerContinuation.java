/*
 * Keeps the suspended state of NavigationRouteViewModel.changeMapOverlayLayerIfNeed between
 * suspensions: the label, the last result and the view model. When the coroutine resumes,
 * invokeSuspend re-enters that function with this continuation.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel", f = "NavigationRouteViewModel.kt", l = 381, m = "changeMapOverlayLayerIfNeed")
public final class ChangeMapOverlayLayerContinuation extends ContinuationImpl {
    public int label;
    public final NavigationRouteViewModel outerViewModel;
    public Object result;
    public NavigationRouteViewModel viewModel;

    public ChangeMapOverlayLayerContinuation(NavigationRouteViewModel navigationRouteViewModel, Continuation<? super ChangeMapOverlayLayerContinuation> continuation) {
        super((Continuation) continuation);
        this.outerViewModel = navigationRouteViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption. The suspend function can
        // then tell it from a fresh call and continue with this object.
        this.label |= Integer.MIN_VALUE;
        return NavigationRouteViewModel.changeMapOverlayLayerIfNeed(this.outerViewModel, null, this);
    }
}
