/*
 * List transform that returns a mutable copy of its input with to moved into the position that
 * from held; the input list itself is not reordered.
 */
package app.timetable.bookmarkhistory;

import app.uiparam.FlaggedValue;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import java.util.List;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


/**
 * 項目をもう一方の項目の位置へ移動する並び替えアクション
 */
public final class ReorderItemsAction extends Lambda<List<FlaggedValue<BookmarkHistoryItem>>> implements Function1<List<FlaggedValue<BookmarkHistoryItem>>, List<FlaggedValue<BookmarkHistoryItem>>> {
    public final FlaggedValue<BookmarkHistoryItem> from;
    public final FlaggedValue<BookmarkHistoryItem> to;

    public ReorderItemsAction(FlaggedValue<BookmarkHistoryItem> from, FlaggedValue<BookmarkHistoryItem> to) {
        super(1);
        this.from = from;
        this.to = to;
    }

    @Override
    public List<FlaggedValue<BookmarkHistoryItem>> invoke(List<FlaggedValue<BookmarkHistoryItem>> list) {
        Intrinsics.checkNotNullParameter(list, "$this$requireUpdate");
        List<FlaggedValue<BookmarkHistoryItem>> items = CollectionsKt.toMutableList(list);
        FlaggedValue<BookmarkHistoryItem> from = this.from;
        FlaggedValue<BookmarkHistoryItem> to = this.to;
        List<FlaggedValue<BookmarkHistoryItem>> mutableList = items;
        // The index is read before to is removed, and items are matched with equals. For example,
        // [A,B,C] with from=C and to=A gives index 2 and [B,C,A], while from=A and to=C gives
        // [C,A,B]. If from is absent, indexOf returns -1 and add throws IndexOutOfBoundsException.
        int index = mutableList.indexOf(from);
        mutableList.remove(to);
        mutableList.add(index, to);
        return items;
    }
}
