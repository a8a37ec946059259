/*
 * Zero-argument action run when the delete confirmation is accepted: it puts the list-edit view
 * model's selection state into loading and then launches DeleteCheckedValuesCoroutine in the view
 * model's viewModelScope, returning before the delete finishes.
 */
package app.sydatra.coroutines;

import kotlin.coroutines.EmptyCoroutineContext;

import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerListEditFragment;
import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerListEditViewModel;

import androidx.lifecycle.ViewModelKt;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;

public final class SydaTraCustomerListEditDeleteConfirmAction extends Lambda<Unit> implements Function0<Unit> {

    public final SydaTraCustomerListEditFragment fragment;

    public SydaTraCustomerListEditDeleteConfirmAction(SydaTraCustomerListEditFragment sydaTraCustomerListEditFragment) {
        super(0);
        this.fragment = sydaTraCustomerListEditFragment;
    }

    @Override
    public kotlin.Unit invoke() {
        SydaTraCustomerListEditFragment sydaTraCustomerListEditFragment = this.fragment;
        KProperty<Object>[] bindingProperties = SydaTraCustomerListEditFragment.bindingProperties;

        SydaTraCustomerListEditViewModel viewModel = sydaTraCustomerListEditFragment.getViewModel();

        // Loading is shown before the delete starts. SydaTraCustomerListEditSelectAllAction
        // ignores taps while the status is Loading, so the selection cannot change mid-delete.
        viewModel.selectionState.showLoading(null);
        // launch returns at once, and the coroutine is cancelled if the view model is cleared.
        // Nothing in this action clears the loading state again; each invocation starts its own
        // delete coroutine.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new DeleteCheckedValuesCoroutine(viewModel).invoke((kotlin.coroutines.Continuation) continuation));
        return Unit.INSTANCE;
    }
}
