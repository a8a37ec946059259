/*
 * Opens memo input for one route section. It asks the edit view model for a memo input argument at
 * the captured index, then passes a NavigateToMemoInputAction carrying that argument to
 * FragmentValueSender's sendWithOptions$default, with the fragment as both of the first two
 * arguments.
 */
package app.originalroute;

import app.fragment.result.FragmentValueSender;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditFragment;
import com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable.originalroute.OriginalRouteEditMemoInputArg;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenRouteMemoInputAction extends Lambda implements Function0 {
    public final OriginalRouteEditFragment fragment;
    public final int index;

    @Override
    public final Object invoke() {
        OriginalRouteEditFragment fragment = this.fragment;
        OriginalRouteEditFragment.OriginalRouteEditCompanion companion = OriginalRouteEditFragment.Companion;
        // The argument is built each time the action runs, so it reflects the view model's state
        // at that moment and not at construction.
        OriginalRouteEditMemoInputArg arg = fragment.getEditViewModel().createMemoInputArg(index);
        OriginalRouteEditFragment sendFragment = this.fragment;
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(sendFragment, sendFragment, null,
                new NavigateToMemoInputAction(arg), 1, null);
        return Unit.INSTANCE;
    }

    public OpenRouteMemoInputAction(OriginalRouteEditFragment fragment, int index) {
        super(0);
        this.fragment = fragment;
        this.index = index;
    }
}
