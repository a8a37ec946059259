/*
 * Suspending fetch of the FreePass list as a CallResult, with a plain synchronous clearCache
 * beside it.
 */
package app.repository.route;

import app.result.CallResult;

import com.sysazo.local.sysazo.domainmodel.route.condition.FreePass;

import java.util.List;

import kotlin.coroutines.Continuation;

public interface FreePassRepository {
    Object fetchFreePassList(Continuation<? super CallResult<? extends List<FreePass>>> continuation);
    void clearCache();
}
