/*
 * A callback applied to a result returned from the ride record list screen. It first clears the
 * stored result under its key, so the same result is not handled twice. It then pushes only the
 * non-null parts of the result into the fragment's view model.
 */
package app.moverecord.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.navigation.result.AreaRideRecordListNavResult
import com.sysazo.local.sysazo.route.ui.record.MoveRecordFragment
import kotlinx.coroutines.flow.update

class MoveRecordResultObserver(
        private val savedStateHandle: SavedStateHandle?,
        private val key: String,
        private val fragment: MoveRecordFragment,
) : (AreaRideRecordListNavResult) -> Unit {

    override fun invoke(result: AreaRideRecordListNavResult) {
        // 受け取った結果をクリアする
        savedStateHandle?.set(key, null)
        fragment.viewModel.let { vm ->
            if (result.state != null) {
                // 各ペイン状態を更新

                (vm.bottomSheetState as MutableLiveData).value = result.state
            }
            // copy runs only when a response already exists; if achievementResponse holds null,
            // update keeps null and these achievements are not applied.
            if (result.achievements != null) {
                vm.achievementResponse.update {
                    it?.copy(achievements = result.achievements)
                }
            }
        }
    }
}
