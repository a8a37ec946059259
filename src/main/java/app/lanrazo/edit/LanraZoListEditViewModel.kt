/*
 * Holds the state of the spot list edit screen. fetchLanraZoList loads the folder's spots, sorts
 * them by the requested order and the current location, and publishes them unchecked through
 * listState. The footer LiveData takes its two flags from how many items are checked. One-off
 * navigation events go out through eventFlow. Loading and error dialogs run through
 * dialogController, and snackbar messages go through the delegated MessageDelegate.
 */
package app.lanrazo.edit

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.result.CallResult
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoEditInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoListEditInputArg
import app.util.toErrorMessage
import app.uiparam.FlaggedValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import message.MessageDelegate
import app.ui.LanraZoSorter
import app.repository.action.LanraZoUseCase
import app.map2.PositioningUseCase
import app.ui.listitem.StatusViewModel
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator

class LanraZoListEditViewModel(
    @JvmField internal val input: LanraZoListEditInputArg,
    internal val repository: LanraZoUseCase,
    private val positioningUseCase: PositioningUseCase,
    messageDelegate: MessageDelegate
) : ViewModel(), MessageDelegate by messageDelegate {

    /**
     * Stays null until the first successful fetch, so the footer emits nothing before then.
     */
    @JvmField internal val listState = MutableStateFlow<LanraZoListEditListUiModel?>(null)

    val uiState = listState.asStateFlow()

    // Footer state depends on how many spots are checked
    @JvmField val liveState = uiState.filterNotNull().map { state ->
        val checkCount = state!!.lanraZoList.count { it.flag }
        LanraZoListEditFooterUiModel(
            checkCount < 2,
            checkCount > 0
        )
    }.asLiveData(viewModelScope.coroutineContext)

    @JvmField val dialogController = StatusViewModel()

    /**
     * Created with no replay or buffer, so an event emitted while nothing collects is dropped, and
     * emit suspends until the collectors take it.
     */
    internal val eventFlow = MutableSharedFlow<Event>()
    val events: Flow<Event> = eventFlow

    fun fetchLanraZoList() {
        dialogController.showLoading(null)
        viewModelScope.launch {
            // Loading is shown before the launch. On failure the reload button calls this method
            // again, which shows loading afresh.
            when (val result = repository.repository.getMySpotsByFolder(input.folderId.value, input.countryType)) {
                is CallResult.Success -> {
                    dialogController.hide()
                    val location = positioningUseCase.fetchRepositoryLocation()
                    val spotList = LanraZoSorter.sortMySpots(result.data, input.sortType, location)
                    // Every item starts unchecked, so the all-checked flag is true only when the
                    // list is empty.
                    listState.value =
                        spotList.map { FlaggedValue(it, false) }.let { LanraZoListEditListUiModel(it.all { v -> v.flag }, it) }
                }
                is CallResult.Failure -> {
                    dialogController.showErrorMessage(
                        result.toErrorMessage(R.string.error_text_text), R.string.error_button_reload,
                        { fetchLanraZoList() }
                    )
                }
            }
        }
    }

    sealed interface Event {

        object Close : Event

        data class ShowLanraZoEdit(
            val input: LanraZoEditInputArg
        ) : Event
    }

    interface ViewModelFactory : ViewModelCreator<LanraZoListEditViewModel, LanraZoListEditInputArg>

    companion object : AssistedViewModelFactory<ViewModelFactory, LanraZoListEditInputArg>
}
