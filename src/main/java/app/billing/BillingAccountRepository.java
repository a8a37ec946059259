package app.billing;

import com.sysazo.local.sysazo.domainmodel.billing.AccountCheckResponse;

import app.result.CallResult;

import g30.g_2;

import h20.s_2;

import l20.d_2;

/**
 * Suspend-style account storage and lookup; each Object-returning method takes a continuation as
 * its last argument.
 */
public interface BillingAccountRepository {
    Object checkAccount(String accountId, d_2<? super CallResult<AccountCheckResponse>> continuation);

    Object saveAccountId(String accountId, d_2<? super s_2> continuation);

    g_2<String> getAccountIdFlow();

    g_2<String> getAccountTokenFlow();

    Object loadAccountId(d_2<? super String> continuation);

    Object loadAccountToken(d_2<? super String> continuation);

    Object clearAccount(d_2 continuation);

    Object loadDeviceToken(d_2<? super String> continuation);
}
