package app.di

import app.result.CallResult
import app.util.toErrorMessage
import com.sysazo.local.sysazo.MainActivityViewModel
import com.sysazo.local.sysazo.MainActivityViewModel.UiEvent
import com.sysazo.local.sysazo.domainmodel.analytics.BrazeEvent
import com.sysazo.local.sysazo.domainmodel.dress.DressDetailItem

private suspend fun MainActivityViewModel.DressDownloadApplyCoroutine(result: CallResult<*>, dressId: String, dressItem: DressDetailItem, apply: Boolean) {
    when (result) {
        is CallResult.Success<*> -> {
            // Success carries download progress as a percentage; only 100 saves and reports, other
            // values do nothing.
            val progress = (result.data as Number).toInt()
            if (progress == 100) {
                emitEvent(UiEvent.ShowRetryEvent)
                // dressId is also sent as the analytics productId; dressItem.dressId is stored as
                // the detail id.
                saveSyviNex(
                    dressId = dressId,
                    dressDetailId = dressItem.dressId,
                    pro = dressItem.isPro,
                    expireDate = dressItem.expireDate,
                    apply = apply,
                    hasVoice = dressItem.hasVoice,
                )
                analyticsUseCase.sendEvent(
                    BrazeEvent.SimpleEvent.BRAZE_CUSTOM_EVENT_COMPLETE_DRESS_DOWNLOAD, mapOf(
                        "productId" to dressId
                    )
                )
            }
        }
        is CallResult.Failure -> {
            // Failure emits the same retry event as completion, then an error dialog.
            emitEvent(UiEvent.ShowRetryEvent)
            emitEvent(UiEvent.ShowMessageDialog(result.toErrorMessage()))
        }
    }
}
