/*
 * Rebuilds the fragment's bookmark section from a bookmark UI model each time it is invoked. A
 * non-empty limited list becomes one bookmark row per link, and each row gets its own click
 * handler that opens the widget setting for that link. A trailing see-more row is appended only
 * when showMore is set. An empty list is replaced by a single error row with the no-bookmark text,
 * whatever showMore says. The finished list replaces the section's contents in one update call.
 */
package app.timetable.nav;

import com.sysazo.appwidget.timetable.ui.setting.TimetableWidgetSettingTopFragment;
import com.sysazo.local.sysazo.R;

import com.xwray.groupie.Section;

import app.activity.CallbackAdapter;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Lambda;



import app.ui.listitem.ActionUiModel;
import app.ui.listitem.ListErrorItem;
import app.ui.listitem.MoreListItem;

import app.text.ColorValue;
import app.text.UiText;


import app.ui.list.TimetableBookmarkItem;

import app.route.TransitLinkItem;

import app.util.UtilsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class BookmarkUiModelHandler extends Lambda implements Function1 {
    public final TimetableWidgetSettingTopFragment fragment;

    @Override
    public final Object invoke(final Object o) {
        final TimetableWidgetSettingBookmarkUiModel timetableWidgetSettingBookmarkUiModel = (TimetableWidgetSettingBookmarkUiModel)o;
        Intrinsics.checkNotNullParameter(timetableWidgetSettingBookmarkUiModel, "uiModel");
        final Section access$getBookmarkSection$p = this.fragment.bookmarkSection;
        final List<TransitLinkItem.SingleLink> limitedList = timetableWidgetSettingBookmarkUiModel.limitedList;
        Object z;
        if (!limitedList.isEmpty()) {
            final Iterable iterable = limitedList;
            // Sizes the row list to the link count up front; collectionSizeOrDefault falls back to
            // 10 only for iterables that are not collections.
            final List list = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            final Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                final TransitLinkItem.SingleLink item = (TransitLinkItem.SingleLink)iterator.next();
                // Every row gets false here, and each handler captures its own link, so clicking a
                // row opens the link of that row.
                list.add(new TimetableBookmarkItem(item, false, new BookmarkItemClickHandler(item, this.fragment)));
            }
            if (timetableWidgetSettingBookmarkUiModel.showMore) {
                // CollectionsKt.plus returns a new list with the more row at the end, so three
                // links with showMore give four rows; the more row's action is a CallbackAdapter
                // built from the fragment and 16.
                z = CollectionsKt.plus(list, (Object)new MoreListItem(new ActionUiModel(new UiText.Resource(R.string.see_more), R.drawable.ic_disclosure_right, new ColorValue.AttributeColor(R.attr.colorIconSecondary), null, null, new CallbackAdapter((Object)this.fragment, 16), 24)));
            }
            else {
                z = list;
            }
        }
        else {
            z = CollectionsKt.listOf((Object)new ListErrorItem(new UiText.Resource(R.string.no_bookmark), null, null, 6));
        }
        // Groupie's Section.update diffs the new list against the current rows, which is why the
        // whole list is rebuilt on every call instead of being edited in place.
        access$getBookmarkSection$p.update((List)z);
        return Unit.INSTANCE;
    }

    public BookmarkUiModelHandler(final TimetableWidgetSettingTopFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
