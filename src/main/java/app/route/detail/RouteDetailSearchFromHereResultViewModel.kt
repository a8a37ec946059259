/*
 * Shows a route found with the original search conditions next to one found with the before/after
 * conditions, and drives the loading, result and event streams for that screen. Both routes are
 * read synchronously from the search use case at construction, using the input's parameters and
 * indices, and held in state flows. An init-time collector hides the status indicator whenever
 * either route state emits. startRouteSearch shows loading and runs both searches in parallel
 * coroutines, each writing into its own FlagParcelable holder.
 */
package app.route.detail

import android.graphics.Bitmap
import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.domainmodel.analytics.FirebaseEvent
import com.sysazo.local.sysazo.domainmodel.route.Route
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteDetailSearchFromHereResultInputArg
import app.usecase.MemberStateUseCase
import route.cache.FlagParcelable
import app.result.MembershipPlan
import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethod
import app.text.UiText
import app.ui.listitem.StatusViewModel
import usecase.AnalyticsEventUseCase
import routesearch.RouteSearchConditionUseCase
import routesearch.RouteSearchUseCase
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

/**
 * 出発地点から検索結果ルート詳細のViewModel
 */
internal class RouteDetailSearchFromHereResultViewModel(
    @JvmField val input: RouteDetailSearchFromHereResultInputArg,
    private val searchUseCase: RouteSearchUseCase,
    internal val routeRepository: MemberStateUseCase,
    internal val analytics: AnalyticsEventUseCase,
    internal val viewContext: image.ImageRepository,
    internal val routeSearchConditionUseCase: RouteSearchConditionUseCase
) : ViewModel() {

    /**
     * 処理状態
     */
    @JvmField val jobHolder =
        StatusViewModel(
            StatusViewModel.Status.Hidden.INSTANCE,
        )

    /**
     * 元の条件でのルート探索結果
     */
    val normalRouteResult = FlagParcelable()

    /**
     * 前後の条件でのルート探索結果
     */
    val beforeAfterRouteResult = FlagParcelable()

    /**
     * AdvIdが設定されていないかどうか
     */
    @JvmField val isAdvIdMissing = !input.originalParameter.toNormal().baseParameter.hasAdvId()

    /**
     * ルート詳細イベント
     */
    internal val routeEvents = MutableSharedFlow<RouteDetailEvent>()

    /**
     * 探索結果
     */
    val searchResultFlow = MutableSharedFlow<MembershipPlan>()

    /**
     * Starts as null; because resultUiModelFlow filters out nulls, no UI model is produced until a
     * list is assigned here.
     */
    val searchResultState = MutableStateFlow<List<TransportPaymentMethod>?>(null)

    /**
     * Seeded once at construction from getRoute with the original parameters at
     * originalRouteIndex; it is not refreshed here when a search completes.
     */
    @JvmField internal val normalRouteState =
        MutableStateFlow(
            searchUseCase.getRoute(
                input.originalParameter.toNormal(),
                input.originalRouteIndex,
            )
        )

    /**
     * Read-only view of the same state, so only code in this module can replace the route.
     */
    val normalRoute: StateFlow<Route?> = normalRouteState

    @JvmField internal val beforeAfterRouteState =
        MutableStateFlow(
            searchUseCase.getRoute(
                input.beforeAfterParameter.toNormal(),
                input.selectIndex,
            )
        )

    val beforeAfterRoute: StateFlow<Route?> = beforeAfterRouteState

    val eventFlow: SharedFlow<RouteDetailEvent> = routeEvents

    /**
     * Each emission hides the status. Both inputs are state flows that already hold values, so the
     * first emission happens as soon as the flow is collected, and again whenever either route
     * changes.
     */
    val routeFlow = combine(
        normalRouteState,
        beforeAfterRouteState,
    ) { normal, beforeAfter ->
        jobHolder.hide()
    }

    /**
     * combine waits for one value from each of the three sources, then re-emits on any change.
     * searchResultFlow has no replay, so a MembershipPlan emitted before this flow is collected
     * never reaches it.
     */
    val resultUiModelFlow =
        combine(
            searchResultFlow,
            routeRepository.getCanUseFlow(),
            searchResultState.filterNotNull(),
        ) { searchResult, canUseApp, resultList ->
            SearchFromHereResultUiModel(
                searchResult,
                canUseApp,
                resultList
            )
        }


    init {
        viewModelScope.launch {
            // Collecting keeps routeFlow running for the ViewModel's lifetime; combine is cold, so
            // without this the hide side effect would never run.
            routeFlow.collect { }
        }
    }

    /**
     * ルート探索を2ケース行う
     */
    fun startRouteSearch() {
        // Loading is shown before either search starts; the two launches below run concurrently,
        // so their completion order is not fixed.
        jobHolder.showLoading(null)
        viewModelScope.launch {
            searchUseCase.ensureRouteSearch(input.originalParameter.toNormal(), normalRouteResult)
        }
        viewModelScope.launch {
            searchUseCase.ensureRouteSearch(input.beforeAfterParameter.toNormal(), beforeAfterRouteResult)
        }
    }

    /**
     * イベント送信
     */
    fun trackEvent(event: FirebaseEvent.Event) {
        analytics.logFirebaseEvent(event)
    }

    /**
     * 経路画像を端末に保存し、保存シートを表示する
     */
    fun saveRouteImage(bitmap: Bitmap) {
        viewModelScope.launch {
            // Receives this ViewModel itself along with the bitmap; the work is cancelled with
            // viewModelScope when the ViewModel is cleared.
            SaveImageToExternalCoroutine(this@RouteDetailSearchFromHereResultViewModel, bitmap).execute()
        }
    }

    /**
     * ルート詳細イベント
     */
    sealed interface RouteDetailEvent {
        /**
         * スナックバー表示イベント
         */
        data class ShowSnackbarEvent(val message: UiText) : RouteDetailEvent

        /**
         * 画像保存シート表示イベント
         */
        data class ShowSaveImageSheetEvent(
            val routeImageUri: Uri,
            val routeBitmap: Bitmap
        ) : RouteDetailEvent
    }

    /**
     * Creation contract keyed by the input argument type, resolved through the companion's
     * AssistedViewModelFactory.
     */
    interface ViewModelFactory :
        ViewModelCreator<RouteDetailSearchFromHereResultViewModel, RouteDetailSearchFromHereResultInputArg>

    companion object : AssistedViewModelFactory<ViewModelFactory, RouteDetailSearchFromHereResultInputArg>
}
