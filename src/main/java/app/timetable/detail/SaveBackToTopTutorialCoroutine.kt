/*
 * Passes false for the timetable back-to-top tutorial id to the view model's dialogRouter sync.
 */
package app.timetable.detail

import induction.Induction

class SaveBackToTopTutorialCoroutine(private val viewModel: TimetableDetailViewModel) {
    suspend operator fun invoke() {
        viewModel.dialogRouter.sync(
            Induction.InductionId.TotalNaviTop.TIMETABLE_BACK_TO_TOP, false
        )
    }
}
