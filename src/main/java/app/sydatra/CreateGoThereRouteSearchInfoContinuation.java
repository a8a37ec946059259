package app.sydatra;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import org.threeten.bp.LocalDateTime;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import lorverex.SydaTraLorveRexViewModel;

/**
 * Saved state of createGoThereRouteSearchInfo in SydaTraLorveRexViewModel. The fields hold
 * the values that must survive a suspension.
 */
@DebugMetadata(c = "com.sysazo.local.sysazo.poi.ui.sydatra.lorverex.SydaTraLorveRexViewModel", f = "SydaTraLorveRexViewModel.kt", l = {238}, m = "createGoThereRouteSearchInfo")
public final class CreateGoThereRouteSearchInfoContinuation extends ContinuationImpl {

    public Poi poi;

    public RouteSearchPoiParameter.CurrentLocation currentLocation;

    public RouteSearchPoiParameter goal;

    public RouteTimeBasis timeBasis;

    public LocalDateTime dateTime;

    public RouteSearchMode searchMode;

    public Object result;

    public int label;
    public final SydaTraLorveRexViewModel this$0;

    public CreateGoThereRouteSearchInfoContinuation(SydaTraLorveRexViewModel sydaTraLorveRexViewModel, Continuation<? super CreateGoThereRouteSearchInfoContinuation> continuation2) {
        super((Continuation) continuation2);
        this.this$0 = sydaTraLorveRexViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps the value the awaited call produced, so it can be read on re-entry.
        this.result = obj;
        // Setting the top bit of label marks this as a resume; createRouteSearchInfo is called
        // again with the saved poi.
        this.label |= 0x80000000;
        return this.this$0.createRouteSearchInfo(this.poi, this);
    }
}
