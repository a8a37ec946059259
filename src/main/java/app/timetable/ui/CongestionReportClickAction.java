/*
 * Zero-argument callback that forwards a popup-menu tap to the owning item's congestion-report
 * action and returns Unit, as Function0 requires.
 */
package app.timetable.ui;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;


public final class CongestionReportClickAction extends Lambda implements Function0 {
    public final PoiBusOperationItem owner;

    public CongestionReportClickAction(PoiBusOperationItem owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        owner.actions.onCongestionReportClick();
        return Unit.INSTANCE;
    }
}
