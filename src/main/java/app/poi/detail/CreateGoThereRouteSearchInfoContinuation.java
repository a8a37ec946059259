/*
 * Saved state of a suspended PoiDetailViewModel.buildRouteSearchInfo call. The L$ fields keep its
 * POI, current location, route parameter, time basis, date-time and search mode across the
 * suspension, and invokeSuspend re-enters that function with this object.
 */
package app.poi.detail;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter;

import org.threeten.bp.LocalDateTime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.poi.ui.detail.PoiDetailViewModel", f = "PoiDetailViewModel.kt", l = {860}, m = "createGoThereRouteSearchInfo")
public final class CreateGoThereRouteSearchInfoContinuation extends ContinuationImpl {
    public Poi L$0;
    public RouteSearchPoiParameter.CurrentLocation L$1;
    public RouteSearchPoiParameter L$2;
    public RouteTimeBasis L$3;
    public LocalDateTime L$4;
    public RouteSearchMode L$5;
    public Object result;
    public int label;
    public final PoiDetailViewModel this$0;

    public CreateGoThereRouteSearchInfoContinuation(PoiDetailViewModel poiDetailViewModel, Continuation<? super CreateGoThereRouteSearchInfoContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = poiDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The outcome of the awaited call is stored here so the function can read it when it
        // continues.
        this.result = obj;
        // Setting the sign bit marks the continuation as resuming. The re-entered function then
        // reuses this object and the step held in label instead of wrapping it in a new one.
        this.label |= Integer.MIN_VALUE;
        return PoiDetailViewModel.buildRouteSearchInfo(this.this$0, null, this);
    }
}
