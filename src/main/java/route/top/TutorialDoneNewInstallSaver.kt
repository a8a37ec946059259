/*
 * Syncs the new-install top tutorial induction id with false through the view model's dress use
 * case.
 */
package route.top

import induction.Induction

internal class TutorialDoneNewInstallSaver(
    private val viewModel: TotalNaviTopViewModel
) {

    suspend fun save() {
        viewModel.dressUseCase.sync(
            Induction.InductionId.TotalNaviTop.TOTALNAVI_TOP_NEW_INSTALL,
            false
        )
    }
}
