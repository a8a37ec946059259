/*
 * Declares one suspending call that fetches a PoiDetail for a search parameter, wrapped in
 * CallResult.
 */
package app.repository;

import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail;

import marketplace.PoiDetailSearchParameter;

import app.result.CallResult;

import kotlin.coroutines.Continuation;

public interface PoiDetailRepository {
    Object getPoiDetail(PoiDetailSearchParameter poiDetailSearchParameter, Continuation<? super CallResult<? extends PoiDetail>> continuation);
}
