/*
 * Holds the editable state of a user-built route: its sections, memos, name, key and train-charge
 * choices, each as a state holder that the screen reads and writes. Construction logs analytics
 * for unsaved routes and loads the saved search setting and search condition. A name watcher
 * clears the saved flag when the name changes. fetchOriginalRouteMemo pulls the stored copy of the
 * route by key, and saveOriginalRoute either registers or updates it depending on the
 * OriginalRouteState variant built from the current state. Results reach the screen as snackbar
 * messages through the delegated MessageDelegate, loading and error states through
 * loadingController, and one-shot navigation events through eventFlow.
 */
package app.originalroute

import app.util.toErrorMessage
import app.map.layer.CommonUtils
import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.analytics.BrazeEvent
import com.sysazo.local.sysazo.domainmodel.analytics.ContentsEvent
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent
import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteFare
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRoute
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteMemo
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteRegistrationResponse
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteTrainChargeSelection
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.SydeLiaInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.TimetableDirectionListInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteEditInputArg
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteEditMemoInputArg
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.ui.listitem.StatusViewModel
import app.timetable2.TimetableDetailRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.dateformat.DateFormatPattern
import app.originalroute2.OriginalRouteDataSource
import app.route2.OriginalRouteState
import app.text.UiText
import message.MessageDelegate
import app.snackbar.SnackbarMessage
import usecase.AnalyticsEventUseCase
import app.result.CallResult
import route2.ReservationStatus
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import routesearch.RouteSearchConditionUseCase
import fare2.OriginalRouteTrainChargeFare

/**
 * The input argument supplies the first sections, name, key and saved flag. showMessage calls go
 * to the injected messageDelegate through interface delegation.
 */
class OriginalRouteEditViewModel @AssistedInject constructor(
    @Assisted input: OriginalRouteEditInputArg,
    private val originalRouteRepository: OriginalRouteDataSource,
    private val memoRepository: OriginalRouteDataSource,
    private val analyticsLogger: AnalyticsEventUseCase,
    private val routeSearchConditionUseCase: RouteSearchConditionUseCase,
    val originalRouteUseCase: TimetableDetailRepository,
    internal val imageRepository: image.ImageRepository,
    messageDelegate: MessageDelegate
) : ViewModel(),
    MessageDelegate by messageDelegate {

    /**
     * The assisted factory lets the input argument be passed at creation time while the other
     * constructor parameters are injected.
     */
    @AssistedFactory
    interface ViewModelFactory : ViewModelCreator<OriginalRouteEditViewModel, OriginalRouteEditInputArg>

    companion object : AssistedViewModelFactory<ViewModelFactory, OriginalRouteEditInputArg>

    /**
     * Starts with the route passed in. fetchOriginalRouteMemo replaces it only while the route
     * counts as saved.
     */
    val sectionsState = MutableStateFlow(input.originalRoute)

    /**
     * Stays null until a fetch finds memos that differ from the current value. Null is passed as
     * is to the memo screen argument and to the save request.
     */
    val memosState = MutableStateFlow<List<OriginalRouteMemo>?>(null)

    /**
     * Explicit per-section charge choices, matched by sectionIndex in findTrainChargeSelection.
     * Any change also re-emits originalRouteAndConditionPair.
     */
    val trainChargeSelectionsState = MutableStateFlow(setOf<OriginalRouteTrainChargeSelection>())

    /**
     * Its only use here is as a trigger in the combine below, so updating it makes the pair emit
     * again.
     */
    val routeFareState = MutableStateFlow(setOf<OriginalRouteFare>())

    /**
     * Filled in init from the saved search setting and used as the direction argument when a
     * default train charge is picked.
     */
    val selectedFareState = MutableStateFlow<ReservationStatus?>(null)

    val routeName = MutableLiveData<String?>(
        run {
            // The start and goal sections must be point sections; anything else is rejected.
            val startName = input.originalRoute.first().let {
                // first() and last() throw on an empty list. A route whose ends are not point
                // sections fails construction of this view model.
                it as? OriginalRouteSection.PointSection
                    ?: throw IllegalArgumentException("Cast failed ${it::class.simpleName ?: "null"} to ${OriginalRouteSection.PointSection::class}")
            }.name
            val goalName = input.originalRoute.last().let {
                it as? OriginalRouteSection.PointSection
                    ?: throw IllegalArgumentException("Cast failed ${it::class.simpleName ?: "null"} to ${OriginalRouteSection.PointSection::class}")
            }.name
            /**
             * An explicit name wins. Otherwise the name is built from the end points, e.g. start
             * "A" and goal "B" give "A→B".
             */
            input.originalRouteName ?: "$startName\u2192$goalName"
        }
    )

    /**
     * False for both a null name and an empty string.
     */
    val hasRouteName = routeName.map { !it.isNullOrEmpty() }

    /**
     * Null for a route that has never been registered, and then fetchOriginalRouteMemo does
     * nothing. A successful register fills it with the returned key.
     */
    val routeKeyState = MutableStateFlow(input.originalRouteKey)

    /**
     * Cleared by any rename or applied section selection and set again only after a successful save.
     */
    var isSavedRoute = input.isSavedRoute

    /**
     * True when the input carried a name or once the user has renamed the route. It can only be
     * changed from inside this class.
     */
    var hasOriginalRouteName = input.originalRouteName != null
        private set

    val loadingController = StatusViewModel(StatusViewModel.Status.Hidden.INSTANCE)

    val dialogController = StatusViewModel(StatusViewModel.Status.Hidden.INSTANCE)

    /**
     * Null until init loads it. The filterNotNull below holds back the pair until it arrives.
     */
    val routeSearchConditionState = MutableStateFlow<RouteSearchCondition?>(null)

    /**
     * Emits the current sections with the search condition. The charge-selection and fare flows
     * are ignored in the lambda and serve only to make the pair re-emit when they change.
     */
    val originalRouteAndConditionPair = combine(
        sectionsState, routeSearchConditionState.filterNotNull(), trainChargeSelectionsState, routeFareState
    ) { sections, condition, _, _ ->
        sections to condition
    }

    /**
     * Has no replay, so an event emitted while nothing is collecting eventFlow is lost.
     */
    private val eventChannel = MutableSharedFlow<ViewEvent>()
    val eventFlow: SharedFlow<ViewEvent> = eventChannel

    init {
        // Opening a route that is already saved does not count as showing a route detail.
        if (input.isSavedRoute.not()) {
            analyticsLogger.logFirebaseEvent(FirebaseEvent.Event.ShowOriginalRouteDetail)
            analyticsLogger.sendBrazeSimpleEvent(BrazeEvent.SimpleEvent.BRAZE_CUSTOM_EVENT_COMPLETE_SHOW_ORIGINAL_ROUTE_DETAIL)
        }
        // asFlow first emits the current value, which is the initial name. Dropping it means only
        // later renames clear isSavedRoute and set hasOriginalRouteName.
        routeName.asFlow()
            .drop(1)
            .onEach {
                isSavedRoute = false
                hasOriginalRouteName = true
            }.launchIn(viewModelScope)
        // The setting is loaded before the condition. Once the condition is set,
        // originalRouteAndConditionPair can emit its first value.
        viewModelScope.launch {
            selectedFareState.value = routeSearchConditionUseCase.loadSearchSetting()
            routeSearchConditionState.value = routeSearchConditionUseCase.loadCondition()
        }
    }

    fun fetchOriginalRouteMemo() {
        // Only a registered route can be looked up, so there is nothing to fetch without a key.
        if (routeKeyState.value == null) return
        loadingController.showLoading(null)
        viewModelScope.launch {
            // Fetches every stored route and picks the one whose key matches. On failure an error
            // is shown with a reload button that calls this method again.
            when (val result = memoRepository.fetchOriginalRoutes(null)) {
                is CallResult.Success<List<OriginalRoute>> -> {
                    loadingController.hide()
                    result.data.firstOrNull { it.key == routeKeyState.value }?.let {
                        // A matching route with no sections throws inside the coroutine.
                        val sections = it.routeData?.sections ?: throw IllegalArgumentException("Required value was null.")
                        val memos = it.routeData?.memos
                        // Unchanged memos are skipped. Sections are replaced only while the route
                        // is saved, so unsaved local edits are not overwritten by the stored copy.
                        if (memos != null && memos != memosState.value) {
                            if (isSavedRoute) sectionsState.update { sections }
                            memosState.update { memos }
                        }
                    }
                }

                is CallResult.Failure -> loadingController.showErrorMessage(result.toErrorMessage(), R.string.error_button_reload) { fetchOriginalRouteMemo() }
            }
        }
    }

    /**
     * Takes a snapshot of the current state for the memo screen. Later edits there do not flow
     * back through this object.
     */
    fun createMemoInputArg(index: Int): OriginalRouteEditMemoInputArg {
        return OriginalRouteEditMemoInputArg(
            originalRoute = sectionsState.value,
            originalRouteMemoList = memosState.value,
            originalRouteName = routeName.value,
            originalRouteKey = routeKeyState.value,
            sectionIndex = index
        )
    }

    /**
     * An explicit choice for the section wins. Otherwise a default is derived from the first fare
     * of that section when it is a transport section, and null comes back for other sections,
     * sections without charges, or a null result from selectCharge.
     */
    fun findTrainChargeSelection(sectionIndex: Int): OriginalRouteTrainChargeSelection? {
        return trainChargeSelectionsState.value.firstOrNull { it.sectionIndex == sectionIndex } ?: run {
            val direction = selectedFareState.value

            // Builds an index-to-fare map over every transport section that has train charges,
            // then reads only the requested index.
            val selectedTrainFareMap = sectionsState.value
                .mapIndexedNotNull { index, section ->
                    when (section) {
                        is OriginalRouteSection.MoveSection.Transport -> {
                            val fare = section.fares?.firstOrNull()
                            val originalRouteTrainCharges = fare?.fareInfo?.originalRouteTrainCharges

                            // Example: a first charge with range 3 gives 3*2-1 = 5. A missing
                            // charge or range gives 1*2-1 = 1.
                            val defaultIcCardBuyUnitFare = (originalRouteTrainCharges?.firstOrNull()?.range ?: 1) * 2 - 1

                            val trainFare = originalRouteTrainCharges?.let {
                                // fare is non-null here because its train charges were non-null.
                                index to OriginalRouteTrainChargeFare(it, fare!!.currencyUnit, defaultIcCardBuyUnitFare)
                            }
                            trainFare
                        }
                        else -> null
                    }
                }.toMap()

            selectedTrainFareMap[sectionIndex]?.selectCharge(null, direction)?.let {
                OriginalRouteTrainChargeSelection(sectionIndex, it)
            }
        }
    }

    /**
     * saveAndClose decides whether SaveCompletedEvent is emitted after a successful save. A
     * missing name is sent as an empty string.
     */
    fun saveOriginalRoute(saveAndClose: Boolean) {
        loadingController.showLoading(null)
        // The variant this returns chooses the path below: NewRoute registers and EditRoute
        // updates.
        val route = OriginalRouteState.Companion.create(
            sectionsState.value,
            routeName.value.orEmpty(),
            routeKeyState.value?.value,
            memosState.value
        )
        viewModelScope.launch {
            // A successful register stores the returned key so later fetches and saves use it.
            if (route is OriginalRouteState.NewRoute) {
                when (val result = memoRepository.registerRoute(route)) {
                    is CallResult.Success<OriginalRouteRegistrationResponse> -> {
                        loadingController.hide()
                        routeKeyState.value = result.data.key
                        showMessage(SnackbarMessage(UiText.Resource(R.string.transportation_original_route_save_success_message)))
                        analyticsLogger.sendBrazeSimpleEvent(BrazeEvent.SimpleEvent.BRAZE_CUSTOM_EVENT_COMPLETE_SAVE_ORIGINAL_ROUTE)
                        if (saveAndClose) {
                            analyticsLogger.logFirebaseEvent(FirebaseEvent.Event.SaveOriginalRoute("ルート詳細", "作成終了"))
                            emitEvent(OriginalRouteEditViewModel.ViewEvent.SaveCompletedEvent)
                        } else {
                            analyticsLogger.logFirebaseEvent(FirebaseEvent.Event.SaveOriginalRoute("ルート詳細", "保存"))
                        }
                        // Set only after a successful save. A later rename clears it again.
                        isSavedRoute = true
                        val firstSection = sectionsState.value.first()
                        // Throws if the first section is not a point section or has no departure
                        // time. This happens after the success message and events have already
                        // been sent.
                        val formattedDate = (firstSection as? OriginalRouteSection.PointSection ?: throw IllegalArgumentException("Cast failed ${firstSection::class.simpleName ?: "null"} to ${OriginalRouteSection.PointSection::class}")).departureTime?.let { CommonUtils.formatZonedDateTime(it, DateFormatPattern.yyyyMMdd) } ?: throw IllegalArgumentException("Required value was null.")
                        // Counts the transport sections and the sections with a non-empty memo for
                        // the contents event.
                        val transportCount = sectionsState.value.count { it is OriginalRouteSection.MoveSection.Transport }
                        val memoCount = sectionsState.value.count { !it.memo.isNullOrEmpty() }
                        // The third argument is true on the register path and false on the update
                        // path.
                        val saveEvent = ContentsEvent.CustomRouteSave(formattedDate, transportCount, true, memoCount)
                        analyticsLogger.sendContentsEvent(saveEvent)
                    }

                    is CallResult.Failure -> {
                        loadingController.hide()
                        showMessage(SnackbarMessage(UiText.Resource(R.string.transportation_original_route_save_error_message)))
                    }
                }
            } else if (route is OriginalRouteState.EditRoute) {
                // The update path sends no Firebase save event. It only emits the close event when
                // saveAndClose is set.
                when (memoRepository.updateRouteMemo(route)) {
                    is CallResult.Success<*> -> {
                        loadingController.hide()
                        showMessage(SnackbarMessage(UiText.Resource(R.string.transportation_original_route_save_success_message)))
                        if (saveAndClose) {
                            emitEvent(OriginalRouteEditViewModel.ViewEvent.SaveCompletedEvent)
                        }
                        isSavedRoute = true
                        val firstSection = sectionsState.value.first()
                        val formattedDate = (firstSection as? OriginalRouteSection.PointSection ?: throw IllegalArgumentException("Cast failed ${firstSection::class.simpleName ?: "null"} to ${OriginalRouteSection.PointSection::class}")).departureTime?.let { CommonUtils.formatZonedDateTime(it, DateFormatPattern.yyyyMMdd) } ?: throw IllegalArgumentException("Required value was null.")
                        val transportCount = sectionsState.value.count { it is OriginalRouteSection.MoveSection.Transport }
                        val memoCount = sectionsState.value.count { !it.memo.isNullOrEmpty() }
                        val saveEvent = ContentsEvent.CustomRouteSave(formattedDate, transportCount, false, memoCount)
                        analyticsLogger.sendContentsEvent(saveEvent)
                    }

                    is CallResult.Failure -> {
                        loadingController.hide()
                        showMessage(SnackbarMessage(UiText.Resource(R.string.transportation_original_route_save_error_message)))
                    }
                }
            }
        }
    }

    /**
     * Launches a coroutine so that callers which cannot suspend can still emit.
     */
    internal fun emitEvent(event: ViewEvent) {
        viewModelScope.launch {
            eventChannel.emit(event)
        }
    }

    /**
     * One-shot instructions for the screen, delivered through eventFlow.
     */
    sealed interface ViewEvent {
        object SaveCompletedEvent : ViewEvent

        data class AppendEndToOriginalRouteEvent(
            val timetableDirectionListInputArg: TimetableDirectionListInputArg
        ) : ViewEvent

        data class ShowDeleteLastSectionConfirmDialogEvent(
            val messageText: UiText
        ) : ViewEvent

        data class ShowSaveImageSheetEvent(
            val routeImageUri: Uri,
            val routeBitmap: Bitmap
        ) : ViewEvent

        data class ShowSydeLia(
            val inputArg: SydeLiaInputArg
        ) : ViewEvent
    }
}
