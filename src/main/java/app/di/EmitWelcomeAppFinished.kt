/*
 * Finishes the launch sequence in a fixed order. A widget launch first records the widget user
 * property, then the process-finished event is emitted, and the first-open analytics token is
 * tracked afterwards only when the flag is set.
 */
package app.di

import com.sysazo.local.sysazo.domainmodel.analytics.AdjustToken
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent

class EmitWelcomeAppFinished(
    private val viewModel: AppLaunchViewModel,
    private val shouldInvalidateAdjustTokens: Boolean,
) {

    suspend operator fun invoke() {
        // Widget launches report the widget user property before the finish event.
        if (viewModel.launchType == AppLaunchViewModel.LaunchType.WIDGET) {
            viewModel.analyticsEventUseCase.setUserProperty(FirebaseEvent.UserPropertyKey.KEY_IS_WIDGET_SETTING, true.toString())
        }

        viewModel.mutableEvents.emit(AppLaunchViewModel.AppLaunchEvent.OnProcessFinished())

        // Tracked after the finish event has been emitted, not before it.
        if (shouldInvalidateAdjustTokens) {
            viewModel.analyticsEventUseCase.trackAdjustToken(AdjustToken.Complete.FIRST_OPEN)
        }
    }
}
