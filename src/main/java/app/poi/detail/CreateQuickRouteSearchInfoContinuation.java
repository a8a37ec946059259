/*
 * Saved state of a suspended PoiDetailViewModel.buildRoutePoiSearchInfo call. The L$ fields keep
 * its ReSearchFromHere action, POI, three route parameters, base POI, time basis, date-time and
 * search mode across the suspension, and invokeSuspend re-enters that function with this object.
 */
package app.poi.detail;

import com.sysazo.local.sysazo.domainmodel.poi.BasePoiImpl;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter;

import org.threeten.bp.LocalDateTime;

import app.poi.RouteAction;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.poi.ui.detail.PoiDetailViewModel", f = "PoiDetailViewModel.kt", l = {905}, m = "createQuickRouteSearchInfo")
public final class CreateQuickRouteSearchInfoContinuation extends ContinuationImpl {
    public RouteAction.ReSearchFromHere L$0;
    public Poi L$1;
    public RouteSearchPoiParameter L$2;
    public BasePoiImpl L$3;
    public RouteSearchPoiParameter L$4;
    public RouteSearchPoiParameter L$5;
    public RouteTimeBasis L$6;
    public LocalDateTime L$7;
    public RouteSearchMode L$8;
    public Object result;
    public int label;
    public final PoiDetailViewModel this$0;

    public CreateQuickRouteSearchInfoContinuation(PoiDetailViewModel poiDetailViewModel, Continuation<? super CreateQuickRouteSearchInfoContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = poiDetailViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the value or failure produced by the awaited call, so the function picks it up on
        // re-entry.
        this.result = obj;
        // The sign bit tells the re-entered function that this continuation is resuming. It reuses
        // this object and jumps to the step recorded in the remaining bits of label.
        this.label |= Integer.MIN_VALUE;
        return PoiDetailViewModel.buildRoutePoiSearchInfo(this.this$0, null, this);
    }
}
