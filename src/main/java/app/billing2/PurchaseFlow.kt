/*
 * Restores earlier purchases for the operation type, then either starts the Play billing flow for
 * a subscription or posts the restore result as the final outcome. A new purchase or payment
 * change buys only when restore did not succeed, and a grade change buys only when it did. Any
 * other operation never buys. The purchase path builds a subscription product query and hands it
 * to LaunchBillingFlow in a new coroutine.
 */
package app.billing2

import android.app.Activity
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryProductDetailsParams
import com.sysazo.local.sysazo.uicommon.parameter.billing.PlayBillingOperationType
import com.sysazo.local.sysazo.uicommon.system.billing.PlayBillingViewModel
import kotlinx.coroutines.launch

/**
 * 購入フロー
 */
internal class PurchaseFlow(
    private val viewModel: PlayBillingViewModel,
    private val operationType: PlayBillingOperationType,
    private val activity: Activity,
) {

    suspend operator fun invoke() {
        // Restore always runs first, because its result both decides whether to buy and becomes
        // the final result when no purchase is made.
        val restoreResult = viewModel.restorePurchases(operationType)
        val condition = if ((operationType is PlayBillingOperationType.NewPurchase) || (operationType is PlayBillingOperationType.ChangePayment)) {
            // 購入、支払い方法変更：前回購入分を復元できなかった場合に購入アクションを行う
            restoreResult !is PurchaseResult.RestoreSuccess
        } else if (operationType is PlayBillingOperationType.ChangeGrade) {
            // 変更：前回購入分を復元できた場合に購入アクションを行う
            restoreResult is PurchaseResult.RestoreSuccess
        } else {
            // それ以外の操作では購入アクションは行わない
            false
        }
        // On the buy path, the operation type must be a BillingRequest, or the cast below throws
        // IllegalArgumentException; a null billing client throws too.
        if (condition) {
            /** LaunchBillingFlow内で使用するbillingClient */
            val billingClient = requireNotNull(viewModel.billingClient)

            /** 課金リクエスト */
            val request = operationType as? PlayBillingOperationType.BillingRequest
                ?: throw IllegalArgumentException("Cast failed ${operationType::class.simpleName} to ${PlayBillingOperationType.BillingRequest::class}")

            /** 商品ID */
            val productId = request.productId

            /** 商品パラメータ */
            val productDetailsParams = QueryProductDetailsParams.Product.newBuilder()
                .setProductId(productId)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()

            /** 商品詳細の問い合わせパラメータ */
            val billingFlowParams = QueryProductDetailsParams.newBuilder()
                .setProductList(listOf(productDetailsParams))
                .build()

            // Launched on viewModelScope with the view model's dispatcher, so invoke returns
            // without waiting, and the flow lives as long as the view model, not the caller.
            viewModel.viewModelScope.launch(viewModel.dispatcher) {
                LaunchBillingFlow(
                    billingClient = billingClient,
                    queryParams = billingFlowParams,
                    vm = viewModel,
                    billingRequest = request,
                    operationType = operationType,
                    activity = activity,
                ).launch(this)
            }
        } else {
            // When no purchase is made, for example a ChangeGrade whose restore failed, the
            // operation ends with the restore result itself.
            viewModel.postBillingFinalResult(restoreResult)
        }
    }
}
