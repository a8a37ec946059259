/*
 * Zero-argument callback bound to one timetable entry and the history fragment. When run, it picks
 * a navigation block that matches the entry's kind and hands it to the fragment's send helper, so
 * a list row can start navigation without knowing where it leads.
 */
package app.timetable.bookmarkhistory;

import app.fragment.result.FragmentValueSender.FragmentValueSendHelper;
import app.route.TimetableLinkEntry;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BookmarkItemClickHandler extends Lambda implements Function0 {
    public final TimetableHistoryFragment fragment;
    public final TimetableLinkEntry item;

    public BookmarkItemClickHandler(TimetableLinkEntry timetableLinkEntry, TimetableHistoryFragment timetableHistoryFragment) {
        super(0);
        this.item = timetableLinkEntry;
        this.fragment = timetableHistoryFragment;
    }

    public final Object invoke() {
        TimetableLinkEntry timetableLinkEntry = this.item;
        // An entry that is neither single-link nor multi-link matches no branch and sends nothing,
        // but Unit is still returned.
        if (timetableLinkEntry instanceof TimetableLinkEntry.SingleLinkEntry) {
            FragmentValueSendHelper.sendWithOptions$default(this.fragment, this.fragment, null, new NavigateToTimetableDetail(this.item), 1, null);
        } else if (timetableLinkEntry instanceof TimetableLinkEntry.MultiLinkEntry) {
            FragmentValueSendHelper.sendWithOptions$default(this.fragment, this.fragment, null, new NavigateToMultiLinkTimetable(this.item), 1, null);
        }
        return Unit.INSTANCE;
    }
}
