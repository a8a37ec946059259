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
import flowutil.debounce
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.map2.MapHost
import map.MyVisitMarkerUseCase
import app.map.control.MapActionListener
import app.map.control.MapReadyCallback
import app.usecase.MemberStateUseCase
import setting.Preference
import app.ui.binding.BottomSheetState
import app.spot.tag.SpotTagFilter
import app.text.DimensionValue
import app.text.DrawableValue
import app.text.fromResource
import tutorial.TutorialStore
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Calls to MapReadyCallback are forwarded to the injected mapViewModel, so this class adds no
 * map-ready handling of its own.
 */
class MapTopViewModel @AssistedInject constructor(
    @Assisted mapDisplayParameter: MapDisplayParameter?,
    private val mapUseCase: MapHost,
    val tutorialStore: TutorialStore,
    private val analyticsUseCase: AnalyticsEventUseCase,
    sydaTraMarkerUseCase: MyVisitMarkerUseCase,
    memberStateUseCase: MemberStateUseCase,
    private val mapViewModel: MapReadyCallback
) : ViewModel(), MapReadyCallback by mapViewModel {
    @AssistedFactory
    interface MapTopViewModelAssistedFactory : ViewModelCreator<MapTopViewModel, MapDisplayParameter>

    companion object : AssistedViewModelFactory<MapDisplayParameter, MapTopViewModel, MapTopViewModelAssistedFactory>

    val mapStateFlow = mapUseCase.mapState.longPressedLocationFlow

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit waits
     * for every current subscriber.
     */
    private val eventChannel = MutableSharedFlow<MapTopEvent>()
    val eventFlow = eventChannel

    /**
     * The sheet starts half expanded and is forced to collapsed whenever unitFlow emits.
     */
    private val sheetState = MutableStateFlow(BottomSheetState.HALF_EXPANDED)
    val sheetStateFlow = sheetState
    val bottomSheetCallback = object : ViewPager2BottomSheetBehavior.BottomSheetCallback {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            val state = BottomSheetState.fromValue(newState)

            // Traffic is turned back on once the sheet is half expanded or collapsed; no path here
            // turns it off.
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
     * Tabs follow MapTopTab declaration order. HISTORY appears only for pro members and FAVORITE
     * is left out for free members. Only SPOT_SEARCH and FAVORITE take canUse; the rest always get
     * false. The list is rebuilt only after both flows have emitted at least once.
     */
    val tabUiModelList = combine(
        memberStateUseCase.memberStateFlow,
        memberStateUseCase.canUseFlow
    ) { member, canUse ->
        buildList {
            for (tab in MapTopTab.values()) {
                when (tab) {
                    MapTopTab.SPOT_SEARCH ->
                        add(MapTopTabUiModel(tab, canUse))
                    MapTopTab.HISTORY ->
                        if (member.isProMap()) add(MapTopTabUiModel(tab, false))
                    MapTopTab.FAVORITE ->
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
        mapUseCase.mapState.poiAndMapTagFlow.onEach { poi ->
            val poiDetail = PoiDetailInputArg.createPoiArg(
                poi = poi.poi,
                searchType = PoiSearchType.PoiSearch(),
                mapTag = poi.mapTag
            )
            emitEvent(MapTopEvent.ShowPoiDetail(poiDetail))
        }.launchIn(viewModelScope)

        // スポット詳細表示（来店マーカー）
        sydaTraMarkerUseCase.sydaTraMarkerClickFlow.onEach { poi ->
            val customerSummary = poi.customerSummary ?: return@onEach
            val poiDetail = PoiDetailInputArg.createPoiArg(
                poi = customerSummary.poi,
                searchType = PoiSearchType.PoiSearch(),
                customerSummary = customerSummary
            )
            emitEvent(MapTopEvent.ShowPoiDetail(poiDetail))
        }.launchIn(viewModelScope)

        // 情報を閉じる
        val mapMoveShareFlow = mapUseCase.mapState.mapMoveFlow
            .debounce(viewModelScope) {
                // Runs after map moves settle, clearing what the screen shows.
                emitEvent(MapTopEvent.ClearEvent)
            }

        mapUseCase.mapState.unitFlow.onEach {
            emitEvent(MapTopEvent.ShowMapEvent)
            // Map moves clear nothing until unitFlow has emitted.
            mapMoveShareFlow.launchIn(viewModelScope)
            sheetState.value = BottomSheetState.COLLAPSED
        }.launchIn(viewModelScope)

        // A null parameter leaves the controller's current parameter unchanged.
        mapDisplayParameter?.let {
            mapUseCase.mapController.parameter = it

            // The analytics event is sent only for this exact from value.
            if (it.from == "sansan") {
                viewModelScope.launch {
                    analyticsUseCase.sendTreasureDataEvent(TreasureDataEvent.Event.SANSAN)
                }
            }
        }

        mapUseCase.mapState.poiAndLocationListFlow.onEach { poi ->
            val poiDetailInputArg = PoiDetailInputArg.createPoiArg(
                poi = poi.poi,
                searchType = PoiSearchType.PoiSearch(),
                regionCode = poi.region
            )

            emitEvent(MapTopEvent.ShowPoiDetail(poiDetailInputArg))
        }.launchIn(viewModelScope)
    }

    /**
     * An empty search word with nationwide area and default center means the filter alone selects
     * results.
     */
    fun searchByCategory(categorySearchType: SpotTagFilter) {
        emitEvent(
            MapTopEvent.ShowPoiSearchResult(
                PoiSearchInput(
                    searchWord = "",
                    areaType = PoiSearchInput.Area.JAPAN,
                    centerType = PoiSearchInput.CenterLocation.Default,
                    filter = categorySearchType
                )
            )
        )
    }

    /**
     * Each call launches its own coroutine, so callers need not suspend even though emit waits for
     * subscribers.
     */
    fun emitEvent(event: MapTopEvent) {
        viewModelScope.launch {
            eventChannel.emit(event)
        }
    }

    fun logFirebaseEvent(event: FirebaseEvent.Event) {
        analyticsUseCase.logFirebaseEvent(event)
    }

    fun saveTutorialDone() {
        viewModelScope.launch {
            // Stores false under the key that SetupBottomSheetAction reads with find to decide
            // whether to show the tutorial.
            tutorialStore.sync(Preference.Key.InductionId.MAP_TOP, false)
        }
    }

    interface MapTopEvent {
        object ResetEvent : MapTopEvent

        object ShowMapEvent : MapTopEvent
        object ClearEvent : MapTopEvent
        data class ShowPoiSearchResult(val input: PoiSearchInput) : MapTopEvent

        data class ShowPoiDetail(val input: PoiDetailInputArg) :
            MapTopEvent
    }
}
