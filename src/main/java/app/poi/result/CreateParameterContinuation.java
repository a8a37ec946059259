/*
 * Keeps the state of buildSearchParameter in PoiSearchResultViewModel across its suspension
 * points. The country code and search input survive each resume, and invokeSuspend re-enters the
 * builder with this object to carry on from the stored label.
 */
package app.poi.result;

import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.sysazo.local.sysazo.poi.ui.result.PoiSearchResultViewModel", f = "PoiSearchResultViewModel.kt", l = {459, 467, 479, 487}, m = "createParameter")
public final class CreateParameterContinuation extends ContinuationImpl {
    public CountryCode countryCode;
    public PoiSearchInput poiSearchInput;
    public Object result;
    public int label;
    public final PoiSearchResultViewModel viewModel;

    public CreateParameterContinuation(PoiSearchResultViewModel poiSearchResultViewModel, Continuation<? super CreateParameterContinuation> continuation) {
        super((Continuation) continuation);
        this.viewModel = poiSearchResultViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the re-entered builder that this continuation is a resume of its own
        // state rather than a fresh caller.
        this.label |= Integer.MIN_VALUE;
        // Returns whatever the builder returns, which is either its finished result or the
        // coroutine suspension marker.
        return PoiSearchResultViewModel.buildSearchParameter(this.viewModel, null, this);
    }
}
