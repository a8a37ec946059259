package com.sysazo.local.sysazo.uicommon.system.billing;

import com.android.billingclient.api.BillingResult;

import coroutines.Intrinsics;

import core.Unit;

import continuation.Continuation;

import app.result.CallResult;

/**
 * Turns the billing setup callback into a single CallResult for a suspended caller. Response code
 * 0 (OK) means success; any other code becomes a failure carrying that code.
 */
public final class BillingSetupCallback implements com.android.billingclient.api.b_2 {
    public final Continuation<CallResult<Unit>> continuation;

    @Override
    public void d(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        if (billingResult.a == 0) {
            continuation.resumeWith(new CallResult.Success(Unit.INSTANCE));
        } else {
            continuation.resumeWith(new CallResult.Failure(new PlayBillingViewModel.BillingConnectionException(billingResult.a)));
        }
    }

    public BillingSetupCallback(Continuation<? super CallResult<Unit>> continuation) {
        this.continuation = (Continuation<CallResult<Unit>>) (Continuation) continuation;
    }
}
