package app.poi.detail

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.combine.PopupMenuItem
import app.induction.InductionUseCase
import app.map.control.ZoomChangeListener
import app.map2.MapHost
import app.map2.MapMarkerUseCase
import app.map2.MapSettingUseCase
import app.map2.RouteMapController
import app.lanrazo.LanraZoDraft
import app.lanrazo.MyFolderSelectResult
import app.maplayer.MapLongPressedLocation
import app.repository.action.LanraZoUseCase
import app.repository.action.RepositoryAction
import app.repository2.SydaTraRepository
import app.result.CallResult
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarMessage
import app.text.DrawableValue
import app.text.UiText
import app.ui.binding.BottomSheetState
import app.ui.listitem.StatusViewModel
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.components.common.location.NTFloorData
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.common.CountryCode
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent
import com.sysazo.local.sysazo.domainmodel.map.MapOverlayLayerType
import com.sysazo.local.sysazo.domainmodel.poi.Poi
import com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetail
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoCountryType
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderId
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerDetail
import com.sysazo.local.sysazo.domainmodel.poi.transportation.BusPlatforms
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo
import app.sydatra.util.VisitingEdit
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchInfo
import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult
import com.sysazo.local.sysazo.uicommon.parameter.poi.LanraZoEditInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.MyFolderSelectInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraCustomerEditInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.DirectTorveRaInputType
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.SydeLiaInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDetailInputArg
import com.sysazo.local.sysazo.uicommon.view.ViewPager2BottomSheetBehavior
import induction.Induction
import promotion.PromotionType
import app.usecase.MemberStateUseCase
import app.usecase.PoiDetailUseCase
import app.versioned.DelegateHolder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import message.MessageDelegate
import navigation3.NavigationRepository
import status.model.IconTextTapUiModel
import usecase.AnalyticsEventUseCase

/**
 * View model of the POI detail screen. It holds the detail shown (loaded by the extension
 * functions beside it, e.g. fetchPoiDetailAndSydaTraCustomerDetailOrFromCache), the my-visit
 * customer of the POI, the values the detail layout binds to, and the one-shot events the screen
 * turns into navigation, menus and map-parts changes.
 */
class PoiDetailViewModel(
    assistedInput: PoiDetailAssistedInput,
    @JvmField val poiDetailUseCase: PoiDetailUseCase,
    @JvmField val memberStateUseCase: MemberStateUseCase,
    @JvmField val sydaTraRepository: SydaTraRepository,
    @JvmField val repositoryAction: RepositoryAction,
    @JvmField val mapMarkerUseCase: MapMarkerUseCase,
    /** The map view core (kind 16), for the administrative polygon of an address POI. */
    @JvmField val mapView: DelegateHolder,
    @JvmField val mapControl: MapHost,
    /** Holds the navigation routes drawn when the screen is opened from navigation. */
    @JvmField val routeRepository: NavigationRepository,
    @JvmField val mapRouteUseCase: RouteMapController,
    @JvmField val mapSettingUseCase: MapSettingUseCase,
    @JvmField val analytics: AnalyticsEventUseCase,
    /** Builds the web content address of the around tab. */
    @JvmField val webUriFactory: app.link.LinkResolver,
    messageDelegate: MessageDelegate,
    /** Saves the shown POI as a my-spot entry in the folder picked on the folder-select screen. */
    @JvmField val lanraZoUseCase: LanraZoUseCase,
    /** Keeps whether the house-map layer banner of the summary tab was closed. */
    @JvmField val inductionUseCase: InductionUseCase,
    /** The app-wide UI state; a long press reads the current main tab from it. */
    @JvmField val uiStateUseCase: uistate.UiStateUseCase,
    /** The saved route inputs; the route popup keeps the other end of the route from them. */
    @JvmField val routePoiInputUseCase: routesearch.RoutePoiInputUseCase,
    /** The saved search conditions of the quick route searches. */
    @JvmField val routeSearchConditionUseCase: routesearch.RouteSearchConditionUseCase,
) : ViewModel(), ZoomChangeListener, MessageDelegate by messageDelegate {

    companion object : AssistedViewModelFactory<PoiDetailViewModelFactory, PoiDetailAssistedInput> {
        /**
         * The detail shown from a passed-in POI when the detail request fails: only what the POI
         * itself carries is set. Null for a kind with no matching detail (what3words).
         */
        @JvmStatic
        fun create(poi: Poi): PoiDetail? = when (poi) {
            is Poi.Spot -> PoiDetail.Spot(poi.code, poi.name, poi.addressName, poi.ruby, poi.country, poi.location,
                poi.categoryCode, poi.categoryName, poi.phone, listOfNotNull(poi.image), poi.businessHourText)
            is Poi.Node -> PoiDetail.Node(poi.code, poi.name, poi.addressName, poi.ruby, poi.country, poi.location,
                poi.nodeType, poi.nodeTypes, poi.categoryName)
            is Poi.Address -> PoiDetail.Address(poi.code, poi.name, poi.addressName, poi.ruby, poi.country, null, null, null,
                null, emptyList(), poi.location, null, null, null, null, null, null, null, poi.addressLevel)
            is Poi.Zenrin -> PoiDetail.Zenrin(poi.code, poi.name, poi.addressName, poi.ruby, poi.country, null, null, null,
                emptyList(), poi.location, null, null, null)
            else -> null
        }
    }

    /** Creates the view model from the navigation input plus the screen and toolbar heights. */
    interface PoiDetailViewModelFactory : ViewModelCreator<PoiDetailViewModel, PoiDetailAssistedInput>

    @JvmField
    val inputArg: PoiDetailInputArg = assistedInput.inputArg

    /** The detail shown on the screen. */
    @JvmField
    val poiDetail: MutableLiveData<PoiDetail> = MutableLiveData()

    /** Read-only view of [poiDetail] for the layout and the tab pages. */
    @JvmField
    val poiDetailLiveData: LiveData<PoiDetail> = poiDetail

    /** The detail as last loaded, set by [applyDetail] only. */
    @JvmField
    val loadedPoiDetail: MutableLiveData<PoiDetail> = MutableLiveData()

    /** The my-visit customer registered for this POI, or null. */
    @JvmField
    val sydaTraCustomerDetail: LiveData<SydaTraCustomerDetail?> = MutableLiveData(null)

    /**
     * Whether the house-map layer banner shows on the summary tab: read from the stored induction
     * when the screen opens, and set to false when the banner is closed.
     */
    @JvmField
    val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    /** What the summary tab lists: the detail, its my-visit customer and the banner flag. */
    @JvmField
    val summaryItems: LiveData<PoiDetailSummaryTabResult> = MediatorLiveData<PoiDetailSummaryTabResult>().apply {
        // Nothing is listed until a detail is shown.
        val update = { poiDetail.value?.let { value = PoiDetailSummaryTabResult(it, loading.value == true, sydaTraCustomerDetail.value) } }
        addSource(poiDetail) { update() }
        addSource(sydaTraCustomerDetail) { update() }
        addSource(loading) { update() }
    }

    /** True until the first detail is applied. */
    @JvmField
    val isPoiLoading: MutableLiveData<Boolean> = MutableLiveData(true)

    /** Loading, empty and error state of the detail content. */
    @JvmField
    val loadingStatus: StatusViewModel = StatusViewModel(StatusViewModel.Status.Loading(null))

    @JvmField
    val loadingStatusOne: StatusViewModel = StatusViewModel()

    @JvmField
    val loadingStatusTwo: StatusViewModel = StatusViewModel()

    /** Zoom level of the map, updated on each zoom change (see [WalkGradientLegendVisibleFlowParams]). */
    @JvmField
    val zoomLevel: MutableStateFlow<Float> = MutableStateFlow(0.0f)

    /** Floor of the POI, for indoor POIs; null outdoors. */
    @JvmField
    var floor: NTFloorData? = null

    @JvmField
    val uiModel: MutableLiveData<PoiDetailUiModel> = MutableLiveData()

    @JvmField
    val bindResult: MutableLiveData<PoiDetailBindResult> = MutableLiveData()

    @JvmField
    val buttonUiModel: MutableLiveData<IconTextTapUiModel> = MutableLiveData()

    @JvmField
    val peekHeight: MutableLiveData<Int> = MutableLiveData()

    @JvmField
    val showParking: MutableLiveData<Boolean> = MutableLiveData(false)

    @JvmField
    val routeButtonsEnabled: MutableLiveData<Boolean> = MutableLiveData(true)

    @JvmField
    val contentAlpha: MutableStateFlow<Float> = MutableStateFlow(1.0f)

    @JvmField
    val infoText: MutableStateFlow<UiText?> = MutableStateFlow(null)

    @JvmField
    val labelOneText: MutableStateFlow<String?> = MutableStateFlow(null)

    @JvmField
    val footerValueText: MutableStateFlow<String?> = MutableStateFlow(null)

    @JvmField
    val iconResource: MutableStateFlow<Int?> = MutableStateFlow(null)

    @JvmField
    val statusButtonEnabled: MutableStateFlow<Boolean> = MutableStateFlow(true)

    @JvmField
    val sydaTraBindUiModel: MutableStateFlow<PoiDetailSydaTraBindUiModel?> = MutableStateFlow(null)

    /** State of the detail sheet: the layout applies it, and [bottomSheetCallback] follows the sheet. */
    @JvmField
    val sheetState: MutableLiveData<BottomSheetState> = MutableLiveData(BottomSheetState.HALF_EXPANDED)

    /** The name row's map icon shows while the sheet is expanded; the map button shows otherwise. */
    @JvmField
    val mapIconVisible: LiveData<Boolean> = sheetState.map(ExpandedStateMapper::apply)

    @JvmField
    val bottomSheetCallback = object : ViewPager2BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            sheetState.value = BottomSheetState.Companion.fromValue(newState)
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    }

    /** Whether the my-visit registration prompt is to be shown. */
    @JvmField
    val showSydaTraRegistration: MutableLiveData<Boolean> = MutableLiveData(false)

    /** Set once the user has registered this POI as a my-visit customer from the prompt. */
    @JvmField
    var isSydaTraCustomerRegistered: Boolean = false

    /** Analytics events raised by the screen, delivered in order. */
    @JvmField
    val firebaseEventLiveData: MutableLiveData<FirebaseEvent.Event> = MutableLiveData()

    private val actionEventFlow: MutableSharedFlow<PoiDetailEvent> = MutableSharedFlow()

    /** One-shot events for the screen. Nothing is replayed to a late collector. */
    @JvmField
    val actionEvent: SharedFlow<PoiDetailEvent> = actionEventFlow

    /** The tabs and business hours of the loaded detail, for the pager and tab layout. */
    @JvmField
    val uiEvent: MutableLiveData<PoiDetailResultUiModel> = MutableLiveData()

    /** A long press on the map opens the detail of the pressed point. */
    @JvmField
    val navigateEvent: Flow<MapLongPressedLocation> = mapControl.mapState.longPressedLocation

    init {
        viewModelScope.launch { fetchPoiDetailAndSydaTraCustomerDetailOrFromCache(this) }
        viewModelScope.launch {
            loading.value = inductionUseCase.find(Induction.InductionId.TrainRouteLayer.HOUSE_MAP_LAYER_INDUCTION_POI_DETAIL)
        }
        sydaTraCustomerDetail.asFlow().filterNotNull().onEach { InitSydaTraContinuation(this@PoiDetailViewModel, null).invoke(it, null) }.launchIn(viewModelScope)
    }

    /** Stores the summary tab's house-map layer banner as closed, so it is not shown again. */
    suspend fun clearHouseLayerInduction() {
        inductionUseCase.markAsShown(Induction.InductionId.TrainRouteLayer.HOUSE_MAP_LAYER_INDUCTION_POI_DETAIL)
    }

    fun emitEvent(event: PoiDetailEvent) {
        viewModelScope.launch {
            actionEventFlow.emit(event)
        }
    }

    /** Moves the pager to [tab] when the loaded detail shows it; otherwise does nothing. */
    fun selectTab(tab: PoiDetailTab) {
        val position = uiEvent.value?.tabList?.indexOf(tab) ?: -1
        if (position >= 0) emitEvent(PoiDetailEvent.SelectTab(position))
    }

    override fun onZoomChanged() {
        zoomLevel.value = mapControl.mapState.zoom
    }

    /** Shows a loaded detail and ends the first loading state. */
    fun applyDetail(detail: PoiDetail) {
        isPoiLoading.value = false
        loadedPoiDetail.value = detail
        poiDetail.value = detail
        // The header: the POI's name and ruby, its category and parking status, and the route buttons.
        labelOneText.value = detail.name
        footerValueText.value = detail.ruby
        val summary = PoiDetailToSummaryMapper().apply(detail)
        bindResult.value = summary
        val lanraZoNote = (inputArg as? PoiDetailInputArg.PoiArg)?.lanraZo?.note
        val tabs = PoiDetailResultUiModel.Companion.createTabs(lanraZoNote, !(detail as? PoiDetail.Spot)?.affiliates.isNullOrEmpty(), detail, inputArg)
        val result = PoiDetailResultUiModel(tabs, 0, null, false)
        uiEvent.value = result
        uiModel.value = PoiDetailUiModel.Companion.create(detail, inputArg, summary, result.hasOpeningStatus)
        // The my spot button keeps the POI in a folder; map plans may also register it as a my visit
        // customer from its popup.
        viewModelScope.launch {
            val member = memberStateUseCase.fetchMemberState()
            buttonUiModel.value = IconTextTapUiModel(DrawableValue.ResourceDrawable(R.drawable.ic_star), UiText.Resource(R.string.my_spot),
                true, MyFolderSelectAction(member, this@PoiDetailViewModel, member.isProMap, detail))
        }
    }

    fun updateSydaTraCustomer(customer: SydaTraCustomerDetail?) {
        (sydaTraCustomerDetail as MutableLiveData<SydaTraCustomerDetail?>).value = customer
    }

    /** Reloads the my-visit customer by its key; a failed reload keeps the customer shown. */
    fun loadSydaTraCustomer(key: String) {
        viewModelScope.launch {
            when (val result = sydaTraRepository.getCustomerDetail(key)) {
                is CallResult.Success -> updateSydaTraCustomer(result.data)
                is CallResult.Failure -> Unit
            }
        }
    }

    /** Fits the map to the bus platforms that have a location; with none the map stays. */
    suspend fun fitBusPlatforms(busPlatforms: List<BusPlatforms>) {
        val locations = busPlatforms.mapNotNull { it.location }
        if (locations.isNotEmpty()) mapControl.mapController.fitLocations(locations, null, null, null)
    }

    /** Puts the detail's own marker back in place of the bus platform markers. */
    suspend fun clearBusPlatformMarkers(detail: PoiDetail) {
        mapMarkerUseCase.setSinglePoiMarker(detail.toPoi(floor, null))
    }

    /**
     * Registers the shown POI in the folder picked on the folder-select screen. Failure shows an
     * error; success shows the done message, with an edit action for the newest my-spot entry of
     * the POI's country type when the refreshed list has one. Without a detail nothing is sent.
     */
    fun registerLanraZo(result: MyFolderSelectResult) {
        val detail = poiDetail.value ?: return
        val draft = LanraZoDraft.NewLanraZoDraft.Companion.fromPoi(result.folderId, detail.toPoi(floor, sydaTraCustomerDetail.value?.name))
        viewModelScope.launch {
            when (lanraZoUseCase.saveLanraZo(draft)) {
                is CallResult.Failure -> showMessage(SnackbarMessage(UiText.Resource(R.string.error_text_short)))
                is CallResult.Success -> {
                    val countryType = if (draft.countryCode == CountryCode.JAPAN) LanraZoCountryType.DOMESTIC else LanraZoCountryType.INTERNATIONAL
                    val registered = (lanraZoUseCase.fetchLanraZoList(countryType, null) as? CallResult.Success)?.data?.firstOrNull()
                    if (registered == null) {
                        showMessage(SnackbarMessage(UiText.Resource(R.string.poi_my_spot_registration_done)))
                    } else {
                        val arg = LanraZoEditInputArg(registered, MyFolderId(result.folderId), result.folderName, countryType)
                        showMessage(SnackbarMessage(UiText.Resource(R.string.poi_my_spot_registration_done),
                            SnackbarAction(UiText.Resource(R.string.edit)) { emitEvent(PoiDetailEvent.ShowLanraZoEdit(arg)) }, 0))
                    }
                    // As on the result screen, a registered my spot may bring up the review promotion.
                    showReviewPromotionIfNeeded()
                }
                else -> Unit
            }
        }
    }

    /**
     * Counts a my-spot registration for the review promotion, and shows the promotion when the
     * renewal, count and date checks all pass (the same checks as the result screen's).
     */
    private suspend fun showReviewPromotionIfNeeded() {
        val promotionType = PromotionType.REVIEW_MY_SPOT
        // Stored on every call, even when the dialog is not shown.
        inductionUseCase.store(promotionType)
        if (inductionUseCase.find(Induction.InductionId.UpdateRenewal.REVIEW_PROMOTION_DIALOG) &&
            inductionUseCase.find(Induction.MultipleTimes(promotionType)) &&
            inductionUseCase.find(Induction.DateShifter.ReviewPromotionShifter.REVIEW_PROMOTION_DIALOG)
        ) {
            actionEventFlow.emit(PoiDetailEvent.ShowReviewPromotion)
        }
    }

    /**
     * Saves the visited flag of one visit of the shown customer; only on success does the shown
     * customer get the flag (see [VisitingMemoUpdater]). Without a customer nothing is sent.
     */
    fun switchSydaTraIsVisited(visiting: SydaTraVisitingWithoutMemo, isVisited: Boolean) {
        val customer = sydaTraCustomerDetail.value ?: return
        val edit = VisitingEdit.UpdateVisiting(visiting.visitingId, customer.key, visiting.visitDate, null, isVisited)
        viewModelScope.launch {
            when (sydaTraRepository.registerVisiting(edit)) {
                is CallResult.Success -> updateSydaTraCustomer(VisitingMemoUpdater(visiting).invoke(sydaTraCustomerDetail.value))
                is CallResult.Failure -> Unit
            }
        }
    }

    /**
     * What decides whether the walk gradient legend shows: the map zoom level, the overlay layer
     * selected on the map (null when none) and whether the legend is switched on.
     */
    data class WalkGradientLegendVisibleFlowParams(
        @JvmField val zoomLevel: Float,
        @JvmField val layerType: MapOverlayLayerType?,
        @JvmField val visible: Boolean,
    )

    /**
     * Events the screen turns into navigation, popup menus, tab changes and map-parts changes
     * (see PoiDetailActionHandler). Cases read from Java keep their values in fields.
     */
    sealed class PoiDetailEvent {
        class RouteSearch(val input: RouteSearchInfo) : PoiDetailEvent()

        class AddViaAndRouteReSearch(@JvmField val selectResult: PoiSelectResult.AddViaResult) : PoiDetailEvent()

        class RoutePoiDecision(@JvmField val selectResult: PoiSelectResult.RoutePoiSelectResult) : PoiDetailEvent()

        class ShowTotalnaviTop(val input: TotalnaviTopInputArg) : PoiDetailEvent()

        class ShowFolderSelect(val input: MyFolderSelectInputArg) : PoiDetailEvent()

        /** Offers my-spot registration and my-visit registration in one popup. */
        class ShowPoiRegistrationPopup(
            @JvmField val folderInput: MyFolderSelectInputArg,
            @JvmField val customerEditInput: SydaTraCustomerEditInputArg,
        ) : PoiDetailEvent()

        class ShowPoiDetail(@JvmField val input: PoiDetailInputArg) : PoiDetailEvent()

        class ShowTimetableDetail(@JvmField val input: TimetableDetailInputArg.Normal) : PoiDetailEvent()

        class ShowDirectTorveRaList(@JvmField val inputType: DirectTorveRaInputType) : PoiDetailEvent()

        class ShowSydeLia(val input: SydeLiaInputArg) : PoiDetailEvent()

        class ShowRouteInputPopUp(@JvmField val menuItems: List<PopupMenuItem>) : PoiDetailEvent()

        class SelectTab(@JvmField val position: Int) : PoiDetailEvent()

        class ShowLanraZoEdit(val input: LanraZoEditInputArg) : PoiDetailEvent()

        class ShowBackToTopMenu(val destinationId: Int) : PoiDetailEvent()

        /** Visibility of the walk gradient legend and switch among the map parts. */
        class UpdateWalkGradientMapPartsVisible(
            @JvmField val routeWalkGradientLegend: Boolean,
            @JvmField val routeWalkGradientSwitch: Boolean,
        ) : PoiDetailEvent()

        object MapButtonTap : PoiDetailEvent()

        object NavigateToTop : PoiDetailEvent()

        object ShowLanraZoWebView : PoiDetailEvent()

        object ShowReviewPromotion : PoiDetailEvent()

        /** Raised for free members instead of a folder or registration event. */
        object EventWithoutInput : PoiDetailEvent()
    }
}
