/*
 * Turns a product-details query into a suspended result. The result holds only the first
 * ProductDetails of the returned list, or a Failure carrying the response code.
 */
package com.sysazo.local.sysazo.uicommon.system.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import app.result.CallResult;

import java.util.List;

public final class SkuDetailsCallback implements ProductDetailsResponseListener {

    public final Continuation<CallResult<ProductDetails>> continuation;

    public SkuDetailsCallback(Continuation<? super CallResult<ProductDetails>> continuation) {
        this.continuation = (Continuation<CallResult<ProductDetails>>) (Continuation) continuation;
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> skuDetailsList) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.getResponseCode() != 0 || skuDetailsList.isEmpty()) {
            // The second argument is true only when the code is 0 but the list is empty, which
            // separates a missing product from a failed call. Code 0 with no products gives (0,
            // true), while code 6 gives (6, false).
            continuation.resumeWith(new CallResult.Failure(new PlayBillingViewModel.BillingConnectionException(billingResult.getResponseCode(), billingResult.getResponseCode() == 0 && skuDetailsList.isEmpty())));
        } else {
            continuation.resumeWith(new CallResult.Success(CollectionsKt.first(skuDetailsList)));
        }
    }
}
