package app.timetable.detail;

import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableFilterEditFragment;

/**
 * Implemented by the object generatedComponent() returns. BaseHiltFragment casts to it to inject
 * the filter edit fragment once.
 */
public interface TimetableFilterEditComponent {

    void injectFilterEditFragment(TimetableFilterEditFragment fragment);
}
