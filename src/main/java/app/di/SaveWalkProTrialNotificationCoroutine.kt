package app.di

import app.notification.repository.FlagPreference

internal class SaveWalkProTrialNotificationCoroutine(
    private val viewModel: FirstLaunchProcessViewModel
) {
    
    /**
     * Throws ClassCastException unless the preference is a FlagPreference.
     */
    suspend fun run() {
        (viewModel.trialNotificationAdapter.preference as FlagPreference).save(true)
    }
}
