/*
 * List transform that sets every item's flag to checked and returns the items in a new list in the
 * same order.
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
 * checkedの値を更新するアクション
 */
public final class SetCheckedAction extends Lambda<List<FlaggedValue<BookmarkHistoryItem>>> implements Function1<List<FlaggedValue<BookmarkHistoryItem>>, List<FlaggedValue<BookmarkHistoryItem>>> {
    public final boolean checked;

    public SetCheckedAction(boolean checked) {
        super(1);
        this.checked = checked;
    }

    @Override
    public List<FlaggedValue<BookmarkHistoryItem>> invoke(List<FlaggedValue<BookmarkHistoryItem>> list) {
        Intrinsics.checkNotNullParameter(list, "$this$requireUpdate");
        List<FlaggedValue<BookmarkHistoryItem>> items = CollectionsKt.toMutableList(list);
        boolean checked = this.checked;
        // The copy is a new list that holds the same FlaggedValue objects, so the items in the
        // input list see the changed flags as well. An empty input gives an empty copy.
        Iterator<FlaggedValue<BookmarkHistoryItem>> iterator = items.iterator();
        while (iterator.hasNext()) {
            FlaggedValue<?> item = iterator.next();
            item.flag = checked;
        }
        return items;
    }
}
