/*
 * Holds departure and arrival time strings plus an optional bracketed duration text for a route
 * summary. Factory.fromRouteSummary derives all three by delegating to
 * RouteDetailTimeUiModel.Companion.create and copying its times. It wraps that model's duration,
 * when present, with the string_with_brackets format resource. equals, hashCode and toString cover
 * every field.
 */
package app.route.summary2;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummary;

import app.core.ConstantMappers;
import app.route.ui.RouteDetailTimeUiModel;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;


public final class RouteSummaryTimeUiModel {
    /**
     * The Factory instance is exposed under the name Companion, so callers write
     * RouteSummaryTimeUiModel.Companion.fromRouteSummary(...).
     */
    public static final Factory Companion = new Factory();
    public final String arrivalTime;
    public final String departureTime;
    /**
     * Null when the detail model has no duration.
     */
    public final UiText timeMinutes;

    public RouteSummaryTimeUiModel(String departureTime, String arrivalTime, UiText timeMinutes) {
        // Both time strings are required. Only the duration may be null.
        Intrinsics.checkNotNullParameter(departureTime, "departureTime");
        Intrinsics.checkNotNullParameter(arrivalTime, "arrivalTime");
        this.departureTime = departureTime;
        this.arrivalTime = arrivalTime;
        this.timeMinutes = timeMinutes;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RouteSummaryTimeUiModel)) {
            return false;
        }
        RouteSummaryTimeUiModel routeSummaryTimeUiModel = (RouteSummaryTimeUiModel) other;
        return Intrinsics.areEqual(this.departureTime, routeSummaryTimeUiModel.departureTime) && Intrinsics.areEqual(this.arrivalTime, routeSummaryTimeUiModel.arrivalTime) && Intrinsics.areEqual(this.timeMinutes, routeSummaryTimeUiModel.timeMinutes);
    }

    @Override
    public final int hashCode() {
        int combineHash = (this.departureTime.hashCode() * 31 + this.arrivalTime.hashCode()) * 31;
        UiText uiText = this.timeMinutes;
        // A null duration adds 0. Otherwise the value is (departureHash * 31 + arrivalHash) * 31 +
        // durationHash.
        return combineHash + (uiText == null ? 0 : uiText.hashCode());
    }

    @Override
    public final String toString() {
        String departureTime = this.departureTime;
        String arrivalTime = this.arrivalTime;
        UiText timeMinutes = this.timeMinutes;
        StringBuilder m = new StringBuilder("RouteSummaryTimeUiModel(departureTime=").append(departureTime).append(", arrivalTime=").append(arrivalTime).append(", timeMinutes=");
        m.append(timeMinutes);
        m.append(")");
        return m.toString();
    }

    public static final class Factory {
        public final RouteSummaryTimeUiModel fromRouteSummary(RouteSummary<?> routeSummary) {
            Intrinsics.checkNotNullParameter(routeSummary, "routeSummary");
            RouteDetailTimeUiModel model = RouteDetailTimeUiModel.Companion.create(routeSummary);
            String departureTime = model.departureTime;
            String arrivalTime = model.arrivalTime;
            UiText timeMinutes = model.timeMinutes;
            // A missing duration stays null rather than producing empty brackets. Otherwise the
            // duration UiText becomes the single argument of the bracket format.
            return new RouteSummaryTimeUiModel(departureTime, arrivalTime, timeMinutes != null ? UiText.Companion.format(R.string.string_with_brackets, timeMinutes) : null);
        }
    }
}
