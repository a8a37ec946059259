/*
 * Hilt entry point; HiltFragmentBase calls inject once when the fragment first attaches.
 */
package app.timetable.ui;

public interface LinkSelectFragmentEntryPoint {
    void inject();
}
