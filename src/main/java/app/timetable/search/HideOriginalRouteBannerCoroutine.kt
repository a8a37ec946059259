/*
 * Asks the shared repository to sync the original-route induction banner flag to false.
 */
package app.timetable.search

import induction.Induction

class HideOriginalRouteBannerCoroutine(
    private val viewModel: TimetableDirectionListViewModel
) {

    suspend fun invoke() {
        viewModel.busStopRepository.sync(Induction.InductionId.OriginalRoute2.ORIGINAL_ROUTE_INDUCTION_BANNER, false)
    }
}
