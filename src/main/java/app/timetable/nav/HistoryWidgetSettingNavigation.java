/*
 * Returns the direction to the timetable widget setting screen, built from the parameter captured
 * when the lambda was made. Its receiver argument, the directions companion, is only null-checked.
 */
package app.timetable.nav;

import com.sysazo.local.sysazo.domainmodel.appwidget.timetable.TimetableWidgetSettingParameter;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class HistoryWidgetSettingNavigation extends Lambda implements Function1 {
    public final TimetableWidgetSettingParameter parameter;

    @Override
    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter((TimetableNavDirections.Companion)o, "$this$navigate");
        final TimetableWidgetSettingParameter parameter = this.parameter;
        // A null parameter given to the constructor goes unnoticed until this check throws during
        // navigation.
        Intrinsics.checkNotNullParameter(parameter, "parameter");
        return new TimetableNavDirections.ToTimetableWidgetSetting(parameter);
    }

    public HistoryWidgetSettingNavigation(final TimetableWidgetSettingParameter parameter) {
        super(1);
        this.parameter = parameter;
    }
}
