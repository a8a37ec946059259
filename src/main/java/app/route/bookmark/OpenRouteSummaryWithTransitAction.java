/*
 * The callback for the confirmation dialog's negative button. It works like
 * OpenRouteSummaryAction, except that it passes true as the third toSummaryInput flag and
 * navigates with RouteSummaryNavigateAction.
 */
package app.route.bookmark;

import com.sysazo.local.sysazo.route.ui.top.bookmark.ValdeVanViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenRouteSummaryWithTransitAction extends Lambda implements Function0 {

    public final ValdeVanFragment fragment;

    public final ValdeVanViewModel.ValdeVanEvent.ShowUnUseSectionSearchConfirmDialog bookmarkEvent;

    public OpenRouteSummaryWithTransitAction(ValdeVanFragment fragment, ValdeVanViewModel.ValdeVanEvent.ShowUnUseSectionSearchConfirmDialog bookmarkEvent) {
        super(0);
        this.fragment = fragment;
        this.bookmarkEvent = bookmarkEvent;
    }

    @Override
    public final Object invoke() {
        // Only this third argument differs from the positive button's path, so both buttons reach
        // the same pager with input that differs in that one flag.
        RouteSummaryPagerInputArg arg = fragment.getViewModel().toSummaryInput(bookmarkEvent.getBookmark(), bookmarkEvent.isNowReSearch(), true);
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new RouteSummaryNavigateAction(arg), 1, null);
        return Unit.INSTANCE;
    }
}
