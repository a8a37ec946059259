/*
 * Turns a tapped quick action into an event on the search top view model and logs the tap. run
 * suspends, so it must be called from a coroutine.
 */
package poi.search.top

import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent

/**
 * タップされたクイックアクションを処理する。
 */
class QuickActionTapHandler(
    private val quickAction: QuickActionType,
    private val viewModel: PoiSearchTopViewModel,
    private val fromTap: Boolean,
) {
    suspend fun run() {
        // When location is disabled, a current-location action returns early, so neither the event
        // nor the log is sent.
        if (quickAction == QuickActionType.CURRENT_LOCATION && !viewModel.isLocationEnabled()) {
            return
        }

        // The induction flag is set only when a tap triggers a saved-place action.
        viewModel.emitEvent(
            PoiSearchTopViewModel.PoiSearchTopEvent.InvokeQuickAction(
                type = quickAction,
                shouldShowInduction = fromTap && quickAction.savedPlace,
            )
        )

        viewModel.suggestLogUseCase.logFirebaseEvent(
            FirebaseEvent.Event.PoiSearchTap(
                nameRes = quickAction.titleResId
            )
        )
    }
}
