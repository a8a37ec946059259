/*
 * Starts a Play Billing subscription purchase by suspending on the product-details query and then,
 * for a grade change only, on a purchase-history lookup that yields the old purchase token. If
 * either lookup fails, an error result is posted to the view model and launch returns before any
 * flow starts. On success it stores values from the product's first pricing phase on the view
 * model, picks an offer token, builds the flow parameters, schedules ResetPendingPurchase on the
 * main dispatcher and launches the billing flow. The view model is the shared state:
 * ResetPendingPurchase reads the purchase token that launch stored there.
 */
package app.billing2

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.sysazo.local.sysazo.uicommon.parameter.billing.PlayBillingOperationType
import com.sysazo.local.sysazo.uicommon.system.billing.PlayBillingViewModel
import com.sysazo.local.sysazo.uicommon.system.billing.PurchaseHistoryCallback
import com.sysazo.local.sysazo.uicommon.system.billing.SkuDetailsCallback
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.result.CallResult
import induction.Induction

/**
 * 課金フローの起動処理と、処理中の状態をリセットする処理を定義しています。
 */
class LaunchBillingFlow(
    private val billingClient: BillingClient,
    private val queryParams: QueryProductDetailsParams,
    private val vm: PlayBillingViewModel,
    private val billingRequest: PlayBillingOperationType.BillingRequest,
    private val operationType: PlayBillingOperationType,
    private val activity: Activity
) {
    /**
     * [BillingClient.launchBillingFlow]を実行します。
     *
     * 商品情報や購入トークンの取得に失敗した場合は、エラー結果を通知して終了します。
     */
    @Suppress("LongMethod")
    suspend fun launch(scope: CoroutineScope) {
        // 対象の商品が取得できるかチェック
        val result = suspendCoroutine<CallResult<ProductDetails>> { continuation ->
            billingClient.queryProductDetailsAsync(queryParams, SkuDetailsCallback(continuation))
        }

        // 結果をチェック
        val productDetails = when (result) {
            is CallResult.Success -> result.data
            is CallResult.Failure -> {
                // [STEP2][EXCEPTION]対象の商品が取得できなかった場合
                val ex = result.exception as? PlayBillingViewModel.BillingConnectionException
                // When the exception is not a BillingConnectionException, the response code is
                // null and the cancelled flag falls back to false.
                vm.postBillingFinalResult(vm.createErrorResult(ex?.responseCode, "billingClient.queryProductDetails", ex?.isCancelled ?: false))
                return
            }
        }

        vm.purchaseToken = billingRequest.productId
        // Takes the first pricing phase of the first offer; a product with no subscription offers
        // leaves both view model fields below null.
        val offerDetail = productDetails.subscriptionOfferDetails?.firstOrNull()?.pricingPhases?.pricingPhaseList?.firstOrNull()
        vm.orderId = offerDetail?.formattedPrice
        vm.obfuscatedPurchaseId = offerDetail?.priceCurrencyCode

        // グレード変更の場合は、変更元の商品の購入トークンを取得
        val oldPurchaseToken = if (operationType is PlayBillingOperationType.ChangeGrade) {
            // The coroutine stays suspended until PurchaseHistoryCallback resumes the continuation
            // with the token found for the current product or with a failure.
            val tokenResult = suspendCoroutine<CallResult<String>> { continuation ->
                billingClient.queryPurchaseHistoryAsync(
                    BillingClient.ProductType.SUBS,
                    PurchaseHistoryCallback(continuation, operationType.currentProduct)
                )
            }
            when (tokenResult) {
                is CallResult.Success -> tokenResult.data
                is CallResult.Failure -> {
                    val ex = tokenResult.exception as? PlayBillingViewModel.BillingConnectionException
                    // Unlike the product query failure, this error is always reported as not
                    // cancelled.
                    vm.postBillingFinalResult(vm.createErrorResult(ex?.responseCode, "billingClient.queryPurchaseToken", false))
                    return
                }
            }
        } else {
            // Other operation types carry no old token, so no subscription update parameters are
            // set below.
            null
        }

        // 指定のオファーがなければ、先頭のオファーを使用する
        val offerDetailsList = productDetails.subscriptionOfferDetails
        // A requested offer ID that matches no offer falls back to the first offer's token, e.g.
        // offerId "b" against offers "a" and "c" yields the token of "a"; with no offers at all
        // the token is an empty string.
        val selectedOfferToken = billingRequest.offerId?.let { offerId ->
            offerDetailsList?.firstOrNull { it.offerId == offerId }?.offerToken
        } ?: offerDetailsList?.firstOrNull()?.offerToken ?: ""

        // [STEP3][PROCESS]購入フロー画面を起動
        val builder = BillingFlowParams.ProductDetailsParams.newBuilder().apply {
            setProductDetails(productDetails)
            setOfferToken(selectedOfferToken)
        }
        val flowParams = BillingFlowParams.newBuilder()
            .apply {
                if (operationType is PlayBillingOperationType.ChangeGrade && oldPurchaseToken != null) {
                    // Each IMMEDIATE_ name maps to the same mode as its name without the prefix,
                    // e.g. "IMMEDIATE_WITH_TIME_PRORATION" gives WITH_TIME_PRORATION.
                    val replacementMode = when (operationType.replacementMode) {
                        "CHARGE_PRORATED_PRICE" -> BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_PRORATED_PRICE
                        "WITHOUT_PRORATION" -> BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITHOUT_PRORATION
                        "WITH_TIME_PRORATION" -> BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION
                        "IMMEDIATE_WITHOUT_PRORATION" -> BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITHOUT_PRORATION
                        "IMMEDIATE_WITH_TIME_PRORATION" -> BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION
                        "IMMEDIATE_AND_CHARGE_PRORATED_PRICE" -> BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.CHARGE_PRORATED_PRICE
                        "DEFERRED" -> BillingFlowParams.SubscriptionUpdateParams.ReplacementMode.DEFERRED
                        else -> null
                    }
                    // An unrecognised mode string leaves the update parameters unset, so even a
                    // grade change launches with no old purchase token attached.
                    if (replacementMode != null) {
                        setSubscriptionUpdateParams(
                            BillingFlowParams.SubscriptionUpdateParams.newBuilder()
                                .setSubscriptionReplacementMode(replacementMode)
                                .setOldPurchaseToken(oldPurchaseToken)
                                .build()
                        )
                    }
                }
            }.setProductDetailsParamsList(listOf(builder.build()))
            .build()

        // 購入フロー画面を開く前に、処理中の状態をリセットする
        scope.launch(Dispatchers.Main) {
            // The reset runs in a coroutine that launch does not wait for, so launchBillingFlow
            // below is called without waiting for the reset to finish.
            ResetPendingPurchase(vm).run()
        }

        billingClient.launchBillingFlow(activity, flowParams)
    }

    /**
     * Hides the loading indicator and, when a purchase token is set, records the force-cancel
     * state and disables the state store.
     */
    class ResetPendingPurchase(
        private val viewModel: PlayBillingViewModel
    ) {
        suspend fun run(): Unit = with(viewModel) {
            loadingState.hide()
            // 購入トークンが残っている場合のみ、強制キャンセルの状態を保存して結果を通知する
            if (purchaseToken.isNullOrEmpty().not()) {
                // Reached only when purchaseToken is non-empty; launch sets that field from the
                // product ID before scheduling this reset.
                lockManager.sync(Induction.InductionId.ForceCancel.FORCE_CANCEL_LP, true)
                stateStore.setEnabled(false)
            }
        }
    }
}
