package app.route.bookmark;

import com.sysazo.local.sysazo.route.ui.top.bookmark.ValdeVanViewModel;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryPagerInputArg;

import app.fragment.result.FragmentValueSender;

public final class OpenRouteSummaryAction extends t20.k_2 implements s20.a_2 {

    public final ValdeVanFragment fragment;

    public final ValdeVanViewModel.ValdeVanEvent.ShowUnUseSectionSearchConfirmDialog bookmarkEvent;

    public OpenRouteSummaryAction(ValdeVanFragment fragment, ValdeVanViewModel.ValdeVanEvent.ShowUnUseSectionSearchConfirmDialog bookmarkEvent) {
        super(0);
        this.fragment = fragment;
        this.bookmarkEvent = bookmarkEvent;
    }

    @Override
    public final Object invoke() {
        // Positive-button path: passes false as the last toSummaryInput argument.
        // OpenRouteSummaryWithTransitAction is identical apart from passing true.
        RouteSummaryPagerInputArg arg = fragment.getViewModel().toSummaryInput(bookmarkEvent.bookmark, bookmarkEvent.isNowReSearch, false);
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed$default(fragment, fragment, null, new OpenRouteSummaryNavigate(arg), 1, null);
        return h20.s_2.a;
    }
}
