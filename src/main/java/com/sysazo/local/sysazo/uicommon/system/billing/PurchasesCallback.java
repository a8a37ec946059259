/*
 * Turns a purchases query into a suspended result. The caller gets the full purchase list on
 * response code 0 and a Failure carrying the code otherwise.
 */
package com.sysazo.local.sysazo.uicommon.system.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

import app.result.CallResult;

import java.util.List;

public final class PurchasesCallback implements PurchasesResponseListener {

    public final Continuation<CallResult<? extends List<? extends Purchase>>> continuation;

    public PurchasesCallback(Continuation<? super CallResult<? extends List<? extends Purchase>>> continuation) {
        this.continuation = (Continuation<CallResult<? extends List<? extends Purchase>>>) (Continuation) continuation;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchaseList) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // The list must be non-null, and a null list throws here before the continuation is
        // resumed.
        Intrinsics.checkNotNullParameter(purchaseList, "purchaseList");
        // An empty list fails even with code 0, giving BillingConnectionException(0, false), so
        // the caller never receives an empty Success.
        if (billingResult.getResponseCode() != 0 || purchaseList.isEmpty()) {
            continuation.resumeWith(new CallResult.Failure(new PlayBillingViewModel.BillingConnectionException(billingResult.getResponseCode(), false)));
        } else {
            continuation.resumeWith(new CallResult.Success(purchaseList));
        }
    }
}
