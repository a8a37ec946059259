/*
 * Holds the suspended state of a route-comparison call on TotalNaviTopViewModel: the saved fields
 * keep the search parameters alive across a suspension, label records where to resume, and result
 * receives the value the awaited call produced. When resumed, invokeSuspend re-enters
 * owner.routeComparison with the saved parameters and this object, so that method can pick up at
 * the recorded point instead of starting over.
 */
package route.top;

import android.os.Parcelable;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis;
import com.sysazo.local.sysazo.domainmodel.route.constant.ViaOrder;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.threeten.bp.LocalDateTime;

@DebugMetadata(c = "com.sysazo.local.sysazo.route.ui.top.TotalNaviTopViewModel", f = "TotalNaviTopViewModel.kt", l = {826, 831}, m = "emitRouteComparison")
public final class EmitRouteComparisonContinuation extends ContinuationImpl {
    public TotalNaviTopViewModel L$0;
    public Parcelable L$1;
    public ViaOrder L$2;
    public RouteSearchPoiParameter L$3;
    public RouteSearchPoiParameter L$4;
    public List L$5;
    public RouteTimeBasis L$6;
    public LocalDateTime L$7;
    public RouteSearchMode L$8;
    // Filled by invokeSuspend before re-entry so the resumed method can read the awaited outcome.
    public Object result;
    public int label;
    // The view model whose routeComparison is re-entered on resume; it is fixed at construction.
    public final TotalNaviTopViewModel owner;

    public EmitRouteComparisonContinuation(TotalNaviTopViewModel totalNaviTopViewModel, Continuation<? super EmitRouteComparisonContinuation> continuation) {
        super((Continuation) continuation);
        this.owner = totalNaviTopViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // sign bit marks that the suspend function is resumed through this continuation
        this.label |= Integer.MIN_VALUE;
        // The arguments come from the state saved in this object.
        return this.owner.routeComparison(this.L$3, this.L$4, this.L$5, this.L$8, this.L$2, this);
    }
}
