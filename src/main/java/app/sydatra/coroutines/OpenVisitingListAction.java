/*
 * Click callback for one customer row that opens its visiting list. It builds a
 * SydaTraVisitingListInputArg from the captured summary and sends a NavigateToVisitingListAction
 * from the list fragment, which later turns that input into the navigation direction.
 */
package app.sydatra.coroutines;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerKey;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSummary;
import com.sysazo.local.sysazo.poi.ui.sydatra.customer.SydaTraCustomerListFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingListInputArg;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.fragment.result.FragmentValueSender;

public final class OpenVisitingListAction extends Lambda implements Function0 {
    public final SydaTraCustomerSummary $summary;
    public final SydaTraCustomerListFragment this$0;

    @Override
    public final Object invoke() {
        SydaTraCustomerSummary summary = $summary;
        // The input is built from the summary's customer key and name. The false flag and trailing
        // values are fixed for this entry point.
        SydaTraVisitingListInputArg input = new SydaTraVisitingListInputArg(SydaTraCustomerKey.box_impl(summary.key), summary.name, false);
        SydaTraCustomerListFragment fragment = this$0;
        // The int is the default-argument mask of the $default form, and the trailing null is that
        // form's extra unused parameter.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new NavigateToVisitingListAction(input), 1, null);
        return Unit.INSTANCE;
    }

    public OpenVisitingListAction(SydaTraCustomerSummary $summary, SydaTraCustomerListFragment this$0) {
        super(0);
        this.$summary = $summary;
        this.this$0 = this$0;
    }
}
