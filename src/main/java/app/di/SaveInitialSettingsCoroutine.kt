package app.di

import induction.Induction

internal class SaveInitialSettingsCoroutine(
    private val viewModel: FirstLaunchProcessViewModel,
) {

    suspend fun run() {
        // Writes true for the initial-settings induction id through the settings adapter.
        viewModel.settingsAdapter.sync(Induction.InductionId.InitialSettings.INITIAL_SETTINGS, true)
    }
}
