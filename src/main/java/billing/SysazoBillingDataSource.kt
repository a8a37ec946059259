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
    override suspend fun verifyPayment(
        purchases: List<Purchase>,
        mode: PurchaseMode,
        sendPurchaseSignature: String?,
        sendImplicitSignature: String?
    ): CallResult<SysazoBillingResult> {
        return safeApiCallBody {
            api.registerPurchase(
                purchaseData = purchases.map { it.originalJson }.toString(),
                signatures = purchases.map { "\"${it.signature}\"" }.toString(),
                extra = when (mode) {
                    PurchaseMode.RESTORE_ONLY -> "RESTORE_ONLY"
                    PurchaseMode.RESTORE_FOR_PURCHASE -> "RESTORE_FOR_PURCHASE"
                    PurchaseMode.PURCHASE -> "PURCHASE"
                },
                purchaseInviteInfo = sendPurchaseSignature
                    ?.let { JSONObject().put("invite", it).toString() },
                inviteCode = sendPurchaseSignature,
                implicitSignature = sendImplicitSignature
            )
        }
    }

    override suspend fun forceCancel(accountId: String): CallResult<Unit> {
        return safeApiCallBody { api.forceCancelAccount(accountId) }
    }

    companion object
}
