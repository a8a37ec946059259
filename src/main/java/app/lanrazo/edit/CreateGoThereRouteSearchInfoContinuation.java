/*
 * Carries the suspended state of LanraZoListViewModel's suspending buildRouteSearchInfo call
 * across its suspension point. Its public fields are slots for values held over that suspension,
 * label records the resume point, and result receives the value the call is resumed with. On
 * resume, invokeSuspend stores that value, marks label and re-enters buildRouteSearchInfo with
 * this object as its continuation.
 */
package app.lanrazo.edit;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter;

import org.threeten.bp.LocalDateTime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.poi.ui.lanrazo.spot.LanraZoListViewModel", f = "LanraZoListViewModel.kt", l = {210}, m = "createGoThereRouteSearchInfo")
public final class CreateGoThereRouteSearchInfoContinuation extends ContinuationImpl {
    public Poi poi;
    public RouteSearchPoiParameter.CurrentLocation currentLocation;
    public RouteSearchPoiParameter poiParameter;
    public RouteTimeBasis timeBasis;
    public LocalDateTime dateTime;
    public RouteSearchMode searchMode;
    public Object result;
    public int label;
    // The view model whose buildRouteSearchInfo is re-entered on resume; it is fixed at
    // construction.
    public final LanraZoListViewModel viewModel;

    public CreateGoThereRouteSearchInfoContinuation(LanraZoListViewModel lanraZoListViewModel, Continuation<? super CreateGoThereRouteSearchInfoContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = lanraZoListViewModel;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks the continuation as resumed
        this.label = Integer.MIN_VALUE | this.label;
        return LanraZoListViewModel.buildRouteSearchInfo(this.viewModel, null, this);
    }
}
