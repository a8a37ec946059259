/*
 * Zero-argument callback that makes the edit fragment show its max-length error, reaching the
 * private method through its synthetic access$ accessor.
 */
package app.sydatra.coroutines;

import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerEditFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ReloadCustomerEditAction extends Lambda implements Function0 {
    public final SydaTraCustomerEditFragment this$0;

    @Override
    public final Object invoke() {
        SydaTraCustomerEditFragment.access$showMaxLengthError(this$0);
        return Unit.INSTANCE;
    }

    public ReloadCustomerEditAction(SydaTraCustomerEditFragment this$0) {
        super(0);
        this.this$0 = this$0;
    }
}
