/*
 * The callback for the confirmation dialog's positive button. It asks the view model for route
 * summary input, built from the event's bookmark, its isNowReSearch flag and false as the third
 * flag. It then navigates to the summary pager through the fragment's send helper, using
 * OpenRouteSummaryNavigate.
 */
package app.route.bookmark;

import com.sysazo.local.sysazo.route.ui.top.bookmark.ValdeVanViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OpenRouteSummaryAction extends Lambda implements Function0 {

    public final ValdeVanFragment fragment;

    public final ValdeVanViewModel.ValdeVanEvent.ShowUnUseSectionSearchConfirmDialog bookmarkEvent;

    public OpenRouteSummaryAction(ValdeVanFragment fragment, ValdeVanViewModel.ValdeVanEvent.ShowUnUseSectionSearchConfirmDialog bookmarkEvent) {
        super(0);
        this.fragment = fragment;
        this.bookmarkEvent = bookmarkEvent;
    }

    @Override
    public final Object invoke() {
        // The summary input is computed when the button is pressed, not when the dialog is shown.
        RouteSummaryPagerInputArg arg = fragment.getViewModel().toSummaryInput(bookmarkEvent.getBookmark(), bookmarkEvent.isNowReSearch(), false);
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new OpenRouteSummaryNavigate(arg), 1, null);
        return Unit.INSTANCE;
    }
}
