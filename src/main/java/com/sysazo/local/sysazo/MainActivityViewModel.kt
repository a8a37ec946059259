/*
 * Backs the main screen: on construction it subscribes to member-state, login-token,
 * accumulate-setting and map-layer flows, updates analytics user properties and caches as the plan
 * changes, and runs a launch sequence that bumps launch counters, checks for a version-up and
 * shows at most one launch dialog. The UI reacts to one-shot UiEvent values sent through the
 * _uiEvent shared flow by emitEvent, and to LiveData and StateFlow state for the drawer summary,
 * shortcut buttons, account status and the accumulate switch. Display flags and comma-joined lists
 * of already-shown IDs live in the MultiAdapter store and are read through the private extension
 * helpers at the bottom. Remote-config JSON picks custom appeal dialogs and full-screen web views,
 * each shown at most once per ID. Dress checks arrive through handleDressUpdateResult, which may
 * offer an update or force the dress to be cleared.
 */
package com.sysazo.local.sysazo

import auth.usecase.SeamlessLoginUseCase
import usecase.accumulate.AccumulateSettingUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent
import com.sysazo.local.sysazo.domainmodel.auth.AccountStatusResponse
import com.sysazo.local.sysazo.domainmodel.config.CustomAppealDialogParam
import com.sysazo.local.sysazo.domainmodel.config.FullScreenAppealWebViewParam
import com.sysazo.local.sysazo.domainmodel.dress.DressResource
import com.sysazo.local.sysazo.infra.net.response.Items
import com.sysazo.local.sysazo.uicommon.parameter.dress.SyviNexResultType
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg
import com.sysazo.local.sysazo.uicommon.parameter.view.CustomAppealDialogInputArg
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg
import app.dateformat.DateFormatPattern
import app.combine.combineMuch
import app.combine.combineToPair
import network.json.JsonFormat
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import promotion.PromotionType
import app.map2.MapSettingUseCase
import app.map2.PositioningUseCase
import app.result.CallResult
import app.result.MembershipPlan
import app.lanrazo.MyPlaceType
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import induction.Induction
import app.induction.OcrInductionUseCase
import appeal.AppealType
import app.text.DrawableValue
import app.text.UiText
import route.top.LanraZoType
import app.ui.listitem.StatusViewModel
import com.sysazo.local.sysazo.domainmodel.ui.DarkModeType
import status.model.ButtonStateViewModel
import app.usecase.DressResourceUseCase
import app.usecase.DressSettingUseCase
import app.usecase.MemberStateUseCase
import app.usersummary.UserSummaryUiModel
import app.navigation.page.ShownFeature
import app.navigation.page.Page
import app.repository.action.ZipFileCache
import app.repository.action.RepositoryAction
import app.usecase.SyviNexUseCase
import uistate.UiStateUseCase
import app.baseinfo.ItemRepository
import routesearch.RoutePoiInputUseCase
import routesearch.RouteSearchUseCase
import app.usecase.RequestHeaderUseCase
import app.repository.action.MyHomeOfficeUseCase
import usecase.AnalyticsEventUseCase
import viewmodel.init.MultiAdapter
import app.versioned.DelegateHolder
import billing.BillingStateUseCase
import auth.usecase.AccountUseCase
import app.usecase.AccountStatusUseCase
import app.map2.MapHost
import app.repository.action.LanraZoUseCase
import routesearch.GaldeBexUseCase
import app.dress.widget.SyviNexActions
import java.util.EnumMap
import java.util.Locale
import appconfig.ForceUpdateSource
import app.baseinfo.SourceInfo
import app.di.ForceSyviNexCoroutine
import app.di.WalkProTrialEndingCoroutine
import app.di.WalkProTrialNotificationCoroutine
import app.tabs.MainTab
import app.repository2.SydaTraRepository
import appconfig.MileagePointSource
import app.traffic.repository.MapDataRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * All collectors are started in init on viewModelScope, so they stop when the ViewModel is
 * cleared; the SyviNexActions members are forwarded to dialogDelegate.
 */
class MainActivityViewModel(
    launchEventUseCase: ZipFileCache,
    dressEventUseCase: RepositoryAction,
    appStateUseCase: ZipFileCache,
    internal val dressRepository: SyviNexUseCase,
    internal val userRepository: DressResourceUseCase,
    internal val dressingUseCase: DressSettingUseCase,
    internal val memberStateUseCase: MemberStateUseCase,
    internal val uiStateUseCase: UiStateUseCase,
    private val appVersionUseCase: ItemRepository,
    internal val resetUseCase: RoutePoiInputUseCase,
    private val clearUseCase: RouteSearchUseCase,
    private val launchDateUseCase: RequestHeaderUseCase,
    internal val settingUseCase: MyHomeOfficeUseCase,
    internal val positioningUseCase: PositioningUseCase,
    @JvmField internal val analyticsUseCase: AnalyticsEventUseCase,
    internal val dialogUseCase: MultiAdapter,
    internal val billingUseCase: DelegateHolder,
    internal val dialogSettingUseCase: MultiAdapter,
    private val accountCheckUseCase: BillingStateUseCase,
    private val accountRefreshUseCase: AccountUseCase,
    private val seamlessLoginUseCase: SeamlessLoginUseCase,
    private val remoteConfigUseCase: DelegateHolder,
    internal val loginUseCase: AccountStatusUseCase,
    internal val mapUseCase: MapHost,
    private val mapSettingUseCase: MapSettingUseCase,
    private val syncUseCase: LanraZoUseCase,
    internal val accumulateSettingUseCase: AccumulateSettingUseCase,
    internal val loginSettingUseCase: MultiAdapter,
    cacheUseCase: GaldeBexUseCase,
    contentUseCase: DelegateHolder,
    syncEventUseCase: ZipFileCache,
    dialogDelegate: SyviNexActions,
    userDataUseCase: RepositoryAction,
    internal val ocrInductionUseCase: OcrInductionUseCase
) : ViewModel(), SyviNexActions by dialogDelegate {

    var syviNexResult: SyviNexResultType? = null

    // Guards StartupEvent so it is emitted once per ViewModel instance, however often the update
    // flow emits.
    var hasLaunched: Boolean = false

    // Gate read by accountCheckIfNeeded; while it is false, the member-state and account flows
    // trigger no account check.
    var accountCheckRequired: Boolean = false

    var pendingJob: Job? = null

    // One-shot instructions for the screen; they carry only the data the screen needs to open a
    // dialog, page or snackbar.
    sealed interface UiEvent {
        object ShowRenewalBetaUpdateDialog : UiEvent
        data class ShowCustomAppealDialog(val input: CustomAppealDialogInputArg) : UiEvent
        object ShowRetryEvent : UiEvent
        data class ShowWebViewPage(val pageType: Page, val titleRes: Int?) : UiEvent
        data class ShowWebViewFromUrl(val input: WebViewInputArg.UrlInputArg, val showToolbar: Boolean = true) : UiEvent
        object StartupEvent : UiEvent
        object ShowJapanTravelInductionDialog : UiEvent
        data class MyPlace(val type: MyPlaceType) : UiEvent
        data class ShowNoRegistrationDialog(val type: MyPlaceType) : UiEvent
        data class ShowInduction(val input: WebViewInputArg) : UiEvent
        data class ShowRouteSummaryPager(val input: RouteSummaryPagerInputArg) : UiEvent
        data class ShowErrorDialog(val messageRes: Int = R.string.unknown_error) : UiEvent
        data class ShowMessageDialog(val message: UiText) : UiEvent
        data class ShowSeamlessLogin(val token: String) : UiEvent
        data class ShowDressUpdateSuggestionDialog(val dressId: String) : UiEvent
        data class ForceClearDress(val result: SyviNexResultType.ForceClear) : UiEvent
        data class ShowSnackBar(val message: UiText) : UiEvent
        object ShowReviewPromotionDialog : UiEvent
        data class SetWalkProTrialEndingSoonNotification(val enable: Boolean) : UiEvent
        data class ShowDressDownloadingDialog(val dressName: String) : UiEvent
        object ShowLoadingEvent : UiEvent
        object AccountTokenUpdated : UiEvent
        object OpenAccount : UiEvent
        object OpenDressTop : UiEvent
    }

    @JvmField internal val _dressResource = MutableStateFlow<DressResource?>(null)

    internal val _accountStatus = MutableStateFlow<AccountStatusResponse?>(null)
    val accountStatus: StateFlow<AccountStatusResponse?> = _accountStatus

    private val _isUseAccumulate = MutableStateFlow(false)
    val isUseAccumulate: StateFlow<Boolean> = _isUseAccumulate

    // The drawer summary is rebuilt whenever any of the six sources emits; for a non-member the
    // mail-address flag is forced to false, and a null account status passes null through.
    val userSummaryUiModel: LiveData<UserSummaryUiModel> = combineMuch(
        memberStateUseCase.getMemberStateFlow(),
        memberStateUseCase.getCanUseFlow(),
        _accountStatus,
        billingUseCase.getFlow() as Flow<Boolean>,
        flow {
            // The badge starts as false so the summary can be built before the stored flag has
            // been read.
            emit(false)
            emit(dialogUseCase.getFlag(Induction.SerialVersion()))
        },
        merge(flow { emit(userRepository.loadCurrentDressResourceOrNull()) }, _dressResource)
    ) { memberType, isLogin, accountStatus, isFlagOn, hasBadge, dressResource ->
        UserSummaryUiModel.Companion.create(
            memberType,
            isLogin,
            if (memberType.isNonMember()) false else accountStatus?.hasLoginMailAddress,
            isFlagOn,
            true,
            hasBadge,
            true,
            null,
            null,
            dressResource,
            AccountTapAction(this),
            OpinionTapAction(this),
            DrawerNewsTapAction(this),
            { emitEvent(UiEvent.ShowWebViewPage(Page.MileageTop.INSTANCE, R.string.sysazo_mileage)) },
            { emitEvent(UiEvent.OpenDressTop) }
        )
    }.asLiveData(viewModelScope.coroutineContext)

    // Created with no replay or buffer, so an event emitted while nothing collects event is
    // dropped rather than held for a later collector.
    internal val _uiEvent = MutableSharedFlow<UiEvent>()
    val event: SharedFlow<UiEvent> = _uiEvent

    @JvmField val screenOpener = StatusViewModel(StatusViewModel.Status.Hidden.INSTANCE)

    // Rebuilt on each emission of either flow; the map always holds exactly the MY_HOME and
    // MY_OFFICE entries, and tapping one emits MyPlace with the matching place type.
    @JvmField val shortcutActionViewModelMap = combine(
        memberStateUseCase.getIsFreeUserFlow(),
        memberStateUseCase.getMemberStateFlow().map { !it.isNonMember() }
    ) { isPaid, isLogin ->
        val map = EnumMap<LanraZoType, ButtonStateViewModel>(LanraZoType::class.java)
        for (actionType in listOf(LanraZoType.MY_HOME, LanraZoType.MY_OFFICE)) {
            // Only two action types are looped over, so anything other than MY_HOME maps to
            // OFFICE.
            val myPlaceType = if (actionType == LanraZoType.MY_HOME) MyPlaceType.HOME else MyPlaceType.OFFICE
            // Style null falls back to colorPrimary in ButtonStateViewModel.
            map[actionType] = ButtonStateViewModel(
                UiText.Resource(actionType.labelRes),
                DrawableValue.ResourceDrawable(actionType.iconRes),
                null, isLogin, true,
                { emitEvent(UiEvent.MyPlace(myPlaceType)) }, 0
            )
        }
        map
    }.asLiveData(viewModelScope.coroutineContext)

    // The drawer's OCR and mileage items: premium ribbons and the mileage point.
    val mileageState = combine(
        memberStateUseCase.getMemberStateFlow(),
        memberStateUseCase.getCanUseFlow(),
        (appStateUseCase.target as MileagePointSource).mileageFlow
    ) { memberType, isLogin, appState ->
        DrawerMenuItemFactory.build(memberType, isLogin, appState)
    }

    // The same cast flag flow that feeds isFlagOn in userSummaryUiModel, exposed on its own.
    val configFlagFlow = billingUseCase.getFlow() as Flow<Boolean>

    init {
        (launchEventUseCase.target as ForceUpdateSource).updateFlow.onEach {
            // The flag is set after the emit, so a later updateFlow value returns here without
            // emitting again.
            if (hasLaunched) return@onEach
            emitEvent(UiEvent.StartupEvent)
            hasLaunched = true
        }.launchIn(viewModelScope)

        memberStateUseCase.getMemberStateFlow().onEach { memberType ->
            accountRefreshUseCase.addOrUpdateAccountIfSidExist()
            // Launched separately so the rest of this handler does not wait on the account-status
            // request; a failed request stores null.
            viewModelScope.launch {
                _accountStatus.value = loginUseCase.getAccountStatus().getValueOrNull()
            }
            // Mapped by ordinal, so the string sent depends on the declaration order of the member
            // type; reordering or adding entries changes or breaks the mapping. Ordinal 0 sends an
            // empty string.
            val courseType = when (memberType.ordinal) {
                0 -> ""
                1 -> "DATA_MANAGE"
                2 -> "WALK_STANDARD"
                3 -> "WALK_PRO"
                4 -> "WALK_PRO_BENE"
                5 -> "WALK_FAMILY"
                6 -> "WALK_PRO_PLUS"
                7 -> "WALK_PRO_MAP"
                else -> throw NoWhenBranchMatchedException()
            }
            analyticsUseCase.setUserProperty(FirebaseEvent.UserPropertyKey.KEY_COURSE_TYPE, courseType)
            // These caches are refreshed or cleared on every member-state emission, not only when
            // the plan changes.
            syncUseCase.repository.refresh()
            cacheUseCase.repository.clearCache()
            (contentUseCase.delegate as SydaTraRepository).clearCache()
            // For every plan except PRO_MAP, the account-check state, route POI input and
            // user-data cache are also cleared.
            if (memberType != MembershipPlan.PRO_MAP) {
                accountCheckUseCase.clear()
                resetUseCase.clearInputWithZenrinPoi()
                FirebaseCrashlytics.getInstance()
                    .log("Invoked memberStateUseCase.getMemberTypeFlow() in MainActivityVM")
                userDataUseCase.clearCache()
            }
            // Writes the setting, which flows back into _isUseAccumulate through the
            // isUseAccumulateFlow collector below.
            if (!memberType.isProOrAbove()) {
                disableUseAccumulate()
            }
        }.launchIn(viewModelScope)

        // distinctUntilChanged makes the house-map layer setting and its analytics property change
        // only when the plan changes.
        memberStateUseCase.getMemberStateFlow().distinctUntilChanged().onEach { memberType ->
            val isShowingHouseMap = memberType == MembershipPlan.PRO_MAP
            mapSettingUseCase.saveHouseMapLayerEnabled(isShowingHouseMap)
            analyticsUseCase.setUserProperty(
                FirebaseEvent.UserPropertyKey.KEY_IS_SHOWING_HOUSE_MAP,
                isShowingHouseMap
            )
        }.launchIn(viewModelScope)

        // Null or empty tokens are ignored; a real token notifies the screen and redraws the map.
        accountCheckUseCase.loginTokenFlow.onEach { token ->
            if (!token.isNullOrEmpty()) {
                emitEvent(UiEvent.AccountTokenUpdated)
                mapUseCase.mapController.refreshMap()
            }
        }.launchIn(viewModelScope)

        // Mirrors the stored setting into a StateFlow, so the UI and disableUseAccumulate stay in
        // step through storage.
        accumulateSettingUseCase.isUseAccumulateFlow().onEach {
            _isUseAccumulate.emit(it)
        }.launchIn(viewModelScope)

        // The trial-ending notification: scheduled once after a trial purchase (the welcome flow sets its flag), cancelled
        // once the member is no longer on Pro paid monthly (the payment type the account status stores).
        viewModelScope.launch { WalkProTrialNotificationCoroutine() }
        combineToPair(memberStateUseCase.getMemberStateFlow(), memberStateUseCase.repository.accountCheckLocalDataSource.purchaseTokens).onEach {
            WalkProTrialEndingCoroutine(this@MainActivityViewModel, null).invoke(it, null)
        }.launchIn(viewModelScope)

        // The init-connection and holiday fetches run as child coroutines alongside the version
        // check, so neither delays the launch dialogs.
        viewModelScope.launch {
            launch {
                // The init-connection response carries the dress check (handleDressUpdateResult).
                InitConnectionCoroutine(dressEventUseCase, this@MainActivityViewModel)()
            }
            launch {
                syncEventUseCase.fetchHolidays()
            }
            val isVersionUp = checkVersionUp()
            // The launch counters are bumped before showLaunchDialogs reads the MultipleTimes
            // flags for the same promotion types.
            dialogUseCase.incrementCount(PromotionType.REVIEW_LAUNCH_APP)
            dialogUseCase.incrementCount(PromotionType.INDUCTION_FOR_FREE_LAUNCH_APP_FIVE_TIMES)
            dialogUseCase.incrementCount(PromotionType.INDUCTION_FOR_FREE_LAUNCH_APP_TEN_TIMES)
            dialogUseCase.incrementCount(PromotionType.INDUCTION_FOR_FREE_LAUNCH_APP_FIFTEEN_TIMES)
            showLaunchDialogs(isVersionUp)
        }

        // Fires on every change of member state or account; accountCheckIfNeeded does nothing
        // unless accountCheckRequired is set.
        combineToPair(memberStateUseCase.getMemberStateFlow(), accountCheckUseCase.accountFlow).onEach {
            accountCheckIfNeeded()
        }.launchIn(viewModelScope)

        viewModelScope.launch {
            _dressResource.value = userRepository.loadCurrentDressResourceOrNull()
        }

        // Each change of base layer redraws the map.
        mapUseCase.mapState.baseLayer.onEach {
            mapUseCase.mapController.refreshMap()
        }.launchIn(viewModelScope)
    }

    /**
     * Records the first launch and the current version code (543),
     * and returns whether the version-up dialog applies to this update.
     */
    private suspend fun checkVersionUp(): Boolean {
        // A stored value of -1 means no version has been recorded, which is treated as the first
        // launch.
        val lastVersionCode = appVersionUseCase.getCount() as Int
        val isFirstLaunch = lastVersionCode == -1
        // Example: a stored 542 gives true and the new code is saved; a stored 543 gives false and
        // nothing is saved.
        val isVersionUp = 543 > lastVersionCode
        if (isFirstLaunch) {
            // Only on the first launch is the install time recorded.
            launchDateUseCase.repository.analysisDataSource.setUpdatedAt(LocalDateTime.now())
        }
        if (isVersionUp) {
            appVersionUseCase.getItem(543)
        }
        // The current code must be in the list and the stored one must not, so moving between two
        // listed codes does not show the dialog again.
        val isTargetVersion = VERSION_UP_DIALOG_VERSION_CODES.contains(543) &&
            !VERSION_UP_DIALOG_VERSION_CODES.contains(lastVersionCode)
        return isTargetVersion && !isFirstLaunch && isVersionUp
    }

    // Shows at most one of the launch dialogs, in order of priority.
    private suspend fun showLaunchDialogs(isVersionUp: Boolean) {
        if (dialogUseCase.getFlag(Induction.InductionId.UpdateRenewal.UPDATE_FROM_RENEWAL_BETA)) {
            emitEvent(UiEvent.ShowRenewalBetaUpdateDialog)
            return
        }
        // A pending tutorial suppresses every lower-priority dialog, the version-up dialog
        // included.
        if (isShowingTutorial()) return
        if (isVersionUp) {
            val input = CustomAppealDialogInputArg.VersionUpDialog(
                R.drawable.app_verup_dialog_image,
                R.string.tb_version_up_dialog
            )
            emitEvent(UiEvent.ShowCustomAppealDialog(input))
            return
        }
        if (dialogUseCase.getFlag(Induction.InductionId.ForceCancel.FORCE_CANCEL_LP)) {
            emitEvent(
                UiEvent.ShowWebViewPage(
                    Page.Redirect(7),
                    R.string.billing_change_payment_error_title
                )
            )
            return
        }
        if (dialogUseCase.getFlag(Induction.InductionId.UpdateRenewal.JAPAN_TRAVEL_INDUCTION_DIALOG)) {
            emitEvent(UiEvent.ShowJapanTravelInductionDialog)
            return
        }
        if (checkAndShowFullScreenWebView()) return
        if (checkJsonParamAndShowCustomAppealDialog()) return
        if (shouldShowMultipleLaunchReviewPromotionDialog()) {
            emitEvent(UiEvent.ShowReviewPromotionDialog)
            return
        }
        // The member state is fetched again for each of these three checks, and only free members
        // get the launch-count pages.
        if (memberStateUseCase.fetchMemberState().isFree() &&
            dialogUseCase.getFlag(Induction.MultipleTimes(PromotionType.INDUCTION_FOR_FREE_LAUNCH_APP_FIVE_TIMES))
        ) {
            emitEvent(UiEvent.ShowWebViewPage(Page.Induction(ShownFeature.LAUNCH_APP_FIVE_TIMES, null), null))
            return
        }
        if (memberStateUseCase.fetchMemberState().isFree() &&
            dialogUseCase.getFlag(Induction.MultipleTimes(PromotionType.INDUCTION_FOR_FREE_LAUNCH_APP_TEN_TIMES))
        ) {
            emitEvent(UiEvent.ShowWebViewPage(Page.Induction(ShownFeature.LAUNCH_APP_TEN_TIMES, null), null))
            return
        }
        if (memberStateUseCase.fetchMemberState().isFree() &&
            dialogUseCase.getFlag(Induction.MultipleTimes(PromotionType.INDUCTION_FOR_FREE_LAUNCH_APP_FIFTEEN_TIMES))
        ) {
            emitEvent(UiEvent.ShowWebViewPage(Page.Induction(ShownFeature.LAUNCH_APP_FIFTEEN_TIMES, null), null))
            return
        }
        // Seamless login is offered only when none of the dialogs above was shown.
        val token = getSeamlessLoginTokenWithCheck()
        if (token != null) {
            emitEvent(UiEvent.ShowSeamlessLogin(token))
        }
    }

    suspend fun handleDressUpdateResult(id: String, version: String, currentDress: DressResource) {
        val dressId = id
        // A dress with no stored history is not verified.
        val isPremium = dressRepository.syviNexRepository.loadIsPremium(dressId) ?: return
        val expirationDate = runCatching {
            // An unparseable expiry date becomes null and is passed to findState as null.
            LocalDate.parse(currentDress.expireDate, DateFormatPattern.yyyyMMdd.toFormatter())
        }.getOrNull()
        val result = dressRepository.syviNexRepository.findState(
            dressId,
            isPremium,
            version,
            expirationDate,
            memberStateUseCase.fetchMemberState().isFree()
        )
        // These branches match on the declaration order of DressStatus (UPDATE, then PREMIUM and EXPIRE).
        // Ordinal 2 offers an update, ordinals 4 and 5 force a clear, and every other result does
        // nothing.
        when (result.ordinal) {
            2 -> {
                // The stored value is the comma-joined list written by
                // addCanceledUpdateDialogDressId; the check compares whole elements, so a stored
                // "a,b" matches "b" but not "ab".
                val canceledIds = dialogUseCase.getString(Induction.DialogIdGroup.CanceledUpdateDialogId.CANCELED_UPDATE_DIALOG_DRESS_IDS)
                if (!canceledIds.split(",").contains(dressId)) {
                    _uiEvent.emit(UiEvent.ShowDressUpdateSuggestionDialog(dressId))
                }
            }
            4, 5 -> {
                val resultType = SyviNexResultType.ForceClear(SyviNexResultType.ForceClear.ForceClearReason.InvalidState(result))
                viewModelScope.launch {
                    _uiEvent.emit(UiEvent.ForceClearDress(resultType))
                }
            }
        }
    }

    override fun onCleared() {
        clearUseCase.repository.clearCache()
    }

    // Needs accountCheckRequired set and a stored token; a Failure result is ignored without
    // telling the user.
    fun accountCheckIfNeeded() {
        if (!accountCheckRequired) return
        viewModelScope.launch {
            val token = accountCheckUseCase.getAccountCheckToken() ?: return@launch
            // The token is cleared before the check runs, whatever its result.
            accountCheckUseCase.clear()
            when (val result = accountCheckUseCase.accountCheck(token)) {
                is CallResult.Success -> {
                    val url = result.data.webviewUrl
                    // A successful check without a URL shows nothing.
                    if (url != null) {
                        emitEvent(UiEvent.ShowWebViewFromUrl(WebViewInputArg.UrlInputArg(url, null, false, 0x5A)))
                    }
                }
                is CallResult.Failure -> Unit
            }
        }
    }

    // Returns true only when a web view was shown, which ends showLaunchDialogs.
    private suspend fun checkAndShowFullScreenWebView(): Boolean {
        // Once the opinion top has been opened, the full-screen web view never shows.
        if (dialogUseCase.getFlag(Induction.InductionId.OpinionTop.OPINION_TOP_OPENED)) return false
        // An unparseable or missing last-updated time becomes null, and the check then goes ahead.
        val updatedDateTime = runCatching {
            LocalDateTime.parse(
                (remoteConfigUseCase.delegate as MapDataRepository).getLastUpdated(),
                DateFormatPattern.yyyyMMddHHmm.toFormatter()
            )
        }.getOrNull()
        // Example: a config updated 10 days ago gives a time still after now, so nothing shows;
        // one updated 40 days ago does not, so the JSON is checked.
        if (updatedDateTime?.plusDays(30L)?.isAfter(LocalDateTime.now()) == true) return false
        return checkJsonParamAndShowFullScreenWebView()
    }

    // Returns true when a dialog was shown, which ends showLaunchDialogs.
    private suspend fun checkJsonParamAndShowCustomAppealDialog(): Boolean {
        val key = Induction.DialogIdGroup.AppealIds.CUSTOM_APPEAL_DIALOG_IDS
        val json = (remoteConfigUseCase.delegate as MapDataRepository).getLabel(AppealType.CUSTOM_APPEAL_DIALOG)
        // Undecodable JSON, or a failed account-status request below, shows nothing.
        val params = runCatching {
            JsonFormat.json.decodeFromString<Items<CustomAppealDialogParam>>(json)
        }.getOrNull() ?: return false
        val accountStatus = loginUseCase.getAccountStatus().getValueOrNull() ?: return false
        val shownIds = dialogUseCase.getString(key).split(",").toMutableList()
        // Entries are tried in order and the first one that qualifies is shown, so each call shows
        // at most one dialog.
        for (param in params.items.orEmpty()) {
            val id = param.id ?: continue
            val imageUrl = param.imageUrl ?: continue
            if (shownIds.contains(id)) continue
            val startDateTime = runCatching {
                LocalDateTime.parse(param.startTime, DateFormatPattern.yyyyMMddHHmm.toFormatter())
            }.getOrNull()
            val endDateTime = runCatching {
                LocalDateTime.parse(param.endTime, DateFormatPattern.yyyyMMddHHmm.toFormatter())
            }.getOrNull()
            // A missing or unparseable start or end time leaves that side of the window open.
            if (startDateTime?.isAfter(LocalDateTime.now()) == true) continue
            if (endDateTime?.isBefore(LocalDateTime.now()) == true) continue
            // An empty or null criterion matches every account; a set one must equal the account's
            // value exactly.
            val isTargetCourse = param.courseType.isNullOrEmpty() || param.courseType == accountStatus.courseType
            val isTargetStatus = param.memberStatus.isNullOrEmpty() || param.memberStatus == accountStatus.productId
            val isTargetPayment = param.paymentType.isNullOrEmpty() || param.paymentType == accountStatus.paymentType
            if (isTargetCourse && isTargetStatus && isTargetPayment) {
                val input = CustomAppealDialogInputArg.RemoteConfig(imageUrl, param.actionButtonText, param.url, param.closeButtonText)
                emitEvent(UiEvent.ShowCustomAppealDialog(input))
                shownIds.add(id)
                // The ID is saved at once, so this entry is never shown again.
                dialogUseCase.putString(key, shownIds.joinToString(","))
                return true
            }
        }
        return false
    }

    private suspend fun checkJsonParamAndShowFullScreenWebView(): Boolean {
        val key = Induction.DialogIdGroup.AppealIds.FULL_SCREEN_APPEAL_WEB_VIEW_IDS
        val json = (remoteConfigUseCase.delegate as MapDataRepository).getLabel(AppealType.FULL_SCREEN_APPEAL_WEB_VIEW)
        val params = runCatching {
            JsonFormat.json.decodeFromString<Items<FullScreenAppealWebViewParam>>(json)
        }.getOrNull() ?: return false
        val accountStatus = loginUseCase.getAccountStatus().getValueOrNull() ?: return false
        // The user type matches remote-config values as the exact strings "free_user" or
        // "pay_user".
        val userType = if (memberStateUseCase.fetchMemberState().isFree()) "free_user" else "pay_user"
        val shownIds = dialogUseCase.getString(key).split(",").toMutableList()
        for (param in params.items.orEmpty()) {
            val id = param.id ?: continue
            if (shownIds.contains(id)) continue
            val url = param.url ?: continue
            val endDateTime = runCatching {
                LocalDateTime.parse(param.endTime, DateFormatPattern.yyyyMMddHHmm.toFormatter())
            }.getOrNull()
            // Unlike the custom appeal dialog, only the end time is checked here; there is no
            // start time.
            if (endDateTime?.isBefore(LocalDateTime.now()) == true) continue
            // Null course and payment types become "", so such an entry matches only an account
            // whose value equals "", not every account; a null userType never matches.
            if ((param.courseType ?: "") == accountStatus.courseType &&
                (param.paymentType ?: "") == accountStatus.paymentType &&
                param.userType == userType
            ) {
                // The toolbar is hidden only when screen is exactly "full".
                emitEvent(UiEvent.ShowWebViewFromUrl(WebViewInputArg.UrlInputArg(url, null, false, 0x5A), param.screen != "full"))
                shownIds.add(id)
                // Saved immediately so the same entry never shows again.
                dialogUseCase.putString(key, shownIds.joinToString(","))
                return true
            }
        }
        return false
    }

    fun getUiMode(): DarkModeType = uiStateUseCase.getDarkModeSetting()

    // The bottom tab already read this session, or null before the first read.
    fun selectedTab(): MainTab? = uiStateUseCase.repository.summary

    // Runs the forced dress update in viewModelScope, so it is cancelled if the ViewModel is
    // cleared.
    fun forceSyviNex(dressId: String) {
        viewModelScope.launch {
            ForceSyviNexCoroutine(this@MainActivityViewModel, dressId).run()
        }
    }

    // Only a non-member with the seamless-login flag set gets a token; otherwise null and no
    // event.
    private suspend fun getSeamlessLoginTokenWithCheck(): String? {
        if (!dialogUseCase.getFlag(Induction.InductionId.SeamlessLogin.SEAMLESS_LOGIN)) return null
        if (!memberStateUseCase.fetchMemberState().isNonMember()) return null
        return seamlessLoginUseCase.getTokenWithCheck()
    }

    // Any one of the three tutorial flags counts as a tutorial being shown.
    private suspend fun isShowingTutorial(): Boolean {
        if (dialogUseCase.getFlag(Induction.InductionId.TotalNaviTop.TOTALNAVI_TOP_RENEWAL)) return true
        if (dialogUseCase.getFlag(Induction.InductionId.TotalNaviTop.TOTALNAVI_TOP_NEW_INSTALL)) return true
        return dialogUseCase.getFlag(Induction.InductionId.TotalNaviTop.TOTALNAVI_TOP_ROUTE_COMPARISON)
    }

    // The profile send runs in a coroutine, while the tap event is logged right away, so it may be
    // logged before the send finishes.
    fun sendLoggingUserProfileAndPropertyAndEvent(isNonMemberInfrequent: Boolean) {
        viewModelScope.launch {
            analyticsUseCase.sendLoggingUserProfileAndProperty(isNonMemberInfrequent)
        }
        analyticsUseCase.logFirebaseEvent(FirebaseEvent.Event.MoveRecordTapLoggingMyMove(isNonMemberInfrequent))
    }

    // All three flags must be set, and then the member must be free, the default locale exactly
    // Locale.JAPAN, and the source version not 4.
    private suspend fun shouldShowMultipleLaunchReviewPromotionDialog(): Boolean {
        if (!dialogUseCase.getFlag(Induction.InductionId.UpdateRenewal.REVIEW_PROMOTION_DIALOG)) return false
        if (!dialogUseCase.getFlag(Induction.MultipleTimes(PromotionType.REVIEW_LAUNCH_APP))) return false
        if (!dialogUseCase.getFlag(Induction.DateShifter.ReviewPromotionShifter.REVIEW_PROMOTION_DIALOG)) return false
        return memberStateUseCase.fetchMemberState().isFree() &&
            Locale.getDefault() == Locale.JAPAN &&
            (dialogSettingUseCase.obj as SourceInfo).version != 4
    }

    fun addCanceledUpdateDialogDressId(dressId: String) {
        viewModelScope.launch {
            val key = Induction.DialogIdGroup.CanceledUpdateDialogId.CANCELED_UPDATE_DIALOG_DRESS_IDS
            // With nothing stored the split yields one empty element, so the saved string starts
            // with a comma, for example ",d1"; the contains check in handleDressUpdateResult still
            // matches "d1".
            val ids = dialogUseCase.getString(key).split(",").toMutableList()
            // IDs are appended without removing duplicates.
            ids.add(dressId)
            dialogUseCase.putString(key, ids.joinToString(","))
        }
    }

    // Only the stored setting is written; _isUseAccumulate changes when the setting flow emits.
    fun disableUseAccumulate() {
        viewModelScope.launch {
            accumulateSettingUseCase.setUseAccumulate(false)
        }
    }

    // Launched so non-suspending callers and lambdas can send events.
    fun emitEvent(event: UiEvent) {
        viewModelScope.launch {
            _uiEvent.emit(event)
        }
    }

    fun saveIsStopTrackingService(isStopTrackingService: Boolean) {
        viewModelScope.launch {
            accumulateSettingUseCase.saveIsStopTrackingService(isStopTrackingService)
        }
    }

    fun sendEvent(event: FirebaseEvent.Event) {
        analyticsUseCase.logFirebaseEvent(event)
    }

    companion object {
        /**
         * Version codes for which the version-up dialog applies; see checkVersionUp.
         */
        val VERSION_UP_DIALOG_VERSION_CODES = listOf(427, 428, 429, 430, 431)
    }

    // The display-flag store behind MultiAdapter returns its values untyped.
    private suspend fun MultiAdapter.getFlag(induction: Induction): Boolean = find(induction) as Boolean

    // A missing value reads as an empty string.
    private suspend fun MultiAdapter.getString(group: Induction.DialogIdGroup): String = (load(group) as String?).orEmpty()

    // Stores a comma-joined ID list under its group key.
    private suspend fun MultiAdapter.putString(group: Induction.DialogIdGroup, value: String) {
        update(group, value)
    }

    // Bumps the launch counter for the promotion type, later read through the MultipleTimes flags.
    private suspend fun MultiAdapter.incrementCount(type: PromotionType) {
        store(type)
    }

    // The network call used by the init collector and both remote-config checks.
    private suspend fun AccountStatusUseCase.getAccountStatus(): CallResult<AccountStatusResponse> = fetchAccountStatus()
}
