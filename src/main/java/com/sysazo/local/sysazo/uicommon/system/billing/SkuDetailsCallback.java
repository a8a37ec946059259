package com.sysazo.local.sysazo.uicommon.system.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.k_2;
import com.android.billingclient.api.l_2;

import coroutines.Intrinsics;

import collections.CollectionsKt;

import continuation.Continuation;

import app.result.CallResult;

import java.util.List;

public final class SkuDetailsCallback implements l_2 {

    public final Continuation<CallResult<k_2>> continuation;

    public SkuDetailsCallback(Continuation<? super CallResult<k_2>> continuation) {
        this.continuation = (Continuation<CallResult<k_2>>) (Continuation) continuation;
    }

    @Override
    public void a(BillingResult billingResult, List<k_2> skuDetailsList) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Only the first SKU is returned. An OK response with an empty list still fails, and the
        // second constructor argument marks that case so it can be told apart from an error code.
        if (billingResult.a != 0 || skuDetailsList.isEmpty()) {
            continuation.resumeWith(new CallResult.Failure(new PlayBillingViewModel.BillingConnectionException(billingResult.a, billingResult.a == 0 && skuDetailsList.isEmpty())));
        } else {
            continuation.resumeWith(new CallResult.Success(CollectionsKt.first(skuDetailsList)));
        }
    }
}
