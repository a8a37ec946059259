/*
 * Sets a flag to true through the view model's alarmRepository object, which is cast to
 * FlagPreference first.
 */
package app.di

import app.notification.repository.FlagPreference

internal class SaveWalkProTrialNotificationCoroutine(
    private val viewModel: AppLaunchViewModel
) {
    
    suspend fun run() {
        (viewModel.alarmRepository.obj as FlagPreference).setFlag(true)
    }
}
