/*
 * Button action that opens the visiting list for one customer. The stored raw key is wrapped again
 * as a SydaTraCustomerKey and passed in a SydaTraVisitingListInputArg, with null as the second
 * argument and true as the third.
 */
package app.poi.result;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerKey;
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingListInputArg;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenVisitingListAction extends Lambda implements Function0 {
    public final PoiSearchResultFragment fragment;
    public final String customerKey;
    public OpenVisitingListAction(PoiSearchResultFragment fragment, String customerKey) {
        super(0);
        this.fragment = fragment;
        this.customerKey = customerKey;
    }

    @Override
    public final Object invoke() {
        this.fragment.openVisitingList(new SydaTraVisitingListInputArg(SydaTraCustomerKey.box_impl(this.customerKey), null, true));
        return Unit.INSTANCE;
    }

}
