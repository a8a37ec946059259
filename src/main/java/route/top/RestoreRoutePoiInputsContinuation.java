package route.top;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInputs;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Holds the state of the suspending restoreRoutePoiInputs. callerViewModel and routePoiInputs keep
 * its locals between suspensions.
 */
@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.top.TotalNaviTopViewModel", f = "TotalNaviTopViewModel.kt", l = {326, 327}, m = "restoreRoutePoiInputs")
public final class RestoreRoutePoiInputsContinuation extends ContinuationImpl {
    public TotalNaviTopViewModel callerViewModel;
    public RoutePoiInputs routePoiInputs;
    public Object result;
    public int stateLabel;
    public final TotalNaviTopViewModel viewModel;

    public RestoreRoutePoiInputsContinuation(TotalNaviTopViewModel totalNaviTopViewModel, Continuation<? super RestoreRoutePoiInputsContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = totalNaviTopViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The value from the last suspension is kept here for restoreRoutePoiInputs to pick up on
        // resume.
        this.result = obj;
        // Flag the state label so the suspend function resumes instead of starting over.
        this.stateLabel |= Integer.MIN_VALUE;
        return this.viewModel.restoreRoutePoiInputs(this);
    }
}
