/*
 * Turns a download progress result into view-model updates: a Failure emits ERROR, while a Success
 * publishes the percentage to progressState and emits COMPLETE at 100.
 */
package app.dress.widget

import app.result.CallResult
import com.sysazo.local.sysazo.dress.ui.widget.DressDownloadProgressViewModel
import kotlinx.coroutines.delay

class DownloadProgressInitJob(
    private val model : DressDownloadProgressViewModel
) {
    suspend operator fun invoke(callResult : CallResult<Int>) {
        when (callResult) {
            is CallResult.Failure -> model.eventChannel.emit(DownloadEvent.ERROR)
            is CallResult.Success -> {
                model.progressState.value = callResult.data
                // Only exactly 100 finishes; for example 99 or 150 just updates the state and
                // returns.
                if (callResult.data != 100) return
                // 100%の時は若干待機してからダウンロード完了に移行する
                delay(200L)
                model.eventChannel.emit(DownloadEvent.COMPLETE)
            }
        }
    }
}
