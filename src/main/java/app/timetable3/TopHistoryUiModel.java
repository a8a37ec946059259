/*
 * Immutable history state for the timetable top screen: the list of history entries plus a flag
 * that tells whether the list is empty.
 */
package app.timetable3;

import app.route.TimetableLinkEntry;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TopHistoryUiModel {
    public static final Companion Companion = new Companion();
    public final List<TimetableLinkEntry> historyList;
    public final boolean hasNoHistory;

    public static final class Companion {
    }

    public TopHistoryUiModel(List<? extends TimetableLinkEntry> list) {
        this.historyList = (List<TimetableLinkEntry>) list;
        // The flag is computed once from the list, which must be non-null. It is left out of
        // equals and hashCode, which compare only the list, but it stays consistent with them
        // because it follows from the list.
        this.hasNoHistory = list.isEmpty();
    }

    public String toString() {
        return "TimetableTopHistoryUiModel(limitedHistoryList=" + this.historyList + ")";
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopHistoryUiModel)) {
            return false;
        }
        TopHistoryUiModel topHistoryUiModel = (TopHistoryUiModel) obj;
        return Intrinsics.areEqual(this.historyList, topHistoryUiModel.historyList);
    }

    public int hashCode() {
        return this.historyList.hashCode();
    }
}
