/*
 * Loads the ride-record screen's data. The achievement request runs at the same time in the given
 * scope while transportation companies are fetched. The companies must succeed before the
 * achievement result is awaited. Results are stored in the view model's state, and each failure
 * shows an error with a reload action. The loading indicator is hidden only when the achievement
 * succeeds.
 */
package app.moverecord.ui

import androidx.lifecycle.viewModelScope
import app.result.CallResult
import app.transportation.TransportationCompanyRepository
import app.util.toErrorMessage
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.route.ui.record.MoveRecordViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class FetchRideRecordCoroutine(
    private val viewModel: MoveRecordViewModel,
) {

    suspend fun run(lifecycleScope: CoroutineScope) {
        viewModel.eventStatus.showLoading(null)
        // Started with async so that it overlaps the companies request below.
        val achievementResponseDeferred = lifecycleScope.async {
            RideAchievementJob(viewModel = viewModel).run()
        }
        // The cast throws if the context provider's object is not a
        // TransportationCompanyRepository.
        val companiesResult = (viewModel.contextProvider.obj as TransportationCompanyRepository).getAllTransportationCompanies()
        if (companiesResult is CallResult.Success) {
            viewModel.transportationCompaniesDeferred.value = companiesResult.data
        } else if (companiesResult is CallResult.Failure) {
            viewModel.eventStatus.showErrorMessage(
                companiesResult.toErrorMessage(R.string.unknown_error), R.string.error_button_reload,
                {
                    viewModel.onTapMoveRecordCardWithRide()
                }
            )
            // Returning here skips awaiting the achievement request, so its result is never
            // applied and the error view stays in place of the loading state.
            return
        }
        val achievementResult = achievementResponseDeferred.await()
        if (achievementResult is CallResult.Success) {
            viewModel.eventStatus.hide()
            viewModel.achievementResponse.value = achievementResult.data
            // A null shapeUrl skips the shape step; otherwise the shape runs in viewModelScope, so
            // this method does not wait for it.
            achievementResult.data.shapeUrl?.let {
                viewModel.viewModelScope.launch {
                    ShowAchievementShapeCoroutine(
                        viewModel = viewModel,
                        geoJsonString = it,
                    ).invokeSuspend()
                }
            }
        } else if (achievementResult is CallResult.Failure) {
            viewModel.eventStatus.showErrorMessage(
                achievementResult.toErrorMessage(R.string.unknown_error), R.string.error_button_reload,
                {
                    // This reload goes through onTapMoveRecordCard, while a companies failure
                    // reloads through onTapMoveRecordCardWithRide.
                    viewModel.onTapMoveRecordCard()
                }
            )
        }
    }
}
