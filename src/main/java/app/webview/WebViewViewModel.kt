/*
 * Drives a web view screen. It is built through an assisted factory with the screen's input
 * argument and attaches a page listener to the web view client at construction. Page callbacks
 * update a loading status and a loading background color. Everything the fragment must act on
 * (toolbar titles, URL scheme actions, load requests, back navigation, messages) is sent as a
 * WebViewAction on a shared event flow. The coroutine helper classes read this model's use cases,
 * status and _events directly.
 */
package app.webview

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flags.FlagStore
import com.sysazo.local.sysazo.uicommon.parameter.web.LoadingBackgroundType as BackgroundType
import app.link.LinkResolver
import app.text.ColorValue
import app.text.UiText
import usecase.AnalyticsEventUseCase
import app.ui.listitem.StatusViewModel
import app.usecase.AccountStatusUseCase
import app.usecase.DressResourceUseCase
import app.usecase.ForceCancelUseCase
import app.requestheader.RequestHeaderRepository
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import viewmodel.init.MultiAdapter
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import induction.Induction
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import support.CommonUtils.Companion.hasKnownHost

@Suppress("MemberVisibilityCanBePrivate")
class WebViewViewModel @AssistedInject constructor(
    @Assisted @JvmField val input: WebViewInputArg,
    internal val headerUseCase: RequestHeaderRepository,
    @JvmField internal val schemeHandler: LinkResolver,
    @JvmField internal val pageTracker: AnalyticsEventUseCase,
    internal val billingAccount: app.billing.BillingAccountRepository,
    internal val loginUseCase: AccountStatusUseCase,
    internal val seamlessLoginSetting: MultiAdapter,
    internal val opinionFeedbackRepository: FlagStore,
    @JvmField internal val screenshotRepository: image.ImageStore,
    internal val cookieUseCase: DressResourceUseCase,
    internal val forceCancelUseCase: ForceCancelUseCase,
    @JvmField val webViewController: UrlWebViewClient,
    @JvmField internal val dispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Dagger generates this factory; input is the only assisted constructor parameter, and the
     * rest are injected.
     */
    @AssistedFactory
    internal interface WebViewViewModelFactory : ViewModelCreator<WebViewViewModel, WebViewInputArg>

    internal companion object : AssistedViewModelFactory<WebViewViewModelFactory, WebViewInputArg>

    /**
     * Starts with the color for the input's loading background type and switches to the page
     * background color once the page becomes visible.
     */
    private val _loadingBackgroundState = MutableStateFlow(
        input.loadingBackgroundType.toBackgroundColor()
    )
    val loadingBackgroundColor: StateFlow<ColorValue> = _loadingBackgroundState

    val nestedScrollEnable = MutableLiveData(input.nestedScrollEnable)

    @JvmField val loadingJob = StatusViewModel()

    /**
     * Created with no replay and no buffer, so emit suspends until current collectors take the
     * action, and an action sent while nothing collects is lost.
     */
    internal val _events = MutableSharedFlow<WebViewAction>()
    @JvmField internal val events: SharedFlow<WebViewAction> = _events

    init {
        // Assigning the listener replaces any earlier one, so the client reports only to the
        // latest view model built with it.
        webViewController.listener = object : UrlWebViewClient.PageListener {
            override fun onLoadStarted() {
                loadingJob.showLoading(null)
            }

            override fun onUrlAction(action: UrlAction) {
                when (action) {
                    is UrlAction.WebViewControl.Restore -> {
                        loadingJob.showLoading(null)

                        viewModelScope.launch {
                            updateAccount()
                        }
                    }

                    else -> emitEvent(WebViewAction.SchemeAction(action))
                }
            }

            override fun onPageVisible() {
                // Swaps the loading background color for the input's page background type.
                _loadingBackgroundState.value = input.pageBackgroundType.toBackgroundColor()
                loadingJob.hide()
            }

            override fun onLoadError() {
                // Load errors are otherwise ignored here; a back navigation is sent only when the
                // input asks for it.
                if (input.popBackWhenError) {
                    emitEvent(WebViewAction.PopBackAction)
                }
            }

            override fun onOpenExternal(target: Uri) {
                loadWebViewWithHeader(target)
            }

            override fun onTitleReceived(title: String) {
                emitEvent(WebViewAction.SetToolbarTitleUnlessSpecified(title))
            }
        }
    }

    /**
     * Launching lets non-suspending callers such as the page listener send events; the job is tied
     * to the view model scope.
     */
    internal fun emitEvent(action: WebViewAction) {
        viewModelScope.launch {
            _events.emit(action)
        }
    }

    fun loadWebViewWithHeader(target: Uri) {
        viewModelScope.launch {
            // Headers are resolved for this exact target before the load request is emitted, and
            // only sent to matching hosts.
            val headers = if (target.hasKnownHost()) headerUseCase.getRequestHeaderMap() else emptyMap()

            // The load request is emitted only after the header lookup above has finished.
            emitEvent(
                WebViewAction.InputAction(
                    action = WebLoadRequest.LoadUri(
                        target,
                        headers
                    )
                )
            )
        }
    }

    /**
     * Syncs the seamless login induction flag to true, whereas ForceCancelCoroutine syncs its own
     * flag to false.
     */
    fun resetSeamlessLoginDisplayFlag() {
        viewModelScope.launch {
            seamlessLoginSetting.sync(Induction.InductionId.SeamlessLogin.SEAMLESS_LOGIN, true)
        }
    }

    /**
     * Every action the fragment handles; PopBackAction carries no data, so it is a single object.
     */
    @Suppress("PropertyName")
    sealed interface WebViewAction {

        data class SetToolbarTitleUnlessSpecified(
            @JvmField val title: String,
        ) : WebViewAction

        data class SchemeAction(
            @JvmField val action: UrlAction,
        ) : WebViewAction

        data class InputAction(
            @JvmField val action: WebLoadRequest,
        ) : WebViewAction

        object PopBackAction : WebViewAction

        data class ShowTotalNaviTopAndMessage(
            @JvmField val message: UiText,
        ) : WebViewAction

        data class ShowMessage(
            @JvmField val message: UiText,
        ) : WebViewAction
    }
}

/**
 * Maps each loading background type to a color: transparent and white use color resources, while
 * surface reads the Material colorSurface theme attribute, so it follows the current theme.
 */
private fun BackgroundType.toBackgroundColor(): ColorValue = when (this) {
    BackgroundType.TRANSPARENT -> ColorValue.ResourceColor(
        R.color.transparent,
    )
    BackgroundType.WHITE -> ColorValue.ResourceColor(
        R.color.white,
    )
    BackgroundType.SURFACE -> ColorValue.AttributeColor(
        com.google.android.material.R.attr.colorSurface,
    )
}
