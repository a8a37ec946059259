package record

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow

/**
 * The background-service (move record accumulation) switch shared by the area ride record screens:
 * the switch state, its clicks, and the set-up a view model runs once.
 */
interface RouteMoveRecordBackgroundServiceEnableSwitchDelegate {
    val isBackgroundServiceEnabled: MutableLiveData<Boolean>

    fun backgroundServiceSwitchEvents(): Flow<Unit>

    fun ViewModel.setUpBackgroundServiceSwitch()

    fun onBackgroundServiceSwitchClicked()

    fun refreshBackgroundServiceSwitch()
}
