/*
 * Opens the memo editor for one route section. On invocation, the edit view model builds the memo
 * input argument for the stored index. The fragment then sends it, wrapped as an
 * OriginalRouteMemoNavigation, through the fragment value sender.
 */
package app.originalroute;

import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteEditMemoInputArg;

import app.fragment.result.FragmentValueSender;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateToMemoAction extends Lambda<Unit> implements Function0<Unit> {
    public final OriginalRouteEditFragment fragment;
    public final int index;

    @Override
    public final Unit invoke() {
        OriginalRouteEditFragment fragment = this.fragment;
        OriginalRouteEditFragment.OriginalRouteEditCompanion companionObject = OriginalRouteEditFragment.Companion;
        OriginalRouteEditMemoInputArg arg = fragment.getEditViewModel().createMemoInputArg(this.index);
        // The fragment is passed as both target arguments, and the trailing 1 and null make the
        // helper use its default options.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new OriginalRouteMemoNavigation(arg), 1, null);
        return Unit.INSTANCE;
    }

    public NavigateToMemoAction(OriginalRouteEditFragment fragment, int index) {
        super(0);
        this.fragment = fragment;
        this.index = index;
    }
}
