package com.sysazo.local.sysazo.transportation.ui.timetable.multilink;

/**
 * Implemented by the fragment component; Hilt_TimetableSortSheetFragment casts to it on attach.
 */
public interface TimetableSortSheetFragment_GeneratedInjector {
    void injectTimetableSortSheetFragment(TimetableSortSheetFragment fragment);
}
