/*
 * Immutable value object that identifies a timetable widget setup by its widget ID and color type.
 */
package app.timetable;

import app.widget.timetable.WidgetColorType;

public final class TimetableWidgetInput {
    public final int widgetId;
    public final WidgetColorType widgetType;

    public TimetableWidgetInput(int widgetId, WidgetColorType widgetType) {
        this.widgetId = widgetId;
        this.widgetType = widgetType;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimetableWidgetInput)) {
            return false;
        }
        TimetableWidgetInput o = (TimetableWidgetInput) other;
        if (this.widgetId != o.widgetId) {
            return false;
        }
        // Color types are compared by reference, not with equals.
        return this.widgetType == o.widgetType;
    }

    @Override
    public final int hashCode() {
        // Computes 31 times the ID plus the type's hash code; for example, ID 2 gives 62 plus the
        // type's hash code. This throws if widgetType is null.
        return this.widgetType.hashCode() + (Integer.hashCode(this.widgetId) * 31);
    }

    @Override
    public final String toString() {
        return "TimetableWidgetSettingSharedViewModelInput(widgetId=" + this.widgetId + ", widgetType=" + this.widgetType + ")";
    }
}
