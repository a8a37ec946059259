/*
 * Runs the view model's restore for the operation type and posts its result as the final billing
 * result, without starting any purchase.
 */
package app.billing2

import com.sysazo.local.sysazo.uicommon.parameter.billing.PlayBillingOperationType
import com.sysazo.local.sysazo.uicommon.system.billing.PlayBillingViewModel

/**
 * 購入情報リストア
 */
internal class RestorePurchases(
    private val viewModel: PlayBillingViewModel,
    private val operationType: PlayBillingOperationType,
) {

    suspend operator fun invoke() {
        with(viewModel) {
            postBillingFinalResult(restorePurchases(operationType))
        }
    }
}
