/*
 * Holds the state of the route search order settings screen. The state is a nullable list of
 * selected orders, loaded once at creation. That list feeds uiModel and title through
 * filterNotNull, so neither emits until loading finishes. The listener callbacks and changeOrder
 * each copy the list, edit the copy and write it back through update, so collectors always receive
 * a new list. Snackbar messages go through the delegated MessageDelegate, and one-off screen
 * events go through emitEvent into a shared flow.
 */
package app.route.order

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteOrderSettingsInputArg

import message.MessageDelegate
import app.snackbar.SnackbarMessage
import app.text.UiText
import app.usecase.MemberStateUseCase
import app.usecase.RouteOrderUseCase
import app.viewmodel.factory.AssistedViewModelFactory
import app.viewmodel.factory.ViewModelCreator
import route3.RouteRulesKt

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * 経路の探索順設定画面のViewModel.
 */
internal class RouteOrderSettingsViewModel @AssistedInject constructor(
    @Assisted private val input: RouteOrderSettingsInputArg,
    private val routeOrderUseCase: RouteOrderUseCase,
    memberStateUseCase: MemberStateUseCase,
    private val delegate: MessageDelegate,
) : ViewModel(), RouteOrderListener, MessageDelegate by delegate {

    /**
     * イベントフロー
     */
    private val eventFlow = MutableSharedFlow<ViewEvent>()
    /**
     * Exposed as read-only, so outside code can send events only through emitEvent.
     */
    val events: SharedFlow<ViewEvent> = eventFlow

    /**
     * 経路の探索順設定のリスト.
     */
    val mutableOrderList = MutableStateFlow<List<RouteOrder>?>(value = null)

    /**
     * 非会員かどうか.
     */
    private val isNonMember = memberStateUseCase.getMemberStateFlow().map { membershipPlan ->
        membershipPlan.isNonMember()
    }

    /**
     * 経路の探索順設定
     */
    val uiModel = mutableOrderList.asStateFlow().filterNotNull().combine(isNonMember) { orderList, nonMember ->
        val selectedList = orderList!!
        val routeSearchMode = input.routeSearchMode
        // The unselected candidates are every RouteOrder value not already selected that
        // RouteRulesKt.isOrderAllowed accepts for the input's search mode. For example, if the
        // values were A, B and C and only B were selected, A and C would go on to that check.
        val nonSelectedList = RouteOrder.values()
            .filter { it !in selectedList && RouteRulesKt.isOrderAllowed(routeSearchMode, it) } // 探索モードごとにフィルタリング

        RouteOrderSettingUiModel(selectedList, nonSelectedList, nonMember)
    }

    /**
     * 選択中の探索順の数と全体の数を表すテキスト.
     */
    val title = mutableOrderList.asStateFlow().filterNotNull()
        .map { list -> UiText.format(R.string.fraction, list!!.size, RouteOrder.values().size) }
        .asLiveData(viewModelScope.coroutineContext)

    init {
        viewModelScope.launch {
            // A non-null initial list from the input takes precedence; otherwise the stored orders
            // for the search mode are fetched. Until this finishes the list is null, so uiModel
            // and title stay silent and the callbacks below return early.
            mutableOrderList.value = input.initialSelectedOrderList ?: routeOrderUseCase.getRouteOrders(input.routeSearchMode)
        }
    }

    override fun onRouteOrderSelected(routeOrder: RouteOrder) {
        val tempList = mutableOrderList.value ?: return

        // リストが空にならないようにする
        if (tempList.size <= 1) {
            // showMessage comes from the MessageDelegate implementation that this class delegates
            // to.
            showMessage(SnackbarMessage(UiText.Resource(R.string.route_order_setting_min_alert_msg)))
            return
        }

        mutableOrderList.update { list ->
            list?.toMutableList()?.apply {
                remove(routeOrder)
            }
        }
    }

    override fun onRouteOrderRemoved(routeOrder: RouteOrder) {
        mutableOrderList.update { list ->
            list?.toMutableList().apply {
                // The order is appended, so a newly added order goes last in the list.
                this?.add(routeOrder)
            }
        }
    }

    /**
     * Moves a dragged selected order to the position of the selected order it was dropped on.
     */
    fun changeOrder(targetRouteOrder: RouteOrder, routeOrder: RouteOrder) {
        mutableOrderList.update { list ->
            list?.toMutableList()?.apply {
                // The target index is read before the dragged order is removed. For [A, B, C],
                // dropping C on A gives [C, A, B], while dropping A on C gives [B, C, A]. If
                // either order is not in the list, the copy is written back unchanged.
                val targetIndex = indexOf(targetRouteOrder)
                if (targetIndex >= 0 && remove(routeOrder)) add(targetIndex, routeOrder)
            }
        }
    }

    /**
     * イベントをイベントフローへ emit する.
     */
    fun emitEvent(event: ViewEvent) {
        // emit suspends, so it runs in a coroutine. Because the flow has no replay, an event sent
        // while nothing collects is not kept.
        viewModelScope.launch {
            eventFlow.emit(event)
        }
    }

    @AssistedFactory
    interface ViewModelAssistedFactory : ViewModelCreator<RouteOrderSettingsViewModel, RouteOrderSettingsInputArg>

    sealed interface ViewEvent {

        data class SetNavResultAndPopUp(val list: List<RouteOrder>) : ViewEvent

        object DismissEvent : ViewEvent
    }

    companion object : AssistedViewModelFactory<ViewModelAssistedFactory, RouteOrderSettingsInputArg> {
        override fun create(creator: ViewModelAssistedFactory, arg: RouteOrderSettingsInputArg): ViewModelProvider.Factory {
            // Hands the assisted factory and the screen's input argument to the shared helper that
            // builds the ViewModelProvider.Factory.
            return AssistedViewModelFactory.AssistedViewModelFactoryKt.create(
                creator,
                arg,
            )
        }
    }
}
