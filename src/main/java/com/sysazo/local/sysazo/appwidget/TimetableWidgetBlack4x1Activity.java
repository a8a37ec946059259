/*
 * Subclasses WidgetConfigActivity only to return WidgetColorType.BLACK_1 from getWidgetRepository;
 * every other behaviour is inherited unchanged.
 */
package com.sysazo.local.sysazo.appwidget;

import app.widget.timetable.WidgetColorType;
import app.widget2.WidgetConfigActivity;

public final class TimetableWidgetBlack4x1Activity extends WidgetConfigActivity {
    @Override
    public final WidgetColorType getWidgetRepository() {
        return WidgetColorType.BLACK_1;
    }
}
