package app.billing;

import com.android.billingclient.api.Purchase;
import com.sysazo.local.sysazo.domainmodel.billing.SysazoBillingResult;

import java.util.List;

import app.result.CallResult;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import purchase.PurchaseMode;

/**
 * Stand-in for the app store's billing service (not rebuilt in this project): it always answers unpaid.
 * No purchase or restore is ever verified and no ticket is ever consumed; every call fails, so the app shows its
 * own billing error and every licence and purchase check stays in force.
 */
public final class UnpaidBillingPurchaseHandler implements BillingPurchaseHandler {

    @Override
    public Object consumePurchase(String ticketToken, Continuation<? super CallResult<Unit>> continuation) {
        return new CallResult.Failure(new IllegalStateException("billing service unavailable: unpaid"));
    }

    @Override
    public Object handlePurchases(List<? extends Purchase> googlePlayPurchases, PurchaseMode purchaseMode, String accountId,
            String locationToken, Continuation<? super CallResult<SysazoBillingResult>> continuation) {
        return new CallResult.Failure(new IllegalStateException("billing service unavailable: unpaid"));
    }
}
