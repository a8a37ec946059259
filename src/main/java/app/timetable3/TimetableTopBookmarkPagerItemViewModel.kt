/*
 * Drives one bookmark card of the timetable top pager. Construction builds the card header once
 * from the bookmark and starts a fetch of its departures: a pin fetch for a single link, a
 * multi-link fetch for a multi link. Each fetch shows loading on messageHost, then either hides it
 * and publishes the result into uiStateState, or shows an error with a retry. Clicks on the card
 * become ViewEvent values emitted on events, which the screen collects to navigate. The fetch
 * reads messageHost and uiStateState, so those properties must be set up before the init block
 * runs.
 */
package app.timetable3

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mystation.ActionRunnable
import app.navigation.page.ShownFeature
import app.result.CallResult
import app.route.MultiLinkTimetableSearchCondition
import app.route.OperationLink
import app.route.TransitLinkItem
import app.text.ColorValue
import app.text.UiText
import app.timetable.switchmap.TransportLinkTypeLabel
import app.ui.listitem.StatusViewModel
import app.usecase.MemberStateUseCase
import app.usecase.TimetableBookmarkHistoryUseCase
import app.usecase.TimetablePinUseCase
import app.util.toErrorMessage
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.node.RubyNode
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableSortType
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.DirectTorveRaInputType
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.MultiLinkTimetableDetailInput
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.SydeLiaInputArg
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import org.threeten.bp.ZonedDateTime
import status.model.DialogViewModel
import timetable.widget.MultiLinkTimetableDetailUseCase

/**
 * One page of the bookmark pager on the timetable top: the header of one bookmark and its next
 * departures.
 */
class TimetableTopBookmarkPagerItemViewModel @JvmOverloads constructor(
    @JvmField val bookmark: TransitLinkItem,
    private val pinUseCase: TimetablePinUseCase,
    val lineSource: TimetableBookmarkHistoryUseCase,
    val memberStateUseCase: MemberStateUseCase,
    /** Fetches the departures of a multi-link bookmark; without it such a page shows none. */
    private val multiLinkUseCase: MultiLinkTimetableDetailUseCase? = null,
) : ViewModel() {

    interface AssistedFactory : ViewModelCreator<ViewModel, Any>

    interface ViewModelFactory : AssistedViewModelFactory<AssistedFactory, Any>

    /**
     * Navigation requests sent from this page to its screen; TimetableDetailNavigation turns a
     * ShowTimetableDetail into the directions to the timetable detail screen.
     */
    sealed interface ViewEvent {
        class ShowTimetableDetail(@JvmField val input: TimetableDetailInputArg) : ViewEvent
        class ShowMultiLinkTimetableDetail(@JvmField val input: MultiLinkTimetableDetailInput) : ViewEvent
        class ShowDirectTorveRaList(@JvmField val input: DirectTorveRaInputType) : ViewEvent
        class ShowSydeLia(@JvmField val input: SydeLiaInputArg) : ViewEvent
        class ShowInduction(@JvmField val pageType: ShownFeature = ShownFeature.TIMETABLE_FILTER_GET_OFF_STATION) : ViewEvent
    }

    companion object : ViewModelFactory {
        /**
         * Passed as the from value of both detail inputs built in onBookmarkClicked.
         */
        private const val FROM = "時刻表トップ"

        /**
         * Loads the departures of a single-link bookmark through the pin use case; a bookmark
         * without a torveRa passes an empty id. On success each operation is wrapped as a
         * SingleOperationLink in the order returned, and the card's rail-info flag is true when
         * the result carries railInfo.
         */
        @JvmStatic
        suspend fun fetchPinTimetable(viewModel: TimetableTopBookmarkPagerItemViewModel, bookmark: TransitLinkItem.SingleLink) {
            viewModel.messageHost.showLoading(null)
            val result = viewModel.pinUseCase.fetchTimetable(
                bookmark.nodeId,
                bookmark.linkId,
                bookmark.torveRa?.id.orEmpty(),
                bookmark.direction,
                bookmark.filterData,
            )
            when (result) {
                is CallResult.Success -> {
                    val pin = result.data
                    viewModel.messageHost.hide()
                    // uiStateState is private to the view model, but the companion may still write
                    // it; uiStateFlow then hands the value to collectors.
                    viewModel.uiStateState.value = TimetableTopBookmarkPageItemResultUiModel(
                        pin.operations.map { OperationLink.SingleOperationLink(it) },
                        pin.railInfo != null,
                    )
                }
                // A failed fetch shows the error with a retry that fetches this bookmark again.
                is CallResult.Failure -> viewModel.messageHost.showErrorMessage(
                    result.toErrorMessage(),
                    R.string.retry,
                    ActionRunnable(viewModel, bookmark, 13),
                )
            }
        }

        /**
         * Loads the departures at the bookmark's node across all its available links, sorted by
         * departure time. If the view model was built without a multi-link use case, it returns
         * before showing loading, and nothing is published.
         */
        @JvmStatic
        suspend fun fetchLineTimetable(viewModel: TimetableTopBookmarkPagerItemViewModel, bookmark: TransitLinkItem.MultiLink) {
            val useCase = viewModel.multiLinkUseCase ?: return
            viewModel.messageHost.showLoading(null)
            val condition = MultiLinkTimetableSearchCondition(
                bookmark.nodeId,
                bookmark.torveRa.id,
                bookmark.availableLinks.map { it.id },
                TimetableSortType.DEPARTURE_TIME,
                null,
                null,
                false,
            )
            when (val result = useCase.fetchMultiLinkTimetableDetail(condition)) {
                is CallResult.Success -> {
                    val detail = result.data
                    // Taken once, so every departure is compared with the same instant. The first
                    // raw table whose day type matches the result's is used; with none, the card
                    // gets an empty result rather than an error. A departure exactly at now is
                    // kept: at 10:00, departures at 9:58, 10:00 and 10:05 leave 10:00 and 10:05.
                    val now = ZonedDateTime.now()
                    // Only the departures still to come on the searched day are shown.
                    val operations = detail.rawTables.firstOrNull { it.dayType == detail.dayType }?.operations.orEmpty()
                        .filter { !it.departureTime.isBefore(now) }
                    viewModel.messageHost.hide()
                    viewModel.uiStateState.value = TimetableTopBookmarkPageItemResultUiModel(
                        operations.map { OperationLink.MultiOperationLink(it) },
                        detail.railInfo != null,
                    )
                }
                is CallResult.Failure -> viewModel.messageHost.showErrorMessage(
                    result.toErrorMessage(),
                    R.string.retry,
                    ActionRunnable(viewModel, bookmark, 12),
                )
            }
        }
    }

    /**
     * Starts in Loading, so the card shows progress until the first fetch ends.
     */
    val messageHost: StatusViewModel = StatusViewModel(StatusViewModel.Status.Loading())

    /** Dialogs asked for by this page, such as an error with a retry action. */
    @JvmField
    val dialogEvents: MutableSharedFlow<DialogViewModel> = MutableSharedFlow()

    /**
     * Null means no result yet; only the two fetch functions set it.
     */
    private val uiStateState: MutableStateFlow<TimetableTopBookmarkPageItemResultUiModel?> = MutableStateFlow(null)

    /**
     * Drops the initial null, so collectors receive nothing until a fetch succeeds. Because a
     * StateFlow sits underneath, a new collector first gets the latest result, and each later
     * success replaces it.
     */
    @JvmField
    val uiStateFlow: Flow<TimetableTopBookmarkPageItemResultUiModel> = uiStateState.filterNotNull()

    /** The header of the card, built once from the bookmark. */
    val uiState: LiveData<TimetableTopBookmarkPageItemHeaderUiModel> = MutableLiveData(createHeader(bookmark))

    /**
     * Created without replay or buffer, so emit waits until every current collector has taken the
     * event, and an event emitted while nobody collects is dropped rather than kept for later.
     */
    private val eventChannel: MutableSharedFlow<ViewEvent> = MutableSharedFlow()

    @JvmField
    val events: SharedFlow<ViewEvent> = eventChannel

    /**
     * Declared after all the properties, because the launched fetch reads messageHost and
     * uiStateState. The overload is picked by the smart-cast type of bookmark; any other kind of
     * TransitLinkItem starts no fetch.
     */
    init {
        when (bookmark) {
            is TransitLinkItem.SingleLink -> fetchTimetable(bookmark)
            is TransitLinkItem.MultiLink -> fetchTimetable(bookmark)
        }
    }

    /**
     * Also callable from outside to fetch again; the coroutine is cancelled with viewModelScope
     * when the view model is cleared.
     */
    fun fetchTimetable(bookmark: TransitLinkItem.SingleLink) {
        viewModelScope.launch { fetchPinTimetable(this@TimetableTopBookmarkPagerItemViewModel, bookmark) }
    }

    fun fetchTimetable(bookmark: TransitLinkItem.MultiLink) {
        viewModelScope.launch { fetchLineTimetable(this@TimetableTopBookmarkPagerItemViewModel, bookmark) }
    }

    /** Opens the timetable of the bookmark. */
    fun onBookmarkClicked() {
        // A single link carries its line, direction, colour and filter into a Normal timetable
        // input. A multi link carries its departure node, its torveRa and all its link ids, with
        // missing rubies turned into empty text. Any other kind of bookmark returns without
        // emitting.
        val event = when (val item = bookmark) {
            is TransitLinkItem.SingleLink -> ViewEvent.ShowTimetableDetail(
                TimetableDetailInputArg.Normal(
                    nodeId = item.nodeId,
                    nodeName = item.nodeName,
                    ruby = item.nodeNameRuby,
                    linkId = item.linkId,
                    linkName = item.lineName,
                    linkColor = item.lineColor,
                    transportLinkType = item.linkType,
                    directionName = item.directionName,
                    direction = item.direction,
                    bookmarkKey = item.key,
                    filter = item.filterData,
                    countryCode = item.countryCode,
                    from = FROM,
                ),
            )
            is TransitLinkItem.MultiLink -> ViewEvent.ShowMultiLinkTimetableDetail(
                MultiLinkTimetableDetailInput(
                    departureNode = RubyNode(item.nodeId, item.nodeName, item.nodeNameRuby.orEmpty()),
                    torveRa = RubyNode(item.torveRa.id, item.torveRa.name, item.torveRaRuby.orEmpty()),
                    linkIdList = item.availableLinks.map { it.id },
                    from = FROM,
                    bookmarkKey = item.key,
                    filter = item.filterData,
                    linkType = item.linkType,
                ),
            )
            else -> return
        }
        emitEvent(event)
    }

    /**
     * Launches on viewModelScope, so callers need not suspend while the event is delivered.
     */
    fun emitEvent(event: ViewEvent) {
        viewModelScope.launch {
            eventChannel.emit(event)
        }
    }

    /**
     * Called during property initialisation to fill uiState. The second text is the torveRa name
     * when the bookmark has one, otherwise a formatted string naming the link type's label. A
     * single link shows its line name in its line colour paired with black90. A multi link joins
     * its link names, so links A and B read A、B, in black90.
     */
    private fun createHeader(bookmark: TransitLinkItem): TimetableTopBookmarkPageItemHeaderUiModel {
        val torveRa = bookmark.torveRa
        // Only a single link can choose its arrival node from the card.
        val isSingle = bookmark is TransitLinkItem.SingleLink
        val linkText: UiText
        val linkColor: ColorValue
        if (bookmark is TransitLinkItem.SingleLink) {
            linkText = UiText.raw(bookmark.lineName)
            linkColor = ColorValue.TextColor(bookmark.lineColor, ColorValue.ResourceColor(R.color.black90))
        } else {
            val multi = bookmark as TransitLinkItem.MultiLink
            linkText = UiText.raw(multi.availableLinks.joinToString("、") { it.name })
            linkColor = ColorValue.ResourceColor(R.color.black90)
        }
        return TimetableTopBookmarkPageItemHeaderUiModel(
            UiText.raw(bookmark.nodeName),
            if (torveRa != null) {
                UiText.raw(torveRa.name)
            } else {
                UiText.format(R.string.transportation_timetable_filter_method_arrival_node, UiText.Resource(TransportLinkTypeLabel.getLabelResId(bookmark.linkType)))
            },
            R.drawable.ic_flag,
            ColorValue.AttributeColor(R.attr.colorPrimary),
            isSingle,
            linkText,
            linkColor,
            bookmark.isFiltered,
        )
    }
}
