/*
 * When invoked, passes the stored visit and false to switchSydaTraIsVisited on the fragment's
 * PoiDetailViewModel, then returns Unit.
 */
package poi.detail.summary;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SydaTraRemoveAction extends Lambda implements Function0 {
    public final PoiDetailSummaryFragment fragment;
    public final SydaTraVisitingWithoutMemo memo;

    public SydaTraRemoveAction(PoiDetailSummaryFragment poiDetailSummaryFragment, SydaTraVisitingWithoutMemo sydaTraVisitingWithoutMemo) {
        super(0);
        this.fragment = poiDetailSummaryFragment;
        this.memo = sydaTraVisitingWithoutMemo;
    }

    @Override
    public final Object invoke() {
        PoiDetailSummaryFragment fragment = this.fragment;
        PoiDetailSummaryFragment.Companion companion = PoiDetailSummaryFragment.Companion;
        // getViewModel resolves the parent-scoped view model, so this only works while the
        // fragment has an attached parent fragment.
        fragment.getViewModel().switchSydaTraIsVisited(this.memo, false);
        return Unit.INSTANCE;
    }
}
