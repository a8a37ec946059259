/*
 * Backs the total navigation search top screen: it holds the chosen search mode, the loaded search
 * condition, tutorial flags and dress colors as flows or LiveData, and sends one-off UiEvent
 * values to the fragment through a shared flow. Most route input state and search calls come from
 * the RouteSearchTopViewModel it delegates to, so fields such as useSection or departureInput are
 * read here but not stored here. On creation it loads the tutorial flags, fills the route inputs
 * from the navigation input and starts the initial settings coroutine. Route comparison takes its
 * inputs, resolves any current location points, builds a Normal search parameter and emits
 * ShowRouteComparison.
 */
package route.top

import androidx.arch.core.util.Function
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.common.CountryCode
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi
import app.node.NodeDelegateRepository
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
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import androidx.lifecycle.asFlow
import androidx.lifecycle.asLiveData
import android.graphics.drawable.Drawable
import dress.repository.loadBackgroundDrawable
import route.SelvoNexContent
import app.analytics.AnalyticsTracker
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg
import route3.RouteRulesKt
import app.induction.InductionUseCase
import app.lanrazo.MyPlaceType
import app.map2.PositioningUseCase
import app.repository.action.MyHomeOfficeUseCase
import app.repository.route.RoutePoiInputsRepository
import app.snackbar.SnackbarEvents
import app.snackbar.SnackbarMessage
import app.text.DrawableValue
import app.text.UiText
import app.ui.listitem.StatusViewModel
import app.ui.solmeza.SolmeZaListOpenButtonDelegate
import app.ui.solmeza.SolmeZaListOpenButtonUiModel
import app.uiparam.DialogTextParameter
import app.usecase.MemberStateUseCase
import app.usecase.DressSettingUseCase
import app.navigation.page.Page
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder
import route3.TransferMethod
import com.sysazo.components.common.location.NTGeoLocation
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiInputs
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.StayTimeRoutePoiInput
import com.sysazo.local.sysazo.uicommon.parameter.dress.SyviNexResultType
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteComparisonInputArg
import com.sysazo.local.sysazo.uicommon.parameter.route.ViaStayTime
import induction.Induction
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import route.PoiUseModel
import route.cache.FlagParcelable
import routesearch.RouteSearchConditionUseCase
import routesearch.RouteSearchUseCase

class TotalNaviTopViewModel(
    private val input: TotalnaviTopInputArg?,
    @JvmField internal val dressUseCase: InductionUseCase,
    @JvmField internal val dressSettingUseCase: DressSettingUseCase,
    @JvmField internal val routeSearchConditionUseCase: RouteSearchConditionUseCase,
    @JvmField internal val routeSearchUseCase: RouteSearchUseCase,
    @JvmField internal val memberStateUseCase: MemberStateUseCase,
    @JvmField val myHomeOfficeUseCase: MyHomeOfficeUseCase,
    @JvmField val positioningUseCase: PositioningUseCase,
    private val routePoiInputsRepository: RoutePoiInputsRepository,
    @JvmField internal val analyticsTracker: AnalyticsTracker,
    private val clipListDelegate: SolmeZaListOpenButtonDelegate,
    @JvmField val delegate: RouteSearchTopViewModel,
    @JvmField internal val nodeRepository: NodeDelegateRepository,
) : ViewModel(), RouteSearchTopViewModel by delegate, SnackbarEvents {

    /**
     * Builds the view model from the navigation input. The fragment passes its factory and the
     * input of its arguments.
     */
    interface TotalNaviTopFactory {
        fun create(input: Any?): ViewModel
    }

    companion object {
        /**
         * The returned factory does not check modelClass: whatever the fragment's factory builds
         * from the input is cast to the requested type unchecked.
         */
        fun create(factory: TotalNaviTopFactory, input: TotalnaviTopInputArg?) = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = factory.create(input) as T
        }
    }

    /**
     * One-off events for the fragment. Java events such as MyPlaceEvent implement this too.
     */
    interface UiEvent {
        object Idle : UiEvent
        object NoOp : UiEvent
        object UpdateTabPosition : UiEvent
        object ShowDressDialog : UiEvent
        object ShowForceClearDialog : UiEvent
        object ShowRegistrationDialog : UiEvent
        object ShowEmptyDialog : UiEvent
        data class SetupTab(@JvmField val position: Int, @JvmField val showSetup: Boolean, @JvmField val isFree: Boolean) : UiEvent
        data class ShowNoRegistrationDialog(@JvmField val type: MyPlaceType) : UiEvent
        data class ShowDressAppliedDialog(@JvmField val isPremium: Boolean, @JvmField val result: SyviNexResultType.Applied) : UiEvent
        data class ShowDressForceClearDialog(@JvmField val message: DialogTextParameter) : UiEvent
        data class ShowInduction(@JvmField val input: WebViewInputArg) : UiEvent
        data class ShowRouteComparison(@JvmField val input: RouteComparisonInputArg) : UiEvent
        data class ShowUnUseSectionSearchConfirmDialog(@JvmField val message: UiText) : UiEvent
    }

    /**
     * Which tutorial tips to show: mode icons, car mode, route comparison button.
     */
    data class ShowTutorialEvent(@JvmField val showFirstTip: Boolean, @JvmField val showSecondTip: Boolean, @JvmField val showThirdTip: Boolean)

    /**
     * Passed to every reload of the route search, so each search from this screen carries the same
     * tag object.
     */
    @JvmField val cacheTag = FlagParcelable()

    /** The dress-up result handed over by navigation; handled once the tabs are set up. */
    @JvmField val pendingSyviNexResult: SyviNexResultType? = (input as? TotalnaviTopInputArg.DressResult)?.dressResult

    /**
     * Shared by the screen's list items; created with no arguments and not tied to any flow here.
     */
    @JvmField val statusViewModel = StatusViewModel()

    /** Shared flow without replay: an event sent while nothing collects is dropped. */
    @JvmField val uiEventFlow = MutableSharedFlow<UiEvent>()
    /**
     * Not a channel: it is the same shared flow, so the drop-without-collector rule applies here
     * too.
     */
    val eventChannel get() = uiEventFlow

    /**
     * With one slot of extra buffer, tryEmit in showMessage does not suspend; when a slow
     * collector has not taken the buffered message yet, the new one is refused rather than queued.
     */
    private val snackbarMessages = MutableSharedFlow<SnackbarMessage>(extraBufferCapacity = 1)
    private val snackbarDismissals = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /**
     * One mutable mode behind three read-only names; each starts as TOTALNAVI, and updateTab is
     * the only writer here.
     */
    private val mutableSearchMode = MutableStateFlow(RouteSearchMode.TOTALNAVI)
    @JvmField val searchMode: StateFlow<RouteSearchMode> = mutableSearchMode
    @JvmField val selectedMode: StateFlow<RouteSearchMode> = mutableSearchMode
    @JvmField val searchModeFlow: StateFlow<RouteSearchMode> = mutableSearchMode

    /** The loaded search condition; null until the first load. */
    @JvmField val conditionFlow = MutableStateFlow<RouteSearchCondition?>(null)
    @JvmField val searchConditionFlow: StateFlow<RouteSearchCondition?> = conditionFlow

    @JvmField val isRouteComparisonShown = MutableStateFlow(false)
    /**
     * Seeded with true because the starting mode is TOTALNAVI; shared eagerly, so it follows the
     * mode even before any UI collects.
     */
    @JvmField val totalNaviSearchEnabled: StateFlow<Boolean> = searchMode.map { it == RouteSearchMode.TOTALNAVI }
        .stateIn(viewModelScope, SharingStarted.Eagerly, true)
    /**
     * True while a use section is set; this reads the delegate's LiveData as a flow, and the seed
     * false covers the time before its first value.
     */
    @JvmField val isSearchLocked: StateFlow<Boolean> = useSection.asFlow().map { it != null }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    @JvmField val isSearching = MutableStateFlow(false)
    @JvmField val isTransitioning = MutableStateFlow(false)
    @JvmField val mIconView = MutableLiveData(false)

    /**
     * Started eagerly so that cannotUseProPlusFunctions can read a current value synchronously;
     * before the member state arrives it reads false, so the pro-plus functions count as unusable.
     */
    private val canUseProPlusFunctions = memberStateUseCase.getCanUseProPlusFunctionsFlow()
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /** Tutorial flags: true or null means still to show, false means done. */
    @JvmField val tutorialRenewalFlag = MutableStateFlow<Boolean?>(null)
    /**
     * Each flag becomes a tip only when it is exactly true; null before loading and false both
     * leave that tip off.
     */
    @JvmField val tutorialNewInstallFlag = MutableStateFlow<Boolean?>(null)
    @JvmField val tutorialDoneFlag = MutableStateFlow<Boolean?>(null)
    /**
     * Emits only combinations with at least one tip on; nothing flows until all three flags have a
     * value, which they do from the start as null.
     */
    @JvmField val tutorialListFlow: Flow<ShowTutorialEvent> = TutorialEventFlowWrapper(
        combine(tutorialRenewalFlag, tutorialNewInstallFlag, tutorialDoneFlag) { renewal, newInstall, done ->
            tutorialEvent(renewal == true, newInstall == true, done == true)
        }
    )

    /** The transfer method row of the search top, built once the search condition has loaded. */
    @JvmField val transferMethodUiModel: Flow<RouteSearchTopTransferMethodUiModel> = combine(
        searchMode, useSection.asFlow(), conditionFlow.filterNotNull(),
        memberStateUseCase.getMemberStateFlow(), memberStateUseCase.getCanUseFlow()
    ) { mode, section, condition, plan, showPremiumIcon ->
        conditionUiModel(mode, section, condition, true, plan, showPremiumIcon)
    }

    /**
     * The second mapper argument is always false here, so these never take the dark tint branch
     * and follow the dress colors, falling back to the primary color.
     */
    @JvmField val textColorValue: LiveData<ColorValue?> = dressState.map { OutlineColorMapper(it, false) }
    @JvmField val backgroundColorValue: LiveData<ColorValue?> = dressState.map { OnBackgroundColorMapper(it, false) }

    /** The premium badges of the mode tab, the route comparison button and the place buttons. */
    @JvmField val isMapIconVisible: LiveData<Boolean> = memberStateUseCase.getCanUseFlow().asLiveData()

    /** The pro-plus mark of the via optimization row, hidden for members who can use it. */
    @JvmField val isMapIconHidden: LiveData<Boolean> = canUseProPlusFunctions.asLiveData()

    /** The page background image of the dress now worn; null without a dress or an image. */
    @JvmField val backgroundImage: LiveData<Drawable?> = dressState.asFlow().map {
        // The mapped state value itself is not used: each dress change reloads the image for
        // whatever dress id the settings report at that moment.
        dressSettingUseCase.getCurrentDressId()?.let { id -> dressSettingUseCase.dressResourceRepository.loadBackgroundDrawable(id) }
    }.asLiveData()

    /**
     * Read-only views of delegate state so the fragment can observe it without the setters.
     */
    val routeUseSection: LiveData<RouteUseSection> get() = useSection
    val poiTypeFlow: Flow<RoutePoiType> get() = poiSelectEvent
    val viaStayTimeFlow: Flow<ViaStayTime> get() = viaStayTimeEvent
    val unUseSectionFlow: Flow<List<RouteUnUseSection>> get() = unUseSectionsEvent
    /** The route summary of the search delegate, as a flow for the summary list. */
    val routeSummaryFlow: Flow<SelvoNexContent> get() = routeSummaryState.asFlow()

    /**
     * The three loads run as separate coroutines in viewModelScope; each is cancelled with the
     * view model.
     */
    init {
        viewModelScope.launch {
            // Renewal, new install and route comparison flags map in this order to the first,
            // second and third tip of ShowTutorialEvent.
            tutorialRenewalFlag.value = dressUseCase.find(Induction.InductionId.TotalNaviTop.TOTALNAVI_TOP_RENEWAL)
            tutorialNewInstallFlag.value = dressUseCase.find(Induction.InductionId.TotalNaviTop.TOTALNAVI_TOP_NEW_INSTALL)
            tutorialDoneFlag.value = dressUseCase.find(Induction.InductionId.TotalNaviTop.TOTALNAVI_TOP_ROUTE_COMPARISON)
        }
        viewModelScope.launch {
            initialSearch(input)
        }
        viewModelScope.launch { ShowInitialSettingsCoroutine(this@TotalNaviTopViewModel).invoke() }
    }

    override fun messages(): Flow<SnackbarMessage> = snackbarMessages

    override fun dismissals(): Flow<Unit> = snackbarDismissals

    fun showMessage(message: SnackbarMessage) {
        // Returns without suspending; the result of tryEmit is ignored, so a refused message is
        // lost.
        snackbarMessages.tryEmit(message)
    }

    fun emitEvent(event: UiEvent) {
        // Launched because emit suspends until every current collector has received the event;
        // with no collector the event is dropped.
        viewModelScope.launch { uiEventFlow.emit(event) }
    }

    fun sendEvent(event: FirebaseEvent.Event) {
        analyticsTracker.logFirebaseEvent(event)
    }

    fun logAction(action: String) {
        FirebaseCrashlytics.getInstance().log(action)
    }

    /**
     * Reads the eagerly shared value, so the answer is true until the member state says otherwise.
     */
    fun cannotUseProPlusFunctions(): Boolean = !canUseProPlusFunctions.value

    fun updateTab(mode: RouteSearchMode) {
        mutableSearchMode.value = mode
    }

    fun updateTabPosition(position: Int) {
        // The position indexes RouteSearchMode.values() in declaration order, so tab order must
        // match that order; a position outside the array throws ArrayIndexOutOfBoundsException.
        updateTab(RouteSearchMode.values()[position])
    }

    /** A tab tap selects the mode and stores it as the saved search mode. */
    fun onModeTabSelected(mode: RouteSearchMode) {
        updateTab(mode)
        // The mode is shown at once; saving runs later and does not block the tab change.
        viewModelScope.launch { routeSearchConditionUseCase.saveSearchMode(mode) }
    }

    /** Home and office search to the saved place; my spot opens the spot list. */
    fun onGoToPlaceTapped(type: LanraZoType) {
        when (type) {
            LanraZoType.MY_HOME -> emitEvent(MyPlaceEvent(MyPlaceType.HOME))
            LanraZoType.MY_OFFICE -> emitEvent(MyPlaceEvent(MyPlaceType.OFFICE))
            // My spot sends the empty state event, not a MyPlaceEvent.
            LanraZoType.MY_SPOT -> emitEvent(EmptyStateEvent.INSTANCE)
        }
    }

    /** The page for the bottom web view: the dress page of the dress now worn (none: null id). */
    suspend fun createDressWebPageType(): Page = Page.Dress(dressSettingUseCase.getCurrentDressId(), null)

    fun updateDressState(state: DressState) {
        setDressState(state)
    }

    fun updateUnUseSections(unUseSections: List<RouteUnUseSection>?) {
        // Launched because the update suspends while it saves the sections.
        viewModelScope.launch { updateUnUseSection(unUseSections) }
    }

    suspend fun loadUnUseSection() {
        UnUseSectionLoader(this).load()
    }

    suspend fun setupRouteSearchCondition() = coroutineScope {
        // Runs inside coroutineScope, so this returns only after every coroutine the setup
        // launches on that scope has finished.
        SetupRouteSearchConditionCoroutine(this@TotalNaviTopViewModel).invoke(this)
    }

    /** The new condition is shown at once and saved in the background. */
    fun updateRouteSearchCondition(condition: RouteSearchCondition) {
        conditionFlow.value = condition
        viewModelScope.launch { routeSearchConditionUseCase.saveCondition(condition) }
    }

    fun setSpecifiedTrain(useSection: RouteUseSection?) {
        viewModelScope.launch { setUseSection(useSection) }
    }

    /** A null mode searches again in the current mode. */
    fun reloadRouteSearch(mode: RouteSearchMode?) {
        mode?.let { updateTab(it) }
        // Uses searchMode.value after updateTab, so a given mode is the one searched; the cache
        // tag is the shared cacheTag.
        startRouteSearch(this, searchMode.value, cacheTag, false)
    }

    /** Route comparison: the inputs are turned into search parameters and compared. */
    fun searchRoute() {
        // Without both a departure and an arrival input nothing happens and no event is sent.
        val departure = departureInput.value ?: return
        val arrival = arrivalInput.value ?: return
        // Empty via slots are skipped; when none remain the via list becomes null rather than an
        // empty list, and the vias keep their entered order.
        val via = viaInputs.mapNotNull { it.value }
        viewModelScope.launch {
            routeComparison(
                createPoiSearchParameter(departure, null),
                createPoiSearchParameter(arrival, null),
                via.map { createPoiSearchParameter(it.poiInput, it.stayTime) }.ifEmpty { null },
                searchMode.value,
                ViaOrder.KEEP
            )
        }
    }

    /**
     * Returns the call result of fetching the current location; routeComparison treats Success as
     * a position and Failure as no position.
     */
    private suspend fun isLocationEnabled() = positioningUseCase.fetchCurrentLocation()

    private suspend fun startRouteComparison(
        searchMode: RouteSearchMode,
        departure: RouteSearchPoiParameter,
        arrival: RouteSearchPoiParameter,
        via: List<RouteSearchPoiParameter>?,
        viaOrder: ViaOrder
    ) {
        // Uses the condition on screen and loads the saved one only if none has loaded yet.
        val condition = conditionFlow.value ?: routeSearchConditionUseCase.loadCondition()
        // Missing time basis defaults to DEPARTURE and a missing date to now; the current use
        // section and unused sections are carried into the search.
        val baseParameter = RouteSearchBaseParameter.Normal(
            departure, arrival, via, routeTimeBasis.value ?: RouteTimeBasis.DEPARTURE,
            searchDateTime.value ?: LocalDateTime.now(), searchMode, condition, viaOrder,
            useSection.value, unUseSections.value
        )
        // Emitted directly rather than through emitEvent, so this call suspends until current
        // collectors receive the event.
        uiEventFlow.emit(UiEvent.ShowRouteComparison(RouteComparisonInputArg(RouteSearchParameter.Normal(baseParameter, RouteOrder.RECOMMEND))))
    }

    private suspend fun saveRoutePoiInputs(id: String) {
        // Stores the current ends, the non-empty vias and the use section under the given id
        // string.
        routePoiInputsRepository.saveRoutePoiInputs(
            RoutePoiInputs(departureInput.value, arrivalInput.value, viaInputs.mapNotNull { it.value }, useSection.value), id
        )
    }

    suspend fun restoreRoutePoiInputs() {
        // Nothing is stored on a first run (the store answers null). A stored end may be null (a search
        // parameter without a start, or a cleared ZENRIN end): each end is restored as stored.
        val inputs = routePoiInputsRepository.fetchRoutePoiInputs() ?: return
        setDeparture(inputs.departure)
        setArrival(inputs.arrival)
        // A stored via list of null leaves the current vias as they are.
        inputs.viaList?.let { setVias(it) }
    }

    fun getClipListOpenButtonUiModel(): LiveData<SolmeZaListOpenButtonUiModel> = clipListDelegate.getButtonUiModel()

    /** A tap on the clip list button goes out as a click of the clip list delegate. */
    fun onClipListOpenTapped() {
        // Refreshes the clip list delegate.
        clipListDelegate.refresh()
    }

    fun getRouteTimeFlow(): LiveData<LocalDateTime> = searchDateTime

    fun getPoiUseModelFlow(): LiveData<PoiUseModel> = departureUseModel

    fun getStayTimeInputs(): List<LiveData<StayTimeRoutePoiInput>> = viaInputs

    fun getCarModeIconFlow(): LiveData<DrawableValue> = icon

    private suspend fun updateUnUseSection(unUseSections: List<RouteUnUseSection>?) {
        // A non-empty list of unused sections clears any use section first; null or an empty list
        // keeps it. Example: one unused section given while a use section is set leaves useSection
        // null and that one section set and saved.
        if (unUseSections.isNullOrEmpty().not()) {
            setUseSection(null)
        }
        setUnUseSections(unUseSections)
        routeSearchConditionUseCase.saveUnUseSections(unUseSections)
    }

    /**
     * Chooses the start state from the navigation input: a use section, a full search parameter,
     * or anything else including null, which restores the saved inputs.
     */
    private suspend fun initialSearch(input: TotalnaviTopInputArg?) {
        when (input) {
            is TotalnaviTopInputArg.UseSection -> {
                // Saved unused sections are cleared because a use section is being applied.
                routeSearchConditionUseCase.saveUnUseSections(null)
                addUseSection(input.useSection)

                // departure を使用区間の出発点（列車開始）に設定
                val departPoi = BasePoi.BasePoiFactory.INSTANCE.create(input.useSection.departureNodeName, input.useSection.departureNodeId, null, CountryCode.JAPAN, BasePoiType.NODE, null, null)
                setDeparture(RoutePoiInput.InputPoi(departPoi, RoutePoiType.Departure))

                val arrivalPoi = BasePoi.BasePoiFactory.INSTANCE.create(input.useSection.torveRaName, input.useSection.torveRaId, null, CountryCode.JAPAN, BasePoiType.NODE, null, null)
                // 到着地の種別を引き継ぐ
                val currentArrival = arrivalInput.value?.type ?: RoutePoiType.Arrival()
                setArrival(RoutePoiInput.InputPoi(arrivalPoi, currentArrival))
                saveRoutePoiInputs("初期化_列車指定セット")

                // A use section without a departure time searches from now, with departure as the
                // time basis.
                val departTime = input.useSection.departureTime?.toLocalDateTime() ?: LocalDateTime.now()
                searchOneBeforeAfter(RouteTimeAndBasis(departTime, RouteTimeBasis.DEPARTURE), null)
                // Without a transfer method the setup ends here, after the search has started.
                val transferMethod = input.useSection.transferMethod ?: return
                // Collects for the view model's lifetime: each mode, including the current one at
                // collection start, reapplies the use section's transfer method.
                selectedMode
                    .onEach { updateTransferMethod(it, transferMethod) }
                    .launchIn(viewModelScope)
            }

            is TotalnaviTopInputArg.SearchParameter -> {
                // 出発地点にセットする処理
                setDeparture(input.departure)

                // 到着地点にセットする処理
                setArrival(input.arrival)

                // Saved before the vias and mode are applied, so the stored vias are those present
                // at this point.
                saveRoutePoiInputs("初期化_InputArg.SearchParameter")
                // 経由地点にセットする処理
                input.viaList?.let { viaList ->
                    setVias(viaList)
                }
                input.routeSearchMode?.let { searchMode ->
                    updateTab(searchMode)
                }

                // 希望時刻、出発/到着選択
                if (input.routeTimeBasis != null || input.routeTime != null) {
                    searchOneBeforeAfter(
                        RouteTimeAndBasis(
                            input.routeTime ?: LocalDateTime.now(),
                            input.routeTimeBasis ?: RouteTimeBasis.DEPARTURE,
                        ),
                        null
                    )
                }
            }

            else -> {
                // Waits 300 milliseconds before restoring the saved inputs.
                delay(300)
                restoreRoutePoiInputs()
            }
        }
    }

    /**
     * The use section's transfer method and the mode's enabled methods feed the row; the free pass
     * flag is true only when the free pass id equals the fixed id string, and false when there is
     * no free pass.
     */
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
     * The dark tint gives a fixed outline color; otherwise the dress's point background color,
     * with the primary color when the dress or its resource has none.
     */
    object OutlineColorMapper : (DressState?, Boolean) -> ColorValue? {
        override fun invoke(dress: DressState?, isDarkTint: Boolean): ColorValue? {
            return if (isDarkTint) {
                ColorValue.ResourceColor(R.color.color_outline)
            } else {
                ColorValue.TextColor(dress?.resource?.pointBackgroundColor, ColorValue.ResourceColor(R.color.primary))
            }
        }
    }

    /**
     * Same pattern, using the dress's page text color.
     */
    object OnBackgroundColorMapper : (DressState?, Boolean) -> ColorValue? {
        override fun invoke(dress: DressState?, isDarkTint: Boolean): ColorValue? {
            return if (isDarkTint) {
                ColorValue.ResourceColor(R.color.color_on_background_second)
            } else {
                ColorValue.TextColor(dress?.resource?.pageTextColor, ColorValue.ResourceColor(R.color.primary))
            }
        }
    }

    /**
     * Fields keep argument order: renewal, new install, route comparison.
     */
    private fun tutorialEvent(
        isTutorialVisible: Boolean,
        isInitialPosition: Boolean,
        isSearchReady: Boolean
    ) = ShowTutorialEvent(
        isTutorialVisible,
        isInitialPosition,
        isSearchReady
    )

    /**
     * Wraps a flow so that collecting it passes only events with at least one tip on.
     */
    class TutorialEventFlowWrapper(private val flow: Flow<ShowTutorialEvent>) : Flow<ShowTutorialEvent> {
        override suspend fun collect(collector: FlowCollector<ShowTutorialEvent>) {
            flow.collect(TutorialEventFilterCollector(collector))
        }

        class TutorialEventFilterCollector(private val collector: FlowCollector<ShowTutorialEvent>) : FlowCollector<ShowTutorialEvent> {
            override suspend fun emit(value: ShowTutorialEvent) {
                if (value.showFirstTip || value.showSecondTip || value.showThirdTip) {
                    collector.emit(value)
                }
            }
        }
    }

    /**
     * The input must be a MembershipPlan, or the cast throws ClassCastException; the result is
     * whether the plan is free, cast to the output type.
     */
    class ConditionResultMapper<I, O> : Function<I, O> {
        override fun apply(input: I): O {
            return (input as MembershipPlan).isFree() as O
        }
    }

    /**
     * Same precondition; the result is whether the plan is plus or above.
     */
    class ConditionBodyMapper<I, O> : Function<I, O> {
        override fun apply(input: I): O {
            return (input as MembershipPlan).isPlusOrAbove() as O
        }
    }

    /** Enables the use section's transfer method for a mode that allows it, once a use section is set. */
    private fun updateTransferMethod(mode: RouteSearchMode, transferMethod: TransferMethod) {
        // Does nothing when no use section is set, so a mode change after the use section is
        // cleared changes nothing.
        if (useSection.value == null) return
        // Only a transfer method allowed for the mode is enabled; otherwise the mode keeps its
        // methods.
        if (RouteRulesKt.getAllowedTransferMethods(mode).contains(transferMethod)) {
            viewModelScope.launch { toEnableTransferMethod(mode, transferMethod) }
        }
    }

    suspend fun routeComparison(
        departure: RouteSearchPoiParameter,
        arrival: RouteSearchPoiParameter,
        via: List<RouteSearchPoiParameter>?,
        searchMode: RouteSearchMode,
        stayTime: ViaOrder
    ) {
        // Location is fetched only when at least one point is the current location; otherwise the
        // comparison starts at once.
        if (departure is RouteSearchPoiParameter.CurrentLocation ||
            arrival is RouteSearchPoiParameter.CurrentLocation ||
            via.orEmpty().any { it is RouteSearchPoiParameter.CurrentLocation }
        ) {
            when (val callResult = isLocationEnabled()) {
                is CallResult.Success<*> -> {
                    // Every current location point is replaced by the same fetched position, so
                    // departure and arrival both given as current location get one shared point.
                    val geoLocation = callResult.data as NTGeoLocation
                    val replacedDeparture = RouteUiHelpers.resolveCurrentLocation(departure, geoLocation)
                    val replacedArrival = RouteUiHelpers.resolveCurrentLocation(arrival, geoLocation)
                    val replacesVia = via?.map { RouteUiHelpers.resolveCurrentLocation(it, geoLocation) }
                    startRouteComparison(searchMode, replacedDeparture, replacedArrival, replacesVia, stayTime)
                }

                is CallResult.Failure -> {
                    // Without a position no comparison starts; the fragment gets this event
                    // instead.
                    emitEvent(DefaultRouteTypeListener.INSTANCE)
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
