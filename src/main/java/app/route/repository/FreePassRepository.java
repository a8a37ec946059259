/*
 * Fetches a list of FreePass values wrapped in a CallResult through one Kotlin suspend call.
 */
package app.route.repository;

import com.sysazo.local.sysazo.domainmodel.route.condition.FreePass;

import java.util.List;

import app.result.CallResult;
import kotlin.coroutines.Continuation;

public interface FreePassRepository {
    public abstract Object fetchFreePasses(Continuation<? super CallResult<? extends List<FreePass>>> continuation);
}
