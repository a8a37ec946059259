/*
 * Runs a Google Play subscription restore and purchase flow inside a ViewModel and turns each
 * outcome into a PurchaseResult. restorePurchases asks the BillingClient for subscription
 * purchases and returns its result directly. New purchases arrive through onPurchasesUpdated
 * instead; they are acknowledged on the injected dispatcher, passed to BillingPurchaseHandler in
 * PURCHASE mode, and the outcome is emitted on resultFlow. Both paths build results with
 * createFinalResult or createErrorResult. Every branch of onPurchasesUpdated ends in
 * postBillingFinalResult, which also ends the client connection, so billingClient has to be
 * assigned again before later calls.
 */
package com.sysazo.local.sysazo.uicommon.system.billing

import viewmodel.init.MultiAdapter
import usecase.AnalyticsEventUseCase
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing2.AcknowledgePurchasesList
import app.billing2.PurchaseResult
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.billing.SysazoBillingResult
import com.sysazo.local.sysazo.uicommon.parameter.billing.PlayBillingOperationType
import induction.Induction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.usecase.MemberStateUseCase
import app.billing.BillingPurchaseHandler
import purchase.PurchaseMode
import app.result.CallResult
import app.ui.listitem.StatusViewModel
import app.text.UiText
import app.util.toErrorMessage
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

/**
 * Acts as the PurchasesUpdatedListener for the client it holds, so purchase callbacks land in
 * onPurchasesUpdated below.
 */
class PlayBillingViewModel(
    private val purchaseProcessor: BillingPurchaseHandler,
    @JvmField val stateStore: MultiAdapter,
    private val billingRepository: MemberStateUseCase,
    internal val cacheRepository: AnalyticsEventUseCase,
    @JvmField val lockManager: MultiAdapter,
    internal val dispatcher: CoroutineDispatcher
) : ViewModel(), PurchasesUpdatedListener {

    /**
     * restorePurchases throws IllegalArgumentException through requireNotNull while this is null;
     * postBillingFinalResult ends its connection but leaves the reference in place.
     */
    var billingClient: BillingClient? = null

    /**
     * Load状態を保持
     */
    val loadingState = StatusViewModel(StatusViewModel.Status.Hidden.INSTANCE)

    // region 購入時に使用する値
    var accountId: String? = null
    /**
     * A non-empty profileId is what makes every onPurchasesUpdated path call lockManager.sync with
     * FORCE_CANCEL_LP.
     */
    var profileId: String? = null
    var purchaseToken: String? = null
    var orderId: String? = null
    var obfuscatedPurchaseId: String? = null
    //endregion

    //region 購入結果を通知するためのフロー
    private val resultChannel = MutableSharedFlow<PurchaseResult>()
    /**
     * With the default MutableSharedFlow settings there is no replay or buffer, so a result
     * emitted while nothing is collecting is dropped; collectors should subscribe before a
     * purchase or restore starts.
     */
    val resultFlow: SharedFlow<PurchaseResult> = resultChannel
    //endregion

    /**
     * Play Store で購入したアイテムを復元
     *
     * @param operationType PlayBillingOperationType.EmptyOperation の場合は通常の復元、それ以外は購入前の復元として扱う
     * @return 復元結果(PurchaseResult)
     */
    suspend fun restorePurchases(operationType: PlayBillingOperationType): PurchaseResult {
        // Only subscription purchases are queried; the wrapper yields Failure carrying a
        // BillingConnectionException for any response other than OK.
        val result = requireNotNull(billingClient).suspendCoroutineQueryPurchases(BillingClient.ProductType.SUBS)

        return when (result) {
            // 失敗時はエラー結果を返して処理終了
            is CallResult.Failure -> {
                // Failures from the query wrapper always hold a BillingConnectionException, so the
                // code here is non-null and gets logged to Crashlytics.
                val error = result.exception as? BillingConnectionException
                createErrorResult(error?.responseCode, "billingClient.queryPurchase", false)
            }
            // 成功時は取得した購入情報を復元
            is CallResult.Success -> {
                val purchaseList = result.data
                // EmptyOperation means a plain user restore; any other operation type means the
                // restore runs before a new purchase, and the mode and both messages below change
                // with it.
                val purchaseMode =
                    if (operationType is PlayBillingOperationType.EmptyOperation) PurchaseMode.RESTORE
                    else PurchaseMode.RESTORE_FOR_PURCHASE
                val restore = purchaseProcessor.handlePurchases(purchaseList, purchaseMode, null, null)
                when (restore) {
                    is CallResult.Failure -> {
                        val message =
                            if (operationType is PlayBillingOperationType.EmptyOperation) R.string.billing_restore_error
                            else R.string.billing_result_other_error
                        PurchaseResult.PurchaseError(restore.toErrorMessage(message))
                    }

                    is CallResult.Success -> {
                        val message =
                            if (operationType is PlayBillingOperationType.EmptyOperation) R.string.billing_restore_success
                            else R.string.billing_restore_for_purchase_success
                        // A handler success can still become an error here if the member state is
                        // free or the status is neither PURCHASE nor RESTORE.
                        createFinalResult(restore.data, message)
                    }
                }
            }
        }
    }

    /**
     * 購入時の結果処理
     *
     * @param billingResult 購入通信時に返却された結果
     * @param purchaseList 購入したアイテムリスト
     */
    override fun onPurchasesUpdated(
        billingResult: BillingResult,
        purchaseList: MutableList<Purchase>?
    ) {
        // Any code other than OK, and also OK with a null list, goes to the else branch and is
        // reported as an error.
        val code = billingResult.responseCode
        // 成功時のみリストを見る
        if (code == BillingClient.BillingResponseCode.OK && purchaseList != null
        ) {
            // The callback is not suspending, so the acknowledge and handler calls run in a
            // coroutine tied to the ViewModel's lifetime.
            viewModelScope.launch {
                // Playに対して受領通知
                val acknowledge = withContext(dispatcher) {
                    // Acknowledgement is finished before the handler is called, so a failed
                    // acknowledgement stops the purchase from being registered at all.
                    with(app.billing2.AcknowledgePurchasesList(purchaseList, this@PlayBillingViewModel)) { invoke() }
                }
                when (acknowledge) {
                    is CallResult.Failure -> {
                        val error = acknowledge.exception as? BillingConnectionException
                        postBillingFinalResult(
                            createErrorResult(
                                error?.responseCode,
                                "billingClient.acknowledgePurchase",
                                false
                            )
                        )
                        // Only this failure branch, the success branch and the else branch call
                        // sync; a handler failure after acknowledgement skips it.
                        if (!profileId.isNullOrEmpty()) lockManager.sync(Induction.InductionId.ForceCancel.FORCE_CANCEL_LP, false)
                    }
                    else -> {
                        // The loader is shown only after acknowledgement succeeds;
                        // postBillingFinalResult hides it again on every later path.
                        loadingState.showLoading(
                            UiText.Resource(
                                R.string.loading_updating_not_interrupt_text
                            )
                        )
                        // ナビタイム内部で購入
                        val purchase =
                            purchaseProcessor.handlePurchases(
                                purchaseList,
                                PurchaseMode.PURCHASE,
                                accountId,
                                profileId
                            )
                        when (purchase) {
                            is CallResult.Failure -> postBillingFinalResult(
                                PurchaseResult.PurchaseError(purchase.toErrorMessage(R.string.billing_result_other_error))
                            )
                            is CallResult.Success -> {
                                purchaseToken?.let {
                                    // The purchase is logged before the final result is built, so
                                    // it is recorded even if createFinalResult then finds the
                                    // member still free.
                                    cacheRepository.logPurchase(it, orderId, obfuscatedPurchaseId)
                                }

                                // インタートの強制解除を行う
                                if (!profileId.isNullOrEmpty()) lockManager.sync(Induction.InductionId.ForceCancel.FORCE_CANCEL_LP, false)

                                postBillingFinalResult(
                                    createFinalResult(purchase.data, null)
                                )
                            }
                        }
                    }
                }
            }
        } else {
            postBillingFinalResult(createErrorResult(code, "onPurchasesUpdated", false))
            // sync runs in a coroutine because this branch is not already inside one.
            viewModelScope.launch {
                // インタートの強制解除を行う
                if (!profileId.isNullOrEmpty()) lockManager.sync(Induction.InductionId.ForceCancel.FORCE_CANCEL_LP, false)
            }
        }
    }

    /**
     * 最終的な購入情報を作成
     *
     * @param billingResult 購入処理の結果
     * @param successMessage 復元成功を伝えるメッセージ
     */
    private suspend fun createFinalResult(
        billingResult: SysazoBillingResult,
        successMessage: Int?
    ): PurchaseResult {
        // For PURCHASE or RESTORE, the member state is checked again; if it still reports free, a
        // generic error replaces the success.
        if (billingResult.status == SysazoBillingResult.Status.PURCHASE || billingResult.status == SysazoBillingResult.Status.RESTORE) {
            if (billingRepository.fetchMemberState().isFree()) {
                return PurchaseResult.PurchaseError(UiText.Resource(R.string.billing_result_other_error))
            }
        }
        return when (billingResult.status) {
            SysazoBillingResult.Status.PURCHASE -> {
                // The subscription event is sent only for a completed purchase, never for a
                // restore.
                cacheRepository.sendBillingSubscription()

                PurchaseResult.PurchaseSuccess(billingResult.backUrl)
            }
            // A null successMessage, as passed from onPurchasesUpdated, falls back to the plain
            // restore success text.
            SysazoBillingResult.Status.RESTORE -> PurchaseResult.RestoreSuccess(
                UiText.Resource(successMessage ?: R.string.billing_restore_success)
            )
            else -> {
                // Any other status shows the handler's own message text to the user as it is.
                PurchaseResult.PurchaseError(
                    UiText.raw(
                        billingResult.message
                    )
                )
            }
        }
    }

    /**
     * 失敗時のエラーパラメータを作成
     *
     * @param billingResponseCode エラーコード
     * @param occurredIn 呼び出された場所
     * @param isCountryError 国のエラーかどうか
     */
    internal fun createErrorResult(
        billingResponseCode: Int?,
        occurredIn: String,
        isCountryError: Boolean,
    ): PurchaseResult {
        // Billingのエラーをログ・レコードする
        if (billingResponseCode != null) {
            // Logging happens only for a non-null code; a failure whose exception is not a
            // BillingConnectionException reaches here with null and is not recorded.
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log("billing response code is $billingResponseCode. Occurred in $occurredIn")
            crashlytics.recordException(InternalError("billing connection failed. please confirm response code in logs."))
        }

        // Example: SERVICE_DISCONNECTED maps to billing_result_service_disconnected; null or any
        // other code maps to billing_result_other_error, since every call shown passes
        // isCountryError as false.
        val error = when (billingResponseCode) {
            BillingClient.BillingResponseCode.SERVICE_DISCONNECTED -> R.string.billing_result_service_disconnected
            BillingClient.BillingResponseCode.NETWORK_ERROR -> R.string.billing_result_service_network_error
            else -> if (isCountryError) R.string.billing_result_country_error else R.string.billing_result_other_error
        }
        return PurchaseResult.PurchaseError(UiText.Resource(error))
    }

    /**
     * 最終的に結果を書き出し
     *
     * @param purchaseResult 処理後の購入リザルト
     */
    internal fun postBillingFinalResult(purchaseResult: PurchaseResult) {
        // The loader is hidden on the main dispatcher, while the remaining steps run on the
        // calling thread.
        viewModelScope.launch(Dispatchers.Main) {
            loadingState.hide()
        }
        stateStore.setEnabled(false)

        // Ending the connection here means each purchase callback closes the client, so it must be
        // reconnected before another query.
        billingClient?.endConnection()
        // Emission is launched separately because this function is not suspending.
        viewModelScope.launch {
            // 購入情報詳細をポスト
            resultChannel.emit(purchaseResult)
        }
    }

    /**
     * Carries the Play response code from a failed billing call so createErrorResult can map and
     * log it.
     */
    class BillingConnectionException(val responseCode: Int, val isCancelled: Boolean = false) : Exception()

    companion object {
        /**
         * 購入済みアイテムの取得結果を待ち合わせて返す
         */
        private suspend fun BillingClient.suspendCoroutineQueryPurchases(productType: String): CallResult<List<Purchase>> =
            suspendCoroutine { continuation ->
                queryPurchasesAsync(productType) { billingResult, purchases ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // The callback resumes the coroutine exactly once, with either the
                        // purchase list or the failure code.
                        continuation.resume(CallResult.Success(purchases))
                    } else {
                        continuation.resume(CallResult.Failure(BillingConnectionException(billingResult.responseCode)))
                    }
                }
            }
    }
}
