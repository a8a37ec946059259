/*
 * Turns a domain Poi into the display values for one search-result row. Factory.create checks
 * which Poi subtype it received (spot, node or the Zenrin variant) and takes the name, subtitle,
 * congestion, parking, opening note, tags, image, action label and coin-locker counts from it. Any
 * value the subtype lacks is left null. The constructor only stores these values, except that it
 * derives the image corner shape from the highlight flag and the note.
 */
package app.poi.result;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.congestion.PoiCongestionLevel;
import com.sysazo.local.sysazo.domainmodel.poi.congestion.SimpleCongestion;
import com.sysazo.local.sysazo.domainmodel.poi.detail.Provider;
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType;
import com.sysazo.local.sysazo.domainmodel.poi.spot.VelviVexBox;
import com.sysazo.local.sysazo.domainmodel.poi.spot.VelviVexInfo;
import com.sysazo.local.sysazo.domainmodel.poi.spot.Image;
import com.sysazo.local.sysazo.domainmodel.poi.spot.ParkingStatus;
import com.sysazo.local.sysazo.domainmodel.poi.spot.SpotTag;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;
import com.sysazo.local.sysazo.domainmodel.unit.Distance;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchType;

import app.congestion.PoiCongestionLevels;
import app.lanrazo.MyPlaceType;
import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.UiText;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import poi.view.SpotDisplayMapper;
import text.search.BindingAdapters;

import java.util.List;

public final class PoiItem {
    public static final Factory Companion = new Factory();
    /**
     * Built from the summed empty box counts, and null when the spot has no VelviVexInfo.
     */
    public final UiText velviVexEmptyText;
    public final ColorValue velviVexColor;
    public final UiText velviVexTotalText;
    public final boolean isSpecialProvider;
    /**
     * Every item uses this same radius resource, unlike imageShape, which depends on the highlight
     * state.
     */
    public final DimensionValue.ResourceDimension imageRadius = new DimensionValue.ResourceDimension(R.dimen.poi_item_image_radius);
    public final DimensionValue imageShape;
    public final String name;
    public final String addressName;
    public final String tagLabels;
    public final String imagePath;
    public final int actionLabelRes;
    public final String note;
    public final ColorValue image;
    public final UiText secondaryText;
    public final UiText subtitle;
    /**
     * Carries the factory's existInMyPlace flag and may be null; only Boolean.TRUE counts as
     * highlighted.
     */
    public final Boolean highlighted;
    /**
     * Holds the resource id mapped by PoiCongestionLevels, not the raw congestion level.
     */
    public final Integer congestionLevel;
    public final String congestionText;
    public final ParkingStatus parkingStatus;
    /**
     * Always the opposite of isNoRoute, since both come only from whether routePoiType was null.
     */
    public final boolean hasRouteType;
    public final boolean isNoRoute;

    public PoiItem(String name,
            String addressName,
            UiText subtitle,
            Boolean highlighted,
            Integer congestionLevel,
            String congestionText,
            ParkingStatus parkingStatus,
            String note,
            ColorValue image,
            UiText secondaryText,
            String tagLabels,
            String imagePath,
            boolean hasRouteType,
            int actionLabelRes,
            boolean isNoRoute,
            UiText velviVexEmptyText,
            ColorValue velviVexColor,
            UiText velviVexTotalText,
            boolean isSpecialProvider) {
        this.name = name;
        this.addressName = addressName;
        this.subtitle = subtitle;
        this.highlighted = highlighted;
        this.congestionLevel = congestionLevel;
        this.congestionText = congestionText;
        this.parkingStatus = parkingStatus;
        this.note = note;
        this.image = image;
        this.secondaryText = secondaryText;
        this.tagLabels = tagLabels;
        this.imagePath = imagePath;
        this.hasRouteType = hasRouteType;
        this.actionLabelRes = actionLabelRes;
        this.isNoRoute = isNoRoute;
        this.velviVexEmptyText = velviVexEmptyText;
        this.velviVexColor = velviVexColor;
        this.velviVexTotalText = velviVexTotalText;
        this.isSpecialProvider = isSpecialProvider;
        // The corner gets margin_micro only when highlighted is exactly TRUE and there is no note.
        // For example, highlighted TRUE with any note, or highlighted null, gives RawDimension(0).
        imageShape = Boolean.TRUE.equals(highlighted) && note == null
                ? new DimensionValue.ResourceDimension(R.dimen.margin_micro)
                : new DimensionValue.RawDimension(0);
    }

    public static final class Factory {

        /**
         * Expects a non-null poi, because its name and address are read unconditionally.
         * existSelectedSpot chooses whether distances are measured from the selected spot or from
         * the current location.
         */
        public final PoiItem create(Poi poi,
                       PoiSearchType searchType,
                       RoutePoiType routePoiType,
                       PoiResultType resultType,
                       Boolean existInMyPlace,
                       boolean existSelectedSpot) {
            // At most one of these three casts is non-null, and each spot-only or node-only value
            // below falls back to null through them.
            Poi.Spot spot = poi instanceof Poi.Spot ? (Poi.Spot) poi : null;
            Poi.Node node = poi instanceof Poi.Node ? (Poi.Node) poi : null;
            Poi.Zenrin zenrin = poi instanceof Poi.Zenrin ? (Poi.Zenrin) poi : null;
            // The Zenrin display name takes precedence when present; otherwise the generic name is
            // used.
            String name = zenrin != null && zenrin.displayName != null
                    ? zenrin.displayName
                    : poi.getName();
            String addressName = poi.getAddressName();
            UiText subtitle;
            // Building results show only the address; every other result type builds a
            // category-plus-distance subtitle.
            if (resultType == PoiResultType.BUILDING) {
                subtitle = UiText.Companion.raw(poi.getAddressName());
            } else {
                // The spot category is tried first; for nodes, the node types are joined with "/"
                // through NodeTypeLabel, so two types give "A/B". The limit of -1 means the "..."
                // marker is never added.
                String categoryName = spot != null ? spot.categoryName : null;
                if (categoryName == null) {
                    List<NodeType> nodeTypes = node != null ? node.nodeTypes : null;
                    categoryName = nodeTypes != null
                            ? CollectionsKt.joinToString(nodeTypes, "/", "", "", -1, "...", NodeTypeLabel.INSTANCE)
                            : null;
                }
                UiText distanceText = null;
                // With a selected spot, the formatted distance is wrapped in the "from selected
                // spot" string; otherwise the bare current-location distance is used. A null
                // distance leaves distanceText null either way.
                if (existSelectedSpot) {
                    // 選択中の施設からの距離を取得
                    Distance distance = poi.getDistance_q5cKqms();
                    String distanceStr = distance != null ? app.route.ui.DistanceFormat.formatDistance(distance.unbox_impl()) : null;
                    if (distanceStr != null) {
                        distanceText = UiText.Companion.format(R.string.poi_detail_distance_from_selected_spot, distanceStr);
                    }
                } else {
                    // 現在地からの距離を取得
                    Distance distance = poi.getCurrentLocationDistance_q5cKqms();
                    String distanceStr = distance != null ? app.route.ui.DistanceFormat.formatDistance(distance.unbox_impl()) : null;
                    if (distanceStr != null) {
                        distanceText = UiText.Companion.raw(distanceStr);
                    }
                }
                // When both parts exist, they are formatted together with a midpoint. Either one
                // alone is used as is, and when both are missing the subtitle is null.
                if (categoryName != null && distanceText != null) {
                    // カテゴリと距離を表示
                    subtitle = UiText.Companion.format(R.string.poi_search_result_category_distance_with_midpoint, categoryName, distanceText);
                } else if (categoryName != null) {
                    subtitle = UiText.Companion.raw(categoryName);
                } else if (distanceText != null) {
                    subtitle = distanceText;
                } else {
                    subtitle = null;
                }
            }
            // The congestion level comes from the spot, or else from the node, and is mapped to a
            // resource id; no congestion leaves levelNum null.
            SimpleCongestion congestion = spot != null ? spot.congestion : null;
            if (congestion == null) {
                congestion = node != null ? node.congestion : null;
            }
            Integer levelNum = null;
            PoiCongestionLevel congestionLevel = congestion != null ? congestion.level : null;
            if (congestionLevel != null) {
                levelNum = PoiCongestionLevels.toResId(congestionLevel);
            }
            String congestionText = null;
            // The text uses the same spot-then-node order, but is read separately from the level
            // above.
            SimpleCongestion simpleCongestionSpot = spot != null ? spot.congestion : null;
            SimpleCongestion simpleCongestionNode = node != null ? node.congestion : null;
            if (simpleCongestionSpot != null) {
                congestionText = simpleCongestionSpot.text;
            } else if (simpleCongestionNode != null) {
                congestionText = simpleCongestionNode.text;
            }
            ParkingStatus parkingStatus;
            parkingStatus = spot != null ? spot.parkingStatus : null;
            String note = spot != null ? spot.openingStatusText : null;
            // The opening-status colour and title from SpotDisplayMapper are only computed for
            // spots, so nodes and other places get null.
            ColorValue image = spot != null ? SpotDisplayMapper.getOpeningStatusColor(spot) : null;
            UiText secondaryText = spot != null ? SpotDisplayMapper.getSpotTitle(spot) : null;
            String tagLabels = null;
            List<SpotTag> spotTags = spot != null ? spot.spotTags : null;
            if (spotTags != null) {
                // Each tag becomes "#name", and the tags are joined by two spaces, so Lunch and
                // Wifi give "#Lunch  #Wifi". An empty tag list gives an empty string, not null.
                tagLabels = CollectionsKt.joinToString(spotTags, "  ", "", "", -1, "...", tag -> "#" + tag.name);
            }
            // スポットに紐づく画像情報があれば設定する
            Image spotImage = spot != null ? spot.image : null;
            String imagePath = spotImage != null ? spotImage.getPath() : null;
            // An empty path is turned into null, so the row treats it the same as having no image.
            if (imagePath != null && imagePath.length() <= 0) {
                imagePath = null;
            }
            boolean hasRouteType = routePoiType != null;
            int actionLabelRes;
            // A home/office search shows the set-home or set-office label for the chosen
            // MyPlaceType; every other search takes its label from PoiSetLabel using the route
            // role.
            if (searchType instanceof PoiSearchType.HomeOfficeSearch) {
                PoiSearchType.HomeOfficeSearch homeOfficeSearch = (PoiSearchType.HomeOfficeSearch) searchType;
                actionLabelRes = homeOfficeSearch.getHomeOfficeType() == MyPlaceType.HOME ? R.string.poi_set_home : R.string.poi_set_office;
            } else {
                actionLabelRes = PoiSetLabel.getPoiSetLabelRes(routePoiType, true);
            }
            boolean isNoRoute = routePoiType == null;
            VelviVexInfo velviVexInfo = spot != null ? spot.velviVexInfo : null;
            UiText velviVexEmptyText = null;
            // Sums emptyBoxCount over normalCoinLockers. A null list still yields a text that
            // shows 0.
            if (velviVexInfo != null) {
                // 空きロッカー数の合計
                int emptyCount = 0;
                List<VelviVexBox> boxes = velviVexInfo.normalCoinLockers;
                if (boxes != null) {
                    for (VelviVexBox box : boxes) {
                        emptyCount += box.emptyBoxCount;
                    }
                }
                velviVexEmptyText = UiText.Companion.format(R.string.poi_result_coin_locker_empty, emptyCount);
            }
            boolean isVelviVexEmpty = false;
            // This second pass over the same list decides the colour: red only when the list
            // exists and its empty boxes sum to zero. Counts 0 and 0 give red, counts 0 and 2 give
            // light blue, and a null list stays light blue even though its text above shows 0.
            if (velviVexInfo != null && velviVexInfo.normalCoinLockers != null) {
                int emptyCount = 0;
                for (VelviVexBox box : velviVexInfo.normalCoinLockers) {
                    emptyCount += box.emptyBoxCount;
                }
                isVelviVexEmpty = emptyCount == 0;
            }
            ColorValue velviVexColor = new ColorValue.ResourceColor(isVelviVexEmpty ? R.color.red : R.color.light_blue);
            UiText velviVexTotalText = null;
            // Sums totalBoxCount the same way, giving a text that shows 0 when the list is null.
            if (velviVexInfo != null) {
                // ロッカー総数の合計
                int totalCount = 0;
                List<VelviVexBox> boxes = velviVexInfo.normalCoinLockers;
                if (boxes != null) {
                    for (VelviVexBox box : boxes) {
                        totalCount += box.totalBoxCount;
                    }
                }
                velviVexTotalText = UiText.Companion.format(R.string.poi_result_coin_locker_total, totalCount);
            }
            Provider provider = spot != null ? spot.provider : null;
            String providerId = provider != null ? provider.providerId : null;
            // Special only for the fixed provider id with no indoor info. areEqual is true only
            // when providerId is non-null, which requires spot to be non-null, so spot.indoorInfo
            // is never read from a null spot.
            boolean isSpecialProvider = Intrinsics.areEqual(providerId, "01415") && spot.indoorInfo == null;

            // existInMyPlace is passed in as the highlighted flag.
            return new PoiItem(name,
                    addressName,
                    subtitle,
                    existInMyPlace,
                    levelNum,
                    congestionText,
                    parkingStatus,
                    note,
                    image,
                    secondaryText,
                    tagLabels,
                    imagePath,
                    hasRouteType,
                    actionLabelRes,
                    isNoRoute,
                    velviVexEmptyText,
                    velviVexColor,
                    velviVexTotalText,
                    isSpecialProvider);
        }
    }
}
