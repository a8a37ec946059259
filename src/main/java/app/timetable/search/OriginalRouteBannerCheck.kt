/*
 * Sets the view model's `isProcessing` flag from the membership state, two stored induction flags
 * and `count`. Each early return clears the flag.
 */
package app.timetable.search

import induction.Induction.InductionId

internal class OriginalRouteBannerCheck(
    private val viewModel: TimetableDirectionListViewModel,
    private val count: Int,
) {
    suspend operator fun invoke() {
        if (viewModel.memberStateUseCase.refreshMemberState().isPlusOrAbove()) {
            viewModel.isProcessing.value = false
            return
        }

        if (viewModel.busStopRepository.find(InductionId.OriginalRoute2.ORIGINAL_ROUTE_INDUCTION_BANNER).not()) {
            viewModel.isProcessing.value = false
            return
        }

        val isOpeningFlow = count < 1
        val isNotViewedPage = viewModel.busStopRepository.find(InductionId.OriginalRoute2.ORIGINAL_ROUTE_INDUCTION_DIALOG).not()
        // With count 0 the result is false whatever the dialog flag says. With count 2 and the
        // dialog flag not found, it is true.
        viewModel.isProcessing.value = isNotViewedPage && !isOpeningFlow
    }
}
