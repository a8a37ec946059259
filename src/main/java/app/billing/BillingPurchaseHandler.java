/*
 * Declares the purchase side of billing: consuming one purchase by its ticketToken, and processing
 * a list of Play Billing purchases for an account under a given PurchaseMode.
 */
package app.billing;

import com.android.billingclient.api.Purchase;
import com.sysazo.local.sysazo.domainmodel.billing.SysazoBillingResult;

import app.result.CallResult;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import purchase.PurchaseMode;

import java.util.List;

public interface BillingPurchaseHandler {
    public abstract Object consumePurchase(String ticketToken, Continuation<? super CallResult<Unit>> continuation);

    public abstract Object handlePurchases(List<? extends Purchase> googlePlayPurchases, PurchaseMode purchaseMode, String accountId, String locationToken, Continuation<? super CallResult<SysazoBillingResult>> continuation);
}
