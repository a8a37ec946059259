/*
 * Action that, when run, makes the fragment's route view model emit a notice event. Its body
 * matches RefreshRouteAction and RefreshRouteOnStopAction, but it is a separate class, so editing
 * one leaves the others unchanged.
 */
package app.dravetia;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class RefreshRouteSummaryAction extends Lambda implements Function0 {

    public final DraveTiaPageItemFragment fragment;

    public RefreshRouteSummaryAction(DraveTiaPageItemFragment draveTiaPageItemFragment) {
        super(0);
        this.fragment = draveTiaPageItemFragment;
    }

    @Override
    public final Object invoke() {
        DraveTiaPageItemFragment draveTiaPageItemFragment = this.fragment;
        DraveTiaPageItemFragment.Companion companion = DraveTiaPageItemFragment.Companion;
        draveTiaPageItemFragment.getRouteViewModel().emitNoticeEvent();
        return Unit.INSTANCE;
    }
}
