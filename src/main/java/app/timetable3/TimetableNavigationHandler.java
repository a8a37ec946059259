/*
 * Routes each view event of a timetable bookmark page to a navigation. The event is matched by
 * subtype, wrapped in the navigation lambda that reads that subtype's input, and sent through the
 * page fragment. Five subtypes are handled; any other ViewEvent is accepted and returns Unit
 * without navigating.
 */
package app.timetable3;

import app.fragment.result.FragmentValueSender;
import app.timetable3.TimetableTopBookmarkPagerItemViewModel.ViewEvent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

public final class TimetableNavigationHandler extends Lambda implements Function1 {
    /**
     * Holds the bookmark page fragment through which every navigation is sent.
     */
    public final TimetableTopBookmarkPageItemFragment viewModel;

    @Override
    public final Object invoke(Object obj) {
        ViewEvent viewEvent = (ViewEvent) obj;
        Intrinsics.checkNotNullParameter(viewEvent, "it");
        TimetableTopBookmarkPageItemFragment timetableTopBookmarkPageItemFragment = this.viewModel;
        TimetableTopBookmarkPageItemFragment.Companion companion = TimetableTopBookmarkPageItemFragment.Companion;
        Objects.requireNonNull(timetableTopBookmarkPageItemFragment);
        // Each branch passes the unchanged event to a lambda that casts it back to the matched
        // subtype. A subtype must therefore be paired with its own lambda, or the cast inside
        // fails when the navigation runs.
        if (viewEvent instanceof ViewEvent.ShowTimetableDetail) {
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(timetableTopBookmarkPageItemFragment, timetableTopBookmarkPageItemFragment, null, new TimetableDetailNavigation(viewEvent), 1, null);
        } else if (viewEvent instanceof ViewEvent.ShowMultiLinkTimetableDetail) {
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(timetableTopBookmarkPageItemFragment, timetableTopBookmarkPageItemFragment, null, new MultiLinkTimetableDetailNavigation(viewEvent), 1, null);
        } else if (viewEvent instanceof ViewEvent.ShowDirectTorveRaList) {
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(timetableTopBookmarkPageItemFragment, timetableTopBookmarkPageItemFragment, null, new DirectTorveRaNavigation(viewEvent), 1, null);
        } else if (viewEvent instanceof ViewEvent.ShowSydeLia) {
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(timetableTopBookmarkPageItemFragment, timetableTopBookmarkPageItemFragment, null, new SydeLiaNavigation(viewEvent), 1, null);
        } else if (viewEvent instanceof ViewEvent.ShowInduction) {
            // ShowInduction goes to WebViewNavigation, which opens the induction page for the
            // event's page type in a web view.
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(timetableTopBookmarkPageItemFragment, timetableTopBookmarkPageItemFragment, null, new WebViewNavigation(viewEvent), 1, null);
        }
        return Unit.INSTANCE;
    }

    public TimetableNavigationHandler(TimetableTopBookmarkPageItemFragment timetableTopBookmarkPageItemFragment) {
        super(1);
        this.viewModel = timetableTopBookmarkPageItemFragment;
    }
}
