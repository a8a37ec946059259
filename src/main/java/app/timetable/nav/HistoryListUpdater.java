/*
 * Rebuilds the fragment's history section from a list of single-link history entries each time it
 * is invoked. Each entry becomes one history row, and that row's click handler opens the widget
 * setting for the entry; an empty list instead yields one error row with the empty-history text.
 * Elements must be TimetableLinkEntry.SingleLinkEntry, because each one is cast as it is read. The
 * rows then replace the section's contents through a single update.
 */
package app.timetable.nav;

import com.sysazo.appwidget.timetable.ui.setting.TimetableWidgetSettingTopFragment;
import com.sysazo.local.sysazo.R;

import com.xwray.groupie.Section;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Lambda;



import app.ui.listitem.ListErrorItem;

import app.text.UiText;


import app.ui.list.HistoryListItem;

import app.route.TimetableLinkEntry;

import app.util.UtilsKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class HistoryListUpdater extends Lambda implements Function1 {
    public final TimetableWidgetSettingTopFragment fragment;

    @Override
    public final Object invoke(final Object o) {
        final List list = (List)o;
        Intrinsics.checkNotNullParameter(list, "list");
        final Section access$getHistorySection$p = this.fragment.historySection;
        Object rows;
        if (!list.isEmpty()) {
            final Iterable iterable = list;
            // Sized to the entry count; collectionSizeOrDefault uses 10 only when the argument is
            // not a Collection.
            final List historyRows = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            final Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                final TimetableLinkEntry.SingleLinkEntry singleLinkEntry = (TimetableLinkEntry.SingleLinkEntry)iterator.next();
                historyRows.add(new HistoryListItem(singleLinkEntry, new HistoryItemClickHandler(singleLinkEntry, this.fragment)));
            }
            rows = historyRows;
        }
        else {
            rows = CollectionsKt.listOf((Object)new ListErrorItem(new UiText.Resource(R.string.empty_history), null, null, 6));
        }
        // Section.update diffs against the rows already shown, so passing the full list each time
        // keeps the section in step with the latest history.
        access$getHistorySection$p.update((List)rows);
        return Unit.INSTANCE;
    }

    public HistoryListUpdater(final TimetableWidgetSettingTopFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
}
