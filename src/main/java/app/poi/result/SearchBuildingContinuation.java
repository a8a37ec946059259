/*
 * Keeps the state of the view model's building-tab search across a suspension. L$0 to L$2 hold the
 * view model, search input and tab response, and label records where to resume.
 */
package app.poi.result;

import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiTabResponse;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.poi.ui.result.PoiSearchResultViewModel", f = "PoiSearchResultViewModel.kt", l = 384, m = "searchBuilding")
public final class SearchBuildingContinuation extends ContinuationImpl {
    public PoiSearchResultViewModel L$0;
    public PoiSearchInput L$1;
    public PoiTabResponse L$2;
    public Object result;
    public int label;
    public final PoiSearchResultViewModel outer;

    public SearchBuildingContinuation(PoiSearchResultViewModel poiSearchResultViewModel, Continuation<? super SearchBuildingContinuation> continuation) {
        super((Continuation) continuation);
        this.outer = poiSearchResultViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption, so loadBuildingTab takes
        // its state from this object rather than from the null arguments.
        this.label |= Integer.MIN_VALUE;
        return PoiSearchResultViewModel.loadBuildingTab(this.outer, null, null, null, this);
    }
}
