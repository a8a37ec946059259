package app.route.bookmark;

import com.sysazo.local.sysazo.route.ui.top.bookmark.ValdeVanViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg;

import app.fragment.result.FragmentValueSender;

public final class OpenRouteSummaryWithTransitAction extends t20.k_2 implements s20.a_2 {

    public final ValdeVanFragment fragment;

    public final ValdeVanViewModel.ValdeVanEvent.ShowUnUseSectionSearchConfirmDialog bookmarkEvent;

    public OpenRouteSummaryWithTransitAction(ValdeVanFragment fragment, ValdeVanViewModel.ValdeVanEvent.ShowUnUseSectionSearchConfirmDialog bookmarkEvent) {
        super(0);
        this.fragment = fragment;
        this.bookmarkEvent = bookmarkEvent;
    }

    @Override
    public final Object invoke() {
        // Negative-button path: same as OpenRouteSummaryAction except the last toSummaryInput
        // argument is true. isNowReSearch is passed on from the event unchanged.
        RouteSummaryPagerInputArg arg = fragment.getViewModel().toSummaryInput(bookmarkEvent.bookmark, bookmarkEvent.isNowReSearch, true);
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed$default(fragment, fragment, null, new RouteSummaryNavigateAction(arg), 1, null);
        return h20.s_2.a;
    }
}
