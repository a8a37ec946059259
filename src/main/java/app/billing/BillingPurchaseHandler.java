package app.billing;

import com.android.billingclient.api.Purchase;
import com.sysazo.local.sysazo.domainmodel.billing.SysazoBillingResult;

import app.result.CallResult;

import h20.s_2;

import l20.d_2;

import purchase.PurchaseMode;

import java.util.List;

public interface BillingPurchaseHandler {
    public abstract Object consumePurchase(String ticketToken, d_2<? super CallResult<s_2>> continuation);

    /**
     * Takes the Google Play purchases together with the purchase mode, account id and location
     * token, and yields a billing result.
     */
    public abstract Object handlePurchases(List<? extends Purchase> googlePlayPurchases, PurchaseMode purchaseMode, String accountId, String locationToken, d_2<? super CallResult<SysazoBillingResult>> continuation);
}
