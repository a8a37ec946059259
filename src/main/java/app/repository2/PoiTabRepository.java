/*
 * Suspending POI tab queries driven by a PoiSearchParameter and reporting through CallResult: tabs
 * for a set of PoiResultType values or for a single type, and a count of Poi items for one type.
 */
package app.repository2;

import com.sysazo.local.sysazo.domainmodel.common.CountItems;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType;
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiTabResponse;

import app.result.CallResult;

import app.search.poi.PoiSearchParameter;

import java.util.Set;

import kotlin.coroutines.Continuation;

public interface PoiTabRepository {
    Object countPois(PoiResultType poiResultType, PoiSearchParameter poiSearchParameter, int i, Continuation<? super CallResult<CountItems<Poi>>> continuation);

    /**
     * Takes a Set, so each PoiResultType can appear at most once per call.
     */
    Object getPoiTabs(Set<? extends PoiResultType> set, PoiSearchParameter poiSearchParameter, Continuation<? super CallResult<PoiTabResponse>> continuation);

    Object getPoiTabsByType(PoiResultType poiResultType, PoiSearchParameter poiSearchParameter, Continuation<? super CallResult<PoiTabResponse>> continuation);
}
