package route.top

import com.sysazo.local.sysazo.induction.Induction

class TutorialDoneNewInstallSaver(
    private val viewModel: TotalNaviTopViewModel
) {

    suspend fun save() {
        // Records the new-install tutorial as done by syncing it with show = false.
        viewModel.dressUseCase.sync(
            inductionId = Induction.Tutorial.TOTALNAVI_TOP_NEW_INSTALL,
            show = false
        )
    }
}
