/*
 * Fetches ShinkansenType entries for a given list of Strings, suspending and returning the list
 * inside a CallResult.
 */
package app.route.repository;

import com.sysazo.local.sysazo.domainmodel.route.condition.ShinkansenType;

import java.util.List;

import app.result.CallResult;
import kotlin.coroutines.Continuation;

public interface ShinkansenTypeRepository {
    public abstract Object fetchShinkansenTypes(List<String> list, Continuation<? super CallResult<? extends List<ShinkansenType>>> continuation);
}
