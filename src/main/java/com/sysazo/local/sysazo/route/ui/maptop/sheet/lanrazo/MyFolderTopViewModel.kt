/*
 * Holds the state for a folder list screen, drawn from the domestic or international folders.
 * fetchAllMyFolder fills the folder list. The init block loads the stored sort type, and
 * resultUiModel then sorts each folder's spots by it. headerUiModel and resultUiModel emit nothing
 * until that sort type has loaded, and resultUiModel also waits for the first successful fetch.
 * updateFolderList reorders the list in memory and saves the new order. One-off view events go
 * through a shared flow.
 */
package com.sysazo.local.sysazo.route.ui.maptop.sheet.lanrazo

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.map
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolder
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderId
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoCountryType
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoSortType
import app.ui.listitem.StatusViewModel
import app.util.toErrorMessage
import app.map2.PositioningUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import ot.HeaderUiModel
import ot.ResultUiModel
import ox.MyFolderDataSource
import ss.sortMySpots
import ss.SortTypeStringRes
import tl.FetchResult
import message.MessageDelegate
import vx.MyFolderUseCase
import xw.FolderUpdate
import app.text.UiText

class MyFolderTopViewModel(
    folderSource: MyFolderDataSource,
    private val repository: MyFolderUseCase,
    positioningUseCase: PositioningUseCase,
    private val messenger: MessageDelegate,
) : ViewModel(),
    MessageDelegate by messenger {

    /**
     * Shows loading before each fetch, hides on success, and on failure shows an error whose
     * reload button repeats the same fetch.
     */
    val dialogQueue = StatusViewModel()

    val folderSource = folderSource.observeFolderHolder()

    val folderResult = this.folderSource.map { it.result }

    /**
     * Null until the first successful fetch, so resultUiModel stays silent until then.
     */
    private val folders = MutableStateFlow<List<MyFolder>?>(null)

    private val folderBuffer = arrayListOf<MyFolder>()

    private val countryType = MutableStateFlow(LanraZoCountryType.DOMESTIC)

    val countryTypeFlow = countryType

    /**
     * Null until the init coroutine reads the stored sort type, so hasSortSelected starts false.
     */
    private val sortType = MutableStateFlow<LanraZoSortType?>(null)

    val hasSortSelected = sortType.map { it != null }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Re-emits on any sort or country change; for example, INTERNATIONAL gives the overseas
     * string.
     */
    val headerUiModel = combine(sortType.filterNotNull(), countryType) { t1, t2 ->
        HeaderUiModel(
            countryTypeText = UiText.Resource(
                when (t2) {
                    LanraZoCountryType.DOMESTIC -> R.string.domestic
                    LanraZoCountryType.INTERNATIONAL -> R.string.overseas
                }
            ),
            sortTypeText = UiText.Resource(SortTypeStringRes(t1))
        )
    }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Country type is read as a current value, not combined, so a country change alone does not
     * re-emit this model.
     */
    val resultUiModel = combine(folders.filterNotNull(), sortType.filterNotNull()) { t1, t2 ->
        // 距離順の場合のみ現在地を取得
        val location = if (t2 == LanraZoCountryType.DOMESTIC.let { LanraZoSortType.DISTANCE }) {
            positioningUseCase.getCurrentLocation()
        } else {
            null
        }
        ResultUiModel(
            t1.map { folder ->
                folder.copy(spots = folder.spots?.let { sortMySpots(it, t2, location) })
            },
            t2,
            countryType.value
        )
    }

    /**
     * With no replay, an event emitted while nothing collects is dropped.
     */
    private val eventChannel = MutableSharedFlow<ViewEvent>()

    val eventFlow = eventChannel

    init {
        viewModelScope.launch {
            // 初回のソート種別
            val initSort = repository.myFolderRepository.getSortType()
            sortType.value = initSort
        }
    }

    override fun onCleared() {
        // The cache is cleared before the repository is released.
        repository.myFolderRepository.clearCache()
        repository.myFolderRepository.release()
    }

    fun fetchAllMyFolder(type: LanraZoCountryType) {
        dialogQueue.showLoading(null)
        viewModelScope.launch {
            when (val result = repository.fetchAllMyFolder(type)) {
                is FetchResult.FetchSuccess -> {
                    dialogQueue.hide()
                    // A success replaces the whole list, which re-triggers resultUiModel.
                    folders.value = result.data
                }

                is FetchResult.FetchFailure -> {
                    dialogQueue.showErrorMessage(result.toErrorMessage(R.string.error_text_text), R.string.error_button_reload) {
                        fetchAllMyFolder(type)
                    }
                }
            }
        }
    }

    fun emitEvent(event: ViewEvent) {
        viewModelScope.launch {
            eventChannel.emit(event)
        }
    }

    fun updateFolderList(result: FolderUpdate) {
        viewModelScope.launch {
            // 変更があった時のみ反映
            val folderIds = folders.value?.map { it.id }?.map { MyFolderId(it) }
            // Example: held ids [1,2,3] against new ids [3,1,2] differ, so the list is sorted by
            // each id's index in the new order and that order is saved. Equal lists skip both
            // steps.
            if ((folderIds ?: emptyList()) != result.folderIds) {
                folders.update {
                    // An id missing from the new order gets index -1 and sorts to the front.
                    it?.sortedWith(compareBy { result.folderIds.indexOf(MyFolderId(it.id)) })
                }
                repository.myFolderRepository.updateFolderOrder(result.folderIds, countryType.value)
            }
        }
    }

    /**
     * One-off commands for the view, sent through emitEvent.
     */
    sealed interface ViewEvent {
        data class ShowMyFolderCountrySheet(val countryType: LanraZoCountryType) : ViewEvent

        data class ShowLanraZoSortSheet(val sortType: LanraZoSortType) : ViewEvent

        data class ShowServerErrorDialog(
            val title: UiText?,
            val message: UiText,
        ) : ViewEvent

        data class ShowCreateMyFolderDialog(val countryType: LanraZoCountryType) : ViewEvent

        data class ShowPoiDetail(val input: PoiDetailInput) : ViewEvent
    }
}
