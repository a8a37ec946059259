/*
 * Observer that turns the view model's bookmark list into rows for the fragment's Groupie adapter.
 * In edit mode it first narrows the list to distinct single links. Every row then carries an
 * enabled flag and a BookmarkClickAction, and the adapter's update call replaces its contents with
 * the new rows.
 */
package app.timetable.bookmarkhistory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import com.xwray.groupie.GroupieAdapter;
import app.ui.list.TimetableBookmarkItem;
import app.route.TransitLinkItem;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BookmarkListTransformer extends Lambda implements Function1 {
    public final TimetableBookmarkFragment fragment;
    public final GroupieAdapter adapter;

    public BookmarkListTransformer(TimetableBookmarkFragment fragment, GroupieAdapter adapter) {
        super(1);
        this.fragment = fragment;
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object obj) {
        Iterable items = (List<TransitLinkItem>) obj;
        Intrinsics.checkNotNullParameter(items, "list");
        if (this.fragment.isEditMode()) {
            // In edit mode only single links are listed, one per node, link and direction.
            ArrayList singleLinks = new ArrayList<>();
            for (Object element : items) {
                if (element instanceof TransitLinkItem.SingleLink) {
                    singleLinks.add(element);
                }
            }

            // Keeps the first link for each node, link and direction. For example, links A(1,2,d),
            // B(1,2,d) and C(3,2,d) yield A and C, in their original order.
            HashSet seen = new HashSet<>();
            ArrayList distinct = new ArrayList<>();
            for (Object element : singleLinks) {
                TransitLinkItem.SingleLink it = (TransitLinkItem.SingleLink) element;
                if (seen.add(new kotlin.Triple<>(it.nodeId, it.linkId, it.direction))) {
                    distinct.add(element);
                }
            }

            items = distinct;
        }

        TimetableBookmarkFragment bookmarkFragment = this.fragment;
        // Initial capacity is the source size when the source is a collection, otherwise 10.
        ArrayList rows = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));
        for (Object o : items) {
            TransitLinkItem item = (TransitLinkItem) o;
            // Rows are disabled in edit mode and enabled otherwise.
            boolean enabled = bookmarkFragment.isEditMode() ^ true;
            final TimetableBookmarkItem row = new TimetableBookmarkItem(item, enabled, new BookmarkClickAction(bookmarkFragment, item));
            rows.add(row);
        }

        this.adapter.update(rows);
        return Unit.INSTANCE;
    }
}
