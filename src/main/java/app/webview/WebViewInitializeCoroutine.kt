package app.webview

import induction.InductionId
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private suspend fun WebViewViewModel.initialize(scope: CoroutineScope) {
    // Launched in a separate coroutine, so the feedback flag reset below never waits on it.
    scope.launch {
        induction.setFlag(InductionId.Key.OpinionTop.OPINION_TOP_OPENED, true)
    }
    opinionFeedbackRepository.setFlag(false)
}
