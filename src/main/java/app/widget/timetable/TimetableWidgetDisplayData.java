/*
 * Bundles one widget's setting with its fetched timetable rows and derives the first row's
 * departure time. equals, hashCode and toString cover both fields, so two instances with an equal
 * setting and equal rows are interchangeable.
 */
package app.widget.timetable;

import kotlin.jvm.internal.Intrinsics;


import java.util.List;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;
import kotlin.collections.CollectionsKt;

/**
 * 時刻表ウィジェットの表示に必要なデータ群
 */
public final class TimetableWidgetDisplayData {

    public final TimetableWidgetSetting setting;

    /**
     * Departure rows; getFirstDepartureTime reads only the first one.
     */
    public final List<TimetableWidgetTimetable> timetable;

    public TimetableWidgetDisplayData(
            TimetableWidgetSetting setting,
            List<TimetableWidgetTimetable> timetable) {
        Intrinsics.checkNotNullParameter(setting, "setting");
        Intrinsics.checkNotNullParameter(timetable, "timetable");
        this.setting = setting;
        this.timetable = timetable;
    }

    /**
     * 取得した時刻表の先頭から出発時刻を取得
     *
     * @return 取得した時刻表に出発時刻のデータが存在しない場合はnull
     */
    public final ZonedDateTime getFirstDepartureTime() {
        // An empty list gives null here, so the method returns null.
        TimetableWidgetTimetable timetable = CollectionsKt.firstOrNull(this.timetable);
        if (timetable != null) {
            ZonedDateTime departureTime = timetable.departureTime;
            if (departureTime != null) {
                // Drops seconds and smaller units while keeping the zone, e.g. 08:15:42.5 becomes
                // 08:15.
                return departureTime.truncatedTo(ChronoUnit.MINUTES);
            }
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableWidgetDisplayData)) {
            return false;
        }
        TimetableWidgetDisplayData other = (TimetableWidgetDisplayData) obj;
        if (!Intrinsics.areEqual(this.setting, other.setting)) {
            return false;
        }
        // List equality is order-sensitive, so the same rows in a different order compare unequal.
        if (!Intrinsics.areEqual(this.timetable, other.timetable)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes 31 * setting hash + timetable hash, covering the same two fields that equals
        // compares; the list hash also depends on element order.
        return this.timetable.hashCode() + (this.setting.hashCode() * 31);
    }

    @Override
    public final String toString() {
        TimetableWidgetSetting setting = this.setting;
        List timetable = this.timetable;
        StringBuilder sb = new StringBuilder();
        sb.append("TimetableWidgetDisplayData(setting=");
        sb.append(setting);
        sb.append(", timetable=");
        sb.append(timetable);
        sb.append(")");
        return sb.toString();
    }
}
