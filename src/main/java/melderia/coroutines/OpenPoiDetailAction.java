/*
 * Tap action for one history row, created by HistoryListHandler. It passes the row's place to the
 * fragment's openPoiDetail.
 */
package melderia.coroutines;

import com.sysazo.local.sysazo.domainmodel.poi.history.HistoryPoi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenPoiDetailAction extends Lambda implements Function0 {
    public final BaseMeldeRiaFragment $fragment;
    public final HistoryPoi $historyPoi;

    public OpenPoiDetailAction(BaseMeldeRiaFragment baseMeldeRiaFragment, HistoryPoi historyPoi) {
        super(0);
        this.$fragment = baseMeldeRiaFragment;
        this.$historyPoi = historyPoi;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only the wrapped Poi is forwarded, so the detail screen receives none of the
        // HistoryPoi's other data.
        this.$fragment.openPoiDetail(this.$historyPoi.poi);
        return Unit.INSTANCE;
    }
}
