/*
 * Holds the formatted departure time, arrival time and duration text for one route summary.
 * Companion.create is the path from domain data to this model: it reads the summary's move and
 * formats both times with DateFormatPattern.Hmm_colon through CommonUtils.formatZonedDateTime. It
 * also turns the move's minute value into a UiText with Minutes.formatDuration. equals, hashCode
 * and toString all cover the same three fields.
 */
package app.route.ui;

import kotlin.jvm.internal.Intrinsics;

import app.core.ConstantMappers;
import app.dateformat.DateFormatPattern;
import app.map.layer.CommonUtils;
import app.text.UiText;

import com.sysazo.local.sysazo.domainmodel.route.RouteSummary;
import com.sysazo.local.sysazo.domainmodel.unit.Minutes;

public final class RouteDetailTimeUiModel {
    public static final Companion Companion = new Companion();
    public final String departureTime;
    public final String arrivalTime;
    public final UiText timeMinutes;

    public RouteDetailTimeUiModel(String departureTime, String arrivalTime, UiText timeMinutes) {
        this.departureTime = departureTime;
        this.arrivalTime = arrivalTime;
        this.timeMinutes = timeMinutes;
    }

    @Override
    public final String toString() {
        String departureTime = this.departureTime;
        String arrivalTime = this.arrivalTime;
        UiText timeMinutes = this.timeMinutes;
        // ConstantMappers.concatFive returns a StringBuilder holding the first five pieces of the
        // text. The duration and the closing parenthesis are then appended to it.
        StringBuilder builder = ConstantMappers.concatFive("RouteDetailTimeUiModel(departureTime=", departureTime, ", arrivalTime=", arrivalTime, ", timeMinutes=");
        builder.append(timeMinutes);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteDetailTimeUiModel)) {
            return false;
        }
        RouteDetailTimeUiModel routeDetailTimeUiModel = (RouteDetailTimeUiModel) obj;
        if (!Intrinsics.areEqual(this.departureTime, routeDetailTimeUiModel.departureTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arrivalTime, routeDetailTimeUiModel.arrivalTime)) {
            return false;
        }
        return Intrinsics.areEqual(this.timeMinutes, routeDetailTimeUiModel.timeMinutes);
    }

    @Override
    public final int hashCode() {
        // Both time strings are dereferenced, so they must be non-null. The result is
        // (departureHash * 31 + arrivalHash) * 31 plus the timeMinutes hash, or plus 0 when
        // timeMinutes is null.
        int combineHash = (this.departureTime.hashCode() * 31 + this.arrivalTime.hashCode()) * 31;
        UiText timeMinutes = this.timeMinutes;
        return combineHash + (timeMinutes == null ? 0 : timeMinutes.hashCode());
    }

    public static final class Companion {
        /**
         * Rejects a null summary through Intrinsics before anything is read. Both times share one
         * pattern, so departure and arrival render in the same format.
         */
        public final RouteDetailTimeUiModel create(RouteSummary<?> routeSummary) {
            Intrinsics.checkNotNullParameter(routeSummary, "routeSummary");
            DateFormatPattern pattern = DateFormatPattern.Hmm_colon;
            return new RouteDetailTimeUiModel(CommonUtils.formatZonedDateTime(routeSummary.getMove().getDepartureTime(), pattern),
                    CommonUtils.formatZonedDateTime(routeSummary.getMove().getArrivalTime(), pattern),
                    Minutes.formatDuration(routeSummary.getMove().getTimeMinute().value, false));
        }
    }
}
