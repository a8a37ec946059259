/*
 * Injection entry point that fills the dependencies of a TimetableWidgetSettingFragment.
 */
package app.timetable.nav;

import com.sysazo.appwidget.timetable.ui.setting.TimetableWidgetSettingFragment;

public interface TimetableWidgetSettingFragmentInjector {
    void inject(final TimetableWidgetSettingFragment fragment);
}
