/*
 * Immutable display state for the detail line of a public-transport route summary, with
 * value-based equals, hashCode and toString. Factory.create works out each value from the
 * summary's move. It produces the transfer count text, an optional step count, and the feature
 * badges gated by the last-train and totalDifference flags. It also produces an optional
 * congestion icon, the formatted distance and the undefined-fare flag.
 */
package app.route.summary2;

import com.sysazo.local.sysazo.R;
import app.route.ui.DistanceFormat;
import com.sysazo.local.sysazo.domainmodel.route.RailCongestion;
import com.sysazo.local.sysazo.domainmodel.route.RouteFeature;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummary;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummaryMove;

import app.text.DrawableValue;
import app.text.UiText;
import kotlin.jvm.internal.Intrinsics;
import congestion.RailCongestionIcons;
import text.search.BindingAdapters;

import java.util.List;
import java.util.Objects;

public final class PublicTransportDetailUiModel {
    /**
     * Stateless singleton exposed under the name Companion; callers reach create through it.
     */
    public static final Factory Companion = new Factory();
    public final UiText transitCount;
    public final PublicTransportRouteFeaturesUiModel featuresUiModel;
    public final String distanceText;
    /**
     * Null when the move reports no step count.
     */
    public final UiText routeStep;
    /**
     * Null when the move has no rail congestion information.
     */
    public final DrawableValue congestionIcon;
    public final boolean showContainsUndefinedFare;

    public PublicTransportDetailUiModel(UiText transitCount, PublicTransportRouteFeaturesUiModel featuresUiModel, String distanceText, UiText routeStep, DrawableValue congestionIcon, boolean showContainsUndefinedFare) {
        this.transitCount = transitCount;
        this.featuresUiModel = featuresUiModel;
        this.distanceText = distanceText;
        this.routeStep = routeStep;
        this.congestionIcon = congestionIcon;
        this.showContainsUndefinedFare = showContainsUndefinedFare;
    }

    @Override
    public final boolean equals(Object other) {
        // Fields are compared in the same order hashCode folds them, so equal models hash alike.
        if (this == other) {
            return true;
        } else if (!(other instanceof PublicTransportDetailUiModel)) {
            return false;
        } else {
            var it = (PublicTransportDetailUiModel) other;
            if (!Intrinsics.areEqual(this.transitCount, it.transitCount)) {
                return false;
            } else if (!Intrinsics.areEqual(this.featuresUiModel, it.featuresUiModel)) {
                return false;
            } else if (!Intrinsics.areEqual(this.distanceText, it.distanceText)) {
                return false;
            } else if (!Intrinsics.areEqual(this.routeStep, it.routeStep)) {
                return false;
            } else if (!Intrinsics.areEqual(this.congestionIcon, it.congestionIcon)) {
                return false;
            } else {
                return this.showContainsUndefinedFare == it.showContainsUndefinedFare;
            }
        }
    }

    @Override
    public final int hashCode() {
        // transitCount and featuresUiModel are dereferenced directly; create always supplies both.
        // The three nullable fields count as 0 when null.
        int n = this.transitCount.hashCode() * 31;
        n = (this.featuresUiModel.hashCode() + n) * 31;
        String str = this.distanceText;
        n = (n + (str == null ? 0 : str.hashCode())) * 31;
        UiText text = this.routeStep;
        n = (n + (text == null ? 0 : text.hashCode())) * 31;
        DrawableValue draw = this.congestionIcon;
        n = (n + (draw != null ? draw.hashCode() : 0)) * 31;
        return n + (this.showContainsUndefinedFare ? 1 : 0);
    }

    @Override
    public final String toString() {
        UiText transitCount = this.transitCount;
        PublicTransportRouteFeaturesUiModel featuresUiModel = this.featuresUiModel;
        String distanceText = this.distanceText;
        UiText routeStep = this.routeStep;
        DrawableValue congestionIcon = this.congestionIcon;
        boolean showContainsUndefinedFare = this.showContainsUndefinedFare;
        return "PublicTransportDetailUiModel(transitCount=" + transitCount + ", featuresUiModel=" + featuresUiModel + ", distanceText=" + distanceText + ", routeStep=" + routeStep + ", congestionIcon=" + congestionIcon + ", showContainsUndefinedFare=" + showContainsUndefinedFare + ")";
    }

    
    public static final class Factory {

        public final <T extends RouteSummaryMove.PublicTransportMove> PublicTransportDetailUiModel create(final RouteSummary<? extends T> summary, final List<? extends RouteFeature> features, final boolean totalDifference) {
            Intrinsics.checkNotNullParameter(summary, "routeSummary");
            Intrinsics.checkNotNullParameter(features, "features");
            final RouteSummaryMove.PublicTransportMove move = summary.getMove();
            UiText transitCountText;
            // A positive transfer count is formatted into route_transit_count; for example, 2
            // gives that string with 2. Zero or a negative count uses route_transit_no_count
            // instead.
            if (move.getTransitCount() > 0) {
                transitCountText = UiText.Companion.format(R.string.route_transit_count, Integer.valueOf(move.getTransitCount()));
            } else {
                transitCountText = new UiText.Resource(R.string.route_transit_no_count);
            }
            final boolean isAfterLastTrain = summary.isAfterLastTrain();
            Number step = move.getStep();
            DrawableValue.ResourceDrawable congestionIcon = null;
            UiText stepText;
            // The boxed step is unboxed with intValue only when present, so a missing step gives a
            // null stepText rather than a zero.
            if (step != null) {
                int stepCount = step.intValue();
                stepText = UiText.Companion.format(R.string.route_summary_step, stepCount);
            } else {
                stepText = null;
            }
            Objects.requireNonNull(PublicTransportRouteFeaturesUiModel.Companion);
            // Each badge needs the route to be before the last train, totalDifference to be false,
            // and its feature to be in the list. CONGESTION_MIN maps to showEmpty, TIME_MIN to
            // showFast, FARE_MIN to showCheap and TRANSIT_MIN to showEasy. For example, [TIME_MIN,
            // FARE_MIN] gives showFast and showCheap. After the last train, all four are false and
            // only showAfterLastTrain is true.
            final PublicTransportRouteFeaturesUiModel featuresUiModel = new PublicTransportRouteFeaturesUiModel(!isAfterLastTrain && !totalDifference && features.contains(RouteFeature.CONGESTION_MIN),
                    !isAfterLastTrain && !totalDifference && features.contains(RouteFeature.TIME_MIN),
                    !isAfterLastTrain && !totalDifference && features.contains(RouteFeature.FARE_MIN),
                    !isAfterLastTrain && !totalDifference && features.contains(RouteFeature.TRANSIT_MIN), isAfterLastTrain);

            RailCongestion railCongestionInfo = move.getRailCongestionInfo();
            if (railCongestionInfo != null) {
                // RailCongestionIcons maps the congestion info to a drawable resource, which is
                // wrapped so the view can load it.
                int iconRes = RailCongestionIcons.getCongestionIcon(railCongestionInfo);
                congestionIcon = new DrawableValue.ResourceDrawable(iconRes);
            }

            final String distanceString = DistanceFormat.formatDistance(move.getDistanceMeter().unbox_impl());
            boolean hasUndefinedFare = move.hasUndefinedFare();
            return new PublicTransportDetailUiModel(transitCountText, featuresUiModel, distanceString, stepText, congestionIcon, hasUndefinedFare);
        }

    }
}
