package app.timetable.bookmarkhistory;

/**
 * The history fragment base casts its Hilt component to this type to inject itself.
 */
public interface TimetableHistoryFragment_GeneratedInjector {
    void injectTimetableHistoryFragment();
}
