package route.top

import androidx.arch.core.util.Function
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.common.CountryCode
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi
import com.sysazo.local.sysazo.domainmodel.poi.BasePoiType
import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis
import com.sysazo.local.sysazo.domainmodel.route.constant.ViaOrder
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInput
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUseSection
import com.sysazo.local.sysazo.uicommon.parameter.route.TotalnaviTopInputArg
import app.result.CallResult
import app.result.MembershipPlan
import app.route.parameter.RouteTimeAndBasis
import app.text.ColorValue
import app.ui.RouteUiHelpers
import dress.DressState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.threeten.bp.LocalDateTime

internal class TotalNaviTopViewModel(
    initialParams: TotalNaviTopInitialParams
) : ViewModel() {

    private suspend fun updateUnUseSection(unUseSections: List<RouteUnUseSection>?) {
        // Saved use sections are cleared only when real unuse sections arrive. Null or an empty
        // list still replaces the stored value below.
        if (unUseSections.isNullOrEmpty().not()) {
            routePoiInputsRepository.clearUseSection()
        }
        setUnUseSections(unUseSections)
        routeSearchConditionUseCase.saveUnUseSections(unUseSections)
    }

    private suspend fun initialSearch(input: TotalnaviTopInputArg?) {
        when (input) {
            is TotalnaviTopInputArg.UseSection -> {
                // Saved unuse sections are dropped before the use section is added, so the two
                // never coexist after this branch.
                routeSearchConditionUseCase.saveUnUseSections(null)
                addUseSection(input.useSection)

                // departure を使用区間の出発点（列車開始）に設定
                val departPoi = BasePoi.create(input.useSection.departureNodeName, input.useSection.departureNodeId, null, CountryCode.JAPAN, BasePoiType.NODE)
                removeInput(RoutePoiInput.InputPoi(departPoi, RoutePoiType.Departure))

                val arrivalPoi = BasePoi.create(input.useSection.torveRaName, input.useSection.torveRaId, null, CountryCode.JAPAN, BasePoiType.NODE)
                // 到着地の種別を引き継ぐ
                val currentArrival = getInputLiveData().value?.type ?: RoutePoiType.Arrival()
                addInput(RoutePoiInput.InputPoi(arrivalPoi, currentArrival))
                // This save runs after both points are set, so it holds the train section's
                // departure and arrival nodes.
                saveRoutePoiInputs2("初期化_列車指定セット")

                val departTime = input.useSection.departureTime?.toLocalDateTime() ?: LocalDateTime.now()
                setRouteTimeAndBasis(RouteTimeAndBasis(departTime, RouteTimeBasis.DEPARTURE), null)
                // Without a transfer method, the branch ends here and no mode collection starts.
                // Otherwise every emitted mode reapplies the method for as long as viewModelScope
                // lives.
                val transferMethod = input.useSection.transferMethod ?: return
                selectedMode
                    .onEach { updateTransferMethod(it, transferMethod) }
                    .launchIn(viewModelScope)
            }

            is TotalnaviTopInputArg.SearchParameter -> {
                // 出発地点にセットする処理
                removeInput(input.departure)

                // 到着地点にセットする処理
                addInput(input.arrival)

                // Saved before the via points and search mode are applied, so this save does not
                // include them.
                saveRoutePoiInputs2("初期化_InputArg.SearchParameter")
                // 経由地点にセットする処理
                input.viaList?.let { viaList ->
                    delegate.setStayTimeInputs(viaList)
                }
                input.routeSearchMode?.let { searchMode ->
                    updateTab(searchMode)
                }

                // 希望時刻、出発/到着選択
                if (input.routeTimeBasis != null || input.routeTime != null) {
                    setRouteTimeAndBasis(
                        RouteTimeAndBasis(
                            input.routeTime ?: LocalDateTime.now(),
                            input.routeTimeBasis ?: RouteTimeBasis.DEPARTURE,
                        ),
                        null
                    )
                }
            }

            else -> {
                // Only this branch restores saved inputs, and it does so 300 ms after the call.
                delay(300)
                restoreRoutePoiInputs2()
            }
        }
    }

    private fun conditionUiModel(
        searchMode: RouteSearchMode,
        routeUseSection: RouteUseSection?,
        searchCondition: RouteSearchCondition,
        isPremier: Boolean,
        memberType: MembershipPlan,
        isRouteSearchReady: Boolean,
    ) = RouteSearchTopTransferMethodUiModel(
        searchMode,
        routeUseSection?.transferMethod,
        searchCondition.enabledTransferMethods[searchMode],
        isPremier,
        memberType,
        isRouteSearchReady,
        searchCondition.freePass?.id == "youth18_pass_basic.youth18_pass_express.youth18_pass_3rdsec"
    )

    /**
     * Dark tint always uses the fixed outline color. Otherwise the dress color is used, falling
     * back to primary when the dress or its color code is absent.
     */
    object OutlineColorMapper : (DressState?, Boolean) -> ColorValue? {
        override fun invoke(dress: DressState?, isDarkTint: Boolean): ColorValue? {
            return if (isDarkTint) {
                ColorValue.ResourceColor(R.color.color_outline)
            } else {
                ColorValue.TextColor(dress?.resource?.colorCode, ColorValue.ResourceColor(R.color.primary))
            }
        }
    }

    /**
     * Same rule as OutlineColorMapper, with a different dark-tint resource.
     */
    object OnBackgroundColorMapper : (DressState?, Boolean) -> ColorValue? {
        override fun invoke(dress: DressState?, isDarkTint: Boolean): ColorValue? {
            return if (isDarkTint) {
                ColorValue.ResourceColor(R.color.color_on_background_second)
            } else {
                ColorValue.TextColor(dress?.resource?.colorCode, ColorValue.ResourceColor(R.color.primary))
            }
        }
    }

    private fun tutorialEvent(
        isTutorialVisible: Boolean,
        isInitialPosition: Boolean,
        isSearchReady: Boolean
    ) = ShowTutorialEvent(
        isTutorialVisible,
        isInitialPosition,
        isSearchReady
    )

    class TutorialEventFlowWrapper(private val flow: Flow<ShowTutorialEvent>) : Flow<ShowTutorialEvent> {
        override suspend fun collect(collector: FlowCollector<ShowTutorialEvent>) {
            flow.collect(TutorialEventFilterCollector(collector))
        }

        // An event is passed on only when at least one of the three flags is true. All-false
        // events are dropped.
        class TutorialEventFilterCollector(private val collector: FlowCollector<ShowTutorialEvent>) : FlowCollector<ShowTutorialEvent> {
            override suspend fun emit(value: ShowTutorialEvent) {
                if (value.isTutorialVisible || value.isInitialPosition || value.isSearchReady) {
                    collector.emit(value)
                }
            }
        }
    }

    /**
     * The input must be a MembershipPlan, and O is expected to be a Boolean.
     */
    class ConditionResultMapper<I, O> : Function<I, O> {
        override fun apply(input: I): O {
            return (input as MembershipPlan).isFree() as O
        }
    }

    /**
     * The input must be a MembershipPlan, and O is expected to be a Boolean.
     */
    class ConditionBodyMapper<I, O> : Function<I, O> {
        override fun apply(input: I): O {
            return (input as MembershipPlan).isPlusOrAbove() as O
        }
    }

    private suspend fun routeComparison(
        departure: RouteSearchPoiParameter,
        arrival: RouteSearchPoiParameter,
        via: List<RouteSearchPoiParameter>?,
        searchMode: RouteSearchMode,
        stayTime: ViaOrder
    ) {
        // The location check runs only when departure, arrival or any via point is the current
        // location. Otherwise the search starts with the parameters unchanged.
        if (departure is RouteSearchPoiParameter.CurrentLocation ||
            arrival is RouteSearchPoiParameter.CurrentLocation ||
            via.orEmpty().any { it is RouteSearchPoiParameter.CurrentLocation }
        ) {
            when (val callResult = isLocationEnabled()) {
                is CallResult.Success -> {
                    val geoLocation = callResult.data
                    val replacedDeparture = RouteUiHelpers.resolveCurrentLocation(departure, geoLocation)
                    val replacedArrival = RouteUiHelpers.resolveCurrentLocation(arrival, geoLocation)
                    // A null via list stays null rather than becoming empty.
                    val replacesVia = via?.map { RouteUiHelpers.resolveCurrentLocation(it, geoLocation) }
                    startRouteComparison(searchMode, replacedDeparture, replacedArrival, replacesVia, stayTime)
                }

                is CallResult.Failure -> {
                    // When location is unavailable, no comparison starts and only this event is
                    // emitted.
                    emitEvent(DefaultRouteTypeListener)
                }
            }
        } else {
            startRouteComparison(
                searchMode,
                departure,
                arrival,
                via,
                stayTime
            )
        }
    }
}
