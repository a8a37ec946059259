package app.repository.route;

import app.result.CallResult;

import com.sysazo.local.sysazo.domainmodel.route.GaldeBexResponse;
import com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFareSection;
import com.sysazo.local.sysazo.domainmodel.route.commuter.GaldeBexGroup;

import java.util.List;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

/**
 * Passes are addressed by String id for save and delete. fetchCommuterPasses wraps
 * GaldeBexResponse items in a CallResult.
 */
public interface GaldeBexRepository {
    Object fetchCommuterPasses(Continuation<? super CallResult<? extends List<GaldeBexResponse>>> continuation);
    /**
     * clearCache is a plain synchronous call, unlike the suspend-style methods.
     */
    void clearCache();
    Object saveGaldeBex(String id, GaldeBexGroup galdeBexGroup, List<CommuterFareSection> list, Continuation<? super CallResult<Unit>> continuation);
    Object deleteGaldeBex(String id, Continuation<? super CallResult<Unit>> continuation);
}
