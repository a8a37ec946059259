/*
 * Turns a tap on one bus payment method row into a no-argument callback that flips that method's
 * selection in the fragment's view model.
 */
package app.route.condition;

import app.uiparam.FlaggedValue;
import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethod;
import com.sysazo.local.sysazo.route.ui.condition.BusPaymentMethodSettingFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BusPaymentMethodSelectAction extends Lambda implements Function0 {
    public final BusPaymentMethodSettingFragment $fragment;
    public final FlaggedValue<TransportPaymentMethod> $method;

    public BusPaymentMethodSelectAction(BusPaymentMethodSettingFragment busPaymentMethodSettingFragment, FlaggedValue<TransportPaymentMethod> flaggedValue) {
        super(0);
        this.$fragment = busPaymentMethodSettingFragment;
        this.$method = flaggedValue;
    }

    @Override
    public final Object invoke() {
        // The view model is fetched from the fragment on each call, and the method is identified
        // only by the id of its wrapped value, so the flag held here plays no part.
        this.$fragment.getViewModel().toggleSelection(this.$method.value.id);
        return Unit.INSTANCE;
    }
}
