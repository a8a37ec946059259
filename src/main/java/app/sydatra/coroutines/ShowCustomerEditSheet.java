/*
 * Callback that sends the customer edit fragment to the visiting edit screen to add a new visit
 * for this customer. Navigation goes through the fragment's value-sending helper.
 * NavigateToVisitingEditFromCustomer turns the captured argument into the destination.
 */
package app.sydatra.coroutines;

import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerEditFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraCustomerEditInputArg;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ShowCustomerEditSheet extends Lambda implements Function0 {

    public final SydaTraCustomerEditFragment fragment;
    public final SydaTraCustomerEditInputArg arg;

    @Override
    public final Unit invoke() {
        SydaTraCustomerEditFragment fragment2 = fragment;
        // The argument is cast only when the builder runs, so a non-UpdateCustomer arg fails
        // during navigation rather than at this call.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment2, fragment2, null, new NavigateToVisitingEditFromCustomer(arg), 1, null);
        return Unit.INSTANCE;
    }

    public ShowCustomerEditSheet(SydaTraCustomerEditFragment sydaTraCustomerEditFragment, SydaTraCustomerEditInputArg sydaTraCustomerEditInputArg) {
        super(0);
        this.fragment = sydaTraCustomerEditFragment;
        this.arg = sydaTraCustomerEditInputArg;
    }
}
