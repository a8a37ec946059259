/*
 * Backs a screen for editing route search conditions and the selected search mode. Startup loads
 * the mode, the route orders for every mode, the fare type and the bus payment methods, and each
 * membership change reloads the condition. Each state flow feeds one argument of the combined
 * uiModel. The Done button runs validation, then saving, and the outcome reaches the screen as an
 * Event on the shared event flow. Any state left null keeps Done from acting, and the mutators
 * only change the condition once it has been loaded.
 */
package app.route.condition

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import usecase.AnalyticsEventUseCase
import app.combine.combineNotNull
import app.route.parameter.RouteConnectionState
import status.model.DialogUiModel
import app.text.UiText
import app.usecase.RouteOrderUseCase
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.route.condition.FreePass
import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition
import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchConditionWithMode
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.domainmodel.route.constant.ViaOrder
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSearchConditionSettingsInputArg
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import route2.ReservationStatus
import route2.RouteFeature2
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder
import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethod
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import routesearch.GaldeBexUseCase
import app.usecase.MemberStateUseCase
import message.MessageDelegate
import app.induction.InductionUseCase
import route3.RouteRulesKt.getAllowedTransferMethods
import routesearch.RouteSearchUseCase
import routesearch.RouteSearchConditionUseCase
import routesearch.applyMembershipPlan
import routesearch.RouteSearchSettingsUseCase
import session.JobCanceller
import session.RouteSearchSessionUseCase
import route3.TransferMethod

/**
 * Values from inputArg, when present, take precedence over stored settings; message handling is
 * delegated wholesale to messageDelegate.
 */
class RouteSearchConditionSettingsViewModel @AssistedInject constructor(
    @Assisted private val inputArg: RouteSearchConditionSettingsInputArg?,
    internal val routeSearchConditionUseCase: RouteSearchConditionUseCase,
    private val routeSearchSettingsUseCase: RouteSearchSettingsUseCase,
    private val routeConnectionStateUseCase: RouteSearchUseCase,
    private val jobCanceller: JobCanceller,
    private val routeSearchSessionUseCase: RouteSearchSessionUseCase,
    internal val conditionRepository: RouteOrderUseCase,
    internal val galdeBexUseCase: GaldeBexUseCase,
    @JvmField val analyticsEventUseCase: AnalyticsEventUseCase,
    internal val inductionUseCase: InductionUseCase,
    memberStateUseCase: MemberStateUseCase,
    private val messageDelegate: MessageDelegate,
) : ViewModel(), MessageDelegate by messageDelegate {
    /**
     * Null until the first memberType emission loads a condition; validateAndSearch needs it
     * non-null by the time it reaches checkNotNull, otherwise an IllegalStateException is thrown.
     */
    internal val conditionMutableFlow = MutableStateFlow<RouteSearchCondition?>(null) // 検索条件

    val condition = conditionMutableFlow.asStateFlow()

    // 選択中の交通手段
    private val modeMutableFlow = MutableStateFlow<RouteSearchMode?>(null)
    /**
     * selectedMode and modeFlow both read the same underlying state.
     */
    val selectedMode: StateFlow<RouteSearchMode?> = modeMutableFlow

    val modeFlow = modeMutableFlow.asStateFlow()

    /**
     * Despite the name, this holds the RouteOrder list for each mode, filled once during init, not
     * TransferMethod sets.
     */
    val transferMethods = MutableStateFlow<Map<RouteSearchMode, List<RouteOrder>>?>(null)
    val transferMethodsFlow = transferMethods.asStateFlow()

    /**
     * Stays null until the init loader reaches it; while null, validateAndSearch returns without
     * any event.
     */
    val trainChargeType = MutableStateFlow<ReservationStatus?>(null)
    val trainChargeTypeFlow = trainChargeType.asStateFlow()

    val busPaymentMethodList = MutableStateFlow<List<TransportPaymentMethod>?>(null)
    val busPaymentMethodListFlow = busPaymentMethodList.asStateFlow()

    // エラーメッセージテキスト
    internal val errorMessageMutableFlow = MutableStateFlow<UiText?>(null)
    val errorMessage = errorMessageMutableFlow.asStateFlow()

    /**
     * No replay or buffer, so an event emitted while nothing is collecting is dropped rather than
     * delivered later.
     */
    internal val eventChannel = MutableSharedFlow<Event>()
    val eventFlow: SharedFlow<Event> = eventChannel

    /**
     * The first action runs validation and saving, the second emits Dismiss.
     */
    val doneButton: DialogUiModel = DialogUiModel(
        UiText.Resource(R.string.done), null,
        {
            validateAndSearch()
        },
        {
            emitEvent(Event.Dismiss)
        }, 126,
    )

    /**
     * Collection is tied to viewModelScope's context, so it ends when the ViewModel is cleared.
     */
    val isFreeUserLiveData = memberStateUseCase.getIsFreeUserFlow().asLiveData(viewModelScope.coroutineContext)

    // 会員状態
    private val memberType = memberStateUseCase.getMemberStateFlow()

    // 現在の状態から画面を導き出すフロー
    val uiModel = combineNotNull(
        modeFlow,
        condition,
        transferMethodsFlow,
        trainChargeTypeFlow,
        busPaymentMethodListFlow,
        memberType,
        memberStateUseCase.getIsFreeUserFlow(),
    ) { mode, condition, routeOrdersMap, trainChargeType, busPaymentMethodList, memberType, isFreeUser ->
        RouteSearchConditionUiModelFactory.create(
            mode,
            condition,
            trainChargeType,
            busPaymentMethodList,
            routeOrdersMap,
            memberType,
            isFreeUser,
        )
    }

    /**
     * Two independent collectors start here: a one-shot loader and a membership-driven condition
     * loader, so the condition and the other settings can arrive in either order.
     */
    init {
        // ViewModel起動後、最初に読み込む設定項目について裏で設定 ----
        viewModelScope.launch {
            // An explicitly passed mode wins over the stored mode setting.
            val mode = inputArg?.routeSearchMode ?: routeSearchConditionUseCase.conditionRepository.asConditionReader().getSearchModeSetting()
            modeMutableFlow.value = mode
            // One async load per RouteSearchMode runs in parallel, and coroutineScope waits for
            // all; with three modes, three calls run and toMap yields three entries keyed by mode.
            // A failure in any of them fails the whole assignment.
            transferMethods.value = coroutineScope {
                RouteSearchMode.values()
                    .map { routeSearchMode ->
                        async { routeSearchMode to conditionRepository.getRouteOrders(routeSearchMode) }
                    }
                    .awaitAll()
                    .toMap()
            }

            // Loaded only after all route orders finish, so this value arrives last-but-one.
            trainChargeType.value = routeSearchConditionUseCase.loadSearchSetting() // 運賃種別

            busPaymentMethodList.value = routeSearchConditionUseCase.loadPaymentMethods() // バスの運賃種別
        }

        // 会員状態が変わるたびに検索条件を読み込み ----
        memberType.onEach { plan ->
            val condition = inputArg?.routeSearchCondition ?: routeSearchConditionUseCase.loadCondition()
            // Every plan emission rebuilds the condition from inputArg or storage, so edits made
            // on this screen are replaced when the membership plan changes.
            conditionMutableFlow.value = condition.applyMembershipPlan(plan)

            // Free plans get the commuter-pass error; other plans fetch separately in a new
            // coroutine so this collector is not held up.
            if (plan.isFree()) {
                errorMessageMutableFlow.value = UiText.Resource(R.string.route_search_condition_commuter_pass_unregistered)
            } else {
                viewModelScope.launch {
                    mightFetchGaldeBex()
                }
            }
        }.launchIn(viewModelScope)

        // 区間指定の移動手段を、選択中の交通手段の検索条件に追加 ----
        val isUseSectionTransferMethod = inputArg?.useSectionTransferMethod
        // take(1) waits for the first loaded condition, then the combine keeps reacting to every
        // later mode change. A condition reloaded by a membership change gets the section method
        // back only on the next mode change.
        if (isUseSectionTransferMethod != null) {
            modeFlow.combine(conditionMutableFlow.filterNotNull().take(1)) { mode, _ -> mode }.onEach { routeSearchMode ->
                if (routeSearchMode != null &&
                    getAllowedTransferMethods(routeSearchMode).contains(isUseSectionTransferMethod)
                ) {
                    conditionMutableFlow.value?.let { condition ->
                        val transferMethods = condition.enabledTransferMethods[routeSearchMode]
                        // Nothing is added when the mode has no entry yet; as a set, the existing
                        // entries absorb a repeat of the same method.
                        if (transferMethods != null) {
                            val newTransferMethods = transferMethods.toMutableSet().apply {
                                add(isUseSectionTransferMethod)
                            }
                            val newEnabledTransferMethods = condition.enabledTransferMethods.toMutableMap().apply {
                                this[routeSearchMode] = newTransferMethods
                            }
                            conditionMutableFlow.value = condition.copy(
                                enabledTransferMethods = newEnabledTransferMethods,
                            )
                        }
                    }
                }
            }.launchIn(viewModelScope)
        }
    }

    /**
     * Runs when the ViewModel is destroyed, so pending jobs and session state do not outlive the
     * screen.
     */
    override fun onCleared() {
        jobCanceller.cancel()
        routeSearchSessionUseCase.clear()
    }

    // 交通手段を変更
    fun selectMode(mode: RouteSearchMode) {
        // Only a present section method that the new mode disallows yields false; a null inputArg
        // or method makes the expression null, which takes the else branch.
        if (inputArg?.useSectionTransferMethod?.let { getAllowedTransferMethods(mode).contains(it) } == false) {
            emitEvent(Event.TransferMethodUnavailable)
        } else {
            modeMutableFlow.value = mode
            emitEvent(Event.ModeSelected)
        }
    }

    // 車の条件を変更
    fun updateCarCondition(carCondition: RouteFeature2, isEnabled: Boolean) {
        // Adding a pair to the map replaces any existing entry for that feature, so toggling it
        // twice keeps a single key.
        conditionMutableFlow.update { it?.copy(carCondition = it.carCondition + (carCondition to isEnabled)) }
    }

    // フリーパスを変更
    fun updateFreePass(freePass: FreePass?) {
        // A null freePass clears it; update is atomic and does nothing while the condition is
        // still null.
        conditionMutableFlow.update {
            it?.copy(freePass = freePass)
        }
    }

    /**
     * Checks run in order: missing mode, car custom setup, input validation, then loaded settings;
     * each failure stops before saving.
     */
    private fun validateAndSearch() {
        // 現在選択している経路種別
        val mode = modeMutableFlow.value ?: return
        val condition = checkNotNull(conditionMutableFlow.value)
        // 車モードでカスタム車両が有効だが、その設定が済んでいない場合
        val isForceShowCarCustomDialog = (mode == RouteSearchMode.CAR && condition.enabledTransferMethods[RouteSearchMode.CAR]?.contains(TransferMethod.CAR_CUSTOM) == true) && condition.carCustom?.isValid != true
        // Example: CAR mode with CAR_CUSTOM enabled and carCustom null makes isValid != true hold,
        // so the dialog is forced.
        if (isForceShowCarCustomDialog) {
            emitEvent(Event.CarCustomRequired)
            return
        }

        // Only runs when the caller supplied inputs to validate; the via order is kept as entered.
        inputArg?.validationInput?.let {
            val inputError = routeConnectionStateUseCase.determineRouteSearchType(
                it.departureInput,
                it.arrivalInput,
                it.viaInputList,
                mode,
                ViaOrder.KEEP,
            )
            // 入力エラーの場合はダイアログを表示
            if (inputError != null) {
                emitEvent(Event.ShowInputErrorDialog(inputError))
                return
            }
        }

        // Settings still loading cause a silent return, so Done does nothing until init finishes.
        val routeSearchMode = checkNotNull(modeMutableFlow.value)
        val routeSearchCondition = checkNotNull(conditionMutableFlow.value)
        val trainChargeType = trainChargeType.value ?: return
        val busPaymentMethodList = busPaymentMethodList.value ?: return
        val transferMethods = transferMethods.value ?: return

        // This launch and the one inside saveCondition both run in viewModelScope and are
        // cancelled with it.
        viewModelScope.launch {
            saveCondition(routeSearchMode, routeSearchCondition, transferMethods, trainChargeType, busPaymentMethodList)
        }
    }

    fun saveCondition(
        routeSearchMode: RouteSearchMode,
        condition: RouteSearchCondition,
        routeOrdersMap: Map<RouteSearchMode, List<RouteOrder>>,
        trainChargeType: ReservationStatus,
        busPaymentMethodList: List<TransportPaymentMethod>,
    ) {
        // ApplyCondition is emitted only after startSearch returns; if saving throws, the screen
        // receives no ApplyCondition event.
        viewModelScope.launch {
            startSearch(routeSearchMode,
                condition,
                routeOrdersMap,
                trainChargeType,
                busPaymentMethodList,
            )
            emitEvent(Event.ApplyCondition(RouteSearchConditionWithMode(condition, routeSearchMode)))
        }
    }

    /**
     * Saves the mode, the condition, the route orders, the fare options and the payment methods.
     */
    internal suspend fun startSearch(
        mode: RouteSearchMode,
        condition: RouteSearchCondition,
        modeOrders: Map<RouteSearchMode, List<RouteOrder>>,
        options: ReservationStatus?,
        paymentMethods: List<TransportPaymentMethod>,
    ) = coroutineScope {
        // The worker receives this ViewModel and the new scope, so startSearch returns only after
        // all child work of that scope completes.
        SaveResultWorker(this@RouteSearchConditionSettingsViewModel, mode, condition, modeOrders, options, paymentMethods).saveResult(this)
    }

    /**
     * Launching keeps callers non-suspending, since emit can suspend while collectors process
     * events.
     */
    private fun emitEvent(event: Event) {
        viewModelScope.launch {
            eventChannel.emit(event)
        }
    }

    /**
     * Lets the inputArg be passed at creation while the other dependencies are injected.
     */
    @AssistedFactory
    interface ViewModelAssistedFactory : ViewModelCreator<RouteSearchConditionSettingsViewModel, RouteSearchConditionSettingsInputArg>

    /**
     * One-off screen events delivered through eventFlow rather than kept as state.
     */
    sealed interface Event {
        data class ApplyCondition(val result: RouteSearchConditionWithMode) : Event
        data class ShowInputErrorDialog(val inputError: RouteConnectionState) : Event
        object ModeSelected : Event
        object CarCustomRequired : Event
        object Dismiss : Event
        object TransferMethodUnavailable : Event
    }

    /**
     * The companion serves as the factory entry point for creating this ViewModel with its input
     * argument.
     */
    companion object : AssistedViewModelFactory<ViewModelAssistedFactory, RouteSearchConditionSettingsInputArg>
}
