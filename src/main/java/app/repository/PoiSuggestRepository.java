/*
 * Declares one suspending call that turns a suggest parameter into a PoiSuggestResponse wrapped in
 * CallResult.
 */
package app.repository;

import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiSuggestResponse;

import app.search.poi.PoiSuggestParameter;

import app.result.CallResult;

import kotlin.coroutines.Continuation;

public interface PoiSuggestRepository {
    Object getPoiSuggestions(PoiSuggestParameter poiSuggestParameter, Continuation<? super CallResult<PoiSuggestResponse>> continuation);
}
