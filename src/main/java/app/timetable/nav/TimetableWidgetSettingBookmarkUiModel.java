/*
 * Value holder for the bookmark list on the widget settings top screen: the links to display and
 * whether a see-more row should follow them. Equality, hashing and the string form cover both
 * fields, so two models with equal lists and the same flag compare equal.
 */
package app.timetable.nav;

import kotlin.jvm.internal.Intrinsics;

import app.route.TransitLinkItem;

import java.util.List;

public final class TimetableWidgetSettingBookmarkUiModel {
    public final List<TransitLinkItem.SingleLink> limitedList;
    public final boolean showMore;

    public TimetableWidgetSettingBookmarkUiModel(final List<TransitLinkItem.SingleLink> limitedList, final boolean showMore) {
        this.limitedList = limitedList;
        this.showMore = showMore;
    }

    @Override
    public final boolean equals(final Object o) {
        // Lists are compared with equals, so two distinct list objects with equal links in the
        // same order match.
        return this == o || (o instanceof TimetableWidgetSettingBookmarkUiModel && Intrinsics.areEqual(this.limitedList, ((TimetableWidgetSettingBookmarkUiModel)o).limitedList) && this.showMore == ((TimetableWidgetSettingBookmarkUiModel)o).showMore);
    }

    @Override
    public final int hashCode() {
        // Example: a list hashing to 5 with showMore true gives 5 * 31 + 1 = 156; with showMore
        // false it gives 155.
        return this.limitedList.hashCode() * 31 + (this.showMore ? 1 : 0);
    }

    @Override
    public final String toString() {
        final List<TransitLinkItem.SingleLink> limitedList = this.limitedList;
        final boolean showMore = this.showMore;
        final StringBuilder sb = new StringBuilder("TimetableWidgetSettingBookmarkUiModel(limitedList=");
        sb.append(limitedList);
        sb.append(", showMore=");
        sb.append(showMore);
        sb.append(")");
        return sb.toString();
    }
}
