/*
 * Collector for each list of timetable entries the history fragment receives. It turns every entry
 * into a list row that carries its own click handler, then passes the whole row list to the
 * Groupie adapter in one update.
 */
package app.timetable.bookmarkhistory;

import app.ui.list.HistoryListItem;
import kotlin.jvm.functions.Function1;
import app.route.TimetableLinkEntry;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import com.xwray.groupie.GroupieAdapter;

public final class BookmarkListObserver extends Lambda implements Function1 {
    public final GroupieAdapter adapter;
    public final TimetableHistoryFragment fragment;

    public BookmarkListObserver(GroupieAdapter customerListAdapterCallback, TimetableHistoryFragment timetableHistoryFragment) {
        super(1);
        this.adapter = customerListAdapterCallback;
        this.fragment = timetableHistoryFragment;
    }

    public final Object invoke(Object obj) {
        List list = (List) obj;
        // A null list throws here at once instead of failing later inside the loop or the adapter.
        Intrinsics.checkNotNullParameter(list, "list");
        GroupieAdapter customerListAdapterCallback = this.adapter;
        TimetableHistoryFragment timetableHistoryFragment = this.fragment;
        Iterable<TimetableLinkEntry> iterator = list;
        // Pre-sized from the source when it is a Collection, else 10, since exactly one row is
        // made per entry.
        ArrayList<HistoryListItem> listItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterator, 10));
        for (TimetableLinkEntry item : iterator) {
            // Each row gets its own handler holding that entry, so a click navigates for the right
            // item.
            BookmarkItemClickHandler bookmarkItemClickHandler = new BookmarkItemClickHandler(item, timetableHistoryFragment);
            HistoryListItem listItem = new HistoryListItem(item, bookmarkItemClickHandler);
            listItems.add(listItem);
        }
        // Groupie's update replaces the adapter's groups with these rows, so an empty list leaves
        // the list empty.
        customerListAdapterCallback.update(listItems);
        return Unit.INSTANCE;
    }
}
