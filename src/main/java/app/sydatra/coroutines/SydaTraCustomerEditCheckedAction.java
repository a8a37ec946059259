/*
 * One-argument function object bound to an edit fragment: each call receives a Boolean, inverts it
 * and writes the result to the fragment's view model through setEnabled, so true disables and
 * false enables.
 */
package app.sydatra.coroutines;

import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerEditFragment;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


public final class SydaTraCustomerEditCheckedAction extends Lambda<Unit> implements Function1<Boolean, Unit> {

    public final SydaTraCustomerEditFragment fragment;

    public SydaTraCustomerEditCheckedAction(SydaTraCustomerEditFragment sydaTraCustomerEditFragment) {
        super(1);
        this.fragment = sydaTraCustomerEditFragment;
    }

    @Override
    public kotlin.Unit invoke(Boolean bool) {
        // Unboxing happens here, so a null Boolean throws NullPointerException.
        boolean newState = bool;
        SydaTraCustomerEditFragment sydaTraCustomerEditFragment = this.fragment;
        SydaTraCustomerEditFragment.Companion companion = SydaTraCustomerEditFragment.Companion;
        sydaTraCustomerEditFragment.getViewModel().setEnabled(!newState);
        return Unit.INSTANCE;
    }
}
