/*
 * Receives a boolean and sets the edit fragment's view model enabled state to its negation, so
 * true disables it and false enables it.
 */
package app.sydatra.coroutines;

import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerEditFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class EditFlagChangedHandler extends Lambda implements Function1 {
    public final SydaTraCustomerEditFragment this$0;

    @Override
    public final Object invoke(Object o) {
        // Unboxing throws NullPointerException if a null value arrives.
        boolean booleanValue = (Boolean) o;
        SydaTraCustomerEditFragment fragment = this$0;
        fragment.getViewModel().setEnabled(!booleanValue);
        return Unit.INSTANCE;
    }

    public EditFlagChangedHandler(SydaTraCustomerEditFragment this$0) {
        super(1);
        this.this$0 = this$0;
    }
}
