package transport2;

import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeResponse;

import app.place.PlaceType;

import app.result.CallResult;

import app.search.poi.PoiSuggestParameter;

import l20.d_2;

public interface SuggestedNodeRepository {
    /**
     * Suggests nodes for a search input, limited to one place type.
     */
    Object getSuggestedNodes(PoiSuggestParameter poiSuggestParameter, PlaceType placeType, d_2<? super CallResult<NodeResponse.SuggestedNodes>> continuation2);
}
