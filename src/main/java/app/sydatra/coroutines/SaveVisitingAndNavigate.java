/*
 * Callback that opens the visiting edit screen for one existing visit of the customer being
 * edited. It builds an UpdateVisiting argument from the visit's id and the customer key. It then
 * hands that argument to the fragment's sendWithOptions, with NavigateToVisitingEdit as the
 * destination builder; nothing is stored here.
 */
package app.sydatra.coroutines;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo;
import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerEditFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraCustomerEditInputArg;
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingEditInputArg;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SaveVisitingAndNavigate extends Lambda implements Function0 {

    public final SydaTraCustomerEditInputArg arg;
    public final SydaTraCustomerEditFragment fragment;
    public final SydaTraVisitingWithoutMemo visiting;

    @Override
    public final Unit invoke() {
        // arg must be the UpdateCustomer variant. Any other SydaTraCustomerEditInputArg makes the
        // cast throw before navigation starts.
        SydaTraVisitingEditInputArg.UpdateVisiting input = new SydaTraVisitingEditInputArg.UpdateVisiting(visiting.visitingId, ((SydaTraCustomerEditInputArg.UpdateCustomer) arg).key);
        SydaTraCustomerEditFragment sydaTraCustomerEditFragment = fragment;
        // The fragment is passed as both the owner and the sender. The captured input is read only
        // when the navigation builder runs.
        sydaTraCustomerEditFragment.sendWithOptions(sydaTraCustomerEditFragment, null, new NavigateToVisitingEdit(input));
        return Unit.INSTANCE;
    }

    public SaveVisitingAndNavigate(SydaTraVisitingWithoutMemo sydaTraVisitingWithoutMemo, SydaTraCustomerEditInputArg sydaTraCustomerEditInputArg, SydaTraCustomerEditFragment sydaTraCustomerEditFragment) {
        super(0);
        this.visiting = sydaTraVisitingWithoutMemo;
        this.arg = sydaTraCustomerEditInputArg;
        this.fragment = sydaTraCustomerEditFragment;
    }
}
