/*
 * Remove action behind a history row's cross icon, created by HistoryListHandler. It asks the view
 * model to delete that single entry.
 */
package melderia.coroutines;

import com.sysazo.local.sysazo.domainmodel.poi.history.HistoryPoi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RemoveHistoryPoiAction extends Lambda implements Function0 {
    public final BaseMeldeRiaFragment $fragment;
    public final HistoryPoi $historyPoi;

    public RemoveHistoryPoiAction(BaseMeldeRiaFragment baseMeldeRiaFragment, HistoryPoi historyPoi) {
        super(0);
        this.$fragment = baseMeldeRiaFragment;
        this.$historyPoi = historyPoi;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // No confirmation dialog is shown here, unlike the long-press path. The list is not
        // changed locally either; it updates only when the history flow emits again.
        this.$fragment.getViewModel().deleteHistory(this.$historyPoi);
        return Unit.INSTANCE;
    }
}
