/*
 * Builds the display model for one customer row in a visiting list from a VisitingStatus, a
 * judgement time and the current location. Factory.create takes the name, address, first-visit
 * flag and memo flag from the customer summary. It derives a visiting label from the status type,
 * the unvisited visit date and whether undone visits exist before the judgement time. It also
 * composes one line from the POI's category and its distance from the current location.
 * Opening-status text, its color and a title come only from a Spot POI, so every other POI kind
 * leaves those three fields null.
 */
package app.poi.result;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.common.location.NTLocationUtil;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType;
import com.sysazo.local.sysazo.domainmodel.unit.Distance;

import app.sydatra.util.SydaTraVisitingFiltersKt;
import app.sydatra.util.VisitingStatus;
import app.sydatra.visiting.VisitingLabelUiModel;
import poi.view.SpotDisplayMapper;
import app.text.ColorValue;
import app.text.UiText;
import app.util.UtilsKt;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import kotlin.collections.CollectionsKt;

/**
 * Plain holder in which only name and addressName are null-checked; every other reference may be
 * null.
 */
public final class SydaTraListItem {
    public static final Factory Companion = new Factory();
    /**
     * As filled by Factory.create, isVisiting holds the summary's first-visit flag and isOpenNow
     * holds its memo flag.
     */
    public final boolean isVisiting, isOpenNow;
    public final VisitingLabelUiModel visitStatus;
    public final String name;
    public final UiText distanceText;
    public final String address, openingStatusText;
    public final ColorValue badge;
    public final UiText subtitle;
    public SydaTraListItem(final boolean isVisiting, final boolean isOpenNow, final VisitingLabelUiModel visitStatus, final String name, final UiText distanceText, final String addressName, final String openingStatusText, final ColorValue badge, final UiText subtitle) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(addressName, "addressName");
        this.isVisiting = isVisiting;
        this.isOpenNow = isOpenNow;
        this.visitStatus = visitStatus;
        this.name = name;
        this.distanceText = distanceText;
        this.address = addressName;
        this.openingStatusText = openingStatusText;
        this.badge = badge;
        this.subtitle = subtitle;
    }

    public static final class Factory {
        public final SydaTraListItem create(final VisitingStatus dailyVisiting, final LocalDateTime dateJudgementTime, final NTGeoLocation currentLocation) {
            // All three arguments are required, and a null one throws before any work is done. The
            // summary's POI is read here as k and again below as k2.
            Intrinsics.checkNotNullParameter(dailyVisiting, "dailyVisiting");Intrinsics.checkNotNullParameter(dateJudgementTime, "dateJudgementTime");Intrinsics.checkNotNullParameter(currentLocation, "currentLocation");final Poi k = dailyVisiting.getCustomerSummary().poi;
            final UiText noTitle = null;
            // spot stays null for any POI that is not a Spot, and it gates the opening-status
            // text, color and title.
            final Poi.Spot spot = k instanceof Poi.Spot ? (Poi.Spot)k : null;
            final boolean isVisiting = dailyVisiting.getCustomerSummary().isFirstVisit;
            // A null hasMemo counts as false, so isOpenNow is true only for Boolean.TRUE.
            final boolean isOpenNow = Intrinsics.areEqual(dailyVisiting.getCustomerSummary().hasMemo, Boolean.TRUE);
            // Only an UnvisitedVisiting carries a visiting record, so every other status, or one
            // with no record, gives a null visit date.
            final VisitingStatus.UnvisitedVisiting unvisited = dailyVisiting instanceof VisitingStatus.UnvisitedVisiting ? (VisitingStatus.UnvisitedVisiting) dailyVisiting : null;
            SydaTraVisitingWithoutMemo visiting;
            final LocalDateTime visitDateTime;
            if (unvisited != null && (visiting = unvisited.visiting) != null) {
                visitDateTime = visiting.visitDate;
            } else {
                visitDateTime = null;
            }
            // The label compares against the judgement date only, without the time of day, while
            // hasUndoneBefore still receives the full date-time.
            final LocalDate date = dateJudgementTime.toLocalDate();
            Intrinsics.checkNotNullExpressionValue(date, "dateJudgementTime.toLocalDate()");
            // The first argument is true only for TodayVisitingCompleted, and the fourth is always
            // null.
            final VisitingLabelUiModel visitingLabel = VisitingLabelUiModel.Companion.create(dailyVisiting instanceof VisitingStatus.TodayVisitingCompleted, visitDateTime, date, null, SydaTraVisitingFiltersKt.hasUndoneBefore(dailyVisiting.getCustomerSummary().visitingList, dateJudgementTime));
            final String name = dailyVisiting.getCustomerSummary().name;
            final BasePoi k2 = dailyVisiting.getCustomerSummary().poi;
            final String category;
            // The category depends on the POI kind. A Spot uses its category name, a Node joins
            // its node types, the next two kinds use fixed label strings, and the last accepted
            // kind has none. Any other kind throws NoWhenBranchMatchedException.
            if (k2 instanceof Poi.Spot) {
                category = ((Poi.Spot)k2).categoryName;
            } else if (k2 instanceof Poi.Node) {
                final List<NodeType> nodeTypes = ((Poi.Node)k2).nodeTypes;
                // Node types are joined with "/" after NodeTypeLabel turns each into text, so two
                // types A and B give "A/B". The limit is -1, so the "..." marker is never added,
                // and a null list gives no category.
                category = nodeTypes != null ? CollectionsKt.joinToString(nodeTypes, "/", "", "", -1, "...", NodeTypeLabel.INSTANCE) : null;
            } else if (k2 instanceof Poi.Address) {
                category = "\u4f4f\u6240";
            } else if (k2 instanceof Poi.Zenrin) {
                category = "\u30d3\u30eb/\u5efa\u7269";
            } else {
                if (!(k2 instanceof Poi.What3words)) {
                    throw new NoWhenBranchMatchedException();
                }
                category = null;
            }
            // The straight-line distance from the POI to the current location is formatted; if the
            // formatter returns null, no distance text is kept.
            final String distanceString = app.route.ui.DistanceFormat.formatDistance(Distance.constructor_impl(NTLocationUtil.getDistance(k2.getLocation(), currentLocation)));
            UiText distanceText;
            if (distanceString != null) {
                distanceText = UiText.Companion.raw(distanceString);
            } else {
                distanceText = null;
            }
            // A category and a distance together become one formatted midpoint string, such as a
            // category plus "350 m" in a single text. A category alone is used raw, and a distance
            // alone stays as the raw distance text.
            if (category != null && distanceText != null) {
                distanceText = UiText.Companion.format(R.string.poi_search_result_category_distance_with_midpoint, category, distanceText);
            } else if (category != null) {
                distanceText = UiText.Companion.raw(category);
            } else if (distanceText == null) {
                distanceText = null;
            }
            final String addressName = dailyVisiting.getCustomerSummary().address;
            String openingStatusText;
            // A null or empty opening-status string is stored as null, so only non-empty text
            // reaches the row.
            if (spot == null || (openingStatusText = spot.openingStatusText) == null || openingStatusText.length() <= 0) {
                openingStatusText = null;
            }
            ColorValue openingStatusColor;
            if (spot != null) {
                openingStatusColor = SpotDisplayMapper.getOpeningStatusColor(spot);
            } else {
                openingStatusColor = null;
            }
            UiText spotTitle;
            if (spot != null) {
                spotTitle = SpotDisplayMapper.getSpotTitle(spot);
            } else {
                spotTitle = noTitle;
            }
            return new SydaTraListItem(isVisiting, isOpenNow, visitingLabel, name, distanceText, addressName, openingStatusText, openingStatusColor, spotTitle);
        }
    }
}
