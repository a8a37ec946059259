/*
 * Two-variant list model for the bookmark and history screen: Bookmark wraps a TransitLinkItem,
 * and History wraps a TimetableLinkEntry. Each variant compares, hashes and prints by its wrapped
 * value alone, so two wrappers around equal items are interchangeable in hashed collections.
 */
package app.timetable.bookmarkhistory;

import app.route.TimetableLinkEntry;
import app.route.TransitLinkItem;
import kotlin.jvm.internal.Intrinsics;

public abstract class BookmarkHistoryItem {

    public static final class Bookmark extends BookmarkHistoryItem {
        public final TransitLinkItem bookmark;

        public Bookmark(TransitLinkItem transitLinkItem) {
            super();
            // A null argument throws here, so bookmark is never null and hashCode can call it
            // directly.
            Intrinsics.checkNotNullParameter(transitLinkItem, "bookmark");
            this.bookmark = transitLinkItem;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof Bookmark)) {
                return false;
            } else {
                Bookmark item = (Bookmark) other;
                return Intrinsics.areEqual(this.bookmark, item.bookmark);
            }
        }

        @Override
        public final int hashCode() {
            return this.bookmark.hashCode();
        }

        @Override
        public final String toString() {
            return "Bookmark(bookmark=" + this.bookmark + ")";
        }
    }

    public static final class History extends BookmarkHistoryItem {
        public final TimetableLinkEntry history;

        public History(TimetableLinkEntry timetableLinkEntry) {
            super();
            Intrinsics.checkNotNullParameter(timetableLinkEntry, "history");
            this.history = timetableLinkEntry;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof History)) {
                return false;
            } else {
                History item = (History) other;
                // Equality and hashCode both use only the wrapped entry, which keeps them
                // consistent with each other.
                return Intrinsics.areEqual(this.history, item.history);
            }
        }

        @Override
        public final int hashCode() {
            return this.history.hashCode();
        }

        @Override
        public final String toString() {
            return "History(history=" + this.history + ")";
        }
    }
}
