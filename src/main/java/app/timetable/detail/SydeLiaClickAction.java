/*
 * Zero-argument menu action that forwards the stop-station selection to the listener of the
 * operation row it was built for.
 */
package app.timetable.detail;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SydeLiaClickAction extends Lambda implements Function0 {
    public final TimetableOperationItem operationItem;

    public SydeLiaClickAction(TimetableOperationItem timetableOperationItem) {
        super(0);
        this.operationItem = timetableOperationItem;
    }

    @Override
    public final Object invoke() {
        // Nothing is checked first; a row built with a null listener throws NullPointerException
        // here.
        this.operationItem.listener.onSydeLiaClick();
        return Unit.INSTANCE;
    }
}
