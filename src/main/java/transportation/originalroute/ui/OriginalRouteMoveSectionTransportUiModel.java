/*
 * Builds an immutable display model for one transport leg of a user-defined route, lying between
 * two point sections. The nested Factory, reached through Companion, reads the transport section,
 * its neighbouring points, the fare list and the train-charge selection, and turns each of them
 * into text, icon and color values. It then passes them all to the constructor. The constructor
 * copies them and derives tint colors and visibility flags from isCreatedMemo and the two through
 * flags. A model is built only when the previous point has a departure time and the next point has
 * an arrival time; otherwise the factory throws IllegalArgumentException.
 */
package transportation.originalroute.ui;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.node.BaseNodeImpl;
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteFare;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteFareInfo;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteLink;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRoutePlatformInfo;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteRailCongestion;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteTrainCharge;
import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteTrainChargeSelection;
import com.sysazo.local.sysazo.domainmodel.unit.Distance;
import com.sysazo.local.sysazo.domainmodel.unit.Fare;
import com.sysazo.local.sysazo.domainmodel.unit.Minutes;

import app.dateformat.DateFormatPattern;
import app.fare.NormalFareSelector;
import app.map.layer.CommonUtils;
import app.route.params.FareAndCurrency;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.ui.FareUtils;
import app.ui.RouteUiHelpers;
import app.uiparam.RailLineType;
import app.route.ui.RouteMoveSydeLiaUiModel;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.NoWhenBranchMatchedException;
import fare2.OriginalRouteFareAndCurrency;
import fare2.OriginalRouteTrainChargeFare;
import app.route.ui.DistanceFormat;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.temporal.ChronoUnit;

/**
 * Value type whose equals, hashCode and toString cover exactly the constructor arguments; the
 * derived tint and has* fields are left out because each is a function of those arguments, so
 * equal instances still agree on them.
 */
public final class OriginalRouteMoveSectionTransportUiModel {

    /**
     * Single stateless Factory instance through which callers create models.
     */
    public static final Factory Companion = new Factory();

    /**
     * Null when the section has no count, the count is negative, or the model is for the memo edit
     * screen.
     */
    public final RouteMoveSydeLiaUiModel sydeLiaUiModel;
    /**
     * Null unless both the previous departure time and the next arrival time exist.
     */
    public final UiText durationText;
    public final UiText distanceText;
    public final ColorValue lineColor;
    public final String lineName;
    public final DrawableValue lineIcon;
    public final UiText destinationText;
    /**
     * Drawable resource id for congestion levels 1 to 6, 0 for any other level, and null only when
     * the section has no congestion info.
     */
    public final Integer congestionIcon;
    public final UiText congestionContentDescription;
    public final UiText firstTrainOrBusText;
    /**
     * Copied from section.isFirstDeparture; firstTrainOrBusText is always set, so this flag alone
     * decides whether it is shown.
     */
    public final boolean showFirstTrainOrBus;
    public final String carComposition;
    public final UiText departurePlatformText;
    public final UiText arrivalPlatformText;
    public final UiText recommendedGetOff;
    public final UiText doorDirectionText;
    /**
     * Set only under the IC fare display type, and only when some fare carries an IC fare.
     */
    public final Integer fareIcon;
    public final UiText fareText;
    public final String paymentTimingText;
    public final UiText seatText;
    public final UiText seatPrice;
    public final UiText updateTimeText;
    public final UiText departureAndArrivalText;
    public final boolean isEditMemoScreen;
    /**
     * True when the previous point is passed through; it hides the departure platform and
     * recommended get-off texts.
     */
    public final boolean isPreviousPointThrough;
    /**
     * True when the next point is passed through; it hides the arrival platform and door direction
     * texts.
     */
    public final boolean isNextPointThrough;
    /**
     * True when the section has a non-empty memo; it switches all four tints to the yellow
     * palette.
     */
    public final boolean isCreatedMemo;
    /**
     * The four tints are derived in the constructor from isCreatedMemo alone and are not passed
     * in.
     */
    public final ColorValue.ResourceColor primaryTint;
    public final ColorValue.ResourceColor secondaryTint;
    public final ColorValue.ResourceColor outlineTint;
    public final ColorValue.ResourceColor backgroundTint;
    /**
     * The has* flags combine a nullable text with the through flag of the matching point, so the
     * view can test one boolean.
     */
    public final boolean hasDepartureplatformText;
    public final boolean hasRecommendedGetOff;
    public final boolean hasArrivalPlatformText;
    public final boolean hasDoorDirectionText;
    public final boolean hasCongestionIcon;

    public OriginalRouteMoveSectionTransportUiModel(
            RouteMoveSydeLiaUiModel sydeLiaUiModel,
            UiText durationText,
            UiText distanceText,
            ColorValue lineColor,
            String lineName,
            DrawableValue lineIcon,
            UiText destinationText,
            Integer congestionIcon,
            UiText congestionContentDescription,
            UiText firstTrainOrBusText,
            boolean showFirstTrainOrBus,
            String carComposition,
            UiText departurePlatformText,
            UiText arrivalPlatformText,
            UiText recommendedGetOff,
            UiText doorDirectionText,
            Integer fareIcon,
            UiText fareText,
            String paymentTimingText,
            UiText seatText,
            UiText seatPrice,
            UiText updateTimeText,
            UiText departureAndArrivalText,
            boolean isEditMemoScreen,
            boolean isPreviousPointThrough,
            boolean isNextPointThrough,
            boolean isCreatedMemo
    ) {
        // Only lineName is checked here, and a null displayName from the factory fails at this
        // point. hashCode also dereferences lineColor, lineIcon, firstTrainOrBusText and
        // updateTimeText without null checks, so those are expected to be non-null as well.
        Intrinsics.checkNotNullParameter(lineName, "lineName");

        this.sydeLiaUiModel = sydeLiaUiModel;
        this.durationText = durationText;
        this.distanceText = distanceText;
        this.lineColor = lineColor;
        this.lineName = lineName;
        this.lineIcon = lineIcon;
        this.destinationText = destinationText;
        this.congestionIcon = congestionIcon;
        this.congestionContentDescription = congestionContentDescription;
        this.firstTrainOrBusText = firstTrainOrBusText;
        this.showFirstTrainOrBus = showFirstTrainOrBus;
        this.carComposition = carComposition;
        this.departurePlatformText = departurePlatformText;
        this.arrivalPlatformText = arrivalPlatformText;
        this.recommendedGetOff = recommendedGetOff;
        this.doorDirectionText = doorDirectionText;
        this.fareIcon = fareIcon;
        this.fareText = fareText;
        this.paymentTimingText = paymentTimingText;
        this.seatText = seatText;
        this.seatPrice = seatPrice;
        this.updateTimeText = updateTimeText;
        this.departureAndArrivalText = departureAndArrivalText;
        this.isEditMemoScreen = isEditMemoScreen;
        this.isPreviousPointThrough = isPreviousPointThrough;
        this.isNextPointThrough = isNextPointThrough;
        this.isCreatedMemo = isCreatedMemo;

        // Example: isCreatedMemo true gives yellow primary, secondary and outline tints and a
        // pale_yellow background; false gives the theme's secondary on-surface, secondary icon,
        // outline and surface colors.
        this.primaryTint = new ColorValue.ResourceColor(
                isCreatedMemo ? R.color.yellow : R.color.color_on_surface_secondary
        );
        this.secondaryTint = new ColorValue.ResourceColor(
                isCreatedMemo ? R.color.yellow : R.color.color_icon_secondary
        );
        // The condition is negated here, but the mapping matches the other tints: yellow when a
        // memo exists, color_outline when it does not.
        this.outlineTint = new ColorValue.ResourceColor(
                !isCreatedMemo ? R.color.color_outline : R.color.yellow
        );
        this.backgroundTint = new ColorValue.ResourceColor(
                isCreatedMemo ? R.color.pale_yellow : R.color.color_surface
        );
        // Example: departurePlatformText set but isPreviousPointThrough true gives false, so the
        // platform is hidden even though the text exists.
        this.hasDepartureplatformText = (departurePlatformText != null) && (!isPreviousPointThrough);
        this.hasRecommendedGetOff = (recommendedGetOff != null) && (!isPreviousPointThrough);
        // The arrival-side flags test the next point instead of the previous one.
        this.hasArrivalPlatformText = (arrivalPlatformText != null) && (!isNextPointThrough);
        this.hasDoorDirectionText = (doorDirectionText != null) && (!isNextPointThrough);
        // True even for an unmapped congestion level, because that level yields icon id 0 rather
        // than null.
        this.hasCongestionIcon = (congestionIcon != null);
    }

    /**
     * Folds each constructor field into the result in declaration order, multiplying by 31 after
     * each step; nulls count as 0 and booleans as 1 or 0, and the last field is added without a
     * final multiply.
     */
    @Override
    public final int hashCode() {
        int result = (this.sydeLiaUiModel == null ? 0 : this.sydeLiaUiModel.hashCode()) * 31;
        result = (result + (this.durationText == null ? 0 : this.durationText.hashCode())) * 31;
        result = (result + (this.distanceText == null ? 0 : this.distanceText.hashCode())) * 31;
        result = (result + this.lineColor.hashCode()) * 31;
        result = (result + this.lineName.hashCode()) * 31;
        result = (this.lineIcon.hashCode() + result) * 31;
        result = (result + (this.destinationText == null ? 0 : this.destinationText.hashCode())) * 31;
        result = (result + (this.congestionIcon == null ? 0 : this.congestionIcon.hashCode())) * 31;
        result = (result + (this.congestionContentDescription == null ? 0 : this.congestionContentDescription.hashCode())) * 31;
        result = (result + this.firstTrainOrBusText.hashCode()) * 31;
        result = (result + (this.showFirstTrainOrBus ? 1 : 0)) * 31;
        result = (result + (this.carComposition == null ? 0 : this.carComposition.hashCode())) * 31;
        result = (result + (this.departurePlatformText == null ? 0 : this.departurePlatformText.hashCode())) * 31;
        result = (result + (this.arrivalPlatformText == null ? 0 : this.arrivalPlatformText.hashCode())) * 31;
        result = (result + (this.recommendedGetOff == null ? 0 : this.recommendedGetOff.hashCode())) * 31;
        result = (result + (this.doorDirectionText == null ? 0 : this.doorDirectionText.hashCode())) * 31;
        result = (result + (this.fareIcon == null ? 0 : this.fareIcon.hashCode())) * 31;
        result = (result + (this.fareText == null ? 0 : this.fareText.hashCode())) * 31;
        result = (result + (this.paymentTimingText == null ? 0 : this.paymentTimingText.hashCode())) * 31;
        result = (result + (this.seatText == null ? 0 : this.seatText.hashCode())) * 31;
        result = (result + (this.seatPrice == null ? 0 : this.seatPrice.hashCode())) * 31;
        result = (result + this.updateTimeText.hashCode()) * 31;
        result = (result + (this.departureAndArrivalText == null ? 0 : this.departureAndArrivalText.hashCode())) * 31;
        result = (result + (this.isEditMemoScreen ? 1 : 0)) * 31;
        result = (result + (this.isPreviousPointThrough ? 1 : 0)) * 31;
        result = (result + (this.isNextPointThrough ? 1 : 0)) * 31;
        return result + (this.isCreatedMemo ? 1 : 0);
    }

    /**
     * Lists every constructor field in declaration order; the derived tints and flags are omitted.
     */
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OriginalRouteMoveSectionTransportUiModel(sydeLiaUiModel=");
        sb.append(this.sydeLiaUiModel);
        sb.append(", durationText=");
        sb.append(this.durationText);
        sb.append(", distanceText=");
        sb.append(this.distanceText);
        sb.append(", lineColor=");
        sb.append(this.lineColor);
        sb.append(", lineName=");
        sb.append(this.lineName);
        sb.append(", lineIcon=");
        sb.append(this.lineIcon);
        sb.append(", destinationText=");
        sb.append(this.destinationText);
        sb.append(", congestionIcon=");
        sb.append(this.congestionIcon);
        sb.append(", congestionContentDescription=");
        sb.append(this.congestionContentDescription);
        sb.append(", firstTrainOrBusText=");
        sb.append(this.firstTrainOrBusText);
        sb.append(", showFirstTrainOrBus=");
        sb.append(this.showFirstTrainOrBus);
        sb.append(", carComposition=");
        sb.append(this.carComposition);
        sb.append(", departurePlatformText=");
        sb.append(this.departurePlatformText);
        sb.append(", arrivalPlatformText=");
        sb.append(this.arrivalPlatformText);
        sb.append(", recommendedGetOff=");
        sb.append(this.recommendedGetOff);
        sb.append(", doorDirectionText=");
        sb.append(this.doorDirectionText);
        sb.append(", fareIcon=");
        sb.append(this.fareIcon);
        sb.append(", fareText=");
        sb.append(this.fareText);
        sb.append(", paymentTimingText=");
        sb.append(this.paymentTimingText);
        sb.append(", seatText=");
        sb.append(this.seatText);
        sb.append(", seatPrice=");
        sb.append(this.seatPrice);
        sb.append(", updateTimeText=");
        sb.append(this.updateTimeText);
        sb.append(", departureAndArrivalText=");
        sb.append(this.departureAndArrivalText);
        sb.append(", isEditMemoScreen=");
        sb.append(this.isEditMemoScreen);
        sb.append(", isPreviousPointThrough=");
        sb.append(this.isPreviousPointThrough);
        sb.append(", isNextPointThrough=");
        sb.append(this.isNextPointThrough);
        sb.append(", isCreatedMemo=");
        sb.append(this.isCreatedMemo);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Compares the same fields as hashCode, in the same order, with null-safe equality, and
     * returns false at the first difference.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OriginalRouteMoveSectionTransportUiModel)) {
            return false;
        }
        OriginalRouteMoveSectionTransportUiModel that = (OriginalRouteMoveSectionTransportUiModel) other;
        if (!Intrinsics.areEqual(this.sydeLiaUiModel, that.sydeLiaUiModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.durationText, that.durationText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.distanceText, that.distanceText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lineColor, that.lineColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lineName, that.lineName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lineIcon, that.lineIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.destinationText, that.destinationText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.congestionIcon, that.congestionIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.congestionContentDescription, that.congestionContentDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstTrainOrBusText, that.firstTrainOrBusText)) {
            return false;
        }
        if (this.showFirstTrainOrBus != that.showFirstTrainOrBus) {
            return false;
        }
        if (!Intrinsics.areEqual(this.carComposition, that.carComposition)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departurePlatformText, that.departurePlatformText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.arrivalPlatformText, that.arrivalPlatformText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.recommendedGetOff, that.recommendedGetOff)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.doorDirectionText, that.doorDirectionText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fareIcon, that.fareIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fareText, that.fareText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paymentTimingText, that.paymentTimingText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seatText, that.seatText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.seatPrice, that.seatPrice)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.updateTimeText, that.updateTimeText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.departureAndArrivalText, that.departureAndArrivalText)) {
            return false;
        }
        if (this.isEditMemoScreen != that.isEditMemoScreen) {
            return false;
        }
        if (this.isPreviousPointThrough != that.isPreviousPointThrough) {
            return false;
        }
        if (this.isNextPointThrough != that.isNextPointThrough) {
            return false;
        }
        return this.isCreatedMemo == that.isCreatedMemo;
    }

    /**
     * Holds no state, so a single instance can serve every call.
     */
    public static final class Factory {

        /**
         * A null platform gives null, which makes the matching has* flag false in the constructor.
         */
        public final UiText toPlatformText(OriginalRoutePlatformInfo info) {
            return (info != null) ? UiText.Companion.raw(info.number + info.suffix) : null;
        }

        /**
         * Requires non-null section, points and display type; fares and trainChargeSelection may
         * be null. Everything else is computed first, and only at the end does a missing departure
         * or arrival time raise IllegalArgumentException. A non-null fare list for which the
         * selector returns nothing raises UnsupportedOperationException.
         */
        public final OriginalRouteMoveSectionTransportUiModel createTransportUiModel(
                OriginalRouteSection.MoveSection.Transport section,
                OriginalRouteSection.PointSection previousPoint,
                OriginalRouteSection.PointSection nextPoint,
                boolean isEditMemoScreen,
                FareDisplayType fareDisplayType,
                List<OriginalRouteFare> fares,
                OriginalRouteTrainChargeSelection trainChargeSelection
        ) {
            UiText durationText;
            Integer fareIcon;
            RouteMoveSydeLiaUiModel sydeLiaUiModel;
            UiText distanceText;
            Intrinsics.checkNotNullParameter(section, "section");
            Intrinsics.checkNotNullParameter(previousPoint, "previousPoint");
            Intrinsics.checkNotNullParameter(nextPoint, "nextPoint");
            Intrinsics.checkNotNullParameter(fareDisplayType, "fareDisplayType");
            ZonedDateTime zonedDateTime = previousPoint.departureTime;
            ZonedDateTime arrivalAtNext;
            // until counts whole minutes and drops any remainder; for example 10:05:30 to 10:47:00
            // gives 41. The long is narrowed to int before formatting.
            if (zonedDateTime == null || (arrivalAtNext = nextPoint.arrivalTime) == null) {
                durationText = null;
            } else {
                long minutes = zonedDateTime.until(arrivalAtNext, ChronoUnit.MINUTES);
                durationText = Minutes.formatDuration((int) minutes, true);
            }
            // The loop stops at the first fare whose fareInfo has a non-null IC fare; a fare
            // without fareInfo is skipped rather than failing.
            if (fareDisplayType == FareDisplayType.IC) {
                boolean hasIcFare = false;
                if (fares != null && !fares.isEmpty()) {
                    Iterator<OriginalRouteFare> it = fares.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        OriginalRouteFareInfo fareInfo = it.next().getFareInfo();
                        if ((fareInfo != null ? fareInfo.getIcFare() : null) != null) {
                            hasIcFare = true;
                            break;
                        }
                    }
                }
                fareIcon = hasIcFare ? Integer.valueOf(R.drawable.ic_ic) : null;
            } else {
                fareIcon = null;
            }
            Number sydeLiaCount = section.sydeLiaCount;
            // Stop stations are hidden on the memo edit screen and for negative counts
            if (sydeLiaCount != null && sydeLiaCount.intValue() >= 0 && !isEditMemoScreen) {
                // Uses the same move-type color that becomes lineColor below.
                sydeLiaUiModel = RouteMoveSydeLiaUiModel.Companion.create(
                        sydeLiaCount.intValue(),
                        RouteUiHelpers.getMoveTypeColor(section.move, section.operationColor)
                );
            } else {
                sydeLiaUiModel = null;
            }
            Distance distance;
            String distanceString;
            // Distance text needs all three: a move type that displays distance, a distance value,
            // and a non-null result from the formatter. If any is missing, the text is null.
            if (section.move.isDistanceDisplayed() && (distance = section.distance) != null
                    && (distanceString = DistanceFormat.formatDistance(distance.unbox_impl())) != null) {
                distanceText = UiText.Companion.raw(distanceString);
            } else {
                distanceText = null;
            }
            // Becomes lineColor and is also the tint for the fallback icon.
            ColorValue moveTypeColor = RouteUiHelpers.getMoveTypeColor(section.move, section.operationColor);
            String displayName = section.displayName;
            RailLineType.RailLineLookup railLineLookup = RailLineType.Companion;
            OriginalRouteLink link = section.link;
            // The link id selects a known rail line; a missing link passes null to the lookup.
            RailLineType line = railLineLookup.findByCode(link != null ? link.getId() : null);
            DrawableValue railLineIcon = line != null ? DrawableValue.Companion.create(line.iconRes, null) : null;
            // A matched rail line uses its own icon with no tint. Otherwise the generic move-type
            // icon is used, tinted with the move-type color.
            DrawableValue icon = railLineIcon == null
                    ? DrawableValue.Companion.create(CommonUtils.getMoveTypeIcon(section.move),
                            RouteUiHelpers.getMoveTypeColor(section.move, section.operationColor))
                    : railLineIcon;
            BaseNodeImpl destination = section.destination;
            String destinationName;
            // Needs both a destination and a name on it; either missing leaves the text null.
            UiText destinationText = (destination != null && (destinationName = destination.getName()) != null)
                    ? UiText.Companion.format(R.string.destination_text, destinationName) : null;
            OriginalRouteRailCongestion congestionInfo = section.railCongestionInfo;
            Integer congestionIcon;
            if (congestionInfo != null) {
                int iconRes;
                // Levels 1 to 6 map to icons lv1 to lv6; for example level 3 gives
                // ic_congestion_lv3. Any other level gives resource id 0, which is still a
                // non-null Integer.
                switch (congestionInfo.level) {
                    case 1:
                        iconRes = R.drawable.ic_congestion_lv1;
                        break;
                    case 2:
                        iconRes = R.drawable.ic_congestion_lv2;
                        break;
                    case 3:
                        iconRes = R.drawable.ic_congestion_lv3;
                        break;
                    case 4:
                        iconRes = R.drawable.ic_congestion_lv4;
                        break;
                    case 5:
                        iconRes = R.drawable.ic_congestion_lv5;
                        break;
                    case 6:
                        iconRes = R.drawable.ic_congestion_lv6;
                        break;
                    default:
                        iconRes = 0;
                        break;
                }
                congestionIcon = iconRes;
            } else {
                congestionIcon = null;
            }
            // Reads railCongestionInfo again with the same level mapping, so icon and description
            // always agree; an unmapped level yields a Resource with id 0.
            OriginalRouteRailCongestion congestion = section.railCongestionInfo;
            UiText congestionContentDescription;
            if (congestion != null) {
                int descriptionRes;
                switch (congestion.level) {
                    case 1:
                        descriptionRes = R.string.tb_congestion_level1;
                        break;
                    case 2:
                        descriptionRes = R.string.tb_congestion_level2;
                        break;
                    case 3:
                        descriptionRes = R.string.tb_congestion_level3;
                        break;
                    case 4:
                        descriptionRes = R.string.tb_congestion_level4;
                        break;
                    case 5:
                        descriptionRes = R.string.tb_congestion_level5;
                        break;
                    case 6:
                        descriptionRes = R.string.tb_congestion_level6;
                        break;
                    default:
                        descriptionRes = 0;
                        break;
                }
                congestionContentDescription = new UiText.Resource(descriptionRes);
            } else {
                congestionContentDescription = null;
            }
            // The bus text is used when the move type is a bus, the train text otherwise.
            UiText firstTrainOrBusText = new UiText.Resource(section.move.isBus() ? R.string.route_detail_section_transport_first_bus : R.string.route_detail_section_transport_first_train);
            boolean showFirstTrainOrBus = section.isFirstDeparture;
            String carComposition = section.carComposition;
            // Start and goal platforms pass through toPlatformText, so each is null when its
            // platform info is absent.
            UiText departurePlatformText = toPlatformText(section.startPlatform);
            UiText arrivalPlatformText = toPlatformText(section.goalPlatform);
            UiText recommendedGetOff = section.recommendedGetOffPosition != null ? UiText.Companion.raw(section.recommendedGetOffPosition) : null;
            UiText doorDirectionText = section.doorDirection != null ? UiText.Companion.raw(section.doorDirection) : null;
            UiText fareText = null;
            // A null fare list leaves fareText null. A non-null list is filtered by a selector
            // keyed on the display type, and each chosen fare is formatted in turn.
            if (fares != null) {
                List<OriginalRouteFareAndCurrency> selectedFares = CommonUtils.toOriginalRoute(fares, new NormalFareSelector(fareDisplayType));
                // The selected list's size is used as the initial capacity; 10 is used only for a
                // non-collection input.
                ArrayList<UiText> fareTexts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(selectedFares, 10));
                for (OriginalRouteFareAndCurrency fareAndCurrency : selectedFares) {
                    UiText formattedFare = CommonUtils.formatFare(fareAndCurrency);
                    // When formatting yields null, a per-currency invalid-fare string takes its
                    // place.
                    if (formattedFare == null) {
                        int invalidFareRes;
                        // The choice depends on the currency unit's ordinal, so reordering that
                        // enum changes which string appears. Any ordinal beyond 4 throws
                        // NoWhenBranchMatchedException.
                        switch (fareAndCurrency.currencyUnit.ordinal()) {
                            case 0:
                                invalidFareRes = R.string.route_invalid_fare_yen;
                                break;
                            case 1:
                                invalidFareRes = R.string.route_invalid_fare_usd;
                                break;
                            case 2:
                                invalidFareRes = R.string.route_invalid_fare_twd;
                                break;
                            case 3:
                                invalidFareRes = R.string.route_invalid_fare_sgd;
                                break;
                            case 4:
                                invalidFareRes = R.string.route_invalid_fare_thb;
                                break;
                            default:
                                throw new NoWhenBranchMatchedException();
                        }
                        formattedFare = new UiText.Resource(invalidFareRes);
                    }
                    fareTexts.add(formattedFare);
                }
                // Joins all fares with a plus sign
                Iterator<UiText> fareTextIterator = fareTexts.iterator();
                // Example: fare texts A, B and C become A, then "  +  ", then B, then "  +  ",
                // then C. A single fare is used as is, and an empty list throws.
                if (fareTextIterator.hasNext()) {
                    UiText combined = fareTextIterator.next();
                    while (fareTextIterator.hasNext()) {
                        combined = combined.combineWith(UiText.Companion.raw("  +  ")).combineWith(fareTextIterator.next());
                    }
                    fareText = combined;
                } else {
                    throw new UnsupportedOperationException("Empty collection can't be reduced.");
                }
            }
            String paymentTiming = section.paymentTiming;
            // lazyData.getValue() is cast to the train-charge fare type. The seat name needs all
            // four: that fare, a selection, a toll train in the selection, and a non-null result
            // from selectCharge. trainCharge is reassigned inside the condition, so after it
            // passes it holds the selected charge.
            OriginalRouteTrainChargeFare trainChargeFare = (OriginalRouteTrainChargeFare) section.lazyData.getValue();
            UiText seatText = null;
            OriginalRouteTrainCharge trainCharge = null;
            if (!(trainChargeFare == null || trainChargeSelection == null || (trainCharge = trainChargeSelection.getTollTrain()) == null || (trainCharge = trainChargeFare.selectCharge(trainCharge, null)) == null)) {
                seatText = UiText.Companion.raw(trainCharge.getName());
            }
            // Repeats the lookup from the seat name so the price is computed independently. It
            // stays null when the fare or the selection is missing, or when no charge is selected.
            OriginalRouteTrainChargeFare seatChargeFare = (OriginalRouteTrainChargeFare) section.lazyData.getValue();
            UiText seatPrice = null;
            if (!(seatChargeFare == null || trainChargeSelection == null)) {
                OriginalRouteTrainCharge seatCharge = trainChargeSelection.getTollTrain();
                if (seatCharge != null) {
                    seatCharge = seatChargeFare.selectCharge(seatCharge, null);
                }
                if (seatCharge == null) {
                    seatPrice = null;
                } else {
                    Fare fare = seatCharge.getValue();
                    // The price is paired with the section fare's currency unit, and
                    // fareOrInvalidText decides between a formatted price and an invalid-fare
                    // text.
                    seatPrice = FareUtils.fareOrInvalidText(new FareAndCurrency(fare, seatChargeFare.currencyUnit, false));
                }
            }
            // Always built, using the update time formatted with the yyyyMMdd_slash pattern.
            UiText updateTimeText = UiText.Companion.format(R.string.update_time_label, CommonUtils.formatZonedDateTime(section.updateTime, DateFormatPattern.yyyyMMdd_slash));
            ZonedDateTime departureTime = previousPoint.departureTime;
            // A missing departure time skips this block and reaches the throw at the end.
            if (departureTime != null) {
                String departureTimeText = CommonUtils.formatZonedDateTime(departureTime, DateFormatPattern.HHmm_colon);
                String previousPointName = previousPoint.name;
                ZonedDateTime arrivalTime = nextPoint.arrivalTime;
                String arrivalTimeText;
                if (arrivalTime != null) {
                    arrivalTimeText = CommonUtils.formatZonedDateTime(arrivalTime, DateFormatPattern.HHmm_colon);
                } else {
                    arrivalTimeText = null;
                }
                // A missing arrival time throws here, with the same message as a missing departure
                // time.
                if (arrivalTimeText == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                // Format arguments are passed in this order: previous point name, departure time,
                // next point name, arrival time.
                UiText departureAndArrivalText = UiText.Companion.format(R.string.transportation_original_route_memo_departure_and_arrival, previousPointName, departureTimeText, nextPoint.name, arrivalTimeText);
                // isCreatedMemo is true only when memo is non-null and has at least one character;
                // the through flags come straight from the neighbouring points.
                OriginalRouteMoveSectionTransportUiModel originalRouteMoveSectionTransportUiModel = new OriginalRouteMoveSectionTransportUiModel(sydeLiaUiModel, durationText, distanceText, moveTypeColor, displayName, icon, destinationText, congestionIcon, congestionContentDescription, firstTrainOrBusText, showFirstTrainOrBus, carComposition, departurePlatformText, arrivalPlatformText, recommendedGetOff, doorDirectionText, fareIcon, fareText, paymentTiming, seatText, seatPrice, updateTimeText, departureAndArrivalText, isEditMemoScreen, previousPoint.isThrough, nextPoint.isThrough, !(section.memo == null || section.memo.length() == 0));
                return originalRouteMoveSectionTransportUiModel;
            }
            // Reached only when the previous point has no departure time.
            throw new IllegalArgumentException("Required value was null.".toString());
        }
    }
}
