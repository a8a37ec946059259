/*
 * Adapts the billing client's connection callback to a suspended coroutine. The waiting caller
 * gets Success(Unit) when setup reports response code 0, and a Failure carrying the code
 * otherwise.
 */
package com.sysazo.local.sysazo.uicommon.system.billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import app.result.CallResult;

public final class BillingSetupCallback implements BillingClientStateListener {
    public final Continuation<CallResult<Unit>> continuation;

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // 0 is the OK response code. Any other code, for example 3, resumes the caller with
        // BillingConnectionException(3, false).
        if (billingResult.getResponseCode() == 0) {
            continuation.resumeWith(new CallResult.Success(Unit.INSTANCE));
        } else {
            continuation.resumeWith(new CallResult.Failure(new PlayBillingViewModel.BillingConnectionException(billingResult.getResponseCode(), false)));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        // The caller is resumed by onBillingSetupFinished only.
    }

    public BillingSetupCallback(Continuation<? super CallResult<Unit>> continuation) {
        // An unchecked cast, so that the stored continuation accepts a CallResult<Unit> when it is
        // resumed.
        this.continuation = (Continuation<CallResult<Unit>>) (Continuation) continuation;
    }
}
