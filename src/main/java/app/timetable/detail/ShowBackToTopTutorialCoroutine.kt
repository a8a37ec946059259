/*
 * Asks the dialog router whether the back-to-top tutorial id is flagged and, only if so, emits
 * ShowBackConfirm.
 */
package app.timetable.detail

import induction.Induction

class ShowBackToTopTutorialCoroutine(private val viewModel: TimetableDetailViewModel) {
    suspend operator fun invoke() {
        val shouldShow = viewModel.dialogRouter.find(
            Induction.InductionId.TotalNaviTop.TIMETABLE_BACK_TO_TOP
        )
        if (shouldShow) {
            viewModel.emitEvent(TimetableDetailViewModel.Event.ShowBackConfirm)
        }
    }
}
