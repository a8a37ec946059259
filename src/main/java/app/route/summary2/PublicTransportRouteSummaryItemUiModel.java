/*
 * Holds the display state of one public-transport route summary card and derives it from domain
 * objects. Factory.create, reached through the static Companion, reads the route summary, the
 * route and the search request. From them it picks a fare text with its label and text appearance,
 * a list background, the rail-operation caution text, color and icon, and flags for elements shown
 * only in list or only in map layout. Both item classes call create lazily; they differ in layout
 * mode and in first-transport highlighting. The model is immutable and compares by value over all
 * sixteen fields in equals and hashCode.
 */
package app.route.summary2;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.Route;
import com.sysazo.local.sysazo.domainmodel.route.RouteFeature;
import com.sysazo.local.sysazo.domainmodel.route.RouteHighlight;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummary;
import com.sysazo.local.sysazo.domainmodel.route.RouteSummaryMove;
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteSearchBaseParameter;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TrainServiceConditionType;
import com.sysazo.local.sysazo.uicommon.parameter.route.RouteSummaryLayoutMode;

import java.util.List;

import app.ui.FareUtils;
import app.ui.NormalFareSelector;
import app.ui.RouteFares;
import app.route.params.FareAndCurrency;
import route2.ReservationStatus;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import kotlin.Pair;

/**
 * The suffixes say which layout reads a field, but create fills every field in either mode; only
 * the two free-pass flags depend on layoutMode.
 */
public final class PublicTransportRouteSummaryItemUiModel {

    public final boolean showPrIconInListMode;
    /**
     * Non-null only for additional routes, where it carries the summary title.
     */
    public final String routeTitleInListMode;
    /**
     * Stored whenever the move has a free-pass name, even when it is not shown;
     * showFreePassNameInListMode decides visibility and treats an empty name as absent.
     */
    public final String freePassNameInListMode;
    public final boolean showFreePassNameInListMode;
    public final RouteSunshineUiModel sunshineUiModelInListMode;
    public final boolean showRouteHighlightInListMode;
    /**
     * create always sets this to one of two values: the pale primary resource color or the theme
     * colorSurface attribute.
     */
    public final ColorValue backgroundColorInListMode;

    public final boolean showFreePassIconInMapMode;
    public final RouteSummaryTimeUiModel timeUiModel;
    /**
     * cautionText, cautionTextColor and cautionIcon are either all null (no primary rail
     * operation) or all non-null.
     */
    public final UiText cautionText;
    public final ColorValue cautionTextColor;
    public final DrawableValue cautionIcon;
    /**
     * Always a new non-null object from create.
     */
    public final AmountFareUiModel amountFareUiModel;
    public final PublicTransportDetailUiModel detailUiModel;
    /**
     * The highlight list as the summary returned it. Its size, together with
     * highlightFirstTransport, decides showRouteHighlightInListMode.
     */
    public final List<RouteHighlight> routeHighlight;
    /**
     * Passed through from the item constructors without any change.
     */
    public final boolean canShowDetailHighlight;

    public PublicTransportRouteSummaryItemUiModel(boolean showPrIconInListMode, String routeTitleInListMode,
                                                  String freePassNameInListMode, boolean showFreePassNameInListMode,
                                                  RouteSunshineUiModel sunshineUiModelInListMode,
                                                  boolean showRouteHighlightInListMode,
                                                  ColorValue backgroundColorInListMode,
                                                  boolean showFreePassIconInMapMode,
                                                  RouteSummaryTimeUiModel timeUiModel,
                                                  UiText cautionText,
                                                  ColorValue cautionTextColor,
                                                  DrawableValue cautionIcon,
                                                  AmountFareUiModel amountFareUiModel,
                                                  PublicTransportDetailUiModel detailUiModel,
                                                  List<? extends RouteHighlight> routeHighlight,
                                                  boolean canShowDetailHighlight) {
        // Only routeHighlight is checked. hashCode reads backgroundColorInListMode, timeUiModel,
        // amountFareUiModel, detailUiModel and routeHighlight without a null test, so a caller
        // other than create must pass non-null values for them.
        Intrinsics.checkNotNullParameter(routeHighlight, "routeHighlight");
        this.showPrIconInListMode = showPrIconInListMode;
        this.routeTitleInListMode = routeTitleInListMode;
        this.freePassNameInListMode = freePassNameInListMode;
        this.showFreePassNameInListMode = showFreePassNameInListMode;
        this.sunshineUiModelInListMode = sunshineUiModelInListMode;
        this.showRouteHighlightInListMode = showRouteHighlightInListMode;
        this.backgroundColorInListMode = backgroundColorInListMode;
        this.showFreePassIconInMapMode = showFreePassIconInMapMode;
        this.timeUiModel = timeUiModel;
        this.cautionText = cautionText;
        this.cautionTextColor = cautionTextColor;
        this.cautionIcon = cautionIcon;
        this.amountFareUiModel = amountFareUiModel;
        this.detailUiModel = detailUiModel;
        // This cast from the wildcard list type holds because every element is a RouteHighlight.
        // The list is stored as given, not copied.
        this.routeHighlight = (List<RouteHighlight>) routeHighlight;
        this.canShowDetailHighlight = canShowDetailHighlight;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order: add the field, then multiply by 31. A boolean
        // counts as 1 or 0 and a null field counts as 0. Example: showPrIconInListMode true gives
        // 31; with routeTitleInListMode null, (31 + 0) * 31 = 961 before freePassNameInListMode is
        // added. Int overflow simply wraps.
        int result = (showPrIconInListMode ? 1 : 0) * 31;
        result = (result + (routeTitleInListMode == null ? 0 : routeTitleInListMode.hashCode())) * 31;
        result = (result + (freePassNameInListMode == null ? 0 : freePassNameInListMode.hashCode())) * 31;
        result = (result + (showFreePassNameInListMode ? 1 : 0)) * 31;
        result = (result + (sunshineUiModelInListMode == null ? 0 : sunshineUiModelInListMode.hashCode())) * 31;
        result = (result + (showRouteHighlightInListMode ? 1 : 0)) * 31;
        result = (result + backgroundColorInListMode.hashCode()) * 31;
        result = (result + (showFreePassIconInMapMode ? 1 : 0)) * 31;
        result = (timeUiModel.hashCode() + result) * 31;
        result = (result + (cautionText == null ? 0 : cautionText.hashCode())) * 31;
        result = (result + (cautionTextColor == null ? 0 : cautionTextColor.hashCode())) * 31;
        result = (result + (cautionIcon == null ? 0 : cautionIcon.hashCode())) * 31;
        result = (amountFareUiModel.hashCode() + result) * 31;
        result = (detailUiModel.hashCode() + result) * 31;
        result = (result + routeHighlight.hashCode()) * 31;
        // The last field is added without a final multiply. hashCode uses the same sixteen fields
        // as equals, so equal models hash equally.
        return result + (canShowDetailHighlight ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Lists all sixteen fields in declaration order for logging and debugging; no other code
        // in this class uses it.
        StringBuilder builder = new StringBuilder();
        builder.append("PublicTransportRouteSummaryItemUiModel(showPrIconInListMode=");
        builder.append(showPrIconInListMode);
        builder.append(", routeTitleInListMode=");
        builder.append(routeTitleInListMode);
        builder.append(", freePassNameInListMode=");
        builder.append(freePassNameInListMode).append(", showFreePassNameInListMode=").append(showFreePassNameInListMode).append(", sunshineUiModelInListMode=");
        return builder.append(sunshineUiModelInListMode).append(", showRouteHighlightInListMode=")
                .append(showRouteHighlightInListMode).append(", backgroundColorInListMode=")
                .append(backgroundColorInListMode).append(", showFreePassIconInMapMode=")
                .append(showFreePassIconInMapMode).append(", timeUiModel=").append(timeUiModel)
                .append(", cautionText=").append(cautionText).append(", cautionTextColor=").append(cautionTextColor)
                .append(", cautionIcon=").append(cautionIcon).append(", amountFareUiModel=").append(amountFareUiModel)
                .append(", detailUiModel=").append(detailUiModel).append(", routeHighlight=").append(routeHighlight)
                .append(", canShowDetailHighlight=").append(canShowDetailHighlight).append(")").toString();
    }

    @Override
    public final boolean equals(Object o) {
        // Compares the same sixteen fields as hashCode, in declaration order, and returns at the
        // first mismatch.
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, and the class is final, so the check is symmetric.
        if (!(o instanceof PublicTransportRouteSummaryItemUiModel)) {
            return false;
        }
        PublicTransportRouteSummaryItemUiModel other = (PublicTransportRouteSummaryItemUiModel) o;
        if (showPrIconInListMode != other.showPrIconInListMode) {
            return false;
        }
        // Intrinsics.areEqual is null-safe, so two null values count as equal. Two models without
        // caution or title therefore still match.
        if (!Intrinsics.areEqual(routeTitleInListMode, other.routeTitleInListMode)) {
            return false;
        }
        if (!Intrinsics.areEqual(freePassNameInListMode, other.freePassNameInListMode)) {
            return false;
        }
        if (showFreePassNameInListMode != other.showFreePassNameInListMode) {
            return false;
        }
        if (!Intrinsics.areEqual(sunshineUiModelInListMode, other.sunshineUiModelInListMode)) {
            return false;
        }
        if (showRouteHighlightInListMode != other.showRouteHighlightInListMode) {
            return false;
        }
        if (!Intrinsics.areEqual(backgroundColorInListMode, other.backgroundColorInListMode)) {
            return false;
        }
        if (showFreePassIconInMapMode != other.showFreePassIconInMapMode) {
            return false;
        }
        if (!Intrinsics.areEqual(timeUiModel, other.timeUiModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(cautionText, other.cautionText)) {
            return false;
        }
        if (!Intrinsics.areEqual(cautionTextColor, other.cautionTextColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(cautionIcon, other.cautionIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(amountFareUiModel, other.amountFareUiModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(detailUiModel, other.detailUiModel)) {
            return false;
        }
        // List equality compares elements in order, so the same highlights in a different order
        // make the models unequal.
        if (!Intrinsics.areEqual(routeHighlight, other.routeHighlight)) {
            return false;
        }
        return canShowDetailHighlight == other.canShowDetailHighlight;
    }

    /**
     * Holds no state; a single shared instance is exposed as Companion.
     */
    public static final class Factory {

        /**
         * Derives every field in one pass from its arguments. The fare label repeats the
         * precedence used for the fare text, but no step reads another step's result. The booleans
         * come straight from the calling item.
         */
        public final PublicTransportRouteSummaryItemUiModel create(RouteSummary<? extends RouteSummaryMove.PublicTransportMove> routeSummary,
                                                                   Route.PublicTransport route,
                                                                   RouteSearchBaseParameter.Normal request,
                                                                   List<? extends RouteFeature> routeFeatures,
                                                                   ReservationStatus defaultTrainChargeType,
                                                                   FareDisplayType fareDisplayType,
                                                                   RouteSummaryLayoutMode layoutMode,
                                                                   boolean canShowDetailHighlight,
                                                                   boolean useCondition,
                                                                   boolean highlightFirstTransport) {

            // request must be non-null even though it is read only for first-transport
            // highlighting.
            Intrinsics.checkNotNullParameter(routeSummary, "routeSummary");
            Intrinsics.checkNotNullParameter(route, "route");
            Intrinsics.checkNotNullParameter(request, "request");
            Intrinsics.checkNotNullParameter(routeFeatures, "routeFeatures");
            Intrinsics.checkNotNullParameter(defaultTrainChargeType, "defaultTrainChargeType");
            Intrinsics.checkNotNullParameter(fareDisplayType, "fareDisplayType");
            Intrinsics.checkNotNullParameter(layoutMode, "layoutMode");

            // A name exists only when the move implements RouteSummaryMove.FreePassInfo; any other
            // move gives null, which later makes both free-pass flags false.
            String freePassName = (routeSummary.getMove() instanceof RouteSummaryMove.FreePassInfo) ? ((RouteSummaryMove.FreePassInfo) routeSummary.getMove()).getFreePassName() : null;
            // All of these must hold: highlighting is requested, the first Transport section's
            // transport has a non-null self, a before/after parameter with a non-null
            // first-transport id exists, the departure date of route.getSummary() (not the
            // routeSummary argument) equals the request's route date, and that id equals self. The
            // && chain stops at the first false test, so a missing before/after parameter never
            // reaches getFirstTransportSelfId. Example: matching ids with a departure on the day
            // after the request date keep colorSurface.
            ColorValue backgroundColorInListMode;
            // The first transport section is highlighted when it is the one picked in the before/after search on the same day.
            if (highlightFirstTransport && route.getSections().stream()
                    .filter(section -> section instanceof RouteSection.MoveSection.Transport)
                    .findFirst()
                    .map(section -> ((RouteSection.MoveSection.Transport) section).transport)
                    .filter(it -> (it.self != null)
                            && (request.getBeforeAfterParameter() != null
                            && (request.getBeforeAfterParameter().getFirstTransportSelfId() != null)
                            && ((route.getSummary().getMove()).getDepartureTime().toLocalDateTime().toLocalDate().equals(request.getRouteTime().toLocalDate()))
                            && (it.self.equals(request.getBeforeAfterParameter().getFirstTransportSelfId()))
                    )
                    )
                    .isPresent()
            ) {
                backgroundColorInListMode = new ColorValue.ResourceColor(R.color.pale_primary);
            } else {
                // A theme attribute, not a fixed color, so the plain background follows the active
                // theme.
                backgroundColorInListMode = new ColorValue.AttributeColor(R.attr.colorSurface);
            }

            // All four fare summaries are computed first, and each may be null. The pattern of
            // nulls then chooses the text, its appearance and its label.
            final UiText freePassFare = RouteFares.getFreePassFareSummary(route);
            // One immutable empty set is passed for both set arguments of every fare call below.
            final java.util.Set emptySet = kotlin.collections.SetsKt.emptySet();
            final UiText commuterFare = RouteFares.getCommuterFareSummary(route, fareDisplayType, emptySet, emptySet, defaultTrainChargeType);
            // If this returns null, normalFareTotal below is null too, which is what lets the
            // taxi-only branch run.
            final List<FareAndCurrency> fareItems = RouteFares.calculateAmountFares(route, emptySet, emptySet, defaultTrainChargeType,
                    new NormalFareSelector(fareDisplayType));
            // normalFareTotal only decides whether the taxi-only branch applies. The normal fare
            // actually shown comes from RouteFares.getNormalFareSummary below.
            final UiText normalFareTotal = fareItems != null ? FareUtils.joinFareTexts(fareItems) : null;
            final UiText taxiFare = RouteFares.getTaxiFareSummary(route, emptySet);
            // Pairs the chosen fare text with the theme text-appearance attribute to apply to it.
            final Pair fareForDisplay;
            // Only a taxi fare is available: show it as a smaller taxi fare text.
            if (freePassFare == null && commuterFare == null && normalFareTotal == null && taxiFare != null) {
                // Example: only a taxi fare exists. The text is route_taxi_fare formatted with
                // that fare, the appearance is Body2, and fareLabel below is null because the
                // free-pass and commuter fares are both null.
                final UiText taxiFareText = taxiFare != null ? UiText.Companion.format(R.string.route_taxi_fare, taxiFare) : null;
                fareForDisplay = new Pair<>(taxiFareText, R.attr.textAppearanceBody2);
            } else {
                // Precedence is free pass, then commuter, then normal fare. When all four fares
                // are null this branch still runs, and fareText is whatever
                // RouteFares.getNormalFareSummary returns. Every non-taxi fare uses
                // textAppearanceSubtitle1.
                final UiText fareText = freePassFare == null
                        ? commuterFare == null
                        ? RouteFares.getNormalFareSummary(route, fareDisplayType, emptySet, emptySet, defaultTrainChargeType)
                        : commuterFare
                        : freePassFare;
                fareForDisplay = new Pair<>(fareText, R.attr.textAppearanceSubtitle1);
            }
            final UiText fareText = (UiText) fareForDisplay.getFirst();
            // The second element of the pair is a boxed Integer, so it is read through
            // Number.intValue.
            final int fareTextAppearance = ((Number) fareForDisplay.getSecond()).intValue();
            final Integer fareLabel;
            // The label uses the same precedence as the fare text, so it names the source of the
            // fare shown. Example: when both a free-pass and a commuter fare exist, the free-pass
            // fare is shown with the free-pass label. Normal and taxi fares get no label.
            if (freePassFare != null) {
                fareLabel = R.string.route_summary_free_pass_label;
            } else if (commuterFare != null) {
                fareLabel = R.string.route_summary_commuter_label;
            } else {
                fareLabel = null;
            }
            // Wrapped as a resource text only when a label was chosen; otherwise AmountFareUiModel
            // receives null.
            final UiText.Resource fareLabelText = fareLabel != null
                    ? new UiText.Resource(fareLabel.intValue()) : null;
            final AmountFareUiModel amountFareUiModel = new AmountFareUiModel(fareText, fareTextAppearance, fareLabelText);
            final boolean showPrIconInListMode = routeSummary.isPrRoute();
            final String routeTitleInListMode = routeSummary.isAdditionalRoute() ? routeSummary.getTitle() : null;
            // A null name and an empty name are treated alike. This flag can be true only when
            // layoutMode.isMap() is true, and the list flag below only when isList() is true.
            final boolean showFreePassIconInMapMode = layoutMode.isMap() && !(freePassName == null || freePassName.isEmpty());
            final boolean showFreePassNameInListMode = layoutMode.isList() && !(freePassName == null || freePassName.isEmpty());
            final RouteSummaryTimeUiModel time = RouteSummaryTimeUiModel.Companion.fromRouteSummary(routeSummary);

            // With useCondition the operation's own condition text is shown as is; without it, a
            // generic resource string is shown.
            final UiText cautionText = (routeSummary.getMove().getPrimaryRailOperation() != null) ? (useCondition ? UiText.Companion.raw(routeSummary.getMove().getPrimaryRailOperation().getCondition())
                    : new UiText.Resource(R.string.route_move_exists_rail_operation))
                    : null;
            // SUSPEND gets red and every other condition type gets yellow. The icon below follows
            // the same split (cross for SUSPEND, triangle otherwise), so color and icon always
            // agree.
            final ColorValue.ResourceColor cautionTextColor = routeSummary.getMove().getPrimaryRailOperation() != null ?
                    (routeSummary.getMove().getPrimaryRailOperation().getConditionType() == TrainServiceConditionType.SUSPEND ?
                            new ColorValue.ResourceColor(R.color.red) : new ColorValue.ResourceColor(R.color.yellow)) : null;
            final DrawableValue.TintedResourceDrawable cautionIcon = routeSummary.getMove().getPrimaryRailOperation() != null ?
                    (routeSummary.getMove().getPrimaryRailOperation().getConditionType() == TrainServiceConditionType.SUSPEND ?
                            new DrawableValue.TintedResourceDrawable(R.drawable.ic_cross, new ColorValue.ResourceColor(R.color.red))
                            : new DrawableValue.TintedResourceDrawable(R.drawable.ic_exclamation_mark_triangle, new ColorValue.ResourceColor(R.color.yellow)))
                    : null;
            // The detail model receives the same highlightFirstTransport flag that can hide the
            // list highlights.
            final PublicTransportDetailUiModel detailUiModel = PublicTransportDetailUiModel.Companion.create(routeSummary, routeFeatures,
                    highlightFirstTransport);
            // Built only when the move implements SunshineProvider and its sunshine info is
            // non-null; otherwise the field is null.
            final RouteSunshineUiModel sunshineUiModelInListMode = ((routeSummary.getMove() instanceof RouteSummaryMove.SunshineProvider) && ((RouteSummaryMove.SunshineProvider) routeSummary.getMove()).getSunshineInfo() != null) ?
                    RouteSunshineUiModel.Companion.create(((RouteSummaryMove.SunshineProvider) routeSummary.getMove()).getSunshineInfo()) : null;
            // The same list object the summary returns, passed to the constructor without copying.
            final List<RouteHighlight> routeHighlight = routeSummary.getHighlights();

            // List highlights are hidden whenever first-transport highlighting is requested, even
            // when no section matched and the background stays plain, and when the route has none
            // to show (the layout drops the first one and measures nothing without the rest).
            final boolean showRouteHighlightInListMode = !highlightFirstTransport && routeHighlight.size() > 1;

            // Arguments follow the constructor order; freePassName goes into
            // freePassNameInListMode whatever the layout mode.
            return new PublicTransportRouteSummaryItemUiModel(showPrIconInListMode, routeTitleInListMode,
                    freePassName, showFreePassNameInListMode,
                    sunshineUiModelInListMode, showRouteHighlightInListMode,
                    backgroundColorInListMode, showFreePassIconInMapMode,
                    time, cautionText,
                    cautionTextColor, cautionIcon,
                    amountFareUiModel, detailUiModel, routeHighlight,
                    canShowDetailHighlight);
        }
    }

    /**
     * The one shared Factory instance; both item classes call Companion.create from their lazy
     * initializers.
     */
    public static final Factory Companion = new Factory();
}
