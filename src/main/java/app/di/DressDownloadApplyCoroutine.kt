/*
 * Handles one dress download result. A Success carries a progress number, and only at exactly 100
 * does it emit ShowRetryEvent, save the dress through saveSyviNex and send the completion Braze
 * event. A Failure emits ShowRetryEvent and then an error dialog.
 */
package app.di

import app.result.CallResult
import app.util.toErrorMessage
import com.sysazo.local.sysazo.MainActivityViewModel
import com.sysazo.local.sysazo.MainActivityViewModel.UiEvent
import com.sysazo.local.sysazo.domainmodel.analytics.BrazeEvent
import com.sysazo.local.sysazo.domainmodel.dress.DressDetailItem

internal suspend fun MainActivityViewModel.DressDownloadApplyCoroutine(result: CallResult<*>, dressId: String, dressItem: DressDetailItem, isFree: Boolean) {
    when (result) {
        is CallResult.Success<*> -> {
            // The data is cast to Number, so a non-numeric payload throws. A Double such as 99.9
            // truncates to 99, which saves nothing.
            val progress = (result.data as Number).toInt()
            if (progress == 100) {
                emitEvent(UiEvent.ShowRetryEvent)
                // dressId is also sent as the analytics productId. The forced dress is applied
                // once saved.
                saveSyviNex(
                    dressId,
                    dressItem.name,
                    dressItem.isPremium,
                    dressItem.expirationDate,
                    isFree,
                    true,
                )
                analyticsUseCase.sendBrazeEvent(
                    BrazeEvent.SimpleEvent.BRAZE_CUSTOM_EVENT_COMPLETE_DRESS_DOWNLOAD, mapOf(
                        "productId" to dressId
                    )
                )
            }
        }
        is CallResult.Failure -> {
            emitEvent(UiEvent.ShowRetryEvent)
            emitEvent(UiEvent.ShowMessageDialog(result.toErrorMessage()))
        }
    }
}
