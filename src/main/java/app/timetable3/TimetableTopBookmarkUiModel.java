/*
 * Immutable holder for a list of TransitLinkItem with a derived empty flag; equality, hashing and
 * text form depend on the list alone.
 */
package app.timetable3;

import kotlin.jvm.internal.Intrinsics;
import app.route.TransitLinkItem;
import java.util.List;

public final class TimetableTopBookmarkUiModel {
    public final boolean empty;
    public final List<TransitLinkItem> limitedBookmarkList;
    public static final Companion Companion = new Companion();

    public static final class Companion {
    }

    /**
     * The list is kept as passed, not copied, and empty is computed once here; a null list throws
     * from isEmpty.
     */
    public TimetableTopBookmarkUiModel(List<? extends TransitLinkItem> list) {
        this.limitedBookmarkList = (List<TransitLinkItem>) list;
        this.empty = list.isEmpty();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableTopBookmarkUiModel)) {
            return false;
        }
        // empty is left out of the comparison because it is derived from the list.
        return Intrinsics.areEqual(this.limitedBookmarkList, ((TimetableTopBookmarkUiModel) obj).limitedBookmarkList);
    }

    @Override
    public final int hashCode() {
        return this.limitedBookmarkList.hashCode();
    }

    @Override
    public final String toString() {
        return "TimetableTopBookmarkUiModel(limitedBookmarkList=" + this.limitedBookmarkList + ")";
    }
}
