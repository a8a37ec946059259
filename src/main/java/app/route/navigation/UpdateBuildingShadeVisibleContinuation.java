/*
 * Saved state for the suspending updateBuildingShadeVisible call in the route view model. Its
 * fields hold the resume result, the step label and the values kept across the call's two
 * suspension points.
 */
package app.route.navigation;

import com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel;

import app.map2.MapController;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.navigation.NavigationRouteViewModel", f = "NavigationRouteViewModel.kt", l = {366, 367}, m = "updateBuildingShadeVisible")
public final class UpdateBuildingShadeVisibleContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public final NavigationRouteViewModel owner;
    // Holds the value delivered when this state machine resumes.
    public Object result;
    public Object savedResult;
    public int label;
    public MapController shadeState;
    
    public UpdateBuildingShadeVisibleContinuation(NavigationRouteViewModel viewModel, 
    Continuation<? super UpdateBuildingShadeVisibleContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = viewModel;
    }
    
    @Override
    public final Object invokeSuspend(Object $result) {
        // The result is stored before re-entry so that the resumed call can read it.
        this.result = $result;
        // Setting the top bit of label marks this object as already in use, so the called function
        // resumes with it instead of wrapping it again.
        label |= 0x80000000;
        return NavigationRouteViewModel.updateTrafficVisibility(owner, false, this);
    }
    
    
}
