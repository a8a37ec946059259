/*
 * Interface whose one method binds a direction list fragment to an implementer.
 */
package app.timetable.search;

public interface DirectionListBindable {
    void bindViewModel(TimetableDirectionListBaseFragment timetableDirectionListFragment2);
}
