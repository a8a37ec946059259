/*
 * Fetches, saves and deletes GaldeBex data as suspend calls, each reporting through a CallResult,
 * with Unit as the value for delete and save. The fetch yields GaldeBexResponse items, while
 * saving takes a String, a GaldeBexGroup and its CommuterFareSection list together.
 */
package app.route.repository;

import com.sysazo.local.sysazo.domainmodel.route.GaldeBexResponse;
import com.sysazo.local.sysazo.domainmodel.route.commuter.CommuterFareSection;
import com.sysazo.local.sysazo.domainmodel.route.commuter.GaldeBexGroup;

import java.util.List;

import app.result.CallResult;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface GaldeBexRepository {
    public abstract Object deleteGaldeBex(String str, Continuation<? super CallResult<Unit>> continuation);

    public abstract Object fetchCommuterPasses(Continuation<? super CallResult<? extends List<GaldeBexResponse>>> continuation);

    public abstract Object saveGaldeBex(String str, GaldeBexGroup galdeBexGroup, List<CommuterFareSection> list, Continuation<? super CallResult<Unit>> continuation);
}
