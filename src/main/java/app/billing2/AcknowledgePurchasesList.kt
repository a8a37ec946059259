/*
 * Acknowledges, concurrently, each purchase in the list that is PURCHASED and not yet
 * acknowledged, then reduces the outcomes to one CallResult. Each such purchase runs in its own
 * async child of the caller's scope, which turns the acknowledgePurchase callback into a suspended
 * result. All children are awaited in list order, and the first Failure wins; otherwise the result
 * is Success.
 */
package app.billing2

import app.result.CallResult
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.sysazo.local.sysazo.uicommon.system.billing.PlayBillingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * 購入済みで未承認の購入を一括承認する
 */
internal class AcknowledgePurchasesList(
    private val purchases: List<Purchase>,
    private val viewModel: PlayBillingViewModel,
) {

    /**
     * If no purchase passes the filter, nothing is launched and the result is Success(Unit); with
     * two failures out of three, the earlier one in list order is returned.
     */
    suspend operator fun CoroutineScope.invoke(): CallResult<Unit> {
        return purchases
            .filter { it.purchaseState == Purchase.PurchaseState.PURCHASED && !it.isAcknowledged }
            .map { purchase ->
                async {
                    // A null billing client makes requireNotNull throw inside the async block, and
                    // await rethrows it rather than returning a Failure.
                    val billingClient = requireNotNull(viewModel.billingClient)
                    val token = purchase.purchaseToken
                    suspendCoroutine<CallResult<Unit>> { continuation ->
                        billingClient.acknowledgePurchase(
                            AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(token)
                                .build(),
                        ) { billingResult ->
                            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                                continuation.resume(CallResult.Success(Unit))
                            } else {
                                continuation.resume(CallResult.Failure(PlayBillingViewModel.BillingConnectionException(billingResult.responseCode)))
                            }
                        }
                    }
                }
            }
            .map { it.await() }
            .firstOrNull { it is CallResult.Failure }
            ?: CallResult.Success(Unit)
    }
}
