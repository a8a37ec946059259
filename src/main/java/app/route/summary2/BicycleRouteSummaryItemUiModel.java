/*
 * Describes one bicycle route summary row as plain display values, built from a domain
 * RouteSummary by the nested factory. create derives the flags from the search mode, layout mode
 * and highlight flag, formats calories and distance into text, and picks a distance icon. The view
 * then reads the public final fields. equals, hashCode and toString cover all eleven fields, so
 * models can be compared by value.
 */
package app.route.summary2;

import app.text.ColorValue;
import app.route.ui.DistanceFormat;

import app.text.DrawableValue;
import app.text.UiText;
import app.util3.AppUtils;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.RouteHighlight;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummary;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummaryMove;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.unit.Calorie;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryLayoutMode;


import java.util.List;
import text.search.BindingAdapters;
import kotlin.jvm.internal.Intrinsics;

public final class BicycleRouteSummaryItemUiModel {
    /**
     * Shared factory instance that maps a RouteSummary to this model.
     */
    public static final BicycleRouteSummaryItemUiModelFactory Companion = new BicycleRouteSummaryItemUiModelFactory();
    public final UiText calorieText;
    public final boolean showAdditionalRouteTitle;
    /**
     * create sets this to true only for BICYCLE searches.
     */
    public final boolean showNavigationButton;
    public final boolean showPrIcon;
    public final boolean showPriority;
    public final boolean showRouteHighlight;
    public final DrawableValue distanceIcon;
    public final String distanceText;
    /**
     * Kept as given even when showRouteHighlight is false, because create passes the summary's
     * highlights unconditionally.
     */
    public final List<RouteHighlight> routeHighlight;
    public final String routeTitle;
    public final RouteSummaryTimeUiModel timeUiModel;

    /**
     * The flags show the PR icon, the additional route title, the priority, the route
     * highlight and the navigation button. calorieText, distanceText and distanceIcon may be
     * null; timeUiModel must not be, as hashCode calls it directly.
     */
    public BicycleRouteSummaryItemUiModel(boolean showPrIcon, String routeTitle, boolean showAdditionalRouteTitle, boolean showPriority, RouteSummaryTimeUiModel timeUiModel, UiText calorieText, String distanceText, DrawableValue distanceIcon, boolean showRouteHighlight, List<? extends RouteHighlight> routeHighlight, boolean showNavigationButton) {
        Intrinsics.checkNotNullParameter(routeTitle, "routeTitle");
        Intrinsics.checkNotNullParameter(routeHighlight, "routeHighlight");
        this.showPrIcon = showPrIcon;
        this.routeTitle = routeTitle;
        this.showAdditionalRouteTitle = showAdditionalRouteTitle;
        this.showPriority = showPriority;
        this.timeUiModel = timeUiModel;
        this.calorieText = calorieText;
        this.distanceText = distanceText;
        this.distanceIcon = distanceIcon;
        this.showRouteHighlight = showRouteHighlight;
        // The unchecked cast only narrows the wildcard type; the list reference itself is stored,
        // not copied.
        this.routeHighlight = (List<RouteHighlight>) routeHighlight;
        this.showNavigationButton = showNavigationButton;
    }

    @Override
    public final int hashCode() {
        // Standard fold with a multiplier of 31, taken in field order, where booleans count as 1
        // or 0 and nullable fields count as 0 when null. For example, showPrIcon true and a title
        // hashing to 5 start at (1*31 + 5)*31 = 1116. It must keep matching equals, which compares
        // the same eleven fields.
        int titleHash = ((this.showPrIcon ? 1 : 0) * 31 + this.routeTitle.hashCode()) * 31;
        int hash = (titleHash + (this.showAdditionalRouteTitle ? 1 : 0)) * 31;
        hash = (hash + (this.showPriority ? 1 : 0)) * 31;
        hash = (this.timeUiModel.hashCode() + hash) * 31;
        UiText uiText = this.calorieText;
        hash = (hash + (uiText == null ? 0 : uiText.hashCode())) * 31;
        String str = this.distanceText;
        hash = (hash + (str == null ? 0 : str.hashCode())) * 31;
        DrawableValue drawableValue = this.distanceIcon;
        hash = (hash + (drawableValue != null ? drawableValue.hashCode() : 0)) * 31;
        hash = (hash + (this.showRouteHighlight ? 1 : 0)) * 31;
        int listHash = (hash + this.routeHighlight.hashCode()) * 31;
        return listHash + (this.showNavigationButton ? 1 : 0);
    }

    @Override
    public final String toString() {
        boolean showPrIcon = this.showPrIcon;
        String routeTitle = this.routeTitle;
        boolean showAdditionalRouteTitle = this.showAdditionalRouteTitle;
        boolean showPriority = this.showPriority;
        RouteSummaryTimeUiModel routeSummaryTimeUiModel = this.timeUiModel;
        UiText uiText = this.calorieText;
        String distanceText = this.distanceText;
        DrawableValue drawableValue = this.distanceIcon;
        boolean showRouteHighlight = this.showRouteHighlight;
        List<RouteHighlight> list = this.routeHighlight;
        boolean showNavigationButton = this.showNavigationButton;
        StringBuilder m = new StringBuilder();
        m.append("BicycleRouteSummaryItemUiModel(showPrIcon=");
        m.append(showPrIcon);
        m.append(", routeTitle=");
        m.append(routeTitle);
        m.append(", showAdditionalRouteTitle=");
        m.append(showAdditionalRouteTitle).append(", showPriority=").append(showPriority).append(", timeUiModel=");
        m.append(routeSummaryTimeUiModel);
        m.append(", calorieText=");
        m.append(uiText);
        m.append(", distanceText=");
        m.append(distanceText);
        m.append(", distanceIcon=");
        m.append(drawableValue);
        m.append(", showRouteHighlight=");
        m.append(showRouteHighlight);
        m.append(", routeHighlight=");
        m.append(list);
        m.append(", showNavigationButton=");
        return m.append(showNavigationButton).append(")").toString();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BicycleRouteSummaryItemUiModel)) {
            return false;
        }
        BicycleRouteSummaryItemUiModel bicycleRouteSummaryItemUiModel = (BicycleRouteSummaryItemUiModel) obj;
        // Field-by-field comparison. Intrinsics.areEqual treats two nulls as equal, so models with
        // no calorie text, distance text or icon still match.
        if (this.showPrIcon != bicycleRouteSummaryItemUiModel.showPrIcon || !Intrinsics.areEqual(this.routeTitle, bicycleRouteSummaryItemUiModel.routeTitle) || this.showAdditionalRouteTitle != bicycleRouteSummaryItemUiModel.showAdditionalRouteTitle || this.showPriority != bicycleRouteSummaryItemUiModel.showPriority || !Intrinsics.areEqual(this.timeUiModel, bicycleRouteSummaryItemUiModel.timeUiModel) || !Intrinsics.areEqual(this.calorieText, bicycleRouteSummaryItemUiModel.calorieText) || !Intrinsics.areEqual(this.distanceText, bicycleRouteSummaryItemUiModel.distanceText) || !Intrinsics.areEqual(this.distanceIcon, bicycleRouteSummaryItemUiModel.distanceIcon) || this.showRouteHighlight != bicycleRouteSummaryItemUiModel.showRouteHighlight || !Intrinsics.areEqual(this.routeHighlight, bicycleRouteSummaryItemUiModel.routeHighlight) || this.showNavigationButton != bicycleRouteSummaryItemUiModel.showNavigationButton) {
            return false;
        }
        return true;
    }

    public static final class BicycleRouteSummaryItemUiModelFactory {
        /**
         * Builds the model from a bicycle summary. The highlight flag is copied straight into the
         * model, and layoutMode only affects whether priority is shown.
         */
        public final BicycleRouteSummaryItemUiModel create(RouteSummary<RouteSummaryMove.Bicycle> routeSummary, RouteSearchMode searchMode, boolean showRouteHighlight, RouteSummaryLayoutMode layoutMode) {
            DrawableValue resourceDrawable;
            Intrinsics.checkNotNullParameter(routeSummary, "routeSummary");
            Intrinsics.checkNotNullParameter(searchMode, "searchMode");
            Intrinsics.checkNotNullParameter(layoutMode, "layoutMode");
            // Most flags depend on whether the search itself was a bicycle search, not just on the
            // summary being a bicycle summary.
            boolean isBicycleMode = searchMode == RouteSearchMode.BICYCLE;
            boolean showNavigationButton = true;
            // The additional route title is shown only outside bicycle mode, and only for
            // summaries marked as additional routes.
            boolean showAdditionalRouteTitle = !isBicycleMode && routeSummary.isAdditionalRoute();
            // Priority appears only in list layout during a bicycle search; a bicycle search in a
            // non-list layout gives false.
            boolean showPriority = layoutMode.isList() && isBicycleMode;
            // Time display is delegated to RouteSummaryTimeUiModel, which derives it from the
            // whole summary.
            RouteSummaryTimeUiModel create = RouteSummaryTimeUiModel.Companion.fromRouteSummary(routeSummary);
            Calorie calorie = routeSummary.getMove().getCalorie();
            UiText formatCalories = null;
            // With no calorie value the text stays null, which the constructor accepts.
            if (calorie != null) {
                formatCalories = AppUtils.formatCalories(calorie.value);
            }
            // getDistanceMeter returns a wrapper, and unbox_impl yields the raw meter number that
            // DistanceFormat takes.
            String formatDistance = DistanceFormat.formatDistance(routeSummary.getMove().getDistanceMeter().unbox_impl());
            // The flag also becomes showRouteHighlight, so the bicycle distance icon appears only when
            // highlights are hidden.
            if (!showRouteHighlight) {
                resourceDrawable = DrawableValue.Companion.create(R.drawable.ic_bicycle, new ColorValue.ResourceColor(R.color.route_move_type_bicycle));
            } else {
                resourceDrawable = null;
            }
            // Equivalent to !isBicycleMode: the navigation button starts true and is cleared for
            // any other search mode.
            if (searchMode != RouteSearchMode.BICYCLE) {
                showNavigationButton = false;
            }
            // Argument order must match the constructor exactly, because several adjacent
            // parameters are booleans that the compiler cannot tell apart.
            return new BicycleRouteSummaryItemUiModel(routeSummary.isPrRoute(), routeSummary.getTitle(), showAdditionalRouteTitle, showPriority, create, formatCalories, formatDistance, resourceDrawable, showRouteHighlight, routeSummary.getHighlights(), showNavigationButton);
        }
    }
}
