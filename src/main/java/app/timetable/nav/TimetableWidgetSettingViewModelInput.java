/*
 * Immutable input for the widget setting view model: the widget id, its color type and the setting
 * parameter. The constructor rejects a null widgetType or parameter, while widgetId is a primitive
 * and may hold any int. Equality compares the id by value, widgetType by reference and the
 * parameter with equals.
 */
package app.timetable.nav;

import com.sysazo.local.sysazo.domainmodel.appwidget.timetable.TimetableWidgetSettingParameter;

import kotlin.jvm.internal.Intrinsics;

import app.widget.timetable.WidgetColorType;

public final class TimetableWidgetSettingViewModelInput {
    public final int widgetId;
    public final WidgetColorType widgetType;
    public final TimetableWidgetSettingParameter parameter;

    public TimetableWidgetSettingViewModelInput(final int widgetId, final WidgetColorType widgetType, final TimetableWidgetSettingParameter parameter) {
        Intrinsics.checkNotNullParameter((Object)widgetType, "widgetType");
        Intrinsics.checkNotNullParameter((Object)parameter, "parameter");
        this.widgetId = widgetId;
        this.widgetType = widgetType;
        this.parameter = parameter;
    }

    @Override
    public final boolean equals(final Object o) {
        return this == o || (o instanceof TimetableWidgetSettingViewModelInput && this.widgetId == ((TimetableWidgetSettingViewModelInput)o).widgetId && this.widgetType == ((TimetableWidgetSettingViewModelInput)o).widgetType && Intrinsics.areEqual((Object)this.parameter, (Object)((TimetableWidgetSettingViewModelInput)o).parameter));
    }

    @Override
    public final int hashCode() {
        // Example: widgetId 2, a widgetType hashing to 10 and a parameter hashing to 7 give (10 +
        // 2 * 31) * 31 + 7 = 72 * 31 + 7 = 2239.
        return this.parameter.hashCode() + (this.widgetType.hashCode() + Integer.hashCode(this.widgetId) * 31) * 31;
    }

    @Override
    public final String toString() {
        final int widgetId = this.widgetId;
        final WidgetColorType widgetType = this.widgetType;
        final TimetableWidgetSettingParameter parameter = this.parameter;
        final StringBuilder sb = new StringBuilder("TimetableWidgetSettingViewModelInput(widgetId=");
        sb.append(widgetId);
        sb.append(", widgetType=");
        sb.append(widgetType);
        sb.append(", parameter=");
        sb.append(parameter);
        sb.append(")");
        return sb.toString();
    }
}
