package app.timetable.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.timetable.search.TimetableDirectionListUiModel
import app.ui.listitem.StatusViewModel
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDetailLinkSelectInputArg
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import transport2.NodeInfoRepository

/**
 * Link selection sheet of the timetable detail screen: loads the links of the input's node and
 * shows them grouped by direction.
 */
class TimetableDetailLinkSelectViewModel(
    @JvmField val input: TimetableDetailLinkSelectInputArg,
    @JvmField val nodeRepository: NodeInfoRepository,
) : ViewModel() {

    interface AssistedFactory : ViewModelCreator<TimetableDetailLinkSelectViewModel, TimetableDetailLinkSelectInputArg>

    interface Factory : AssistedViewModelFactory<AssistedFactory, TimetableDetailLinkSelectInputArg>

    companion object : Factory

    @JvmField val pendingRequests = StatusViewModel()

    /**
     * Null until the first load succeeds; the screen only sees loaded models.
     */
    val mutableState = MutableStateFlow<TimetableDirectionListUiModel?>(null)
    val state: Flow<TimetableDirectionListUiModel> = mutableState.filterNotNull()

    init {
        loadNodeInfo(input.nodeId)
    }

    fun loadNodeInfo(nodeId: String) {
        viewModelScope.launch {
            LoadNodeInfoCoroutine(this@TimetableDetailLinkSelectViewModel, nodeId)()
        }
    }
}
