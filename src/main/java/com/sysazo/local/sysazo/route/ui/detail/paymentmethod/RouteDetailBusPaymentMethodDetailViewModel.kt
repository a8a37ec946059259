/*
 * Backs the bus payment-method detail screen with a one-shot navigation event stream and a
 * premium-ribbon image. The screen observes the ribbon as LiveData; its value comes from the
 * member-state use case's boolean flow, mapped to a drawable ID or null.
 */
package com.sysazo.local.sysazo.route.ui.detail.paymentmethod

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.sysazo.local.sysazo.R
import com.sysazo.local.sysazo.uicommon.parameter.route.BusPaymentMethodListSettingInputArg
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import app.usecase.MemberStateUseCase
import routesearch.RouteSearchConditionUseCase

@HiltViewModel
class RouteDetailBusPaymentMethodDetailViewModel @Inject constructor(
    internal val routeSearchConditionUseCase: RouteSearchConditionUseCase,
    val repository: MemberStateUseCase,
) : ViewModel() {
    /**
     * These are the navigation requests the screen reacts to: either opening the payment-method
     * settings or opening an induction web view, each carrying its input argument.
     */
    interface PaymentMethodDetailEvent {
        data class ShowPaymentMethodSetting(val input: BusPaymentMethodListSettingInputArg) : PaymentMethodDetailEvent
        data class ShowInductionWebView(val input: WebViewInputArg) : PaymentMethodDetailEvent
    }

    @JvmField var ribbonVisible: Boolean = false

    /**
     * Created with no replay and no buffer, so an emit while nobody collects is dropped, and an
     * event is never redelivered to a later collector.
     */
    val _events = MutableSharedFlow<PaymentMethodDetailEvent>()
    val event: SharedFlow<PaymentMethodDetailEvent> = _events

    /**
     * Collection runs in viewModelScope's context and follows the LiveData's active observers.
     */
    val premiumRibbon: LiveData<Int?> = PremiumRibbonFlow(repository.getCanUseFlow())
        .asLiveData(viewModelScope.coroutineContext)

    private class PremiumRibbonFlow(private val canUseFlow: Flow<Boolean>) :
        Flow<Int?> {

        // Maps each upstream value as it arrives: true becomes the premium ribbon drawable ID and
        // false becomes null, which observers can treat as "no ribbon".
        override suspend fun collect(collector: FlowCollector<Int?>) {
            canUseFlow.collect {
                collector.emit(
                    if (it) {
                        R.drawable.ic_premium_ribbon
                    } else {
                        null
                    }
                )
            }
        }

    }


}
