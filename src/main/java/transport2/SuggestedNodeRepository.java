/*
 * Declares one suspending lookup of NodeResponse.SuggestedNodes from a PoiSuggestParameter and a
 * PlaceType, with the outcome wrapped in CallResult.
 */
package transport2;

import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeResponse;

import app.place.PlaceType;

import app.result.CallResult;

import app.search.poi.PoiSuggestParameter;

import kotlin.coroutines.Continuation;

public interface SuggestedNodeRepository {
    Object getSuggestedNodes(PoiSuggestParameter poiSuggestParameter, PlaceType placeType, Continuation<? super CallResult<NodeResponse.SuggestedNodes>> continuation2);
}
