package app.billing;

import com.sysazo.local.sysazo.domainmodel.billing.AccountCheckResponse;

import app.result.CallResult;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Stand-in for the app store's billing service (not rebuilt in this project): it always answers unpaid.
 * The account check never succeeds, so no purchase or membership is ever granted through it; the account id
 * the app saves is only held in memory until cleared, and no account token or device token ever exists.
 */
public final class UnpaidBillingAccountRepository implements BillingAccountRepository {
    private final MutableStateFlow<String> accountId = StateFlowKt.MutableStateFlow(null);
    private final MutableStateFlow<String> accountToken = StateFlowKt.MutableStateFlow(null);

    @Override
    public Object checkAccount(String accountId, Continuation<? super CallResult<AccountCheckResponse>> continuation) {
        return new CallResult.Failure(new IllegalStateException("billing service unavailable: unpaid"));
    }

    @Override
    public Object saveAccountId(String accountId, Continuation<? super Unit> continuation) {
        this.accountId.setValue(accountId);
        return Unit.INSTANCE;
    }

    @Override
    public Flow<String> getAccountIdFlow() {
        return accountId;
    }

    @Override
    public Flow<String> getAccountTokenFlow() {
        return accountToken;
    }

    @Override
    public Object loadAccountId(Continuation<? super String> continuation) {
        return accountId.getValue();
    }

    @Override
    public Object loadAccountToken(Continuation<? super String> continuation) {
        return accountToken.getValue();
    }

    @Override
    public Object clearAccount(Continuation continuation) {
        accountId.setValue(null);
        accountToken.setValue(null);
        return Unit.INSTANCE;
    }

    @Override
    public Object loadDeviceToken(Continuation<? super String> continuation) {
        return null;
    }
}
