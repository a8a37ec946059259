/*
 * Holds the state for a screen of saved folders of spots, split into domestic or international,
 * with a chosen sort order. At start the stored sort type is loaded from the repository, and
 * folders go into folderList only when fetchAllMyFolder is called. resultUiModel combines the two,
 * sorting each folder's spots and fetching the current location only for distance sorting, while
 * headerUiModel and isSortTypeNotNull derive display values from the same sort and country state.
 * Screen requests go out as MyFolderTopEvent values on a shared flow, and loading and error states
 * go through dialogQueue. Reordering folders re-sorts the list in memory and saves the new order.
 */
package myfolder

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolder
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderId
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoCountryType
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoSortType
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType
import com.sysazo.local.sysazo.uicommon.parameter.web.LoadingBackgroundType
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg
import app.navigation.page.Page
import app.navigation.page.ShownFeature
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.ui.listitem.StatusViewModel
import app.util.toErrorMessage
import folder.FolderOrderResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import message.MessageDelegate
import app.repository.action.LanraZoUseCase
import app.map2.PositioningUseCase
import app.result.CallResult
import app.ui.LanraZoSortTypeLabels.sortTypeLabel
import app.ui.LanraZoSorter.sortMySpots
import status.model.DialogViewModel
import app.text.UiText
import app.usecase.MemberStateUseCase
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator

/**
 * searchType is supplied by the caller through the assisted factory declared below, and the other
 * dependencies are injected. Calls to MessageDelegate members are forwarded to messageDelegate.
 */
class MyFolderTopViewModel @AssistedInject constructor(
    @Assisted val searchType: PoiSearchType,
    memberStateUseCase: MemberStateUseCase,
    internal val myFolderUseCase: LanraZoUseCase,
    positioningUseCase: PositioningUseCase,
    messageDelegate: MessageDelegate,
) : ViewModel(), MessageDelegate by messageDelegate {

    val dialogQueue = StatusViewModel()

    @JvmField val sourceState = memberStateUseCase.getMemberState()
    val isInduction = sourceState.map { it.isFree }

    /**
     * Null means nothing has been loaded yet, so resultUiModel, which filters out null, emits
     * nothing until the first successful fetch.
     */
    val folderList: MutableStateFlow<List<MyFolder>?> = MutableStateFlow(null)
    @JvmField val folders: ArrayList<MyFolderId> = ArrayList()

    val countryType: MutableStateFlow<LanraZoCountryType> = MutableStateFlow(LanraZoCountryType.DOMESTIC)
    val countryTypeFlow = countryType

    /**
     * Stays null until init reads the stored value, so the header and result models wait for it
     * and isSortTypeNotNull turns true once it arrives.
     */
    val sortType = MutableStateFlow<LanraZoSortType?>(null)

    val isSortTypeNotNull = sortType.map { it != null }.asLiveData(viewModelScope.coroutineContext)

    /**
     * Emits again whenever the sort type or the country type changes, but only after the sort type
     * is first known.
     */
    val headerUiModel = combine(sortType.filterNotNull(), countryType) { sortType, countryType ->
        val countryTypeText = UiText.Resource(when (countryType) {
                LanraZoCountryType.DOMESTIC -> R.string.domestic
                LanraZoCountryType.INTERNATIONAL -> R.string.overseas
            })
        MyFolderTopHeaderUiModel(
            countryTypeText,
            UiText.Resource(sortTypeLabel(sortType)),
        )
    }.asLiveData(viewModelScope.coroutineContext)

    val lanraZoInductionText = app.ui.listitem.MessageHolder(UiText.Resource(R.string.my_spot_induction_text))
    val memberInductionButton = DialogViewModel(
        UiText.Resource(R.string.member_induction_button),
        { emitEvent(MyFolderTopEvent.ShowInduction(WebViewInputArg.PageInputArg(Page.Induction(ShownFeature.MY_SPOT, null), false, null, false, LoadingBackgroundType.SURFACE, LoadingBackgroundType.SURFACE, false, false))) },
    )

    /**
     * countryType is read through .value rather than combined, so only a change to the folder list
     * or the sort type makes this emit, carrying whatever country is current at that moment.
     */
    val resultUiModel = combine(
        folderList.filterNotNull(),
        sortType.filterNotNull(),
    ) { folder, sortType ->
        // The current location is only needed when sorting by distance
        val location = if (sortType != LanraZoSortType.DISTANCE) {
            null
        } else {
            positioningUseCase.fetchRepositoryLocation()
        }
        MyFolderTopResultUiModel(
            folder.map {
                // A folder whose spotList is null keeps it null. Otherwise its spots are sorted by
                // sortType, with a location that is null unless sorting by distance.
                MyFolder.withSpotList(it, it.spotList?.let { spots -> sortMySpots(spots, sortType, location) })
            },
            sortType,
            countryType.value,
        )
    }

    // イベント Flow
    private val _events = MutableSharedFlow<MyFolderTopEvent>()
    val events = _events

    init {
        viewModelScope.launch {
            sortType.value = myFolderUseCase.repository.getLanraZoSortType()
        }
    }

    /**
     * When the view model is cleared, the repository is told to refresh and then to clear its
     * cache.
     */
    override fun onCleared() {
        myFolderUseCase.repository.refresh()
        myFolderUseCase.repository.clearCache()
    }

    /**
     * emit suspends, so it is launched in viewModelScope. The shared flow has no replay, so an
     * event emitted while nothing collects is not kept.
     */
    fun emitEvent(event: MyFolderTopEvent) {
        viewModelScope.launch {
            _events.emit(event)
        }
    }

    /**
     * This sets folderList but not the countryType state. On failure the reload button repeats the
     * call with the same country. The second argument is true for every search type except
     * HomeOfficeSearch.
     */
    fun fetchAllMyFolder(countryType: LanraZoCountryType) {
        dialogQueue.showLoading(null)
        viewModelScope.launch {
            when (val result = myFolderUseCase.repository.getMyFolders(countryType, searchType !is PoiSearchType.HomeOfficeSearch)) {
                is CallResult.Success -> {
                    dialogQueue.hide()
                    folderList.value = result.data
                }
                is CallResult.Failure -> {
                    val message = result.toErrorMessage(R.string.error_text_text)
                    dialogQueue.showErrorMessage(message, R.string.error_button_reload,
                        { fetchAllMyFolder(countryType) })
                }
            }
        }
    }

    fun updateFolderList(result: FolderOrderResult) {
        viewModelScope.launch {
            // The current order is turned into ids and compared with the requested order. When
            // they match, for example [A, B] against [A, B], nothing is re-sorted or saved.
            val originList = folderList.value?.map { MyFolderId(it.folderId) }.orEmpty()
            if (originList != result.folderIds) {
                folderList.update { list ->
                    list?.sortedWith(FolderOrderComparator(result))
                }
                myFolderUseCase.repository.registerMyFolderOrder(
                    result.folderIds,
                    countryType.value,
                )
            }
        }
    }

    sealed interface MyFolderTopEvent {
        data class ShowPoiDetail(val input: PoiDetailInputArg) : MyFolderTopEvent
        data class ShowLanraZoSortSheet(val sortType: LanraZoSortType) : MyFolderTopEvent
        data class ShowMyFolderCountrySheet(val countryType: LanraZoCountryType) : MyFolderTopEvent
        data class ShowCreateMyFolderDialog(val countryType: LanraZoCountryType) : MyFolderTopEvent
        data class ShowInduction(val input: WebViewInputArg) : MyFolderTopEvent
        data class ShowServerErrorDialog(val title: UiText?, val message: UiText) : MyFolderTopEvent
    }

    @AssistedFactory
    interface MyFolderTopViewModelAssistedFactory : ViewModelCreator<MyFolderTopViewModel, PoiSearchType>

    companion object : AssistedViewModelFactory<MyFolderTopViewModelAssistedFactory, PoiSearchType>

    /**
     * Orders folders by their position in order.folderIds. An id that is not listed gets index -1
     * and sorts first. For example, with order [B, A] the list [A, B, C] becomes [C, B, A].
     */
    private class FolderOrderComparator(private val order: FolderOrderResult) : Comparator<MyFolder> {
        override fun compare(folder1: MyFolder, folder2: MyFolder): Int {
            val index1 = order.folderIds.indexOf(MyFolderId(folder1.folderId))
            val index2 = order.folderIds.indexOf(MyFolderId(folder2.folderId))
            return compareValues(index1, index2)
        }
    }

}
