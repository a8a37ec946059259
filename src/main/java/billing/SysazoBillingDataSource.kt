/*
 * Implements PurchaseApi on top of BillingApi, and each call runs inside safeApiCallBody to yield
 * a CallResult.
 */
package billing

import app.api.safeApiCallBody
import app.result.CallResult
import com.android.billingclient.api.Purchase
import com.sysazo.local.sysazo.domainmodel.billing.SysazoBillingResult
import billing2.PurchaseApi
import org.json.JSONObject
import purchase.PurchaseMode

internal class SysazoBillingDataSource(
    private val api: BillingApi
) : PurchaseApi {
    override suspend fun verifyPurchase(
        purchases: List<Purchase>,
        mode: PurchaseMode,
        sendPurchaseSignature: String?,
        sendImplicitSignature: String?
    ): CallResult<SysazoBillingResult> {
        return safeApiCallBody {
            // Both purchase lists are built with List.toString: originals go unquoted, while
            // signatures are quoted, as in ["s1", "s2"]. The invite JSON is built only when
            // sendPurchaseSignature is non-null.
            api.registerPurchase(
                purchases.map { it.originalJson }.toString(),
                purchases.map { "\"${it.signature}\"" }.toString(),
                when (mode) {
                    // RESTORE is sent as RESTORE_ONLY, and the other modes are sent under their
                    // own names.
                    PurchaseMode.RESTORE -> "RESTORE_ONLY"
                    PurchaseMode.RESTORE_FOR_PURCHASE -> "RESTORE_FOR_PURCHASE"
                    PurchaseMode.PURCHASE -> "PURCHASE"
                },
                sendPurchaseSignature
                    ?.let { JSONObject().put("invite", it).toString() },
                sendPurchaseSignature,
                sendImplicitSignature
            )
        }
    }

    override suspend fun fetchOrder(accountId: String): CallResult<Unit> {
        return safeApiCallBody { api.forceCancelAccount(accountId) }
    }

    companion object
}
