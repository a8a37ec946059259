package route.top

import com.sysazo.local.sysazo.induction.Induction

class TutorialDoneRenewalSaver(
    private val viewModel: TotalNaviTopViewModel
) {
    suspend fun save() {
        // Records the renewal tutorial as done by syncing it with show = false.
        viewModel.dressUseCase.sync(
            inductionId = Induction.Tutorial.TOTALNAVI_TOP_RENEWAL,
            show = false
        )
    }
}
