/*
 * Declares one suspending call that fetches a ConfusableGroupResponse for a string key, wrapped in
 * CallResult.
 */
package app.repository;

import com.sysazo.local.sysazo.domainmodel.poi.parameter.ConfusableGroupResponse;

import app.result.CallResult;

import kotlin.coroutines.Continuation;

public interface ConfusableGroupRepository {
    Object getConfusableGroups(String str, Continuation<? super CallResult<ConfusableGroupResponse>> continuation);
}
