/*
 * Zero-argument Kotlin function object that keeps one edit fragment and, whenever it is invoked,
 * hands it to the static showMaxLengthError and returns Unit.
 */
package app.sydatra.coroutines;

import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerEditFragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


/**
 * Delegates to showMaxLengthError, the same call as SydaTraCustomerEditBackAction.
 */
public final class SydaTraCustomerEditCloseAction extends Lambda<Unit> implements Function0<Unit> {

    public final SydaTraCustomerEditFragment fragment;

    public SydaTraCustomerEditCloseAction(SydaTraCustomerEditFragment sydaTraCustomerEditFragment) {
        // Arity 0 matches Function0, so the object is invoked without arguments.
        super(0);
        this.fragment = sydaTraCustomerEditFragment;
    }

    @Override
    public kotlin.Unit invoke() {
        SydaTraCustomerEditFragment.showMaxLengthError(fragment);
        return Unit.INSTANCE;
    }
}
