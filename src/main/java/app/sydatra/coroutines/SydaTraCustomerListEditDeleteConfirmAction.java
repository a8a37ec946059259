package app.sydatra.coroutines;

import builders.CoroutineLauncher;

import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerListEditFragment;
import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerListEditViewModel;

import functions.Function0;

import lambdas.Lambda;

import lang.Unit;

import reflect.KProperty;

/**
 * OK action of the delete confirmation dialog: deletes the checked customers.
 */
public final class SydaTraCustomerListEditDeleteConfirmAction extends Lambda implements Function0<Unit> {

    public final SydaTraCustomerListEditFragment fragment;

    public SydaTraCustomerListEditDeleteConfirmAction(SydaTraCustomerListEditFragment sydaTraCustomerListEditFragment) {
        super(0);
        this.fragment = sydaTraCustomerListEditFragment;
    }

    @Override
    public Unit invoke() {
        SydaTraCustomerListEditFragment sydaTraCustomerListEditFragment = this.fragment;
        KProperty<Object>[] bindingProperties = SydaTraCustomerListEditFragment.bindingProperties;

        SydaTraCustomerListEditViewModel viewModel = sydaTraCustomerListEditFragment.getViewModel();

        // Loading is shown before the delete starts. SydaTraCustomerListEditSelectAllAction
        // ignores taps while the status is Loading, so the selection cannot change mid-delete.
        viewModel.selectionState.showLoading(null);
        CoroutineLauncher.launch(androidx.activity.l_2.u(viewModel), null, 0, new DeleteCheckedValuesCoroutine(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
