/*
 * When invoked, opens the visit edit screen for one visit from the summary fragment. It builds an
 * UpdateVisiting argument from the visit's visitingId and the customer detail's key. It then
 * passes a SydaTraEditNavigation to the fragment's sendWithOptions, with the fragment as target
 * and no navigation options.
 */
package poi.detail.summary;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerDetail;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo;
import com.sysazo.local.sysazo.uicommon.parameter.poi.SydaTraVisitingEditInputArg;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SydaTraEditClickAction extends Lambda implements Function0 {
    public final SydaTraVisitingWithoutMemo memo;
    public final SydaTraCustomerDetail detail;
    public final PoiDetailSummaryFragment fragment;

    public SydaTraEditClickAction(SydaTraVisitingWithoutMemo sydaTraVisitingWithoutMemo, SydaTraCustomerDetail sydaTraCustomerDetail, PoiDetailSummaryFragment poiDetailSummaryFragment) {
        super(0);
        this.memo = sydaTraVisitingWithoutMemo;
        this.detail = sydaTraCustomerDetail;
        this.fragment = poiDetailSummaryFragment;
    }

    @Override
    public final Object invoke() {
        // The id and key are read when the action runs, not when it is created, and a new argument
        // is built on every run.
        SydaTraVisitingEditInputArg.UpdateVisiting input = new SydaTraVisitingEditInputArg.UpdateVisiting(this.memo.visitingId, this.detail.key);
        PoiDetailSummaryFragment fragment = this.fragment;
        fragment.sendWithOptions(fragment, null, new SydaTraEditNavigation(input));
        return Unit.INSTANCE;
    }
}
