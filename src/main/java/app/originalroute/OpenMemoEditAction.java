/*
 * Opens the memo editor for one section of the route being edited. invoke asks the edit view model
 * for the memo input argument at the stored position, then navigates the fragment through
 * FragmentValueSender with an OriginalRouteMemoNavigation built from that argument.
 */
package app.originalroute;

import app.fragment.result.FragmentValueSender;

import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteEditMemoInputArg;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenMemoEditAction extends Lambda implements Function0 {
    public final OriginalRouteEditFragment fragment;
    /**
     * Captured at construction, so the action always opens the memo for the position it was
     * created with.
     */
    public final int position;

    public OpenMemoEditAction(OriginalRouteEditFragment originalRouteEditFragment, int n) {
        super(0);
        this.fragment = originalRouteEditFragment;
        this.position = n;
    }

    @Override
    public final Object invoke() {
        OriginalRouteEditFragment originalRouteEditFragment = this.fragment;
        OriginalRouteEditFragment.OriginalRouteEditCompanion companion = OriginalRouteEditFragment.Companion;
        OriginalRouteEditMemoInputArg originalRouteEditMemoInputArg = originalRouteEditFragment.getEditViewModel().createMemoInputArg(this.position);
        OriginalRouteEditFragment originalRouteEditFragment2 = this.fragment;
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(originalRouteEditFragment2, originalRouteEditFragment2, null, new OriginalRouteMemoNavigation(originalRouteEditMemoInputArg), 1, null);
        return Unit.INSTANCE;
    }
}
