/*
 * Menu action that, when invoked, hands the item's operation to the item's listener through
 * onCongestionReportClick and returns Unit, acting as a no-argument Kotlin function.
 */
package ui.multilinktimetable;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class CongestionReportAction extends Lambda implements Function0 {
    public final MultiLinkTimetableOperationItem item;

    @Override
    public final Object invoke() {
        MultiLinkTimetableOperationItem item1 = item;
        item1.listener.onCongestionReportClick(item1.operation);
        return Unit.INSTANCE;
    }

    public CongestionReportAction(MultiLinkTimetableOperationItem item) {
        super(0);
        this.item = item;
    }
}
