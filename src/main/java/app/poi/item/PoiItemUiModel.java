/*
 * Holds the icon, name, subtext and formatted distance shown for one point of interest, and builds
 * them from a Poi through PoiItemUiModelFactory.create. create picks an icon and an optional
 * category text for each Poi subtype. It then derives the subtext from the requested subtext type
 * and formats the distance when the Poi has one. Node types map to icons through the WhenMappings
 * ordinal table and to labels through nodeTypeLabel, which NodeTypeLabelMapper also calls.
 * Equality and hashing cover all four fields, so two models built from equal inputs compare equal.
 */
package app.poi.item;

import kotlin.NoWhenBranchMatchedException;

import app.core.EnumHelpers;
import app.dateformat.ListJoiner;
import app.poi.PoiCategory;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.NodeType;
import com.sysazo.local.sysazo.domainmodel.unit.Distance;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;


import app.route.ui.DistanceFormat;

import java.util.Collection;
import java.util.List;

public final class PoiItemUiModel {
    public static final PoiItemUiModelFactory Companion = new PoiItemUiModelFactory();
    /**
     * Shared tint applied to every icon except the What3words one, which is created with no tint.
     */
    public static final ColorValue.AttributeColor secondaryIconTint = new ColorValue.AttributeColor(R.attr.colorIconSecondary);
    public final String distance;
    public final DrawableValue icon;
    public final UiText name;
    public final UiText subtext;

    public PoiItemUiModel(DrawableValue drawableValue, UiText uiText, UiText uiText2, String str) {
        this.icon = drawableValue;
        this.name = uiText;
        this.subtext = uiText2;
        this.distance = str;
    }

    @Override
    public final int hashCode() {
        // Starts from the icon hash times 31, folds in name and subtext through
        // EnumHelpers.combineHash, then adds the distance hash, or 0 when distance is null.
        int hashCode = this.icon.hashCode() * 31;
        int nameHash = EnumHelpers.combineHash(this.name, hashCode, 31);
        int subtextHash = EnumHelpers.combineHash(this.subtext, nameHash, 31);
        String str = this.distance;
        return subtextHash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoiItemUiModel)) {
            return false;
        }
        PoiItemUiModel poiItemUiModel = (PoiItemUiModel) obj;
        if (!Intrinsics.areEqual(this.icon, poiItemUiModel.icon) || !Intrinsics.areEqual(this.name, poiItemUiModel.name) || !Intrinsics.areEqual(this.subtext, poiItemUiModel.subtext) || !Intrinsics.areEqual(this.distance, poiItemUiModel.distance)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        DrawableValue drawableValue = this.icon;
        UiText uiText = this.name;
        UiText uiText2 = this.subtext;
        String str = this.distance;
        return "PoiItemUiModel(icon=" + drawableValue + ", name=" + uiText + ", subtext=" + uiText2 + ", distance=" + str + ")";
    }

    public static final class PoiItemUiModelFactory {
        /**
         * The int selects the subtext: 2 shows the Poi's ruby reading, and any other value shows
         * category and address. Each branch yields an icon plus a category that may be null.
         */
        public final PoiItemUiModel create(Poi poi, int i) {
            Pair pair;
            if (poi instanceof Poi.Spot) {
                Poi.Spot spot = (Poi.Spot) poi;
                String categoryCode = spot.categoryCode;
                // Spots with a category code take their icon from PoiCategory; spots without one
                // fall back to ic_spot.
                int iconRes = categoryCode != null ? PoiCategory.Companion.getIconRes(categoryCode, true) : R.drawable.ic_spot;
                DrawableValue icon = DrawableValue.Companion.create(iconRes, PoiItemUiModel.secondaryIconTint);
                String categoryName = spot.categoryName;
                UiText category = categoryName != null ? UiText.Companion.raw(categoryName) : null;
                pair = new Pair<>(icon, category);
            } else if (poi instanceof Poi.Node) {
                Poi.Node node = (Poi.Node) poi;
                NodeType nodeType = node.nodeType;
                int mapped;
                // A null node type maps to -1, and an ordinal the table leaves unset maps to 0;
                // both miss every branch below and get ic_spot.
                if (nodeType == null) {
                    mapped = -1;
                } else {
                    mapped = WhenMappings.$SwitchMap$com$sysazo$local$sysazo$domainmodel$poi$transportation$NodeType[nodeType.ordinal()];
                }
                // Table values 1 to 4 pick the train, ship, bus stop and airplane icons, matching
                // ordinals 0 to 3.
                DrawableValue icon = mapped != 1
                        ? mapped != 2
                        ? mapped != 3
                        ? mapped != 4 ? DrawableValue.Companion.create(R.drawable.ic_spot, PoiItemUiModel.secondaryIconTint)
                        : DrawableValue.Companion.create(R.drawable.ic_airplane, PoiItemUiModel.secondaryIconTint)
                        : DrawableValue.Companion.create(R.drawable.ic_busstop, PoiItemUiModel.secondaryIconTint)
                        : DrawableValue.Companion.create(R.drawable.ic_ship, PoiItemUiModel.secondaryIconTint)
                        : DrawableValue.Companion.create(R.drawable.ic_train_front, PoiItemUiModel.secondaryIconTint);
                Collection collection = node.nodeTypes;
                UiText category;
                // A non-empty nodeTypes list takes precedence over the single nodeType: the list
                // goes to ListJoiner.joinToRichText with the separator "/" and
                // NodeTypeLabelMapper, so types of ordinals 0 and 2 hand the station and bus stop
                // labels to the joiner. With no list, the single type is labelled directly, or
                // category stays null.
                if (collection == null || collection.isEmpty()) {
                    NodeType nodeType2 = node.nodeType;
                    category = nodeType2 != null ? nodeTypeLabel(nodeType2) : null;
                } else {
                    List nodeTypes = node.nodeTypes;
                    if (nodeTypes == null) {
                        throw new IllegalArgumentException("Required value was null.".toString());
                    }
                    category = ListJoiner.joinToRichText(nodeTypes, "/", NodeTypeLabelMapper.instance);
                }
                pair = new Pair<>(icon, category);
            } else if (poi instanceof Poi.Address) {
                DrawableValue icon = DrawableValue.Companion.create(R.drawable.ic_address, PoiItemUiModel.secondaryIconTint);
                pair = new Pair<>(icon, null);
            } else if (poi instanceof Poi.What3words) {
                DrawableValue icon = DrawableValue.Companion.create(R.drawable.ic_what_3_words, null);
                pair = new Pair<>(icon, null);
            } else {
                // Poi subtypes other than the five handled here throw
                // NoWhenBranchMatchedException.
                if (!(poi instanceof Poi.Zenrin)) {
                    throw new NoWhenBranchMatchedException();
                }
                DrawableValue icon = DrawableValue.Companion.create(R.drawable.ic_office, PoiItemUiModel.secondaryIconTint);
                pair = new Pair<>(icon, null);
            }
            DrawableValue icon = (DrawableValue) pair.getFirst();
            UiText category = (UiText) pair.getSecond();
            UiText subtext;
            // Example: with type 2 and a null ruby, the subtext is empty raw text; with type 1 and
            // category "Cafe", poi_name_with_category is formatted with the category and the
            // address name.
            if (i == 2) {
                UiText.Companion companion = UiText.Companion;
                String ruby = poi.getRuby();
                subtext = companion.raw(ruby == null ? "" : ruby);
            } else {
                subtext = category != null ? UiText.Companion.format(R.string.poi_name_with_category, category, poi.getAddressName())
                        : UiText.Companion.raw(poi.getAddressName());
            }
            Distance poiDistance;
            // The distance string is null when the Poi carries no distance; otherwise the unboxed
            // value goes to DistanceFormat.formatDistance.
            return new PoiItemUiModel(icon, UiText.Companion.raw(poi.getName()), subtext,
                    (poiDistance = poi.getDistance_q5cKqms()) != null ? DistanceFormat.formatDistance(poiDistance.unbox_impl()) : null);
        }

        /**
         * Maps ordinals 0 to 3 to the station, port, bus stop and airport strings. Any other
         * ordinal throws NoWhenBranchMatchedException, whereas the icon path falls back to
         * ic_spot.
         */
        public final UiText nodeTypeLabel(NodeType nodeType) {
            int ordinal = nodeType.ordinal();
            if (ordinal == 0) {
                return new UiText.Resource(R.string.station);
            }
            if (ordinal == 1) {
                return new UiText.Resource(R.string.port);
            }
            if (ordinal == 2) {
                return new UiText.Resource(R.string.bus_stop);
            }
            if (ordinal == 3) {
                return new UiText.Resource(R.string.airport);
            }
            throw new NoWhenBranchMatchedException();
        }

        /**
         * Lookup table from NodeType ordinal to the branch number used by create; it is sized to
         * all NodeType values, and ordinals not listed stay at 0.
         */
        public static final class WhenMappings {
            public static final int[] $SwitchMap$com$sysazo$local$sysazo$domainmodel$poi$transportation$NodeType;

            static {
                int[] is = new int[NodeType.values().length];
                is[0] = 1;
                is[1] = 2;
                is[2] = 3;
                is[3] = 4;
                $SwitchMap$com$sysazo$local$sysazo$domainmodel$poi$transportation$NodeType = is;
            }
        }
    }
}
