/*
 * Suspending action that tells the view model's dialog router to stop showing the original-route
 * induction banner.
 */
package app.timetable.detail

import induction.Induction

internal class HideOriginalRouteBannerCoroutine(
    private val viewModel: TimetableDetailViewModel,
) {

    suspend operator fun invoke() {
        viewModel.dialogRouter.sync(
            id = Induction.InductionId.OriginalRoute2.ORIGINAL_ROUTE_INDUCTION_BANNER,
            shouldShow = false,
        )
    }
}
