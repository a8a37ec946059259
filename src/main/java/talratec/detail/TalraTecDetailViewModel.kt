/*
 * Loads train operation information either for a list of link IDs or around a node, wraps each
 * train and each suspended section in a FlaggedValue that carries its selection flag, and
 * publishes both lists as LiveData. Loading starts in init. uiState is rebuilt whenever any of
 * four sources changes (train items, section items, member state, selected indexes), but only once
 * all four hold a value. selectTrain keeps a train's flag and the flags of sections on the same
 * line and section in step. createDetourSearchEvent turns every flagged item back into the
 * sections it stands for and saves them to the route search conditions.
 */
package talratec.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.util.LiveDataUtils
import app.common.requireValue
import app.usecase.MemberStateUseCase
import app.result.CallResult
import app.ui.listitem.StatusViewModel
import app.uiparam.FlaggedValue
import usecase.AnalyticsEventUseCase
import app.util.mergeTwoLiveData
import app.util.toErrorMessage
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTec
import com.sysazo.local.sysazo.uicommon.parameter.transportation.trainservice.TalraTecDetailInputArg
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import androidx.lifecycle.Observer
import routesearch.RoutePoiInputUseCase
import routesearch.RouteSearchConditionUseCase
import app.mypage2.TalraTecRepository as TalraTecPagingDataSource

class TalraTecDetailViewModel(
    private val input: TalraTecDetailInputArg,
    private val talraTecDataSource: TalraTecPagingDataSource,
    internal val detourSearchUseCase: RoutePoiInputUseCase,
    private val routeSearchConditionUseCase: RouteSearchConditionUseCase,
    internal val talraTecQuery: AnalyticsEventUseCase,
    internal val trainSelectionSource: MemberStateUseCase,
) : ViewModel() {

    /**
     * 運行情報から取得した列車、運休区間とその選択状態
     */
    @JvmField internal val talraTecItems = MutableLiveData<List<FlaggedValue<TalraTec.MultipleLink>>>()
    /**
     * Holds one entry per distinct lineName + sectionName pair. The unUseSections field below
     * keeps the full list so that a checked pair can be expanded back into every section it
     * merged.
     */
    @JvmField internal val unUseSectionItems = MutableLiveData<List<FlaggedValue<RouteUnUseSection>>>()
    /**
     * Stays null until the first successful fetch. While it is null, createDetourSearchEvent finds
     * no sections for the checked pairs.
     */
    private var unUseSections: List<RouteUnUseSection>? = null

    /**
     * Starts as an empty list rather than null, so uiState can be built as soon as the other three
     * sources hold values.
     */
    val selectedIndexes = MutableLiveData<List<Int>>(emptyList())

    /**
     * 列車の選択状態を更新し、同じ路線・区間の運休区間の選択状態も合わせる
     */
    fun selectTrain(targetTalraTec: TalraTec.MultipleLink, isSelected: Boolean) {
        // Copies the list and sets the flag only on the first item equal to the target. If no item
        // matches, the copied list is still assigned.
        LiveDataUtils.update(talraTecItems) {
            it.toMutableList().also { items ->
                items.firstOrNull { it.value == targetTalraTec }?.flag = isSelected
            }
        }

        // Walks the current section list and runs a separate update for each matching entry whose
        // flag differs. Observers may therefore see several emissions. For example, deselecting a
        // train on line L and section S clears the L/S entry and leaves other entries alone.
        unUseSectionItems.value?.forEachIndexed { index, item ->
            if (item.value.lineName == targetTalraTec.lineName &&
                item.value.sectionName == targetTalraTec.sectionName &&
                item.flag != isSelected
            ) {
                LiveDataUtils.update(unUseSectionItems) {
                    it.toMutableList().also { items -> items[index].flag = isSelected }
                }
            }
        }
    }

    /**
     * Set only after a successful fetch: true if any train has information or any suspended
     * section was passed in. Unlike detourEnabled, it does not follow later selection changes.
     */
    private val canSearchDetourState = MutableLiveData(false)
    val canSearchDetour: LiveData<Boolean> = canSearchDetourState

    val uiState = MediatorLiveData<TalraTecDetailResultUiModel>()

    /**
     * Returns true when selectedIndexes has no value or does not contain the index.
     */
    fun isNotSelected(index: Int): Boolean =
        selectedIndexes.value?.contains(index) != true

    /**
     * 運行情報のある列車、または運休区間が選択されているか
     */
    val detourEnabled: MediatorLiveData<Boolean> =
        talraTecItems.mergeTwoLiveData(unUseSectionItems) { talraTecList, unUseSectionList ->
            talraTecList.any { it.value.hasInformation() && it.flag } || unUseSectionList.any { it.flag }
        }

    /**
     * Shows loading while a fetch runs and hides it on success. On failure it shows an error with
     * a reload action instead.
     */
    val loadingController = StatusViewModel()

    /**
     * Observes one of the four sources. The combiner gets the changed value first, then the
     * current values of the other three, and runs only when all four are set.
     */
    private fun <A, B, C, D> allSourcesObserver(
        mediator: MediatorLiveData<TalraTecDetailResultUiModel>,
        second: LiveData<B>,
        third: LiveData<C>,
        fourth: LiveData<D>,
        combine: (A & Any, B & Any, C & Any, D & Any) -> TalraTecDetailResultUiModel,
    ) = Observer<A> { changed ->
        val b = second.value
        val c = third.value
        val d = fourth.value
        // A LiveData that has never been set returns null here. No combined model is emitted until
        // all four sources have a value.
        if (changed != null && b != null && c != null && d != null) {
            mediator.value = combine(changed, b, c, d)
        }
    }

    init {
        // Fetched once in init. The same LiveData is both a uiState source and the source of the
        // member type passed to every combiner.
        val memberState = trainSelectionSource.getMemberState()

        // All four registrations build the same model. Each one only passes its own source first,
        // to match the argument order of allSourcesObserver.
        uiState.addSource(
            talraTecItems,
            allSourcesObserver(
                uiState,
                unUseSectionItems,
                memberState,
                selectedIndexes,
            ) { talraTecItems, unUseSectionItems, memberType, selectedIndexes ->
                val isFree = memberType.isFree()
                // groupBy keeps company names in order of first appearance and keeps item order
                // within each group. For example, trains from companies A, B and A become A→[1st,
                // 3rd] and B→[2nd].
                val talraTecItemsGroupedByCompanyName = talraTecItems.groupBy { it.value.companyName }
                TalraTecDetailResultUiModel(
                    talraTecItemsGroupedByCompanyName,
                    unUseSectionItems,
                    memberType,
                    isFree,
                    if (isFree) R.drawable.ic_premium_ribbon else 0,
                )
            })

        // Rebuilds the model when the suspended-section list changes, for example after
        // selectTrain updates flags.
        uiState.addSource(
            unUseSectionItems,
            allSourcesObserver(
                uiState,
                talraTecItems,
                memberState,
                selectedIndexes,
            ) { unUseSectionItems, talraTecItems, memberType, selectedIndexes ->
                val isFree = memberType.isFree()
                val talraTecItemsGroupedByCompanyName = talraTecItems.groupBy { it.value.companyName }
                TalraTecDetailResultUiModel(
                    talraTecItemsGroupedByCompanyName,
                    unUseSectionItems,
                    memberType,
                    isFree,
                    if (isFree) R.drawable.ic_premium_ribbon else 0,
                )
            })

        // Rebuilds the model when the member state changes, so the free flag and ribbon follow it.
        uiState.addSource(
            memberState,
            allSourcesObserver(
                uiState,
                talraTecItems,
                unUseSectionItems,
                selectedIndexes,
            ) { memberType, talraTecItems, unUseSectionItems, selectedIndexes ->
                val isFree = memberType.isFree()
                val talraTecItemsGroupedByCompanyName = talraTecItems.groupBy { it.value.companyName }

                TalraTecDetailResultUiModel(
                    talraTecItemsGroupedByCompanyName,
                    unUseSectionItems,
                    memberType,
                    isFree,
                    if (isFree) R.drawable.ic_premium_ribbon else 0,
                )
            })

        // Rebuilds the model when selectedIndexes changes. The index list itself is not part of
        // the model.
        uiState.addSource(
            selectedIndexes,
            allSourcesObserver(uiState,
                talraTecItems,
                unUseSectionItems,
                memberState) { selectedIndexes, talraTecItems, unUseSectionItems, memberType ->
                val isFree = memberType.isFree()
                val talraTecItemsGroupedByCompanyName = talraTecItems.groupBy { it.value.companyName }
                TalraTecDetailResultUiModel(
                    talraTecItemsGroupedByCompanyName,
                    unUseSectionItems,
                    memberType,
                    isFree,
                    if (isFree) R.drawable.ic_premium_ribbon else 0,
                )
            })

        // SearchLink uses the sections carried in the input, or else the stored search conditions,
        // or an empty list if none are stored. SearchNode always starts with no suspended
        // sections.
        viewModelScope.launch {
            when (input) {
                is TalraTecDetailInputArg.SearchLink -> {
                    val unUseSectionList = input.unUseSectionList
                    if (unUseSectionList != null) {
                        fetchTalraTec(
                            linkIdList = input.linkIdList,
                            nodeId = null,
                            unUseSectionList = unUseSectionList)
                    } else {
                        fetchTalraTec(
                            linkIdList = input.linkIdList,
                            nodeId = null,
                            unUseSectionList = routeSearchConditionUseCase.loadUnUseSections() ?: emptyList())
                    }
                }
                is TalraTecDetailInputArg.SearchNode -> {
                    fetchTalraTec(
                        linkIdList = null,
                        nodeId = input.nodeId,
                        unUseSectionList = listOf())
                }
            }
        }
    }

    /**
     * A SharedFlow created with default arguments has no replay. An event emitted while nobody
     * collects eventFlow is not delivered later.
     */
    internal val events = MutableSharedFlow<ViewEvent>()

    val eventFlow: SharedFlow<ViewEvent> = events

    fun onClickClearSpecifyTrainButton() {
        // createDetourSearchEvent starts the save in its own coroutine, so this emit does not wait
        // for the save to finish.
        viewModelScope.launch {
            createDetourSearchEvent()
            events.emit(ViewEvent.ClearSpecifyTrainEvent)
        }
    }

    /**
     * リンクIDまたはノードIDから運行情報を取得する
     */
    fun fetchTalraTec(
        linkIdList: List<String>?,
        nodeId: String?,
        unUseSectionList: List<RouteUnUseSection>,
    ) {
        // Returns before showing loading when neither a link ID list nor a node ID has content.
        if (linkIdList.isNullOrEmpty() && nodeId.isNullOrEmpty()) return

        loadingController.showLoading(null)
        viewModelScope.launch {
            // A null link list selects the area fetch by node. The inner check is needed for
            // nodeId to be treated as non-null.
            val result = if (linkIdList == null) {
                if (nodeId == null) return@launch
                talraTecDataSource.fetchMultipleLinksByArea(nodeId)
            } else {
                talraTecDataSource.fetchMultipleLinksByIds(linkIdList)
            }

            when (result) {
                is CallResult.Success -> {
                    val talraTecList = result.data
                    // Every fetched train starts out selected.
                    talraTecItems.value = talraTecList.map { FlaggedValue(it, true) }
                    viewModelScope.launch {
                        resumptionPredictionShowJob(talraTecList)
                    }

                    // Kept as passed in, before merging, for the expansion in
                    // createDetourSearchEvent.
                    unUseSections = unUseSectionList
                    // 同じ路線・区間の運休区間は1つにまとめる
                    unUseSectionItems.value = unUseSectionList
                        .distinctBy { it.lineName + it.sectionName }
                        .map { FlaggedValue(it, true) }

                    canSearchDetourState.value =
                        talraTecList.any { it.hasInformation() } || unUseSectionList.isNotEmpty()
                    loadingController.hide()
                }
                is CallResult.Failure -> {
                    // The current lists stay as they were. The reload action repeats this call
                    // with the same arguments.
                    loadingController.showErrorMessage(
                        result.toErrorMessage(R.string.unknown_error), R.string.error_button_reload,
                        { fetchTalraTec(linkIdList, nodeId, unUseSectionList) },
                    )
                }
            }
        }
    }

    /**
     * 選択した列車と運休区間を検索条件の運休区間として保存する
     */
    internal fun createDetourSearchEvent() {
        // Each selected train contributes all of its own unusedSectionList.
        val selectedTrainInfo =
            talraTecItems.requireValue().filter { it.flag }.flatMap { it.value.unusedSectionList }

        val checkedUnUserSection =
            unUseSectionItems.requireValue().filter { it.flag }.map { it.value.lineName + it.value.sectionName }

        // Expands each checked pair into every original section with the same key, undoing the
        // merge. Two (L1,S1) sections passed in are both saved when that entry is checked.
        val selectedUnUseSectionInfo =
            checkedUnUserSection.flatMap { sectionName ->
                unUseSections?.filter {
                    it.lineName + it.sectionName == sectionName
                } ?: listOf()
            }

        // 選択した運休区間を検索条件に保存
        viewModelScope.launch {
            // Train sections and checked sections are simply concatenated, so the saved list can
            // contain the same section more than once.
            routeSearchConditionUseCase.saveUnUseSections(selectedTrainInfo + selectedUnUseSectionInfo)
        }
    }

    /**
     * Events delivered to the view through eventFlow.
     */
    interface ViewEvent {
        object ClearSpecifyTrainEvent : ViewEvent

        object DetourSearchEvent : ViewEvent

        object PremiumGuideEvent : ViewEvent
    }

    /**
     * Creates this view model from a TalraTecDetailInputArg, which becomes the input that init
     * uses to choose the fetch.
     */
    interface Factory : ViewModelCreator<TalraTecDetailViewModel, TalraTecDetailInputArg>

    companion object : AssistedViewModelFactory<Factory, TalraTecDetailInputArg>
}
