/*
 * Backs one page of the route-detail pager. It picks this page's route out of the search results
 * by index, then merges member state, the loaded search setting, the payment-method list and the
 * bookmark flag into one induction UI model. The init block starts the async loads that fill the
 * two state flows. UI actions such as sharing reach the screen as one-shot PageEvents, sent
 * through a shared flow from viewModelScope. The creator supplies the input argument through the
 * assisted factory, and Dagger injects the rest.
 */
package app.route.detail

import android.graphics.Bitmap
import android.net.Uri
import image.ImageRepository
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import message.MessageDelegate
import app.navigation.page.Page
import app.repository.action.RepositoryAction
import app.repository.action.ZipFileCache
import app.url.UrlRepository
import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethod
import app.text.UiText
import app.ui.listitem.StatusViewModel
import app.ui.solmeza.SolmeZaListOpenButtonDelegate
import usecase.AnalyticsEventUseCase
import app.usecase.MemberStateUseCase
import app.usecase.ValdeVanUseCase
import app.util.mergeFiveLiveData
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import com.sysazo.local.sysazo.domainmodel.analytics.BrazeEvent
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent
import com.sysazo.local.sysazo.domainmodel.route.Route
import com.sysazo.local.sysazo.domainmodel.route.TaxiFareDivisorSelection
import com.sysazo.local.sysazo.domainmodel.route.TrainChargeSelection
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchParameter
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchPoiParameter
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailPagerItemInputArg
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import route2.ReservationStatus
import routesearch.RouteSearchConditionUseCase
import routesearch.RouteSearchUseCase
import app.induction.InductionUseCase

/**
 * The message and list-open-button interfaces are delegated to the injected instances, so callers
 * reach their members directly on this view model.
 */
class RouteDetailPageItemViewModel @AssistedInject constructor(
    @Assisted input: RouteDetailPagerItemInputArg,
    val routeBuilder: RouteSearchUseCase,
    internal val routeSearchConditionUseCase: RouteSearchConditionUseCase,
    internal val memberTypeRepository: MemberStateUseCase,
    @JvmField val sharedLinkGenerator: RepositoryAction,
    internal val toolbarHelper: ImageRepository,
    @JvmField val clipUseCase: RepositoryAction,
    internal val analyticsTracker: AnalyticsEventUseCase,
    internal val routeRepository: ValdeVanUseCase,
    internal val preferenceStore: InductionUseCase,
    private val urlShortener: ZipFileCache,
    private val detailSheetController: SolmeZaListOpenButtonDelegate,
    private val messageBus: MessageDelegate,
) : ViewModel(),
    MessageDelegate by messageBus,
    SolmeZaListOpenButtonDelegate by detailSheetController {

    val inputArg: RouteDetailPagerItemInputArg = input

    /**
     * Null when getRoute finds nothing for this index. createShortUrl dereferences it with !! only
     * behind a dynamicLink check, and countPointsInSections demands it with requireNotNull.
     */
    val route: Route? = routeBuilder.getRoute(inputArg.normalableParameter.value, inputArg.routeIndex)

    /**
     * Starts as this route's bookmark id, or null when the map is absent or has no entry. Null
     * means not bookmarked, both here and in hasBookmarkLiveData.
     */
    internal val bookmarkState =
        MutableLiveData(inputArg.bookmarkIdMap?.get(inputArg.routeIndex))

    /**
     * Null until the init block stores the result of loadSearchSetting. It feeds the UI model as
     * defaultTrainChargeType.
     */
    val routeImageState: MutableStateFlow<ReservationStatus?> = MutableStateFlow(null)

    /**
     * Null until set. It is passed to the UI model as savedBusPaymentMethodList.
     */
    internal val shortUrlState: MutableStateFlow<List<TransportPaymentMethod>?> = MutableStateFlow(null)

    /**
     * All five sources are turned into LiveData scoped to viewModelScope, so their flows are
     * collected only while this view model lives. The lambda receives the sources in the order
     * they are listed here.
     */
    val combinedState: MediatorLiveData<RouteDetailPageItemInductionUiModel> =
        memberTypeRepository.getMemberStateFlow().asLiveData(viewModelScope.coroutineContext).mergeFiveLiveData(
            memberTypeRepository.getCanUseFlow().asLiveData(viewModelScope.coroutineContext),
            routeImageState.asStateFlow().asLiveData(viewModelScope.coroutineContext),
            shortUrlState.asStateFlow().asLiveData(viewModelScope.coroutineContext),
            bookmarkState.map { it != null },
        ) { memberType, canUsePremiumIcon, defaultTrainChargeType, savedBusPaymentMethodList, hasBookmark ->
            val parameter = inputArg.normalableParameter.toNormal().baseParameter
            // The first argument says whether details may be shown. Non-free members always get
            // true. A free member gets true if any one condition holds: for example, a route with
            // 3 sections passes even if its summary is a total-navi or bus route.
            RouteDetailPageItemInductionUiModel(
                when {
                    // いずれかの条件を満たせば詳細を表示できる
                    memberType.isFree() -> {
                        val summary = route?.summary
                        val isValidSummary =
                            route != null && summary != null && !summary.isTotalNaviOrBusRoute()
                        // The last condition asks whether departure, every via point and arrival
                        // are all Node parameters. A null via list counts as empty, so only the
                        // two ends are checked.
                        isValidSummary || parameter.hasAdvId() ||
                            route?.sections?.size?.let { it <= 3 } == true ||
                            (listOf(parameter.departure) + parameter.via.orEmpty() + listOf(parameter.arrival)).all { it is RouteSearchPoiParameter.Node }
                    }
                    else -> true
                },
                defaultTrainChargeType,
                savedBusPaymentMethodList,
                memberType,
                canUsePremiumIcon,
                hasBookmark.takeIf { parameter.summaryOneBeforeAfter == null },
            )
        }

    /**
     * Computed once at construction. Ads are shown only when the base parameter carries no adv id.
     */
    val showAdvertisement: Boolean =
        !inputArg.normalableParameter.toNormal().baseParameter.hasAdvId()

    val hasBookmarkLiveData: LiveData<Boolean> =
        bookmarkState.map { it != null }

    /**
     * Resolved once at construction and never refreshed.
     */
    val qrImageUri: Uri =
        sharedLinkGenerator.resolveUri(Page.Redirect(3))

    /**
     * The mutable fields are exposed as Java fields for writers, next to read-only LiveData views
     * for observers. Both sets start empty.
     */
    @JvmField val mutableTrainChargeSelections: MutableLiveData<Set<TrainChargeSelection>> =
        MutableLiveData(emptySet())
    val trainChargeSelections: LiveData<Set<TrainChargeSelection>> =
        mutableTrainChargeSelections

    @JvmField val mutableTaxiFareDivisors: MutableLiveData<Set<TaxiFareDivisorSelection>> =
        MutableLiveData(emptySet())
    val taxiFareDivisors: LiveData<Set<TaxiFareDivisorSelection>> =
        mutableTaxiFareDivisors

    /**
     * Starts hidden. createShortUrl shows it only while the URL is being shortened.
     */
    val loadingIndicator = StatusViewModel(StatusViewModel.Status.Hidden.INSTANCE)

    /**
     * Built with no replay and no buffer. An event emitted while nothing collects is dropped, and
     * a slow collector makes the emitting coroutine wait.
     */
    private val eventChannel: MutableSharedFlow<PageEvent> = MutableSharedFlow()
    val eventFlow: Flow<PageEvent> = eventChannel

    /**
     * A stored dynamic link is shortened only when the route has a non-empty one and no useSection
     * is set. The loading indicator is shown around the call. If shortening fails, getValueOrNull
     * yields null, and the share event still goes out without a URL. The else branch emits the
     * same event type without a URL at once.
     */
    fun createShortUrl(isCalendar: Boolean) {
        when {
            // すでに保存されている動的リンクURL
            route?.dynamicLink.isNullOrEmpty().not() && inputArg.normalableParameter.toNormal().baseParameter.useSection == null -> {
                viewModelScope.launch {
                    loadingIndicator.showLoading(null)
                    val result = (urlShortener.target as UrlRepository).shorten(route!!.dynamicLink!!)
                    loadingIndicator.hide()
                    val shortUrl = result.getValueOrNull()
                    emitEvent(if (isCalendar) PageEvent.ShareCalendar(shortUrl) else PageEvent.ShareText(shortUrl))
                }
            }
            else -> {
                emitEvent(if (isCalendar) PageEvent.ShareCalendar() else PageEvent.ShareText())
            }
        }
    }

    /**
     * The result is sectionCount / 2, minus the through point sections, plus the point sections
     * with an indoor route, counted over the first sectionCount sections. For example, 5 sections
     * with one through point and one indoor point give 2 - 1 + 1 = 2. This needs a non-null route
     * and sectionCount between 0 and the section count, or it throws.
     */
    fun countPointsInSections(sectionCount: Int): Int {
        val summary = requireNotNull(route)
        return sectionCount / 2 - summary.sections.subList(0, sectionCount).let { routeSection ->
            routeSection.filterIsInstance<RouteSection.PointSection>().count { it.isThroughSection }
        } + summary.sections.subList(0, sectionCount).let { routeSection ->
            routeSection.filterIsInstance<RouteSection.PointSection>().count { it.hasIndoorRoute }
        }
    }

    /**
     * Launches a coroutine so that non-suspending callers can send events. emit may suspend until
     * collectors take the event.
     */
    fun emitEvent(event: PageEvent) {
        viewModelScope.launch {
            eventChannel.emit(event)
        }
    }

    /**
     * Runs in a coroutine because setUserProfile is called from one, and it always passes true for
     * the key.
     */
    fun setBrazeUserProfile(brazeEvent: BrazeEvent.UserProfileKey) {
        viewModelScope.launch {
            analyticsTracker.setUserProfile(brazeEvent, true)
        }
    }

    /**
     * Called directly with no coroutine, unlike setBrazeUserProfile.
     */
    fun logFirebaseEvent(event: FirebaseEvent.Event) {
        analyticsTracker.logFirebaseEvent(event)
    }

    /**
     * One-shot instructions for the page's UI, delivered through eventFlow.
     */
    sealed interface PageEvent {

        /**
         * ルートメモ登録画面を開く
         * @param cacheParameter ルートメモとして登録するルートの情報が格納されたキャッシュパラメータ
         * @param canUseProPlusFunctions プロプラスのみの機能が使えるかどうか
         */
        data class CreateRouteMemo(
            val cacheParameter: RouteSearchParameter.DbCache,
            val canUseProPlusFunctions: Boolean,
        ) : PageEvent

        /**
         * @param shortedUrl 短縮URL
         */
        data class ShareCalendar(
            val shortedUrl: String? = null
        ) : PageEvent

        /**
         * @param shortedUrl 短縮URL
         */
        data class ShareText(val shortedUrl: String? = null) : PageEvent

        /**
         * 経路画像を保存する
         * @param routeImageUri 保存ダイアログに渡すURI
         * @param routeBitmap 経路画像
         */
        data class ShowSaveImageSheet(
            val routeImageUri: Uri,
            val routeBitmap: Bitmap,
        ) : PageEvent

        /**
         * スナックバーメッセージを表示する
         * @param message スナックバーメッセージ
         */
        data class ShowSnackbar(
            val message: UiText,
        ) : PageEvent

        object ClearDialog : PageEvent

        /**
         * 该当経路の探索を再試行させる
         */
        object RetryRouteSearch : PageEvent

        /**
         * 画面を閉じる
         */
        object Finish : PageEvent
    }

    /**
     * Sits after every property initializer, so the runner receives a fully initialized view
     * model. The two launches are independent, and either may finish first.
     */
    init {

        // 探索条件を取得
        viewModelScope.launch {
            routeImageState.value = routeSearchConditionUseCase.loadSearchSetting()
        }

        viewModelScope.launch {
            PageItemSavedBusPaymentRunner(this@RouteDetailPageItemViewModel).run()
        }
    }

    /**
     * Dagger generates this factory. It creates the view model from the assisted input argument.
     */
    @AssistedFactory
    interface RouteDetailFactoryKey : ViewModelCreator<RouteDetailPageItemViewModel, RouteDetailPagerItemInputArg>

    /**
     * Lets callers reach the assisted factory through the class name itself.
     */
    companion object : AssistedViewModelFactory<RouteDetailFactoryKey, RouteDetailPagerItemInputArg>
}
