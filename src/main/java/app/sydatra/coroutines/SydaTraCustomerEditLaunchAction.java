package app.sydatra.coroutines;

import builders.CoroutineLauncher;

import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerEditFragment;

import functions.Function0;

import lambdas.Lambda;

import lang.Unit;

/**
 * Starts the toggleHouseMapLayer coroutine for the view model and returns without waiting for it
 * to finish.
 */
public final class SydaTraCustomerEditLaunchAction extends Lambda implements Function0<Unit> {

    public final SydaTraCustomerEditFragment fragment;

    public SydaTraCustomerEditLaunchAction(SydaTraCustomerEditFragment sydaTraCustomerEditFragment) {
        super(0);
        this.fragment = sydaTraCustomerEditFragment;
    }

    @Override
    public Unit invoke() {
        SydaTraCustomerEditFragment sydaTraCustomerEditFragment = this.fragment;
        SydaTraCustomerEditFragment.Companion companion = SydaTraCustomerEditFragment.Companion;
        SydaTraCustomerEditViewModel viewModel = sydaTraCustomerEditFragment.getViewModel();
        CoroutineLauncher.launch(androidx.activity.l_2.u(viewModel), null, 0, new SydaTraCustomerEditViewModel$toggleHouseMapLayer$1(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
