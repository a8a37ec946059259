/*
 * Declares account storage for billing: checking an account id, saving, loading and clearing it,
 * and exposing the stored id and token either once or as flows.
 */
package app.billing;

import com.sysazo.local.sysazo.domainmodel.billing.AccountCheckResponse;

import app.result.CallResult;

import kotlinx.coroutines.flow.Flow;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

public interface BillingAccountRepository {
    /**
     * Each Continuation-taking method is a Kotlin suspend function seen from Java, and the
     * returned Object is either the result or the suspension marker.
     */
    Object checkAccount(String accountId, Continuation<? super CallResult<AccountCheckResponse>> continuation);

    Object saveAccountId(String accountId, Continuation<? super Unit> continuation);

    Flow<String> getAccountIdFlow();

    Flow<String> getAccountTokenFlow();

    Object loadAccountId(Continuation<? super String> continuation);

    Object loadAccountToken(Continuation<? super String> continuation);

    Object clearAccount(Continuation continuation);

    Object loadDeviceToken(Continuation<? super String> continuation);
}
