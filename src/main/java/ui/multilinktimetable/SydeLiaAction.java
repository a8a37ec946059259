/*
 * Menu action that, when invoked, hands the item's operation to the item's listener through
 * onSydeLiaClick and returns Unit, acting as a no-argument Kotlin function.
 */
package ui.multilinktimetable;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

public final class SydeLiaAction extends Lambda implements Function0 {
    public final MultiLinkTimetableOperationItem item;

    @Override
    public final Object invoke() {
        MultiLinkTimetableOperationItem item = this.item;
        item.listener.onSydeLiaClick(item.operation);
        return Unit.INSTANCE;
    }

    public SydeLiaAction(MultiLinkTimetableOperationItem item) {
        super(0);
        this.item = item;
    }
}
