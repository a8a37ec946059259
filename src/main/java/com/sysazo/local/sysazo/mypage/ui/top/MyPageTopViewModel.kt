/*
 * Builds the state for the my-page top screen and sends it one-shot navigation events. Member
 * state, the premium-icon flag, the account status, the event flag, the unread check, the dress
 * resource and the mileage text are combined into one UserSummaryUiModel. The tap callbacks inside
 * that model call postEvent or write to _eventFlow, which the screen collects as eventFlow. The
 * dark-mode setting is loaded once in init and joined with the member state into a Triple.
 */
package com.sysazo.local.sysazo.mypage.ui.top

import app.usecase.MemberStateUseCase
import app.usecase.FirstRunUseCase
import app.usecase.DressSettingUseCase
import routesearch.GaldeBexUseCase
import app.usecase.DressResourceUseCase
import app.usecase.DressResourceFlowLoader
import app.usecase.TimetableBookmarkHistoryUseCase
import app.usecase.SyncUseCase
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.auth.AccountStatusResponse
import com.sysazo.local.sysazo.domainmodel.dress.DressResource
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg
import com.sysazo.local.sysazo.domainmodel.ui.DarkModeType
import app.versioned.DelegateHolder
import flowutil.combine
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import app.result.MembershipPlan
import message.MessageDelegate
import viewmodel.init.MultiAdapter
import induction.Induction
import displayflag.TrafficMapRepository
import usecase.AnalyticsEventUseCase
import app.text.UiText
import app.ui.solmeza.SolmeZaListOpenButtonDelegate
import app.usecase.AccountStatusUseCase
import app.usersummary.UserSummaryUiModel
import app.data.repository.SummaryRepositoryImpl
import appconfig.MileagePointSource
import app.repository.action.ZipFileCache
import app.repository.action.DataUseCase
import app.repository.action.MyHomeOfficeUseCase
import app.repository.action.RouteHistoryDeleter
import app.repository.action.RepositoryAction
import viewstate.ViewStateHolder
import app.navigation.page.Page
import app.navigation.page.ShownFeature
import app.mypage.MyInfoSectionUiModel
import app.ui.listitem.StatusViewModel

/**
 * Members of MessageDelegate and SolmeZaListOpenButtonDelegate are forwarded to the injected
 * summaryDelegate and stateDelegate.
 */
class MyPageTopViewModel(
    val accountRepository: MemberStateUseCase,
    val loginUseCase: AccountStatusUseCase,
    multiAdapter: MultiAdapter,
    eventDelegate: DelegateHolder,
    mileagePointSource: ZipFileCache,
    val memberUseCase: DressResourceUseCase,
    val darkModeUseCase: DressSettingUseCase,
    val accountStatusUseCase: GaldeBexUseCase,
    val newsUseCase: MyHomeOfficeUseCase,
    val pointUseCase: AnalyticsEventUseCase,
    val premiumIconUseCase: RouteHistoryDeleter,
    val settingsUseCase: RepositoryAction,
    val navigationUseCase: DataUseCase,
    val userUseCase: SyncUseCase,
    val analyticsUseCase: FirstRunUseCase,
    val mileageUseCase: TimetableBookmarkHistoryUseCase,
    val uiStateUseCase: SummaryRepositoryImpl,
    stateDelegate: SolmeZaListOpenButtonDelegate,
    summaryDelegate: MessageDelegate,
) : ViewModel(), MessageDelegate by summaryDelegate,
    SolmeZaListOpenButtonDelegate by stateDelegate {

    /**
     * Starts as null. Every new value rebuilds the summary model, because this flow is one of the
     * combined sources.
     */
    internal val mutableUserSummary = MutableStateFlow<AccountStatusResponse?>(null)
    /**
     * Exposes the mutable flow itself, typed as read-only.
     */
    val userSummaryStateFlow: StateFlow<AccountStatusResponse?> = mutableUserSummary

    // ダークモード
    val mutableUiState = MutableStateFlow<DarkModeType?>(null)
    /**
     * Stays null until the load in init finishes.
     */
    val uiState: StateFlow<DarkModeType?> = mutableUiState.asStateFlow()

    val memberFlow: Flow<MembershipPlan> = accountRepository.getMemberStateFlow()

    /**
     * Each emission from any source rebuilds the whole model, including its callbacks. Those
     * callbacks capture the member value current at that time.
     */
    val userSummaryUiModelFlow: Flow<UserSummaryUiModel> =
        combine(
            memberFlow,
            accountRepository.getCanUseFlow(),
            mutableUserSummary,
            eventDelegate.flow as Flow<Boolean>,
            // 未読判定が終わるまでは false を流す
            flow {
                // The cast throws ClassCastException if find returns something other than a
                // Boolean.
                emit(false)
                emit(multiAdapter.find(Induction.SerialVersion()) as Boolean)
            },
            flow { DressResourceFlowLoader(memberUseCase)(this) },
            (mileagePointSource.target as MileagePointSource).mileageFlow,
        ) { member: MembershipPlan,
            shouldShowPremiumIcon: Boolean,
            accountStatus: AccountStatusResponse?,
            hasNewEvent: Boolean,
            hasUnreadNotice: Boolean,
            dressResource: DressResource?,
            rank: String ->
            val isRegistered = if (member.isNonMember()) false else accountStatus?.hasLoginMailAddress
            // isRegistered is always false for a non-member. For a member it is null while the
            // account status is still null, and otherwise it takes hasLoginMailAddress.
            UserSummaryUiModel.Companion.create(
                member,
                shouldShowPremiumIcon,
                isRegistered,
                hasNewEvent,
                true,
                hasUnreadNotice,
                false,
                // The mileage point as sent; an empty point shows no text. No dress name is known
                // here, so the summary shows the basic dress name.
                rank.takeIf { it.isNotEmpty() }?.let { UiText.raw(it) },
                null,
                dressResource,
                { postEvent(UiEvent.OpenSettingsEvent) },
                { postEvent(UiEvent.ShowWebViewEvent(Page.PostDataOpinion(), R.string.opinion)) },
                {
                    // Waits for loadSelection to finish before the news page opens. Because this
                    // code already runs in a coroutine, it emits directly rather than through
                    // postEvent.
                    viewModelScope.launch {
                        (multiAdapter.obj as TrafficMapRepository).loadSelection()
                        _eventFlow.emit(UiEvent.ShowWebViewEvent(Page.Redirect(8), R.string.title_news))
                    }
                },
                {
                    // Non-members get the mileage induction page, tagged with the "myPageTop"
                    // source. Members go straight to the mileage top page.
                    if (member.isNonMember()) {
                        val input = WebViewInputArg.PageInputArg(
                            Page.Induction(ShownFeature.MILEAGE, "myPageTop"), null, null, null, false, false, 254
                        )
                        postEvent(UiEvent.ShowInductionEvent(input))
                    } else {
                        postEvent(UiEvent.ShowWebViewEvent(Page.MileageTop.INSTANCE, R.string.sysazo_mileage))
                    }
                },
                { postEvent(UiEvent.OpenHelpEvent) },
            )
        }

    /**
     * Uses the three-source combine, which emits only after every source has emitted once. Because
     * uiState starts as null, the first triple can carry a null dark mode until init has loaded
     * the setting.
     */
    val memberAndShouldShowPremiumIconAndDarkModeType: Flow<Triple<MembershipPlan, Boolean, DarkModeType?>> =
        combine(
            memberFlow,
            accountRepository.getCanUseFlow(),
            uiState
        ) { member, shouldShowPremiumIcon, darkModeType ->
            Triple(member, shouldShowPremiumIcon, darkModeType)
        }

    /**
     * Starts in State.Default.
     */
    val viewStateHolder = ViewStateHolder(ViewStateHolder.State.Default)

    /** Loading state of the history deletions, shown by the screen's loading layout. */
    val shareEventState = StatusViewModel()

    /**
     * Has no replay and no buffer. An event emitted while nothing collects is dropped, and emit
     * suspends until every current collector has taken it.
     */
    internal val _eventFlow = MutableSharedFlow<UiEvent>()
    val eventFlow: SharedFlow<UiEvent> = _eventFlow

    /**
     * Starts as null, and null means no news section data has arrived yet.
     */
    internal val mutableNewsState = MutableStateFlow<MyInfoSectionUiModel?>(null)
    val newsState: StateFlow<MyInfoSectionUiModel?> = mutableNewsState.asStateFlow()

    /**
     * Reads the dark-mode setting once, when the view model is created. Later changes to the
     * setting are not observed here.
     */
    init {
        viewModelScope.launch {
            mutableUiState.value = uiStateUseCase.getDarkModeSetting()
        }
    }

    /**
     * One-shot actions for the screen: open settings, open help, open an induction page, or open a
     * web page with a title resource.
     */
    sealed interface UiEvent {
        object OpenSettingsEvent : UiEvent
        object OpenHelpEvent : UiEvent
        data class ShowInductionEvent(val input: WebViewInputArg) : UiEvent
        data class ShowWebViewEvent(val pageType: Page, val titleRes: Int) : UiEvent
    }

    /**
     * Launching a coroutine lets non-suspending callbacks post events. The coroutine is cancelled
     * together with viewModelScope.
     */
    private fun postEvent(event: UiEvent) {
        viewModelScope.launch {
            _eventFlow.emit(event)
        }
    }
}
