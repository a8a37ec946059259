/*
 * One-argument function object holding an edit fragment: on each call it takes the Boolean,
 * negates it and passes the negated value to setEnabled on the fragment's view model, so a true
 * argument disables and a false one enables.
 */
package app.sydatra.coroutines;

import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerEditFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


public final class SydaTraCustomerEditEnabledAction extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final SydaTraCustomerEditFragment fragment;

    public SydaTraCustomerEditEnabledAction(SydaTraCustomerEditFragment sydaTraCustomerEditFragment) {
        super(1);
        this.fragment = sydaTraCustomerEditFragment;
    }

    @Override
    public kotlin.Unit invoke(Boolean bool) {
        // Auto-unboxing here means a null Boolean fails with NullPointerException.
        boolean newState = bool;
        SydaTraCustomerEditFragment sydaTraCustomerEditFragment = this.fragment;
        SydaTraCustomerEditFragment.Companion companion = SydaTraCustomerEditFragment.Companion;
        sydaTraCustomerEditFragment.getViewModel().setEnabled(!newState);
        return Unit.INSTANCE;
    }
}
