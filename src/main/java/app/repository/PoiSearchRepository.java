/*
 * Declares suspending POI search calls, both wrapped in CallResult. getPoiTabs requests tab data
 * for a set of result types. searchPois fetches one result type at a time, with an int argument,
 * and returns a CountItems of Poi.
 */
package app.repository;

import com.sysazo.local.sysazo.domainmodel.common.CountItems;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType;
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiTabResponse;

import java.util.Set;

import app.search.poi.PoiSearchParameter;

import app.result.CallResult;

import kotlin.coroutines.Continuation;

public interface PoiSearchRepository {
    Object getPoiTabs(Set<? extends PoiResultType> set, PoiSearchParameter poiSearchParameter, Continuation<? super CallResult<PoiTabResponse>> continuation);

    Object searchPois(PoiResultType poiResultType, PoiSearchParameter poiSearchParameter, int i, Continuation<? super CallResult<CountItems<Poi>>> continuation);
}
