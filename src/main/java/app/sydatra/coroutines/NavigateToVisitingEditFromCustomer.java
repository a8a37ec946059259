/*
 * Navigation builder that opens the visiting edit screen to create a new visit for the customer
 * currently being edited.
 */
package app.sydatra.coroutines;

import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraCustomerEditInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingEditInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NavigateToVisitingEditFromCustomer extends Lambda implements Function1 {

    public final SydaTraCustomerEditInputArg arg;

    @Override
    public final Object invoke(Object o) {
        Intrinsics.checkNotNullParameter((SydaTraNavDirections.Companion) o, "$this$navigate");
        // arg must be the UpdateCustomer variant, otherwise the cast throws. Only its key is
        // carried into NewVisiting, which ties the new visit to that customer.
        SydaTraVisitingEditInputArg.NewVisiting newVisiting = new SydaTraVisitingEditInputArg.NewVisiting(((SydaTraCustomerEditInputArg.UpdateCustomer) arg).key);
        return new SydaTraNavDirections.ToSydaTraVisitingEdit(newVisiting);
    }

    public NavigateToVisitingEditFromCustomer(SydaTraCustomerEditInputArg sydaTraCustomerEditInputArg) {
        super(1);
        this.arg = sydaTraCustomerEditInputArg;
    }
}
