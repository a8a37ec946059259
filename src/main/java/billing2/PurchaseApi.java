/*
 * Declares two coroutine billing calls: one fetches an order by id and yields a Unit result, and
 * the other verifies billing client purchases for a product, user and purchase mode.
 */
package billing2;

import com.android.billingclient.api.Purchase;
import com.sysazo.local.sysazo.domainmodel.billing.SysazoBillingResult;

import kotlin.coroutines.Continuation;


import purchase.PurchaseMode;

import app.result.CallResult;

import java.util.List;
import kotlin.Unit;

public interface PurchaseApi {
    Object fetchOrder(String orderId, Continuation<? super CallResult<Unit>> continuation);

    Object verifyPurchase(List<? extends Purchase> purchases, PurchaseMode purchaseMode, String productId, String userId, Continuation<? super CallResult<SysazoBillingResult>> continuation);
}
