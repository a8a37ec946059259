/*
 * Menu action for one departure/arrival operation row: each invoke calls onCongestionReportClick
 * on the owning item's listener and returns Unit, doing nothing else.
 */
package app.timetable.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CongestionReportAction extends Lambda implements Function0 {
    public final TimetableDepartureArrivalOperationItem this$0;

    public CongestionReportAction(TimetableDepartureArrivalOperationItem item) {
        super(0);
        this$0 = item;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this$0.listener.onCongestionReportClick();
        return Unit.INSTANCE;
    }
}
