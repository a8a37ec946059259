/*
 * Launches the opinion-top login setting sync in a separate coroutine on the given scope, then
 * clears the feedback flag without waiting for that sync.
 */
package app.webview

import induction.Induction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun WebViewViewModel.initialize(scope: CoroutineScope) {
    scope.launch {
        seamlessLoginSetting.sync(Induction.InductionId.OpinionTop.OPINION_TOP_OPENED, true)
    }
    opinionFeedbackRepository.setFlag(false)
}
