/*
 * Declares four account calls as Kotlin suspend functions seen from Java: each takes a
 * Continuation and returns either its result or the suspension marker, with outcomes wrapped in
 * CallResult.
 */
package account;

import com.sysazo.local.sysazo.domainmodel.auth.AccountStatusResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.result.CallResult;

public interface AccountApi {
    Object fetchAccountInfo(Continuation<? super CallResult<Unit>> continuation);

    Object fetchAccountStatus(Continuation<? super CallResult<AccountStatusResponse>> continuation);

    Object fetchLoginState(Continuation<? super CallResult<Unit>> continuation);

    Object registerAccount(String id, String name, Continuation<? super CallResult<Unit>> continuation);
}
