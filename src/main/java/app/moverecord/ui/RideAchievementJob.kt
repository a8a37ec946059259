/*
 * Fetches the ride achievement; the cast throws if the use case's repository is not a
 * MyMoveRepository.
 */
package app.moverecord.ui

import app.moverecord.MyMoveRepository
import com.sysazo.local.sysazo.route.ui.record.MoveRecordViewModel

class RideAchievementJob(
    private val viewModel: MoveRecordViewModel,
) {

    suspend fun run() =
        (viewModel.myMoveUseCase.repository as MyMoveRepository).fetchAchievement()
}
