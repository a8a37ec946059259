/*
 * Holds the suspended state of buildRouteSearchInfo in PoiSearchResultViewModel. The fields keep
 * the place, current location, route parameter, time basis, date-time and search mode across each
 * suspension point. invokeSuspend resumes the work by calling that builder again with this object,
 * so it continues from the saved label.
 */
package app.poi.result;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter;

import org.threeten.bp.LocalDateTime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.poi.ui.result.PoiSearchResultViewModel", f = "PoiSearchResultViewModel.kt", l = {648}, m = "createGoThereRouteSearchInfo")
public final class CreateGoThereRouteSearchInfoContinuation extends ContinuationImpl {
    public Poi poi;
    public RouteSearchPoiParameter.CurrentLocation currentLocation;
    public RouteSearchPoiParameter poiParameter;
    public RouteTimeBasis timeBasis;
    public LocalDateTime dateTime;
    public RouteSearchMode searchMode;
    // Stores the value that the awaited call resumed with, which invokeSuspend saves before
    // re-entering the builder.
    public Object result;
    public int label;
    public final PoiSearchResultViewModel viewModel;

    public CreateGoThereRouteSearchInfoContinuation(PoiSearchResultViewModel poiSearchResultViewModel, Continuation<? super CreateGoThereRouteSearchInfoContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = poiSearchResultViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as already in progress, so the re-entered call
        // reuses it and its label instead of wrapping it in a new continuation.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.buildRouteSearchInfo(this.poi, this);
    }
}
