package app.di

import com.sysazo.local.sysazo.domainmodel.analytics.AdjustToken

class EmitWelcomeAppFinished(
    private val viewModel: AppLaunchViewModel,
    private val shouldInvalidateAdjustTokens: Boolean,
) {

    suspend operator fun invoke() {
        // Widget launches send an extra Adjust event before the finish event.
        if (viewModel.launchType == AppLaunchViewModel.LaunchType.WIDGET) {
            viewModel.adjustEventUseCase.sendNTPlusAdjustEvent(543)
        }

        viewModel.mutableEvents.emit(AppLaunchViewModel.AppLaunchEvent.OnProcessFinished())

        // FIRST_OPEN tokens are invalidated only after the finish event.
        if (shouldInvalidateAdjustTokens) {
            viewModel.analyticsEventUseCase.trackAdjustToken(AdjustToken.Complete.FIRST_OPEN)
        }
    }
}
