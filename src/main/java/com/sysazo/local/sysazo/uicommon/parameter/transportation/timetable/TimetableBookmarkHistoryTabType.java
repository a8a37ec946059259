/*
 * Names two tabs, bookmark and history, and maps a tab position to its constant by ordinal through
 * the companion's fromIndex.
 */
package com.sysazo.local.sysazo.uicommon.parameter.transportation.timetable;

import androidx.annotation.Keep;

@Keep
public enum TimetableBookmarkHistoryTabType {
    BOOKMARK,
    HISTORY;

    public static final TimetableBookmarkHistoryTabTypeCompanion Companion = new TimetableBookmarkHistoryTabTypeCompanion();
    public static final class TimetableBookmarkHistoryTabTypeCompanion {
        public final TimetableBookmarkHistoryTabType fromIndex(int index) {
            // Index 0 gives BOOKMARK and 1 gives HISTORY; any other index throws
            // ArrayIndexOutOfBoundsException.
            return TimetableBookmarkHistoryTabType.values()[index];
        }
    }
}
