/*
 * No-argument callback that asks the customer edit fragment to show its alert through the static
 * showAlert helper, then returns Unit.
 */
package app.sydatra.coroutines;

import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerEditFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CustomerEditCloseAction extends Lambda implements Function0 {

    /**
     * The fragment whose alert is shown; it is fixed when the callback is constructed.
     */
    public final SydaTraCustomerEditFragment fragment;

    @Override
    public final Unit invoke() {
        SydaTraCustomerEditFragment.showAlert(fragment);
        return Unit.INSTANCE;
    }

    public CustomerEditCloseAction(SydaTraCustomerEditFragment sydaTraCustomerEditFragment) {
        super(0);
        this.fragment = sydaTraCustomerEditFragment;
    }
}
