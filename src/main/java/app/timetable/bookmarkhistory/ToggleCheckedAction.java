/*
 * Flips the checked flag of one history row inside a list update: invoke copies the incoming list,
 * walks it and inverts the flag of each entry whose value equals the held row's value, then
 * returns the copy.
 */
package app.timetable.bookmarkhistory;

import app.uiparam.FlaggedValue;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


/**
 * 1項目のcheckedを反転するアクション
 */
public final class ToggleCheckedAction extends Lambda<List<FlaggedValue<BookmarkHistoryItem>>> implements Function1<List<FlaggedValue<BookmarkHistoryItem>>, List<FlaggedValue<BookmarkHistoryItem>>> {
    /**
     * The row to toggle; only its value is compared, so its own flag plays no part in the match.
     */
    public final FlaggedValue<BookmarkHistoryItem> checkableValue;

    public ToggleCheckedAction(FlaggedValue<BookmarkHistoryItem> checkableValue) {
        super(1);
        this.checkableValue = checkableValue;
    }

    @Override
    public List<FlaggedValue<BookmarkHistoryItem>> invoke(List<FlaggedValue<BookmarkHistoryItem>> list) {
        Intrinsics.checkNotNullParameter(list, "$this$requireUpdate");
        List<FlaggedValue<BookmarkHistoryItem>> items = CollectionsKt.toMutableList(list);
        // The row is matched by its entry, as TimetableBookmarkEditItem.isSameAs does; the other
        // rows keep their state.
        Iterator<FlaggedValue<BookmarkHistoryItem>> iterator = items.iterator();
        while (iterator.hasNext()) {
            FlaggedValue<BookmarkHistoryItem> item = iterator.next();
            // Every equal entry is flipped, so two entries holding the same value both change;
            // with no match the copy comes back with all flags as they were.
            if (Intrinsics.areEqual(item.value, this.checkableValue.value)) {
                item.flag = !item.flag;
            }
        }
        return items;
    }
}
