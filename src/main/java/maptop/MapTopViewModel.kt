/*
 * Backs the map top screen by turning POI taps, marker clicks, POI locations and map clicks and
 * moves from MapHost into a single stream of MapTopEvent values. It also tracks the bottom sheet
 * state and builds the tab list from member state. The init block starts one collector per source
 * in viewModelScope, so all of them stop when the view model is cleared. Each POI source goes
 * through poiArg to build a PoiDetailInputArg and then through emitEvent. MapReadyCallback calls
 * are delegated to the injected mapViewModel.
 */
package maptop

import usecase.AnalyticsEventUseCase
import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent
import com.sysazo.local.sysazo.domainmodel.analytics.TreasureDataEvent
import com.sysazo.local.sysazo.domainmodel.map.MapDisplayParameter
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailInputArg
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType
import com.sysazo.local.sysazo.uicommon.view.ViewPager2BottomSheetBehavior
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.combine.debounce
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.map2.MapHost
import app.map2.MapMarkerUseCase
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSummary
import app.map.control.MapActionListener
import app.map.control.MapReadyCallback
import app.usecase.MemberStateUseCase
import induction.Induction
import app.ui.binding.BottomSheetState
import app.spot.tag.SpotTagFilter
import app.text.DimensionValue
import app.text.DrawableValue
import app.text.fromResource
import app.induction.InductionUseCase
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import kotlinx.coroutines.flow.MutableStateFlow

class MapTopViewModel @AssistedInject constructor(
    @Assisted mapDisplayParameter: MapDisplayParameter?,
    private val mapUseCase: MapHost,
    val tutorialStore: InductionUseCase,
    private val analyticsUseCase: AnalyticsEventUseCase,
    sydaTraMarkerUseCase: MapMarkerUseCase,
    memberStateUseCase: MemberStateUseCase,
    private val mapViewModel: MapReadyCallback
) : ViewModel(), MapReadyCallback by mapViewModel {
    @AssistedFactory
    interface MapTopViewModelAssistedFactory : ViewModelCreator<MapTopViewModel, MapDisplayParameter>

    companion object : AssistedViewModelFactory<MapTopViewModelAssistedFactory, MapDisplayParameter>

    /**
     * Exposes the map state's long-pressed location stream as is; this class does not collect it
     * itself.
     */
    val mapStateFlow = mapUseCase.mapState.longPressedLocation

    /**
     * With the default replay of zero, an event emitted while nothing collects eventFlow is not
     * kept.
     */
    private val eventChannel = MutableSharedFlow<MapTopEvent>()
    val eventFlow = eventChannel

    /**
     * Starts half expanded and is rewritten by both the sheet callback and map clicks.
     */
    private val sheetState = MutableStateFlow(BottomSheetState.HALF_EXPANDED)
    val sheetStateFlow = sheetState
    val bottomSheetCallback = object : ViewPager2BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            val state = BottomSheetState.Companion.fromValue(newState)

            // Other states, such as fully expanded, leave traffic visibility unchanged, but every
            // state is still stored below.
            if (state == BottomSheetState.HALF_EXPANDED || state == BottomSheetState.COLLAPSED) {
                mapUseCase.mapController.setTrafficVisible(true)
            }

            sheetState.value = state
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit
    }

    val mapCallback = object : MapActionListener {
        override fun notifyChanged() {
            mapUseCase.mapController.setDefaultControlVisible()
        }
    }

    /**
     * Re-emits whenever either member flow changes and rebuilds the list in MapTopTab.values()
     * order. AROUND is always added with canUse. MY_VISIT is added only for pro-map members, with
     * false. MY_SPOT is added only for non-free members, with canUse. Any other tab is always
     * added with false. For example, a free, non-pro member with canUse true gets AROUND(true)
     * plus the other tabs with false.
     */
    val tabUiModelList = combine(
        memberStateUseCase.getMemberStateFlow(),
        memberStateUseCase.getCanUseFlow()
    ) { member, canUse ->
        buildList {
            for (tab in MapTopTab.values()) {
                when (tab) {
                    MapTopTab.AROUND ->
                        add(MapTopTabUiModel(tab, canUse))
                    MapTopTab.MY_VISIT ->
                        if (member.isProMap()) add(MapTopTabUiModel(tab, false))
                    MapTopTab.MY_SPOT ->
                        if (member.isFree().not()) add(MapTopTabUiModel(tab, canUse))
                    else ->
                        add(MapTopTabUiModel(tab, false))
                }
            }
        }
    }
    val searchIconSize = DimensionValue.ResourceDimension(R.dimen.search_icon_size)
    val searchIcon = DrawableValue.Companion.fromResource(R.drawable.ic_search)

    init {
        // スポット詳細表示
        mapUseCase.mapState.poiClicks.onEach { poi ->
            val poiDetail = poiArg(poi.poi, mapTag = poi.mapTag)
            // Map POI clicks carry a mapTag, so the detail argument keeps it.
            emitEvent(MapTopEvent.ShowPoiDetail(poiDetail))
        }.launchIn(viewModelScope)

        // スポット詳細表示（来店マーカー）
        sydaTraMarkerUseCase.sydaTraMarkerClickFlow.onEach { poi ->
            val customerSummary = poi.customerSummary ?: return@onEach
            // Marker clicks whose customerSummary is null end just above without an event;
            // otherwise the summary's own POI and the summary itself are passed on.
            val poiDetail = poiArg(customerSummary.poi, customerSummary = customerSummary)
            emitEvent(MapTopEvent.ShowPoiDetail(poiDetail))
        }.launchIn(viewModelScope)

        // 情報を閉じる
        val mapMoveShareFlow = mapUseCase.mapState.moveStatus
            .debounce(viewModelScope) {
                // The block handed to the debounce helper sends ClearEvent for map movement;
                // nothing is collected until the first map click launches the returned flow.
                emitEvent(MapTopEvent.ClearEvent)
            }

        // This local flag, captured by the click collector, makes sure the movement flow is
        // launched only once, so repeated clicks do not add extra ClearEvent collectors.
        var mapMoveCollecting = false
        mapUseCase.mapState.mapClicks.onEach {
            emitEvent(MapTopEvent.ShowMapEvent)
            if (!mapMoveCollecting) {
                mapMoveCollecting = true
                mapMoveShareFlow.launchIn(viewModelScope)
            }
            // Each click collapses the sheet after ShowMapEvent has been queued.
            sheetState.value = BottomSheetState.COLLAPSED
        }.launchIn(viewModelScope)

        // A null parameter skips both the display setup and the analytics event.
        mapDisplayParameter?.let {
            mapUseCase.mapController.applyDisplayParameter(it)

            // The analytics event is sent only when from equals this literal.
            if (it.from == "sansan") {
                viewModelScope.launch {
                    analyticsUseCase.sendTreasureDataEvent(TreasureDataEvent.Event.SANSAN)
                }
            }
        }

        mapUseCase.mapState.poiLocations.onEach { poi ->
            val poiDetailInputArg = poiArg(poi.poi, region = poi.region)

            emitEvent(MapTopEvent.ShowPoiDetail(poiDetailInputArg))
        }.launchIn(viewModelScope)
    }

    /**
     * Searches nationwide with an empty word and the default centre, so only the category filter
     * narrows the results.
     */
    fun searchByCategory(categorySearchType: SpotTagFilter) {
        emitEvent(
            MapTopEvent.ShowPoiSearchResult(
                PoiSearchInput(
                    word = "",
                    area = PoiSearchInput.Area.JAPAN,
                    centerLocation = PoiSearchInput.CenterLocation.Default,
                    categorySearchType = categorySearchType
                )
            )
        )
    }

    /**
     * Launches a coroutine for each event, so callers that cannot suspend, such as the flow
     * lambdas and the fragment, can still emit.
     */
    fun emitEvent(event: MapTopEvent) {
        viewModelScope.launch {
            eventChannel.emit(event)
        }
    }

    fun logFirebaseEvent(event: FirebaseEvent.Event) {
        analyticsUseCase.logFirebaseEvent(event)
    }

    /**
     * SetupBottomSheetAction shows its tutorial only while find returns true for this same id, and
     * it calls this method when the tutorial finishes.
     */
    fun saveTutorialDone() {
        viewModelScope.launch {
            tutorialStore.sync(Induction.InductionId.TotalNaviTop.MAP_TOP, false)
        }
    }

    /**
     * A POI detail argument for a plain POI search; every argument not given takes its default
     * (the mask bits of createPoiArg$default).
     */
    private fun poiArg(
        poi: BasePoi,
        mapTag: String? = null,
        customerSummary: SydaTraCustomerSummary? = null,
        region: List<NTGeoLocation>? = null,
    ): PoiDetailInputArg {
        // Each optional value that is given clears its own bit, so the factory uses that value
        // instead of its default. With only mapTag given, 0xFFFFC and not 0x10000 gives 0xEFFFC.
        // With customerSummary it gives 0xBFFFC, and with region it gives 0x7FFFC.
        var mask = 0xFFFFC
        if (mapTag != null) mask = mask and 0x10000.inv()
        if (customerSummary != null) mask = mask and 0x40000.inv()
        if (region != null) mask = mask and 0x80000.inv()
        return PoiDetailInputArg.PoiDetailInputArgFactory.`createPoiArg$default`(
            PoiDetailInputArg.Companion, poi, PoiSearchType.PoiSearch(), null, false, false, null, null, null, null,
            false, null, null, null, null, null, false, mapTag, null, customerSummary, region, mask
        )
    }

    /**
     * Collectors of eventFlow receive these. ClearEvent comes from map movement, ShowMapEvent from
     * map clicks, and ShowPoiDetail from each POI source.
     */
    interface MapTopEvent {
        object ResetEvent : MapTopEvent

        object ShowMapEvent : MapTopEvent
        object ClearEvent : MapTopEvent
        data class ShowPoiSearchResult(@JvmField val input: PoiSearchInput) : MapTopEvent

        data class ShowPoiDetail(@JvmField val input: PoiDetailInputArg) :
            MapTopEvent
    }
}
