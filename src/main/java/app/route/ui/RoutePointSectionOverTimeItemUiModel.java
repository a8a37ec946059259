/*
 * Holds the display state of one point row in its over-time form. The constructor stores eight
 * inputs and derives four flags from them: whether the departure time is shown, whether the
 * arrival time is shown, whether both are, and whether the section is a node with indoor data.
 * equals, hashCode and toString use the eight inputs only, which is enough because the flags
 * follow from them.
 */
package app.route.ui;

import kotlin.jvm.internal.Intrinsics;

import app.core.ConstantMappers;
import app.text.UiText;

import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;

public final class RoutePointSectionOverTimeItemUiModel {
    /**
     * Empty companion; the over-time item factory only null-checks it.
     */
    public static final Companion Companion = new Companion();

    public final String arrivalTime;
    public final UiText delayMinute;
    public final String departureTime;
    public final boolean hasBothTimes;
    public final boolean hasArrivalTime;
    public final boolean hasDepartureTime;
    public final boolean hasPointSource;
    public final String name;
    public final String originalArrivalTime;
    public final String originalDepartureTime;
    public final boolean showSamePlatform;
    public final RouteSection.PointSection pointSource;

    public static final class Companion {
    }

    public RoutePointSectionOverTimeItemUiModel(String departureTime, String arrivalTime, String name, boolean showSamePlatform, RouteSection.PointSection pointSource, String originalArrivalTime, String originalDepartureTime, UiText delayMinute) {
        // Only name is null-checked. pointSource is dereferenced below, so a null section throws
        // NullPointerException, while the time strings and delayMinute may be null.
        Intrinsics.checkNotNullParameter(name, "name");
        this.departureTime = departureTime;
        this.arrivalTime = arrivalTime;
        this.name = name;
        this.showSamePlatform = showSamePlatform;
        this.pointSource = pointSource;
        this.originalArrivalTime = originalArrivalTime;
        this.originalDepartureTime = originalDepartureTime;
        this.delayMinute = delayMinute;
        // Null and empty strings both count as missing: departureTime "" gives false and "08:30"
        // gives true. hasBothTimes is true only when both times are present.
        this.hasDepartureTime = !(departureTime == null || departureTime.length() == 0);
        this.hasArrivalTime = !(arrivalTime == null || arrivalTime.length() == 0);
        this.hasBothTimes = this.hasDepartureTime && this.hasArrivalTime;
        // Despite its name, this is true only when the section is a node with indoor data, not
        // whenever a section is present.
        this.hasPointSource = pointSource.isNodeAndHasIndoor;
    }

    @Override
    public final int hashCode() {
        String departure = this.departureTime;
        int result = (departure == null ? 0 : departure.hashCode()) * 31;
        String arrival = this.arrivalTime;
        result = (result + (arrival == null ? 0 : arrival.hashCode())) * 31;
        result = (result + this.name.hashCode()) * 31;
        result = (result + (this.showSamePlatform ? 1 : 0)) * 31;
        result = (this.pointSource.hashCode() + result) * 31;
        result = (result + (this.originalArrivalTime == null ? 0 : this.originalArrivalTime.hashCode())) * 31;
        result = (result + (this.originalDepartureTime == null ? 0 : this.originalDepartureTime.hashCode())) * 31;
        return result + (this.delayMinute != null ? this.delayMinute.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // Copies the fields to locals, then prints the eight inputs in constructor order; the
        // derived flags are not shown.
        String departure = this.departureTime;
        String arrival = this.arrivalTime;
        String pointName = this.name;
        boolean samePlatform = this.showSamePlatform;
        RouteSection.PointSection pointSection = this.pointSource;
        String originalArrival = this.originalArrivalTime;
        String originalDeparture = this.originalDepartureTime;
        UiText delay = this.delayMinute;
        StringBuilder builder = ConstantMappers.concatFive("RoutePointSectionOverTimeItemUiModel(departureTime=", departure, ", arrivalTime=", arrival, ", name=");
        builder.append(pointName).append(", showSamePlatform=").append(samePlatform).append(", pointSource=");
        builder.append(pointSection);
        builder.append(", originalArrivalTime=");
        builder.append(originalArrival);
        builder.append(", originalDepartureTime=");
        builder.append(originalDeparture);
        builder.append(", delayMinute=");
        builder.append(delay);
        builder.append(")");
        return builder.toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other type, including null, is unequal.
        if (!(obj instanceof RoutePointSectionOverTimeItemUiModel)) {
            return false;
        }
        RoutePointSectionOverTimeItemUiModel overTimeItemUiModel = (RoutePointSectionOverTimeItemUiModel) obj;
        if (!Intrinsics.areEqual(this.departureTime, overTimeItemUiModel.departureTime) || !Intrinsics.areEqual(this.arrivalTime, overTimeItemUiModel.arrivalTime) || !Intrinsics.areEqual(this.name, overTimeItemUiModel.name) || this.showSamePlatform != overTimeItemUiModel.showSamePlatform || !Intrinsics.areEqual(this.pointSource, overTimeItemUiModel.pointSource) || !Intrinsics.areEqual(this.originalArrivalTime, overTimeItemUiModel.originalArrivalTime) || !Intrinsics.areEqual(this.originalDepartureTime, overTimeItemUiModel.originalDepartureTime) || !Intrinsics.areEqual(this.delayMinute, overTimeItemUiModel.delayMinute)) {
            return false;
        }
        return true;
    }
}
