/*
 * Holds the display-ready values for one walk route summary row as an immutable value object.
 * Factory.create derives each field from a RouteSummary, the search mode and the layout mode, so
 * callers never fill fields by hand. equals, hashCode and toString cover all ten fields, so two
 * models built from equal inputs compare and hash as equal.
 */
package app.route.summary2;

import app.text.UiText;
import app.route.ui.DistanceFormat;
import app.util3.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummary;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummaryMove;
import com.sysazo.local.sysazo.domainmodel.route.SunshineInfo;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.unit.Calorie;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryLayoutMode;

public final class WalkRouteSummaryItemUiModel {
    public final boolean showPrIcon;
    /**
     * routeTitle is the only constructor argument that is checked for null.
     */
    public final String routeTitle;
    public final boolean showAdditionalRouteTitle;
    /**
     * hashCode calls timeUiModel.hashCode() without a null guard, so this field must be non-null
     * for hashing to work.
     */
    public final RouteSummaryTimeUiModel timeUiModel;
    public final RouteSunshineUiModel sunshineUiModel;
    public final boolean showPriority;
    /**
     * create() leaves this null when the summary has no calorie value, and leaves stepText null
     * when it has no step count.
     */
    public final UiText calorieText;
    public final UiText stepText;
    public final String distanceText;
    /**
     * create() sets this only when the search mode is WALK.
     */
    public final boolean showNavigationButton;

    public static final Factory Companion = new Factory();

    public WalkRouteSummaryItemUiModel(boolean showPrIcon, String routeTitle, boolean showAdditionalRouteTitle, RouteSummaryTimeUiModel timeUiModel, RouteSunshineUiModel sunshineUiModel, boolean showPriority, UiText calorieText, UiText stepText, String distanceText, boolean showNavigationButton) {
        Intrinsics.checkNotNullParameter(routeTitle, "routeTitle");
        this.showPrIcon = showPrIcon;
        this.routeTitle = routeTitle;
        this.showAdditionalRouteTitle = showAdditionalRouteTitle;
        this.timeUiModel = timeUiModel;
        this.sunshineUiModel = sunshineUiModel;
        this.showPriority = showPriority;
        this.calorieText = calorieText;
        this.stepText = stepText;
        this.distanceText = distanceText;
        this.showNavigationButton = showNavigationButton;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalkRouteSummaryItemUiModel)) {
            return false;
        }
        WalkRouteSummaryItemUiModel walkRouteSummaryItemUiModel = (WalkRouteSummaryItemUiModel) obj;
        // Intrinsics.areEqual is a null-safe equals, so the nullable fields match when both are
        // null.
        return this.showPrIcon == walkRouteSummaryItemUiModel.showPrIcon && Intrinsics.areEqual(this.routeTitle, walkRouteSummaryItemUiModel.routeTitle) && this.showAdditionalRouteTitle == walkRouteSummaryItemUiModel.showAdditionalRouteTitle && Intrinsics.areEqual(this.timeUiModel, walkRouteSummaryItemUiModel.timeUiModel) && Intrinsics.areEqual(this.sunshineUiModel, walkRouteSummaryItemUiModel.sunshineUiModel) && this.showPriority == walkRouteSummaryItemUiModel.showPriority && Intrinsics.areEqual(this.calorieText, walkRouteSummaryItemUiModel.calorieText) && Intrinsics.areEqual(this.stepText, walkRouteSummaryItemUiModel.stepText) && Intrinsics.areEqual(this.distanceText, walkRouteSummaryItemUiModel.distanceText) && this.showNavigationButton == walkRouteSummaryItemUiModel.showNavigationButton;
    }

    @Override
    public final int hashCode() {
        // The hash follows the usual pattern h = h * 31 + field, taking fields in declaration
        // order, with a boolean counting as 1 or 0 and null as 0. For example, showPrIcon true and
        // routeTitle "a" (hash 97) give (31 + 97) * 31 = 3968, and showAdditionalRouteTitle false
        // then gives 3968 * 31 = 123008 before timeUiModel is added. Overflow wraps silently,
        // which is acceptable for a hash.
        int prIconHash = this.showPrIcon ? 1 : 0;
        int result = prIconHash * 31;
        int timeHash = (this.timeUiModel.hashCode() + ((this.showAdditionalRouteTitle ? 1 : 0) + (result + this.routeTitle.hashCode()) * 31) * 31) * 31;
        RouteSunshineUiModel sunshineUiModel = this.sunshineUiModel;
        int priorityHash = (((timeHash + (sunshineUiModel == null ? 0 : sunshineUiModel.hashCode())) * 31) + (this.showPriority ? 1 : 0)) * 31;
        UiText calorieText = this.calorieText;
        int calorieHash = (priorityHash + (calorieText == null ? 0 : calorieText.hashCode())) * 31;
        UiText stepText = this.stepText;
        int stepHash = (calorieHash + (stepText != null ? stepText.hashCode() : 0)) * 31;
        String distanceText = this.distanceText;
        // The last field, showNavigationButton, is added without a further multiplication by 31.
        return ((stepHash + (distanceText != null ? distanceText.hashCode() : 0)) * 31) + (this.showNavigationButton ? 1 : 0);
    }

    /**
     * The output is like "WalkRouteSummaryItemUiModel(showPrIcon=true, routeTitle=..., ...)", and
     * null fields print as "null" through StringBuilder.append.
     */
    @Override
    public final String toString() {
        boolean showPrIcon = this.showPrIcon;
        String routeTitle = this.routeTitle;
        boolean showAdditionalRouteTitle = this.showAdditionalRouteTitle;
        RouteSummaryTimeUiModel timeUiModel = this.timeUiModel;
        RouteSunshineUiModel sunshineUiModel = this.sunshineUiModel;
        boolean showPriority = this.showPriority;
        UiText calorieText = this.calorieText;
        UiText stepText = this.stepText;
        String distanceText = this.distanceText;
        boolean showNavigationButton = this.showNavigationButton;
        StringBuilder sb2 = new StringBuilder();
        sb2.append("WalkRouteSummaryItemUiModel(showPrIcon=");
        sb2.append(showPrIcon);
        sb2.append(", routeTitle=");
        sb2.append(routeTitle);
        sb2.append(", showAdditionalRouteTitle=");
        sb2.append(showAdditionalRouteTitle);
        sb2.append(", timeUiModel=");
        sb2.append(timeUiModel);
        sb2.append(", sunshineUiModel=");
        sb2.append(sunshineUiModel);
        sb2.append(", showPriority=");
        sb2.append(showPriority);
        sb2.append(", calorieText=");
        sb2.append(calorieText).append(", stepText=").append(stepText).append(", distanceText=");
        return sb2.append(distanceText).append(", showNavigationButton=").append(showNavigationButton).append(")").toString();
    }

    /**
     * The Factory holds no state; the single instance in Companion is shared.
     */
    public static final class Factory {
        public final WalkRouteSummaryItemUiModel create(RouteSummary<RouteSummaryMove.Walk> routeSummary, RouteSearchMode routeSearchMode, RouteSummaryLayoutMode routeSummaryLayoutMode) {
            SunshineInfo sunshineInfo;
            Intrinsics.checkNotNullParameter(routeSummary, "routeSummary");
            Intrinsics.checkNotNullParameter(routeSearchMode, "routeSearchMode");
            Intrinsics.checkNotNullParameter(routeSummaryLayoutMode, "layoutMode");
            // isWalk drives three flags: it hides the additional-route title, it is required for
            // showPriority, and it alone decides showNavigationButton.
            boolean isWalk = routeSearchMode == RouteSearchMode.WALK;
            Number step = routeSummary.getMove().getStep();
            // intValue() truncates a non-integer step, so 12.7 becomes 12 before formatting.
            UiText stepText = step != null ? UiText.Companion.format(R.string.route_summary_step, step.intValue()) : null;
            boolean isPrRoute = routeSummary.isPrRoute();
            String title = routeSummary.getTitle();
            // A non-WALK search over an additional route yields true; in WALK mode this is false
            // whatever isAdditionalRoute() returns.
            boolean showAdditionalRouteTitle = !isWalk && routeSummary.isAdditionalRoute();
            RouteSummaryTimeUiModel timeUiModel = RouteSummaryTimeUiModel.Companion.fromRouteSummary(routeSummary);
            RouteSummaryMove move = routeSummary.getMove();
            RouteSummaryMove.SunshineProvider sunshineProvider = move instanceof RouteSummaryMove.SunshineProvider ? (RouteSummaryMove.SunshineProvider) move : null;
            // Sunshine data appears only when the move implements SunshineProvider and also
            // returns non-null info; otherwise the field stays null.
            RouteSunshineUiModel sunshineUiModel = (sunshineProvider == null || (sunshineInfo = sunshineProvider.getSunshineInfo()) == null) ? null : RouteSunshineUiModel.Companion.create(sunshineInfo);
            // A LIST layout in WALK mode gives true; a MAP layout, or any non-WALK mode, gives
            // false.
            boolean showPriority = routeSummaryLayoutMode.isList() && isWalk;
            Calorie calorie = routeSummary.getMove().getCalorie();
            // The arguments follow the constructor's order, so isPrRoute becomes showPrIcon. The
            // distance is unboxed to plain meters before formatting, and the last argument repeats
            // the WALK test used for isWalk.
            return new WalkRouteSummaryItemUiModel(isPrRoute, title, showAdditionalRouteTitle, timeUiModel, sunshineUiModel, showPriority, calorie != null ? AppUtils.formatCalories(calorie.value) : null, stepText, DistanceFormat.formatDistance(routeSummary.getMove().getDistanceMeter().unbox_impl()), routeSearchMode == RouteSearchMode.WALK);
        }
    }
}
