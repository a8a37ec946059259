/*
 * Turns a purchase-history query into a suspended result. The caller gets the purchase token of
 * the first record, in list order, whose first product id equals productId, or else a Failure.
 * Success needs both response code 0 and a found token, so an OK response with no match still
 * fails.
 */
package com.sysazo.local.sysazo.uicommon.system.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchaseHistoryRecord;
import com.android.billingclient.api.PurchaseHistoryResponseListener;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import kotlin.coroutines.Continuation;

import app.result.CallResult;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;


public final class PurchaseHistoryCallback implements PurchaseHistoryResponseListener {

    public final Continuation<CallResult<String>> continuation;

    public final String productId;

    public PurchaseHistoryCallback(Continuation<? super CallResult<String>> continuation, String str) {
        this.continuation = (Continuation<CallResult<String>>) (Continuation) continuation;
        this.productId = str;
    }

    @Override
    public void onPurchaseHistoryResponse(BillingResult billingResult, List<PurchaseHistoryRecord> list) {
        String str;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // A null list counts as no match, so the result is a Failure even when the response code
        // is 0.
        if (list == null) {
            str = null;
        } else {
            Iterator<PurchaseHistoryRecord> iterator = list.iterator();
            Object found;
            while (true) {
                if (!iterator.hasNext()) {
                    // Running out of records leaves found null, which becomes a missing token
                    // below.
                    found = null;
                    break;
                }
                found = iterator.next();
                PurchaseHistoryRecord record = (PurchaseHistoryRecord) found;
                Objects.requireNonNull(record);
                // A record matches only when its first product id equals productId, so a record
                // listing it second is skipped.
                List<String> list2 = record.getProducts();
                // firstOrNull gives null for a record with no products, so such a record matches
                // only when productId itself is null.
                if (Intrinsics.areEqual(CollectionsKt.firstOrNull(list2), productId)) {
                    break;
                }
            }
            PurchaseHistoryRecord matchedRecord = (PurchaseHistoryRecord) found;
            str = null;
            if (matchedRecord != null) {
                str = matchedRecord.getPurchaseToken();
            }
        }
        if (billingResult.getResponseCode() == 0 && str != null) {
            continuation.resumeWith(new CallResult.Success(str));
        } else {
            // For example, code 0 with no matching record resumes with
            // BillingConnectionException(0, false).
            int i = billingResult.getResponseCode();
            continuation.resumeWith(new CallResult.Failure(new PlayBillingViewModel.BillingConnectionException(i, false)));
        }
    }
}
