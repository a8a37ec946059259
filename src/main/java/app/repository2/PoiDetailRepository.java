/*
 * Suspending PoiDetail lookups keyed by PoiDetailSearchParameter, with a cached read beside the
 * regular fetch, plus a clearCache call that takes no continuation.
 */
package app.repository2;

import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail;

import app.result.CallResult;

import kotlin.coroutines.Continuation;

import marketplace.PoiDetailSearchParameter;

public interface PoiDetailRepository {
    void clearCache();

    Object getCachedPoiDetail(PoiDetailSearchParameter poiDetailSearchParameter, Continuation<? super CallResult<? extends PoiDetail>> continuation);

    Object getPoiDetail(PoiDetailSearchParameter poiDetailSearchParameter, Continuation<? super CallResult<? extends PoiDetail>> continuation);
}
