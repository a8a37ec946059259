/*
 * Syncs the new-install top-screen induction entry with the value false.
 */
package app.di

import induction.Induction

class SaveShouldNotShowNewInstallTutorial(private val viewModel: AppLaunchViewModel) {

    suspend operator fun invoke() {
        viewModel.induction.sync(
            Induction.InductionId.TotalNaviTop.TOTALNAVI_TOP_NEW_INSTALL,
            false,
        )
    }
}
