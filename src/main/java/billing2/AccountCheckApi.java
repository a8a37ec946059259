/*
 * Declares a coroutine check of one account by id that resolves to a CallResult wrapping an
 * AccountCheckResponse.
 */
package billing2;

import com.sysazo.local.sysazo.domainmodel.billing.AccountCheckResponse;

import kotlin.coroutines.Continuation;

import app.result.CallResult;

public interface AccountCheckApi {
    Object checkAccount(String accountId, Continuation<? super CallResult<AccountCheckResponse>> continuation);
}
