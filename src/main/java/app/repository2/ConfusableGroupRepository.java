/*
 * Declares one suspending lookup that yields a ConfusableGroupResponse for a string key through
 * CallResult.
 */
package app.repository2;

import com.sysazo.local.sysazo.domainmodel.poi.parameter.ConfusableGroupResponse;

import app.result.CallResult;

import kotlin.coroutines.Continuation;

public interface ConfusableGroupRepository {
    Object getConfusableGroup(String str, Continuation<? super CallResult<ConfusableGroupResponse>> continuation);
}
