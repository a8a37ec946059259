/*
 * Continuation object for the suspending createSearchRequest call in PoiSearchTopViewModel; it
 * keeps the resumed value and the state label so that the suspended call can continue from where
 * it stopped.
 */
package poi.search.top;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.poi.ui.top.PoiSearchTopViewModel", f = "PoiSearchTopViewModel.kt", l = {312}, m = "createParameter")
public final class CreateParameterContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public String name;
    public PoiSearchTopViewModel param;
    public final PoiSearchTopViewModel viewModel;

    public CreateParameterContinuation(PoiSearchTopViewModel poiSearchTopViewModel, Continuation<? super CreateParameterContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = poiSearchTopViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this continuation as being resumed, so the re-entered method
        // reuses it instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return PoiSearchTopViewModel.createSearchRequest(this.viewModel, null, this);
    }
}
