/*
 * Builds the visiting list navigation for one customer keyword. The keyword is boxed as a
 * SydaTraCustomerKey and passed with a null second argument and a true flag; the invoke argument
 * is ignored.
 */
package app.poi.detail;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerKey;
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingListInputArg;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class SydaTraListNavigation extends Lambda implements Function1 {
    public final String keyword;

    public SydaTraListNavigation(String str) {
        super(1);
        this.keyword = str;
    }

    @Override
    public final Object invoke(Object obj) {
        SydaTraVisitingListInputArg sydaTraVisitingListInputArg = new SydaTraVisitingListInputArg(SydaTraCustomerKey.box_impl(this.keyword), null, true);
        return new PoiDetailFragmentDirections.SydaTraVisitingListAction(sydaTraVisitingListInputArg);
    }
}
