/*
 * Backs a screen for editing a list of clipped routes, where each route is held as a FlaggedValue
 * whose flag marks it as selected. Every list the repository emits is handed to
 * LoadSolmeZaListCoroutine. Selection state, the count label and fare totals are all derived from
 * routeItemsState. Fare totals stay empty until init has loaded the search setting into
 * fareInfoState. After that, each change to the items rebuilds three totals from public transport
 * fares, taxi fares and per-section seat charges, and edit mode starts on and is flipped by
 * toggleEditMode.
 */
package app.route.clip

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.repository.action.RepositoryAction
import app.ui.RouteFares.calculateTaxiFares
import app.route.params.FareAndCurrency
import app.text.UiText
import app.uiparam.FlaggedValue
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.route.Route
import com.sysazo.local.sysazo.domainmodel.route.RouteFare
import com.sysazo.local.sysazo.domainmodel.route.RouteSummaryMove
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection
import com.sysazo.local.sysazo.domainmodel.unit.Fare
import com.sysazo.local.sysazo.uicommon.parameter.route.SolmeZaListEditInputArg
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import route.cache.SolmeZaCache
import route2.ReservationStatus
import app.route2.RouteSection2
import routesearch.RouteSearchConditionUseCase

class SolmeZaListEditViewModel @AssistedInject constructor(
    @Assisted @JvmField val input: SolmeZaListEditInputArg,
    @JvmField val routeRepository: RepositoryAction,
    routeSearchConditionUseCase: RouteSearchConditionUseCase
) : ViewModel() {

    /**
     * The cast only checks the generic type at compile time, so the element type is not verified
     * when the flow is obtained.
     */
    @Suppress("UNCHECKED_CAST") private val routes: Flow<List<SolmeZaCache>> = routeRepository.getFlow() as Flow<List<SolmeZaCache>>

    /**
     * Null means no list has been produced yet, so hasSelection and selectionCountText emit null
     * rather than false or a zero count.
     */
    @JvmField val routeItemsState = MutableStateFlow<List<FlaggedValue<SolmeZaCache>>?>(null)

    /** ルートが選択されているか */
    @JvmField val hasSelection: LiveData<Boolean?> = routeItemsState.map { items ->
        items?.any { it.flag }
    }.asLiveData(viewModelScope.coroutineContext)

    /**
     * A MutableSharedFlow with default settings has no replay, so an event emitted while nobody
     * collects events is lost.
     */
    internal val eventChannel = MutableSharedFlow<Event>()
    @JvmField val events: SharedFlow<Event> = eventChannel

    // Train charge type loaded from the route search conditions
    private val fareInfoState = MutableStateFlow<ReservationStatus?>(null)

    /** ItemsとFareInfoの組み合わせ */
    @JvmField val uiModelFlow: Flow<Pair<List<FlaggedValue<SolmeZaCache>>?, ReservationStatus?>> = routeItemsState.combine(fareInfoState) { items, type ->
        items to type
    }

    /** 運賃合計情報UIModel */
    @JvmField val fareUiModel: LiveData<SolmeZaListEditFareUiModel> = routeItemsState.combine(fareInfoState.filterNotNull()) { items, trainChargeType ->
        buildFareUiModel(items, trainChargeType!!)
    }.asLiveData()

    /**
     * Starts in edit mode; only toggleEditMode changes it.
     */
    private val editModeState = MutableStateFlow(true)
    @JvmField val editMode: StateFlow<Boolean> = editModeState

    /** 選択件数の表示文字列 */
    @JvmField val selectionCountText: LiveData<UiText?> = routeItemsState.map { items ->
        items?.let { list ->
            UiText.format(R.string.route_clip_list_edit_fare_and_seat_total_number, list.count { it.flag })
        }
    }.asLiveData(viewModelScope.coroutineContext)

    init {
        // A new LoadSolmeZaListCoroutine is created for each emission, and collection stops when
        // viewModelScope is cancelled.
        routes.onEach { LoadSolmeZaListCoroutine(this@SolmeZaListEditViewModel, null).invoke(it, null) }.launchIn(viewModelScope)
        viewModelScope.launch {
            // fareUiModel filters out the initial null, so it emits nothing until this load has
            // finished.
            fareInfoState.value = routeSearchConditionUseCase.loadSearchSetting()
        }
    }

    fun toggleEditMode() {
        // update applies the flip atomically, so two quick calls always land back on the starting
        // value.
        editModeState.update { editMode ->
            !editMode
        }
    }

    /**
     * Null items give three empty lists. For example, one selected clip with a 200 fare, a 1000
     * taxi fare and a 500 seat charge summarizes [200, 1000], then [500], then all three.
     */
    private fun buildFareUiModel(items: List<FlaggedValue<SolmeZaCache>>?, trainChargeType: ReservationStatus): SolmeZaListEditFareUiModel {
        val fares = items?.sumAmountFares().orEmpty()
        val taxiFares = items?.taxiFares().orEmpty()
        val seatFares = items?.seatFares(trainChargeType).orEmpty()
        return SolmeZaListEditFareUiModel(
            SolmeZaListEditFareUiModel.Companion.summarize(fares + taxiFares),
            SolmeZaListEditFareUiModel.Companion.summarize(seatFares),
            SolmeZaListEditFareUiModel.Companion.summarize(fares + taxiFares + seatFares)
        )
    }

    /**
     * Only selected clips whose summary move is public transport contribute. Each amount fare is
     * paired with that clip's fareDisplayType, so clips with different display types are still
     * summed together per currency.
     */
    private fun List<FlaggedValue<SolmeZaCache>>.sumAmountFares(): List<FareAndCurrency> {
        return filter { it.flag }
            .flatMap { clip ->
            // 「運賃・座席」では公共交通のみを対象にする。
            val amountFares = (clip.value.route.summary.move as? RouteSummaryMove.PublicTransportMove)
                ?.amountFares
                .orEmpty()
                .map { amountFare ->
                    amountFare to clip.value.clippedRouteSearchParameter.toNormal().baseParameter.condition.fareDisplayType
                }
            // amountFares is always non-null here, because orEmpty turns a missing move or missing
            // fares into an empty list.
            amountFares
        }.groupBy { (amountFare, _) ->
            amountFare.currencyUnit
        }.map { (currencyUnit, amountFares) ->
            // 金額を通貨単位毎に分ける。
            val sumValue = amountFares.mapNotNull { (amountFare, mode) ->
                (amountFare.fareInfo as RouteFare.Summary?)?.getNormalFare(mode)
            }.fold(Fare(0f)) { acc, fare -> Fare(acc.value + fare.value) }
            // For example, JPY fares of 200 and 300 and a USD fare of 5 give two entries, JPY 500
            // and USD 5. A null fareInfo is dropped from the sum, but hasUndefinedFare is still
            // checked across the whole group.
            FareAndCurrency(
                sumValue,
                currencyUnit,
                amountFares.any { (amountFare, _) -> amountFare.hasUndefinedFare }
            )
        }
    }

    /**
     * Selected routes that are not a TaxiFareDivisorProvider add nothing. When a clip has no
     * stored divisor selections, an empty list is passed to calculateTaxiFares.
     */
    private fun List<FlaggedValue<SolmeZaCache>>.taxiFares(): List<FareAndCurrency> {
        return filter { it.flag }
            .flatMap { clip ->
                clip.value.route.let { route ->
                    when (route) {
                        is Route.TaxiFareDivisorProvider -> {
                            calculateTaxiFares(route, clip.value.taxiFareDivisorSelections.orEmpty())
                        }
                        else -> emptyList()
                    }
                }
            }
    }

    /**
     * Only public transport routes are walked, one move section at a time. A seat charge is
     * produced only where a seat section starts at that move section's index.
     */
    private fun List<FlaggedValue<SolmeZaCache>>.seatFares(trainChargeType: ReservationStatus): List<FareAndCurrency> {
        return filter { it.flag }
            .flatMap { clip ->
                val trainChargeSelections = clip.value.trainChargeSelections.orEmpty()
                val taxiFareDivisorSelections = clip.value.taxiFareDivisorSelections.orEmpty()
                val route = clip.value.route as? Route.PublicTransport ?: return@flatMap emptyList<FareAndCurrency>()

                val fareAndCurrencyList = route.sections.mapIndexedNotNull { index, section ->
                    if (section !is RouteSection.MoveSection) return@mapIndexedNotNull null
                    // Move sections that begin no seat section yield null and are dropped, so a
                    // seat section spanning several move sections is charged once.
                    val seatSection = route.seatSections.findByStartIndex(index) ?: return@mapIndexedNotNull null
                    // seatSections is looked up by route section index; findEndIndexAt gives the seat
                    // section's own index, which is the key stored selections are matched on.
                    val seatSectionIndex = requireNotNull(route.seatSections.findEndIndexAt(index))
                    // A stored selection for this seat section wins. Otherwise the route's default
                    // for the loaded trainChargeType is used, and that default may itself be null.
                    val trainChargeSelection = trainChargeSelections
                        .firstOrNull { it.sectionIndex == seatSectionIndex }
                        ?: route.getDefaultTrainChargeSelection(seatSectionIndex, trainChargeType)
                    // With no stored selection, the passenger count defaults to 1, so the whole
                    // one-ride fare is charged.
                    val taxiFareDivisorSelection = taxiFareDivisorSelections
                        .firstOrNull { it.sectionIndex == seatSectionIndex }
                        ?: TaxiFareDivisorSelection(seatSectionIndex, 1)
                    when (seatSection) {
                        is RouteSection2.TrainSection -> {
                            // The section at the seat section's endIndex must be a Transport,
                            // otherwise requireNotNull throws IllegalArgumentException.
                            val transport = requireNotNull(
                                route.sections[seatSection.endIndex] as? RouteSection.MoveSection.Transport
                            )
                            val charge = transport.getTransportInfo()
                            // A missing charge, selection or toll train, or no matching charge,
                            // skips this section instead of failing.
                            if (charge == null || trainChargeSelection == null) return@mapIndexedNotNull null
                            val tollTrain = trainChargeSelection.tollTrain ?: return@mapIndexedNotNull null
                            val selectCharge = charge.selectCharge(tollTrain, null) ?: return@mapIndexedNotNull null
                            FareAndCurrency(
                                selectCharge.fare,
                                charge.currencyUnit,
                                false
                            )
                        }
                        is RouteSection2.TaxiSection -> {
                            // The per-passenger share is truncated toward zero, so a one-ride fare
                            // of 3500 split by 3 gives 1166.
                            val passengerCount = taxiFareDivisorSelection.passengerCount
                            val car = requireNotNull(
                                route.sections[seatSection.endIndex] as? RouteSection.MoveSection.Car
                            )
                            val carInfo = requireNotNull(car.getCarInfo())
                            FareAndCurrency(
                                Fare((carInfo.oneRideFare / passengerCount).toInt().toFloat()),
                                carInfo.currencyUnit,
                                false
                            )
                        }
                        else -> null
                    }
                }

                fareAndCurrencyList
            }
    }

    /**
     * Done is the only event declared here.
     */
    interface Event {
        object Done : Event
    }

    /**
     * Dagger supplies the repository and use case, and the caller passes only the
     * SolmeZaListEditInputArg.
     */
    @AssistedFactory
    interface Factory : ViewModelCreator<SolmeZaListEditViewModel, SolmeZaListEditInputArg>

    companion object : AssistedViewModelFactory<Factory, SolmeZaListEditInputArg>
}
