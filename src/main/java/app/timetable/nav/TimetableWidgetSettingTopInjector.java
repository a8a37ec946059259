/*
 * Entry point whose no-argument inject is called once, when the top settings fragment first
 * attaches.
 */
package app.timetable.nav;

public interface TimetableWidgetSettingTopInjector {
    void inject();
}
