package app.moverecord.ui

import com.sysazo.local.sysazo.route.ui.record.MoveRecordViewModel

class RideAchievementJob(
    private val viewModel: MoveRecordViewModel,
) {

    /**
     * Returns the repository CallResult unchanged. FetchRideRecordCoroutine awaits it through
     * async.
     */
    suspend fun run() =
        viewModel.moveRecordRepository.repository.fetchAchievement()
}
