/*
 * Handles a BusPaymentMethodSettingNavResult that arrives under a saved-state key. It first clears
 * that key in the SavedStateHandle, so the stored result is replaced by null and is not delivered
 * again. It then reads the returned payment-method list and launches a coroutine in the fragment's
 * view model scope that saves the list through SaveBusPaymentMethodCoroutineKt. The save runs
 * asynchronously: invoke returns Unit as soon as the coroutine is scheduled.
 */
package app.route.payment;

import androidx.lifecycle.SavedStateHandle;

import app.settings.result.BusPaymentMethodSettingNavResult;

import kotlin.coroutines.EmptyCoroutineContext;

import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethod;
import com.sysazo.local.sysazo.route.ui.detail.paymentmethod.RouteDetailBusPaymentMethodDetailFragment;
import com.sysazo.local.sysazo.route.ui.detail.paymentmethod.RouteDetailBusPaymentMethodDetailViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.BuildersKt;

import java.util.List;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodListResultObserver extends Lambda implements Function1 {

    public final SavedStateHandle savedStateHandle;
    public final String savedStateKey;
    public final RouteDetailBusPaymentMethodDetailFragment fragment;

    public PaymentMethodListResultObserver(SavedStateHandle savedStateHandle, String str, RouteDetailBusPaymentMethodDetailFragment routeDetailBusPaymentMethodDetailFragment) {
        super(1);
        this.savedStateHandle = savedStateHandle;
        this.savedStateKey = str;
        this.fragment = routeDetailBusPaymentMethodDetailFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "t");
        SavedStateHandle savedStateHandle = this.savedStateHandle;
        // The handle may be null. In that case clearing is skipped and only the save runs.
        if (savedStateHandle != null) {
            savedStateHandle.set(this.savedStateKey, null);
        }
        // The cast assumes this observer is registered only for BusPaymentMethodSettingNavResult
        // values.
        BusPaymentMethodSettingNavResult busPaymentMethodSettingNavResult = (BusPaymentMethodSettingNavResult)obj;
        RouteDetailBusPaymentMethodDetailFragment routeDetailBusPaymentMethodDetailFragment = this.fragment;
        RouteDetailBusPaymentMethodDetailFragment.Companion companion = RouteDetailBusPaymentMethodDetailFragment.Companion;
        RouteDetailBusPaymentMethodDetailViewModel viewModel = routeDetailBusPaymentMethodDetailFragment.getViewModel();
        List<TransportPaymentMethod> list = busPaymentMethodSettingNavResult.paymentMethods;
        viewModel.getClass();
        Intrinsics.checkNotNullParameter(list, "paymentMethodList");
        // viewModelScope ties the save to the view model's lifetime, so it is cancelled only when
        // the view model is cleared, not when the fragment view goes away. CoroutineStart.DEFAULT
        // schedules it right away.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> SaveBusPaymentMethodCoroutineKt.saveBusPaymentMethodSetting(viewModel, list, continuation));
        return Unit.INSTANCE;
    }
}
