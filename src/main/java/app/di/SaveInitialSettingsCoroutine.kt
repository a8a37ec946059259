/*
 * Syncs the INITIAL_SETTINGS induction id as true through the view model's induction.
 */
package app.di

import induction.Induction

internal class SaveInitialSettingsCoroutine(
    private val viewModel: AppLaunchViewModel,
) {

    suspend fun run() {
        viewModel.induction.sync(Induction.InductionId.InitialSettings.INITIAL_SETTINGS, true)
    }
}
