/*
 * Zero-argument action that opens the memo editor for one route section. It asks the edit view
 * model to build the memo input argument for the captured section index. It then sends a
 * navigation request from the fragment, using OriginalRouteMemoInputNavigator to turn that
 * argument into a destination. The argument is built at invocation, so it reflects the sections as
 * they stand when the action runs, not when it was created.
 */
package app.originalroute;

import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteEditMemoInputArg;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OriginalRouteMemoOpener extends Lambda implements Function0 {
    public final OriginalRouteEditFragment fragment;
    public final int sectionIndex;

    public OriginalRouteMemoOpener(OriginalRouteEditFragment originalRouteEditFragment, int sectionIndex) {
        super(0);
        this.fragment = originalRouteEditFragment;
        this.sectionIndex = sectionIndex;
    }

    @Override
    public final Object invoke() {
        OriginalRouteEditFragment originalRouteEditFragment = this.fragment;
        OriginalRouteEditFragment.OriginalRouteEditCompanion companion = OriginalRouteEditFragment.Companion;
        OriginalRouteEditMemoInputArg arg = originalRouteEditFragment.getEditViewModel().createMemoInputArg(this.sectionIndex);
        OriginalRouteEditFragment target = this.fragment;
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(target, target, null, new OriginalRouteMemoInputNavigator(arg), 1, null);
        return Unit.INSTANCE;
    }
}
