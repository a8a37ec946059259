/*
 * Contract that HiltBaseFragment's component is cast to; inject runs on first attach.
 */
package app.timetable.bookmarkhistory;

public interface FragmentInjector {
    void inject();
}
