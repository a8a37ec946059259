/*
 * Zero-argument function object that, when invoked, starts a coroutine in the edit view model's
 * viewModelScope running toggleHouseMapLayerSwitchCoroutine for that view model, and returns Unit
 * at once without waiting for it to finish.
 */
package app.sydatra.coroutines;

import kotlin.coroutines.EmptyCoroutineContext;

import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerEditFragment;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;

public final class SydaTraCustomerEditLaunchAction extends Lambda<Unit> implements Function0<Unit> {

    public final SydaTraCustomerEditFragment fragment;

    public SydaTraCustomerEditLaunchAction(SydaTraCustomerEditFragment sydaTraCustomerEditFragment) {
        super(0);
        this.fragment = sydaTraCustomerEditFragment;
    }

    @Override
    public kotlin.Unit invoke() {
        SydaTraCustomerEditFragment sydaTraCustomerEditFragment = this.fragment;
        SydaTraCustomerEditFragment.Companion companion = SydaTraCustomerEditFragment.Companion;
        SydaTraCustomerEditViewModel viewModel = sydaTraCustomerEditFragment.getViewModel();
        // viewModelScope cancels this coroutine when the view model is cleared.
        // CoroutineStart.DEFAULT schedules it right away on the scope's dispatcher, and each
        // invocation starts a separate coroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, $completion) -> ToggleHouseMapLayerCoroutineKt.toggleHouseMapLayerSwitchCoroutine(viewModel, $completion));
        return Unit.INSTANCE;
    }
}
