/*
 * Defines value objects that describe markers placed on a map. Each subclass of the abstract
 * MarkerData stores a location, an optional floor and an integer marker type fixed in its
 * constructor, and exposes them through the three abstract getters. Callers tell the subclasses
 * apart with instanceof, because several classes share a marker type. equals, hashCode and
 * toString are written out per class over the stored fields, leaving out markerType and
 * floorDirection. Indoor-route markers get a floor-direction code from a shared resolver inside
 * their super call. SydaTra markers can carry visiting data built by a factory from a status or a
 * summary plus a judgement time.
 */
package app.map4;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.map.constant.RelativePosition;
import app.sydatra.util.SydaTraVisitingFiltersKt;
import app.sydatra.util.VisitingStatus;
import app.navigation.model.SearchSection;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.routesearch.route.NTRouteFloorInfo;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSummary;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingDivision;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingWithoutMemo;
import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDetailMoveType;
import com.sysazo.local.sysazo.domainmodel.record.PublicTransportProperty;
import com.sysazo.local.sysazo.domainmodel.route.section.MoveType;

import java.util.Collections;
import java.util.List;
import java.util.Set;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

/**
 * Root of the marker hierarchy. Consumers read location, floor and type through it, and must
 * downcast to reach any field that belongs to one subclass, such as a route section or a callout.
 */
public abstract class MarkerData {

    /**
     * Each implementation shown returns a stored field, except that Landmark and SpotEntrance have
     * no floor field. Nothing is computed on access, so repeated calls return the same reference.
     */
    @NonNull
    public abstract NTGeoLocation getLocation();

    /**
     * Null means the marker has no floor. The constructors of UserPoint, MyMoveRecord, Via,
     * Arrival, RouteSectionTransfer, CenterLocation and SydaTra set floorData to null, and
     * Landmark and SpotEntrance return null without having a field, so only Poi, Platform,
     * GuidePoint, Doorway and the indoor-route classes can report a floor.
     */
    @Nullable
    public abstract NTFloorData getFloorData();

    /**
     * Several subclasses return the same value: UserPoint, MyMoveRecord, Poi, CenterLocation and
     * an active SydaTra all return 1. This number alone cannot tell the subclasses apart, so use
     * instanceof for that.
     */
    public abstract int getMarkerType();

    /**
     * Marker that holds only a location. Its single constructor fixes floorData to null and
     * markerType to 1, so two instances differ only by location.
     */
    public static final class UserPointMarkerData extends MarkerData {

        @NonNull
        public final NTGeoLocation location;
        @Nullable
        public final NTFloorData floorData;
        /**
         * Holds the constant 1 so that getMarkerType is a plain field read. It is not part of
         * equals or hashCode.
         */
        public final int markerType;

        /**
         * location is not null-checked here, but hashCode calls location.hashCode() with no guard,
         * so callers must pass a non-null location.
         */
        public UserPointMarkerData(@NonNull NTGeoLocation location) {
            this.location = location;
            floorData = null;
            markerType = 1;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            // Identity is checked first as a shortcut. Intrinsics.areEqual treats two nulls as
            // equal and otherwise delegates to equals, so the always-null floorData never makes
            // two instances unequal.
            if (this == other) return true;
            if (!(other instanceof UserPointMarkerData)) return false;
            UserPointMarkerData userPointMarkerData = (UserPointMarkerData) other;
            if (!Intrinsics.areEqual(location, userPointMarkerData.location)) return false;
            if (!Intrinsics.areEqual(floorData, userPointMarkerData.floorData)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Uses the usual 31-multiplier combination, in which a null floor contributes 0.
            // Example: a location hash of 7 with no floor gives 31 * 7 + 0 = 217. Int overflow
            // wraps silently, which is harmless for hashing.
            return 31 * location.hashCode() + (floorData == null ? 0 : floorData.hashCode());
        }

        @Override
        public final String toString() {
            // Output has the form UserPointMarkerData(initLocation=<location>, floorData=null).
            // The label says initLocation while the field is named location, so match on that
            // label when reading logs.
            StringBuilder builder = new StringBuilder("UserPointMarkerData(initLocation=");
            builder.append(location);
            builder.append(", floorData=");
            builder.append(floorData);
            builder.append(')');
            return builder.toString();
        }

        @Nullable
        @Override
        public final NTFloorData getFloorData() {
            return floorData;
        }

        @NonNull
        @Override
        public final NTGeoLocation getLocation() {
            return location;
        }

        @Override
        public final int getMarkerType() {
            return markerType;
        }
    }

    /**
     * Marker for one point of a recorded move. It carries the move type, optional public-transport
     * details and an isGoal flag, with the floor fixed to null and markerType 1.
     */
    public static final class MyMoveRecordMarkerData extends MarkerData {

        @NonNull
        public final NTGeoLocation location;
        @Nullable
        public final NTFloorData floorData;
        @NonNull
        public final MyMoveRecordDetailMoveType moveType;
        @Nullable
        public final PublicTransportProperty publicTransportProperty;
        /**
         * True for the final point of the recorded move. It takes part in equals and in the last
         * hashCode term.
         */
        public final boolean isGoal;
        public final int markerType;

        /**
         * No argument is null-checked. Both location and type must be non-null, because hashCode
         * calls hashCode on each of them unguarded.
         */
        public MyMoveRecordMarkerData(@NonNull NTGeoLocation location,
                                      @NonNull MyMoveRecordDetailMoveType type,
                                      @Nullable PublicTransportProperty publicTransportProperty,
                                      boolean isGoal) {
            this.location = location;
            this.floorData = null;
            this.moveType = type;
            this.publicTransportProperty = publicTransportProperty;
            this.isGoal = isGoal;
            markerType = 1;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof MyMoveRecordMarkerData)) return false;
            MyMoveRecordMarkerData myMoveRecordMarkerData = (MyMoveRecordMarkerData) other;
            if (!Intrinsics.areEqual(location, myMoveRecordMarkerData.location)) return false;
            if (!Intrinsics.areEqual(floorData, myMoveRecordMarkerData.floorData)) return false;
            // moveType is compared by reference with != rather than through equals, so two
            // separately created but equal values would make the markers unequal unless the type
            // has one instance per value.
            if (moveType != myMoveRecordMarkerData.moveType) return false;
            if (!Intrinsics.areEqual(publicTransportProperty, myMoveRecordMarkerData.publicTransportProperty)) return false;
            if (isGoal != myMoveRecordMarkerData.isGoal) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int result = location.hashCode();
            result = 31 * result + (floorData == null ? 0 : floorData.hashCode());
            result = 31 * result + moveType.hashCode();
            result = 31 * result + (publicTransportProperty == null ? 0 : publicTransportProperty.hashCode());
            // Booleans add 1 or 0 as the last term. Example: if the earlier terms leave result at
            // R, a goal marker hashes to 31 * R + 1 and a non-goal marker to 31 * R.
            result = 31 * result + (isGoal ? 1 : 0);
            return result;
        }

        @Override
        public final String toString() {
            // Prints moveType under the label type and location under initLocation. The chained
            // appends produce the same format as the builder style used by the other classes.
            return new StringBuilder("MyMoveRecordMarkerData(initLocation=").append(location).append(", floorData=").append(floorData).append(", type=").append(moveType).append(", publicTransportProperty=").append(publicTransportProperty).append(", isGoal=").append(isGoal).append(")").toString();
        }

        @Nullable
        @Override
        public final NTFloorData getFloorData() {
            return floorData;
        }

        @NonNull
        @Override
        public final NTGeoLocation getLocation() {
            return location;
        }

        @Override
        public final int getMarkerType() {
            return markerType;
        }
    }

    /**
     * Marker for a point of interest. Unlike most markers here it keeps the floor passed in. It
     * can also carry a callout model that decides whether and where a label is drawn beside the
     * marker. markerType is 1.
     */
    public static final class PoiMarkerData extends MarkerData {

        @NonNull
        public final NTGeoLocation location;
        @Nullable
        public final NTFloorData floorData;
        @NonNull
        public final BasePoi poi;
        /**
         * Optional. When it is null no callout data is attached. When it is set, its class chooses
         * between a text callout and an icon callout.
         */
        @Nullable
        public final PoiCalloutUiModel calloutUiModel;
        public final int markerType;

        /**
         * initLocation and poi go through Intrinsics.checkNotNullParameter, which throws at
         * construction if either is null and names the parameter in the message. floor and
         * calloutUiModel may be null.
         */
        public PoiMarkerData(@NonNull NTGeoLocation initLocation,
                             @Nullable NTFloorData floor,
                             @NonNull BasePoi poi,
                             @Nullable PoiCalloutUiModel calloutUiModel) {
            super();
            Intrinsics.checkNotNullParameter(initLocation, "initLocation");
            Intrinsics.checkNotNullParameter(poi, "poi");
            location = initLocation;
            floorData = floor;
            this.poi = poi;
            this.calloutUiModel = calloutUiModel;
            markerType = 1;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof PoiMarkerData)) return false;
            PoiMarkerData poiMarkerData = (PoiMarkerData) other;
            if (!Intrinsics.areEqual(location, poiMarkerData.location)) return false;
            if (!Intrinsics.areEqual(floorData, poiMarkerData.floorData)) return false;
            if (!Intrinsics.areEqual(poi, poiMarkerData.poi)) return false;
            // Neither callout subclass overrides equals, so callouts compare by identity. Two
            // PoiMarkerData built with separately created callouts holding the same text are
            // therefore unequal and usually hash differently. Reuse the same callout instance if
            // equality matters.
            if (!Intrinsics.areEqual(calloutUiModel, poiMarkerData.calloutUiModel)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int result = location.hashCode();
            result = 31 * result + (floorData == null ? 0 : floorData.hashCode());
            // The poi hash is mixed in after the floor, so moving the same POI to another floor
            // changes the hash as expected.
            result = 31 * result + poi.hashCode();
            result = 31 * result + (calloutUiModel == null ? 0 : calloutUiModel.hashCode());
            return result;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("PoiMarkerData(initLocation=");
            builder.append(location);
            builder.append(", floorData=");
            builder.append(floorData);
            builder.append(", poi=");
            builder.append(poi);
            builder.append(", calloutUiModel=");
            builder.append(calloutUiModel);
            builder.append(')');
            return builder.toString();
        }

        @Nullable
        @Override
        public final NTFloorData getFloorData() {
            return floorData;
        }

        @NonNull
        @Override
        public final NTGeoLocation getLocation() {
            return location;
        }

        @Override
        public final int getMarkerType() {
            return markerType;
        }

        /**
         * Model of the callout drawn next to a POI marker. Each of the two subclasses here fixes
         * its RelativePosition in its constructor, so getPosition returns a constant per subclass.
         */
        public static abstract class PoiCalloutUiModel {

            public abstract RelativePosition getPosition();

            /**
             * Text callout with a main text and an optional sub text. It is placed to the right of
             * the marker and colored with fixed color resources.
             */
            public static final class BusCallout extends PoiCalloutUiModel {

                @NonNull
                public final String mainText;
                @Nullable
                public final String subText;
                /**
                 * A color resource id, not a color value; it must be resolved through resources
                 * before drawing.
                 */
                public final int subTextColorRes;
                @NonNull
                public final RelativePosition position;
                public final int iconColorRes;

                @NonNull
                @Override
                public final RelativePosition getPosition() {
                    return position;
                }

                /**
                 * Only the two texts come from the caller. The icon color, the sub-text color and
                 * the RIGHT_OF position are constants, so callouts of this class differ only in
                 * their texts and in identity. mainText is null-checked and subText may be null.
                 */
                public BusCallout(@NonNull String mainText, @Nullable String subText) {
                    super();
                    RelativePosition position = RelativePosition.RIGHT_OF;
                    Intrinsics.checkNotNullParameter(
                            mainText,
                            "mainText"
                    );
                    this.mainText = mainText;
                    iconColorRes = R.color.map_marker_icon_bus;
                    this.subText = subText;
                    subTextColorRes = R.color.map_poi_marker_callout_sub_text;
                    this.position = position;
                }
            }

            /**
             * Icon-only callout that takes no input. Each instance holds the same drawable
             * resource and the ABOVE position, yet instances are still distinct under equals
             * because equals is not overridden.
             */
            public static final class RecommendSpotCallout extends PoiCalloutUiModel {

                public final int iconRes;
                @NonNull
                public final RelativePosition position;

                @NonNull
                @Override
                public final RelativePosition getPosition() {
                    return position;
                }

                /**
                 * The drawable resource and the position are assigned here rather than passed in,
                 * so changing the icon of recommended-spot callouts means changing this
                 * constructor.
                 */
                public RecommendSpotCallout() {
                    super();
                    RelativePosition position = RelativePosition.ABOVE;
                    iconRes = R.drawable.map_marker_recommend_spot_tag_selected;
                    this.position = position;
                }
            }
        }
    }

    /**
     * Marker for a via point of a route. It is tied to the route section it belongs to and to that
     * section's index, with the floor fixed to null and markerType 5.
     */
    public static final class ViaMarkerData extends MarkerData {

        @NonNull
        public final NTGeoLocation location;
        @Nullable
        public final NTFloorData floorData;
        /**
         * Stored as given, with no range check against the route. It participates in equals and
         * hashCode, so the same point with a different index is a different marker.
         */
        public final int sectionIndex;
        @NonNull
        public final NTRouteSection routeSection;
        public final int markerType;

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof ViaMarkerData)) return false;
            ViaMarkerData viaMarkerData = (ViaMarkerData) other;
            if (!Intrinsics.areEqual(location, viaMarkerData.location)) return false;
            if (!Intrinsics.areEqual(floorData, viaMarkerData.floorData)) return false;
            // Primitive index compared directly; route sections are then compared through their
            // own equals.
            if (sectionIndex != viaMarkerData.sectionIndex) return false;
            if (!Intrinsics.areEqual(routeSection, viaMarkerData.routeSection)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int result = location.hashCode();
            result = 31 * result + (floorData == null ? 0 : floorData.hashCode());
            // The index is added as a raw int term. Example: a location hash of 2, no floor and
            // index 3 give (31 * 2 + 0) * 31 + 3 = 1925 before the route-section term is mixed in.
            result = 31 * result + sectionIndex;
            result = 31 * result + routeSection.hashCode();
            return result;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("ViaMarkerData(initLocation=");
            builder.append(location);
            builder.append(", floorData=");
            builder.append(floorData);
            builder.append(", sectionIndex=");
            builder.append(sectionIndex);
            builder.append(", routeSection=");
            builder.append(routeSection);
            builder.append(')');
            return builder.toString();
        }

        @Nullable
        @Override
        public final NTFloorData getFloorData() {
            return floorData;
        }

        @NonNull
        @Override
        public final NTGeoLocation getLocation() {
            return location;
        }

        @Override
        public final int getMarkerType() {
            return markerType;
        }

        /**
         * Only routeSection is null-checked. location must still be non-null for hashCode, and
         * sectionIndex is not validated.
         */
        public ViaMarkerData(@NonNull NTGeoLocation location,
                             int sectionIndex,
                             @NonNull NTRouteSection routeSection) {
            super();
            Intrinsics.checkNotNullParameter(routeSection, "routeSection");
            this.location = location;
            floorData = null;
            this.sectionIndex = sectionIndex;
            this.routeSection = routeSection;
            markerType = 5;
        }
    }

    /**
     * Marker holding only a location, used for arrival by its name. Its floor is fixed to null and
     * markerType is 6, so it hashes and compares like UserPointMarkerData but is never equal to
     * one, because instanceof rejects the other class.
     */
    public static final class ArrivalMarkerData extends MarkerData {

        @NonNull
        public final NTGeoLocation location;
        @Nullable
        public final NTFloorData floorData;
        public final int markerType;

        /**
         * location is not checked, yet hashCode dereferences it, so a null location fails only on
         * the first hash.
         */
        public ArrivalMarkerData(@NonNull NTGeoLocation location) {
            this.location = location;
            floorData = null;
            markerType = 6;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof ArrivalMarkerData)) return false;
            ArrivalMarkerData arrivalMarkerData = (ArrivalMarkerData) other;
            if (!Intrinsics.areEqual(location, arrivalMarkerData.location)) return false;
            if (!Intrinsics.areEqual(floorData, arrivalMarkerData.floorData)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return 31 * location.hashCode() + (floorData == null ? 0 : floorData.hashCode());
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("ArrivalMarkerData(initLocation=");
            builder.append(location);
            builder.append(", floorData=");
            builder.append(floorData);
            builder.append(')');
            return builder.toString();
        }

        @Nullable
        @Override
        public final NTFloorData getFloorData() {
            return floorData;
        }

        @NonNull
        @Override
        public final NTGeoLocation getLocation() {
            return location;
        }

        @Override
        public final int getMarkerType() {
            return markerType;
        }
    }

    /**
     * Marker for a transfer between route sections. It holds the transfer's move type, the section
     * index and section, and optional line-color and gateway-and-direction strings. The floor is
     * fixed to null and markerType is 7.
     */
    public static final class RouteSectionTransferMarkerData extends MarkerData {

        @NonNull
        public final NTGeoLocation location;
        @Nullable
        public final NTFloorData floorData;
        @NonNull
        public final MoveType transferType;
        public final int sectionIndex;
        @NonNull
        public final NTRouteSection routeSection;
        /**
         * Kept as the raw string given, without parsing. A null value hashes as 0 and prints as
         * null.
         */
        @Nullable
        public final String lineColor;
        @Nullable
        public final String gatewayAndDirection;
        public final int markerType;

        /**
         * type and routeSection are null-checked and throw at construction when null. location is
         * not checked but is still dereferenced by hashCode. The two strings are optional.
         */
        public RouteSectionTransferMarkerData(
                @NonNull NTGeoLocation location,
                @NonNull MoveType type,
                int sectionIndex,
                @NonNull NTRouteSection routeSection,
                @Nullable String lineColor,
                @Nullable String gatewayAndDirection
        ) {
            super();
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(routeSection, "routeSection");
            this.location = location;
            floorData = null;
            transferType = type;
            this.sectionIndex = sectionIndex;
            this.routeSection = routeSection;
            this.lineColor = lineColor;
            this.gatewayAndDirection = gatewayAndDirection;
            markerType = 7;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof RouteSectionTransferMarkerData)) return false;
            RouteSectionTransferMarkerData other2 = (RouteSectionTransferMarkerData) other;
            if (!Intrinsics.areEqual(location, other2.location)) return false;
            if (!Intrinsics.areEqual(floorData, other2.floorData)) return false;
            // transferType is compared by reference with !=, not with equals.
            if (transferType != other2.transferType) return false;
            if (sectionIndex != other2.sectionIndex) return false;
            if (!Intrinsics.areEqual(routeSection, other2.routeSection)) return false;
            if (!Intrinsics.areEqual(lineColor, other2.lineColor)) return false;
            if (!Intrinsics.areEqual(gatewayAndDirection, other2.gatewayAndDirection)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int result = location.hashCode();
            result = 31 * result + (floorData == null ? 0 : floorData.hashCode());
            result = 31 * result + transferType.hashCode();
            result = 31 * result + sectionIndex;
            result = 31 * result + routeSection.hashCode();
            result = 31 * result + (lineColor == null ? 0 : lineColor.hashCode());
            // Seven terms are folded in the field order used by equals. Reordering them would
            // change every hash value, but equality stays the same.
            result = 31 * result + (gatewayAndDirection == null ? 0 : gatewayAndDirection.hashCode());
            return result;
        }

        @Override
        public final String toString() {
            // The transfer type is printed under the label type, matching the constructor
            // parameter name rather than the field name.
            StringBuilder builder = new StringBuilder("RouteSectionTransferMarkerData(initLocation=");
            builder.append(location);
            builder.append(", floorData=");
            builder.append(floorData);
            builder.append(", type=");
            builder.append(transferType);
            builder.append(", sectionIndex=");
            builder.append(sectionIndex);
            builder.append(", routeSection=");
            builder.append(routeSection);
            builder.append(", lineColor=");
            builder.append(lineColor);
            builder.append(", gatewayAndDirection=");
            builder.append(gatewayAndDirection);
            builder.append(')');
            return builder.toString();
        }

        @Nullable
        @Override
        public final NTFloorData getFloorData() {
            return floorData;
        }

        @NonNull
        @Override
        public final NTGeoLocation getLocation() {
            return location;
        }

        @Override
        public final int getMarkerType() {
            return markerType;
        }
    }

    /**
     * Marker for a platform, carrying an optional next public-transport section. markerType is 8.
     * The only constructor sets isRelayPoint to false, so the flag is false on every instance and
     * never splits equality.
     */
    public static final class PlatformMarkerData extends MarkerData {

        @NonNull
        public final NTGeoLocation location;
        @Nullable
        public final NTFloorData floorData;
        public final boolean isRelayPoint;
        /**
         * Null when no following public-transport section is known. It is compared through its own
         * equals.
         */
        @Nullable
        public final SearchSection.PublicTransportSearchSection nextPublicTransportSection;
        public final int markerType;

        /**
         * The floor is kept as passed, unlike most route markers here. No argument is checked, and
         * location must be non-null for hashCode.
         */
        public PlatformMarkerData(@NonNull NTGeoLocation location, @Nullable NTFloorData floorData, @Nullable SearchSection.PublicTransportSearchSection nextPublicTransportSection) {
            this.location = location;
            this.floorData = floorData;
            isRelayPoint = false;
            this.nextPublicTransportSection = nextPublicTransportSection;
            markerType = 8;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof PlatformMarkerData)) return false;
            PlatformMarkerData platformMarkerData = (PlatformMarkerData) other;
            if (!Intrinsics.areEqual(location, platformMarkerData.location)) return false;
            if (!Intrinsics.areEqual(floorData, platformMarkerData.floorData)) return false;
            if (isRelayPoint != platformMarkerData.isRelayPoint) return false;
            if (!Intrinsics.areEqual(nextPublicTransportSection, platformMarkerData.nextPublicTransportSection)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int result = location.hashCode();
            result = 31 * result + (floorData == null ? 0 : floorData.hashCode());
            result = 31 * result + (isRelayPoint ? 1 : 0);
            result = 31 * result + (nextPublicTransportSection == null ? 0 : nextPublicTransportSection.hashCode());
            return result;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("PlatformMarkerData(initLocation=");
            builder.append(location);
            builder.append(", floorData=");
            builder.append(floorData);
            builder.append(", isRelayPoint=");
            builder.append(isRelayPoint);
            builder.append(", nextPublicTransportSection=");
            builder.append(nextPublicTransportSection);
            builder.append(')');
            return builder.toString();
        }

        @Nullable
        @Override
        public final NTFloorData getFloorData() {
            return floorData;
        }

        @NonNull
        @Override
        public final NTGeoLocation getLocation() {
            return location;
        }

        @Override
        public final int getMarkerType() {
            return markerType;
        }
    }

    /**
     * Marker for a guide point whose guideType is an int position into the nine-name table printed
     * by toString. The floor is kept as passed and markerType is 10.
     */
    public static final class GuidePointMarkerData extends MarkerData {

        @NonNull
        public final NTGeoLocation location;
        @Nullable
        public final NTFloorData floorData;
        /**
         * The constructor rejects only 0. toString indexes a nine-entry table, so a value below 0
         * or above 8 throws ArrayIndexOutOfBoundsException when the marker is printed, not when it
         * is built.
         */
        public final int guideType;
        public final int markerType;

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof GuidePointMarkerData)) return false;
            GuidePointMarkerData guidePointMarkerData = (GuidePointMarkerData) other;
            if (!Intrinsics.areEqual(location, guidePointMarkerData.location)) return false;
            if (!Intrinsics.areEqual(floorData, guidePointMarkerData.floorData)) return false;
            if (guideType != guidePointMarkerData.guideType) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int result = location.hashCode();
            result = 31 * result + (floorData == null ? 0 : floorData.hashCode());
            // Integer.hashCode returns the int itself, so this adds guideType unchanged. Example:
            // a location hash of 1, no floor and guideType 3 give (31 * 1 + 0) * 31 + 3 = 964.
            result = 31 * result + Integer.hashCode(guideType);
            return result;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("GuidePointMarkerData(initLocation=");
            builder.append(location);
            builder.append(", floorData=");
            builder.append(floorData);
            builder.append(", type=");
            // Prints the guide type's enum name instead of the raw number.
            builder.append(new String[]{"null", "STAIRS", "ESCALATOR", "ELEVATOR", "CROSSWALK", "PED_BRIDGE", "RAILROAD", "SLOPE", "TICKET_GATE"}[guideType]);
            builder.append(')');
            return builder.toString();
        }

        @Nullable
        @Override
        public final NTFloorData getFloorData() {
            return floorData;
        }

        @NonNull
        @Override
        public final NTGeoLocation getLocation() {
            return location;
        }

        @Override
        public final int getMarkerType() {
            return markerType;
        }

        public GuidePointMarkerData(@NonNull NTGeoLocation location, @Nullable NTFloorData floorData, int guideType) {
            super();
            // guideType is an enum passed by position; 0 stands for null.
            if (guideType == 0) {
                // Rejection throws NullPointerException with the message type, the same failure a
                // null enum argument would produce.
                throw new NullPointerException("type");
            }
            this.location = location;
            this.floorData = floorData;
            this.guideType = guideType;
            markerType = 10;
        }
    }

    /**
     * Shared base for markers along an indoor route. markerType is 9 for all of them, and
     * floorDirection is computed once in each subclass's super call and never recomputed. The five
     * abstract getters expose the destination side of the move, and the start and end markers
     * return null from all of them.
     */
    public static abstract class IndoorRouteMarkerData extends MarkerData {

        /**
         * Single stateless resolver shared by all subclasses. Because it runs inside super(...),
         * before subclass fields are assigned, it can use only constructor arguments.
         */
        public static final FloorDirectionResolver Companion = new FloorDirectionResolver();

        /**
         * One of the codes 1 to 5 from FloorDirectionResolver, or a fixed 5 for the start and end
         * markers. It is left out of equals and hashCode. That stays consistent because it is
         * derived only from floorData and the destination floor, which those methods do compare.
         */
        public final int floorDirection;
        public final int markerType;

        /**
         * Sets both final fields. markerType is 9 no matter which subclass is built.
         */
        public IndoorRouteMarkerData(int floorDirection) {
            this.floorDirection = floorDirection;
            markerType = 9;
        }

        @Override
        public final int getMarkerType() {
            return markerType;
        }

        /**
         * Null for the start and end markers. For the other subclasses it is the list passed to
         * the constructor, stored as is.
         */
        @Nullable
        public abstract List<NTGeoLocation> getDestinationFloorLocationList();

        @Nullable
        public abstract NTGeoLocation getDestinationLocation();

        @Nullable
        public abstract NTRouteFloorInfo getDestinationRouteFloorInfo();

        @Nullable
        public abstract String getNextGateway();

        @Nullable
        public abstract String getPrevGatewayAndWalkDirection();

        public static final class FloorDirectionResolver {

            /**
             * Classifies the move between two floors: 3 when entering indoors, 4 when leaving,
             * 5 on the same floor, 2 when the first floor ID is higher, 1 otherwise.
             */
            public final int resolve(@Nullable NTFloorData from, @Nullable NTFloorData to) {
                // A null side is replaced by a default NTFloorData built from fixed arguments, so
                // the comparisons below never dereference null. With null input, the result
                // depends on what that default reports for isIndoor and getFloorID.
                if (from == null) {
                    from = new NTFloorData(0, 0, 2047);
                }
                if (to == null) {
                    to = new NTFloorData(0, 0, 2047);
                }
                // The indoor/outdoor change is checked before the floor IDs, so a move from
                // outdoors to indoors yields 3 even when the IDs match. Example: indoor ID 4 to
                // indoor ID 2 gives 2, indoor ID 2 to indoor ID 4 gives 1, and two outdoor floors
                // with the same ID give 5.
                return !from.isIndoor() && to.isIndoor() ? 3
                        : from.isIndoor() && !to.isIndoor() ? 4
                        : from.getFloorID() == to.getFloorID() ? 5 : from.getFloorID() > to.getFloorID() ? 2 : 1;
            }
        }

        /**
         * Marker where the route changes floor. It keeps the previous gateway and walk direction,
         * and its constructor sets nextGateway to null.
         */
        public static final class ChangedFloorMarkerData extends IndoorRouteMarkerData {

            @NonNull
            public final NTGeoLocation location;
            @Nullable
            public final NTFloorData floorData;
            @Nullable
            public final List<NTGeoLocation> destinationFloorLocationList;
            @Nullable
            public final NTRouteFloorInfo destinationRouteFloorInfo;
            @Nullable
            public final NTGeoLocation destinationLocation;
            @Nullable
            public final String prevGatewayAndWalkDirection;
            @Nullable
            public final String nextGateway;

            /**
             * destinationRouteFloorInfo is dereferenced without a null check in the super call, so
             * it must be non-null here. The Escalator, Elevator, Stairs, Slope and Gateway
             * constructors instead pass a null floor to the resolver. The raw List is stored by
             * reference, unchecked and uncopied.
             */
            public ChangedFloorMarkerData(NTGeoLocation location, NTFloorData floorData, List destinationFloorLocationList,
                                          NTRouteFloorInfo destinationRouteFloorInfo, NTGeoLocation destinationLocation,
                                          String prevGatewayAndWalkDirection) {
                super(IndoorRouteMarkerData.Companion.resolve(floorData, destinationRouteFloorInfo.getFloorData()));
                this.location = location;
                this.floorData = floorData;
                this.destinationFloorLocationList = destinationFloorLocationList;
                this.destinationRouteFloorInfo = destinationRouteFloorInfo;
                this.destinationLocation = destinationLocation;
                this.prevGatewayAndWalkDirection = prevGatewayAndWalkDirection;
                nextGateway = null;
            }

            @Override
            public final boolean equals(@Nullable Object other) {
                if (this == other) return true;
                if (!(other instanceof ChangedFloorMarkerData)) return false;
                ChangedFloorMarkerData that = (ChangedFloorMarkerData) other;
                if (!Intrinsics.areEqual(location, that.location)) return false;
                if (!Intrinsics.areEqual(floorData, that.floorData)) return false;
                // Lists are compared with List.equals, which is element by element and
                // order-sensitive. The same destination points in another order therefore make the
                // markers unequal.
                if (!Intrinsics.areEqual(destinationFloorLocationList, that.destinationFloorLocationList)) return false;
                if (!Intrinsics.areEqual(destinationRouteFloorInfo, that.destinationRouteFloorInfo)) return false;
                if (!Intrinsics.areEqual(destinationLocation, that.destinationLocation)) return false;
                if (!Intrinsics.areEqual(prevGatewayAndWalkDirection, that.prevGatewayAndWalkDirection)) return false;
                if (!Intrinsics.areEqual(nextGateway, that.nextGateway)) return false;
                return true;
            }

            @Override
            public final int hashCode() {
                // Seven terms, with nullable fields contributing 0. nextGateway is always null
                // here, so it adds nothing beyond the multiplication by 31.
                int result = location.hashCode();
                result = 31 * result + (floorData == null ? 0 : floorData.hashCode());
                result = 31 * result + (destinationFloorLocationList == null ? 0 : destinationFloorLocationList.hashCode());
                result = 31 * result + (destinationRouteFloorInfo == null ? 0 : destinationRouteFloorInfo.hashCode());
                result = 31 * result + (destinationLocation == null ? 0 : destinationLocation.hashCode());
                result = 31 * result + (prevGatewayAndWalkDirection == null ? 0 : prevGatewayAndWalkDirection.hashCode());
                result = 31 * result + (nextGateway == null ? 0 : nextGateway.hashCode());
                return result;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("ChangedFloorMarkerData(initLocation=");
                builder.append(location);
                builder.append(", floorData=");
                builder.append(floorData);
                builder.append(", destinationFloorLocationList=");
                builder.append(destinationFloorLocationList);
                builder.append(", destinationRouteFloorInfo=");
                builder.append(destinationRouteFloorInfo);
                builder.append(", destinationLocation=");
                builder.append(destinationLocation);
                builder.append(", prevGatewayAndWalkDirection=");
                builder.append(prevGatewayAndWalkDirection);
                builder.append(", nextGateway=");
                builder.append(nextGateway);
                builder.append(')');
                return builder.toString();
            }

            @Nullable
            @Override
            public final NTFloorData getFloorData() {
                return floorData;
            }

            @NonNull
            @Override
            public final NTGeoLocation getLocation() {
                return location;
            }

            @Nullable
            @Override
            public final List<NTGeoLocation> getDestinationFloorLocationList() {
                return destinationFloorLocationList;
            }

            @Nullable
            @Override
            public final NTGeoLocation getDestinationLocation() {
                return destinationLocation;
            }

            @Nullable
            @Override
            public final NTRouteFloorInfo getDestinationRouteFloorInfo() {
                return destinationRouteFloorInfo;
            }

            @Nullable
            @Override
            public final String getNextGateway() {
                return nextGateway;
            }

            @Nullable
            @Override
            public final String getPrevGatewayAndWalkDirection() {
                return prevGatewayAndWalkDirection;
            }
        }

        /**
         * Marker for the start of an indoor route. It keeps only location and floor, fixes
         * floorDirection at 5 without calling the resolver, and returns null from every
         * destination getter.
         */
        public static final class StartingPointOfIndoorRouteMarkerData extends IndoorRouteMarkerData {

            @NonNull
            public final NTGeoLocation location;
            @Nullable
            public final NTFloorData floorData;

            /**
             * Neither argument is checked, and location must be non-null for hashCode. The floor
             * is stored as given and may be null.
             */
            public StartingPointOfIndoorRouteMarkerData(NTGeoLocation location, NTFloorData floorData) {
                super(5);
                this.location = location;
                this.floorData = floorData;
            }

            @Override
            public final boolean equals(@Nullable Object other) {
                if (this == other) return true;
                if (!(other instanceof StartingPointOfIndoorRouteMarkerData)) return false;
                // Only location and floor are compared, because the destination getters are
                // constants and floorDirection is fixed.
                StartingPointOfIndoorRouteMarkerData that = (StartingPointOfIndoorRouteMarkerData) other;
                if (!Intrinsics.areEqual(location, that.location)) return false;
                if (!Intrinsics.areEqual(floorData, that.floorData)) return false;
                return true;
            }

            @Override
            public final int hashCode() {
                return 31 * location.hashCode() + (floorData == null ? 0 : floorData.hashCode());
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("StartingPointOfIndoorRouteMarkerData(initLocation=");
                builder.append(location);
                builder.append(", floorData=");
                builder.append(floorData);
                builder.append(')');
                return builder.toString();
            }

            @Nullable
            @Override
            public final NTFloorData getFloorData() {
                return floorData;
            }

            @NonNull
            @Override
            public final NTGeoLocation getLocation() {
                return location;
            }

            @Nullable
            @Override
            public final List<NTGeoLocation> getDestinationFloorLocationList() {
                return null;
            }

            @Nullable
            @Override
            public final NTGeoLocation getDestinationLocation() {
                return null;
            }

            @Nullable
            @Override
            public final NTRouteFloorInfo getDestinationRouteFloorInfo() {
                return null;
            }

            @Nullable
            @Override
            public final String getNextGateway() {
                return null;
            }

            @Nullable
            @Override
            public final String getPrevGatewayAndWalkDirection() {
                return null;
            }
        }

        /**
         * Marker for the end of an indoor route, with the same fields and fixed values as the
         * start marker. A start and an end marker at the same place are still unequal, because
         * equals tests the exact class.
         */
        public static final class EndingPointOfIndoorRouteMarkerData extends IndoorRouteMarkerData {

            @NonNull
            public final NTGeoLocation location;
            @Nullable
            public final NTFloorData floorData;

            /**
             * The constant 5 passed to super makes floorDirection independent of the floor. No
             * argument is validated here.
             */
            public EndingPointOfIndoorRouteMarkerData(NTGeoLocation location, NTFloorData floorData) {
                super(5);
                this.location = location;
                this.floorData = floorData;
            }

            @Override
            public final boolean equals(@Nullable Object other) {
                if (this == other) return true;
                if (!(other instanceof EndingPointOfIndoorRouteMarkerData)) return false;
                EndingPointOfIndoorRouteMarkerData that = (EndingPointOfIndoorRouteMarkerData) other;
                if (!Intrinsics.areEqual(location, that.location)) return false;
                if (!Intrinsics.areEqual(floorData, that.floorData)) return false;
                return true;
            }

            @Override
            public final int hashCode() {
                return 31 * location.hashCode() + (floorData == null ? 0 : floorData.hashCode());
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("EndingPointOfIndoorRouteMarkerData(initLocation=");
                builder.append(location);
                builder.append(", floorData=");
                builder.append(floorData);
                builder.append(')');
                return builder.toString();
            }

            @Nullable
            @Override
            public final NTFloorData getFloorData() {
                return floorData;
            }

            @NonNull
            @Override
            public final NTGeoLocation getLocation() {
                return location;
            }

            @Nullable
            @Override
            public final List<NTGeoLocation> getDestinationFloorLocationList() {
                return null;
            }

            @Nullable
            @Override
            public final NTGeoLocation getDestinationLocation() {
                return null;
            }

            @Nullable
            @Override
            public final NTRouteFloorInfo getDestinationRouteFloorInfo() {
                return null;
            }

            @Nullable
            @Override
            public final String getNextGateway() {
                return null;
            }

            @Nullable
            @Override
            public final String getPrevGatewayAndWalkDirection() {
                return null;
            }
        }

        /**
         * Escalator step on an indoor route. It has the same shape as ChangedFloorMarkerData but
         * keeps nextGateway and always sets prevGatewayAndWalkDirection to null. A null
         * destinationRouteFloorInfo is allowed.
         */
        public static final class EscalatorMarkerData extends IndoorRouteMarkerData {

            @NonNull
            public final NTGeoLocation location;
            @Nullable
            public final NTFloorData floorData;
            @Nullable
            public final List<NTGeoLocation> destinationFloorLocationList;
            @Nullable
            public final NTRouteFloorInfo destinationRouteFloorInfo;
            @Nullable
            public final NTGeoLocation destinationLocation;
            @Nullable
            public final String prevGatewayAndWalkDirection;
            @Nullable
            public final String nextGateway;

            /**
             * The list is a raw List stored by reference. Callers must fill it with NTGeoLocation
             * values, because getDestinationFloorLocationList exposes it typed without any check.
             */
            public EscalatorMarkerData(NTGeoLocation location, NTFloorData floorData, List destinationFloorLocationList,
                                       NTRouteFloorInfo destinationRouteFloorInfo, NTGeoLocation destinationLocation,
                                       String nextGateway) {
                // Example: a floor on indoor ID 1 with destination info on indoor ID 3 gives
                // floorDirection 1. With null destination info, the resolver compares against its
                // default floor.
                super(IndoorRouteMarkerData.Companion.resolve(floorData,
                        destinationRouteFloorInfo != null ? destinationRouteFloorInfo.getFloorData() : null));
                this.location = location;
                this.floorData = floorData;
                this.destinationFloorLocationList = destinationFloorLocationList;
                this.destinationRouteFloorInfo = destinationRouteFloorInfo;
                this.destinationLocation = destinationLocation;
                prevGatewayAndWalkDirection = null;
                this.nextGateway = nextGateway;
            }

            @Override
            public final boolean equals(@Nullable Object other) {
                if (this == other) return true;
                if (!(other instanceof EscalatorMarkerData)) return false;
                // Because instanceof targets this final class, an escalator marker never equals an
                // elevator or stairs marker with identical fields.
                EscalatorMarkerData that = (EscalatorMarkerData) other;
                if (!Intrinsics.areEqual(location, that.location)) return false;
                if (!Intrinsics.areEqual(floorData, that.floorData)) return false;
                if (!Intrinsics.areEqual(destinationFloorLocationList, that.destinationFloorLocationList)) return false;
                if (!Intrinsics.areEqual(destinationRouteFloorInfo, that.destinationRouteFloorInfo)) return false;
                if (!Intrinsics.areEqual(destinationLocation, that.destinationLocation)) return false;
                if (!Intrinsics.areEqual(prevGatewayAndWalkDirection, that.prevGatewayAndWalkDirection)) return false;
                if (!Intrinsics.areEqual(nextGateway, that.nextGateway)) return false;
                return true;
            }

            @Override
            public final int hashCode() {
                int result = location.hashCode();
                result = 31 * result + (floorData == null ? 0 : floorData.hashCode());
                result = 31 * result + (destinationFloorLocationList == null ? 0 : destinationFloorLocationList.hashCode());
                result = 31 * result + (destinationRouteFloorInfo == null ? 0 : destinationRouteFloorInfo.hashCode());
                result = 31 * result + (destinationLocation == null ? 0 : destinationLocation.hashCode());
                result = 31 * result + (prevGatewayAndWalkDirection == null ? 0 : prevGatewayAndWalkDirection.hashCode());
                result = 31 * result + (nextGateway == null ? 0 : nextGateway.hashCode());
                return result;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("EscalatorMarkerData(initLocation=");
                builder.append(location);
                builder.append(", floorData=");
                builder.append(floorData);
                builder.append(", destinationFloorLocationList=");
                builder.append(destinationFloorLocationList);
                builder.append(", destinationRouteFloorInfo=");
                builder.append(destinationRouteFloorInfo);
                builder.append(", destinationLocation=");
                builder.append(destinationLocation);
                builder.append(", prevGatewayAndWalkDirection=");
                builder.append(prevGatewayAndWalkDirection);
                builder.append(", nextGateway=");
                builder.append(nextGateway);
                builder.append(')');
                return builder.toString();
            }

            @Nullable
            @Override
            public final NTFloorData getFloorData() {
                return floorData;
            }

            @NonNull
            @Override
            public final NTGeoLocation getLocation() {
                return location;
            }

            @Nullable
            @Override
            public final List<NTGeoLocation> getDestinationFloorLocationList() {
                return destinationFloorLocationList;
            }

            @Nullable
            @Override
            public final NTGeoLocation getDestinationLocation() {
                return destinationLocation;
            }

            @Nullable
            @Override
            public final NTRouteFloorInfo getDestinationRouteFloorInfo() {
                return destinationRouteFloorInfo;
            }

            @Nullable
            @Override
            public final String getNextGateway() {
                return nextGateway;
            }

            @Nullable
            @Override
            public final String getPrevGatewayAndWalkDirection() {
                return prevGatewayAndWalkDirection;
            }
        }

        /**
         * Elevator step on an indoor route. Its fields, constructor and resolver call match the
         * escalator marker, and the class itself is what distinguishes it for instanceof dispatch
         * and for equality.
         */
        public static final class ElevatorMarkerData extends IndoorRouteMarkerData {

            @NonNull
            public final NTGeoLocation location;
            @Nullable
            public final NTFloorData floorData;
            @Nullable
            public final List<NTGeoLocation> destinationFloorLocationList;
            @Nullable
            public final NTRouteFloorInfo destinationRouteFloorInfo;
            @Nullable
            public final NTGeoLocation destinationLocation;
            @Nullable
            public final String prevGatewayAndWalkDirection;
            @Nullable
            public final String nextGateway;

            /**
             * A null destinationRouteFloorInfo is tolerated by passing null to the resolver.
             * prevGatewayAndWalkDirection is fixed to null, and nextGateway is kept as given.
             */
            public ElevatorMarkerData(NTGeoLocation location, NTFloorData floorData, List destinationFloorLocationList,
                                      NTRouteFloorInfo destinationRouteFloorInfo, NTGeoLocation destinationLocation,
                                      String nextGateway) {
                super(IndoorRouteMarkerData.Companion.resolve(floorData,
                        destinationRouteFloorInfo != null ? destinationRouteFloorInfo.getFloorData() : null));
                this.location = location;
                this.floorData = floorData;
                this.destinationFloorLocationList = destinationFloorLocationList;
                this.destinationRouteFloorInfo = destinationRouteFloorInfo;
                this.destinationLocation = destinationLocation;
                prevGatewayAndWalkDirection = null;
                this.nextGateway = nextGateway;
            }

            @Override
            public final boolean equals(@Nullable Object other) {
                if (this == other) return true;
                if (!(other instanceof ElevatorMarkerData)) return false;
                ElevatorMarkerData that = (ElevatorMarkerData) other;
                if (!Intrinsics.areEqual(location, that.location)) return false;
                if (!Intrinsics.areEqual(floorData, that.floorData)) return false;
                if (!Intrinsics.areEqual(destinationFloorLocationList, that.destinationFloorLocationList)) return false;
                if (!Intrinsics.areEqual(destinationRouteFloorInfo, that.destinationRouteFloorInfo)) return false;
                if (!Intrinsics.areEqual(destinationLocation, that.destinationLocation)) return false;
                if (!Intrinsics.areEqual(prevGatewayAndWalkDirection, that.prevGatewayAndWalkDirection)) return false;
                if (!Intrinsics.areEqual(nextGateway, that.nextGateway)) return false;
                return true;
            }

            @Override
            public final int hashCode() {
                int result = location.hashCode();
                result = 31 * result + (floorData == null ? 0 : floorData.hashCode());
                result = 31 * result + (destinationFloorLocationList == null ? 0 : destinationFloorLocationList.hashCode());
                result = 31 * result + (destinationRouteFloorInfo == null ? 0 : destinationRouteFloorInfo.hashCode());
                result = 31 * result + (destinationLocation == null ? 0 : destinationLocation.hashCode());
                result = 31 * result + (prevGatewayAndWalkDirection == null ? 0 : prevGatewayAndWalkDirection.hashCode());
                result = 31 * result + (nextGateway == null ? 0 : nextGateway.hashCode());
                return result;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("ElevatorMarkerData(initLocation=");
                builder.append(location);
                builder.append(", floorData=");
                builder.append(floorData);
                builder.append(", destinationFloorLocationList=");
                builder.append(destinationFloorLocationList);
                builder.append(", destinationRouteFloorInfo=");
                builder.append(destinationRouteFloorInfo);
                builder.append(", destinationLocation=");
                builder.append(destinationLocation);
                builder.append(", prevGatewayAndWalkDirection=");
                builder.append(prevGatewayAndWalkDirection);
                builder.append(", nextGateway=");
                builder.append(nextGateway);
                builder.append(')');
                return builder.toString();
            }

            @Nullable
            @Override
            public final NTFloorData getFloorData() {
                return floorData;
            }

            @NonNull
            @Override
            public final NTGeoLocation getLocation() {
                return location;
            }

            @Nullable
            @Override
            public final List<NTGeoLocation> getDestinationFloorLocationList() {
                return destinationFloorLocationList;
            }

            @Nullable
            @Override
            public final NTGeoLocation getDestinationLocation() {
                return destinationLocation;
            }

            @Nullable
            @Override
            public final NTRouteFloorInfo getDestinationRouteFloorInfo() {
                return destinationRouteFloorInfo;
            }

            @Nullable
            @Override
            public final String getNextGateway() {
                return nextGateway;
            }

            @Nullable
            @Override
            public final String getPrevGatewayAndWalkDirection() {
                return prevGatewayAndWalkDirection;
            }
        }

        /**
         * Stairs step on an indoor route, with the same layout as the escalator and elevator
         * markers. Only nextGateway carries gateway text, and prevGatewayAndWalkDirection is
         * always null.
         */
        public static final class StairsMarkerData extends IndoorRouteMarkerData {

            @NonNull
            public final NTGeoLocation location;
            @Nullable
            public final NTFloorData floorData;
            @Nullable
            public final List<NTGeoLocation> destinationFloorLocationList;
            @Nullable
            public final NTRouteFloorInfo destinationRouteFloorInfo;
            @Nullable
            public final NTGeoLocation destinationLocation;
            @Nullable
            public final String prevGatewayAndWalkDirection;
            @Nullable
            public final String nextGateway;

            /**
             * The floor direction comes from the resolver using this floor and the destination
             * floor. Example: indoor ID 5 to indoor ID 5 yields 5, the same-floor code.
             */
            public StairsMarkerData(NTGeoLocation location, NTFloorData floorData, List destinationFloorLocationList,
                                    NTRouteFloorInfo destinationRouteFloorInfo, NTGeoLocation destinationLocation,
                                    String nextGateway) {
                super(IndoorRouteMarkerData.Companion.resolve(floorData,
                        destinationRouteFloorInfo != null ? destinationRouteFloorInfo.getFloorData() : null));
                this.location = location;
                this.floorData = floorData;
                this.destinationFloorLocationList = destinationFloorLocationList;
                this.destinationRouteFloorInfo = destinationRouteFloorInfo;
                this.destinationLocation = destinationLocation;
                prevGatewayAndWalkDirection = null;
                this.nextGateway = nextGateway;
            }

            @Override
            public final boolean equals(@Nullable Object other) {
                if (this == other) return true;
                if (!(other instanceof StairsMarkerData)) return false;
                StairsMarkerData that = (StairsMarkerData) other;
                if (!Intrinsics.areEqual(location, that.location)) return false;
                if (!Intrinsics.areEqual(floorData, that.floorData)) return false;
                if (!Intrinsics.areEqual(destinationFloorLocationList, that.destinationFloorLocationList)) return false;
                if (!Intrinsics.areEqual(destinationRouteFloorInfo, that.destinationRouteFloorInfo)) return false;
                if (!Intrinsics.areEqual(destinationLocation, that.destinationLocation)) return false;
                if (!Intrinsics.areEqual(prevGatewayAndWalkDirection, that.prevGatewayAndWalkDirection)) return false;
                if (!Intrinsics.areEqual(nextGateway, that.nextGateway)) return false;
                return true;
            }

            @Override
            public final int hashCode() {
                int result = location.hashCode();
                result = 31 * result + (floorData == null ? 0 : floorData.hashCode());
                result = 31 * result + (destinationFloorLocationList == null ? 0 : destinationFloorLocationList.hashCode());
                result = 31 * result + (destinationRouteFloorInfo == null ? 0 : destinationRouteFloorInfo.hashCode());
                result = 31 * result + (destinationLocation == null ? 0 : destinationLocation.hashCode());
                result = 31 * result + (prevGatewayAndWalkDirection == null ? 0 : prevGatewayAndWalkDirection.hashCode());
                result = 31 * result + (nextGateway == null ? 0 : nextGateway.hashCode());
                return result;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("StairsMarkerData(initLocation=");
                builder.append(location);
                builder.append(", floorData=");
                builder.append(floorData);
                builder.append(", destinationFloorLocationList=");
                builder.append(destinationFloorLocationList);
                builder.append(", destinationRouteFloorInfo=");
                builder.append(destinationRouteFloorInfo);
                builder.append(", destinationLocation=");
                builder.append(destinationLocation);
                builder.append(", prevGatewayAndWalkDirection=");
                builder.append(prevGatewayAndWalkDirection);
                builder.append(", nextGateway=");
                builder.append(nextGateway);
                builder.append(')');
                return builder.toString();
            }

            @Nullable
            @Override
            public final NTFloorData getFloorData() {
                return floorData;
            }

            @NonNull
            @Override
            public final NTGeoLocation getLocation() {
                return location;
            }

            @Nullable
            @Override
            public final List<NTGeoLocation> getDestinationFloorLocationList() {
                return destinationFloorLocationList;
            }

            @Nullable
            @Override
            public final NTGeoLocation getDestinationLocation() {
                return destinationLocation;
            }

            @Nullable
            @Override
            public final NTRouteFloorInfo getDestinationRouteFloorInfo() {
                return destinationRouteFloorInfo;
            }

            @Nullable
            @Override
            public final String getNextGateway() {
                return nextGateway;
            }

            @Nullable
            @Override
            public final String getPrevGatewayAndWalkDirection() {
                return prevGatewayAndWalkDirection;
            }
        }

        /**
         * Slope step on an indoor route. It has the same layout and constructor logic as the
         * stairs marker and differs only by class.
         */
        public static final class SlopeMarkerData extends IndoorRouteMarkerData {

            @NonNull
            public final NTGeoLocation location;
            @Nullable
            public final NTFloorData floorData;
            @Nullable
            public final List<NTGeoLocation> destinationFloorLocationList;
            @Nullable
            public final NTRouteFloorInfo destinationRouteFloorInfo;
            @Nullable
            public final NTGeoLocation destinationLocation;
            @Nullable
            public final String prevGatewayAndWalkDirection;
            @Nullable
            public final String nextGateway;

            /**
             * Nothing is null-checked, and location must be non-null because hashCode dereferences
             * it. The destination info may be null.
             */
            public SlopeMarkerData(NTGeoLocation location, NTFloorData floorData, List destinationFloorLocationList,
                                   NTRouteFloorInfo destinationRouteFloorInfo, NTGeoLocation destinationLocation,
                                   String nextGateway) {
                super(IndoorRouteMarkerData.Companion.resolve(floorData,
                        destinationRouteFloorInfo != null ? destinationRouteFloorInfo.getFloorData() : null));
                this.location = location;
                this.floorData = floorData;
                this.destinationFloorLocationList = destinationFloorLocationList;
                this.destinationRouteFloorInfo = destinationRouteFloorInfo;
                this.destinationLocation = destinationLocation;
                prevGatewayAndWalkDirection = null;
                this.nextGateway = nextGateway;
            }

            @Override
            public final boolean equals(@Nullable Object other) {
                if (this == other) return true;
                if (!(other instanceof SlopeMarkerData)) return false;
                SlopeMarkerData that = (SlopeMarkerData) other;
                if (!Intrinsics.areEqual(location, that.location)) return false;
                if (!Intrinsics.areEqual(floorData, that.floorData)) return false;
                if (!Intrinsics.areEqual(destinationFloorLocationList, that.destinationFloorLocationList)) return false;
                if (!Intrinsics.areEqual(destinationRouteFloorInfo, that.destinationRouteFloorInfo)) return false;
                if (!Intrinsics.areEqual(destinationLocation, that.destinationLocation)) return false;
                if (!Intrinsics.areEqual(prevGatewayAndWalkDirection, that.prevGatewayAndWalkDirection)) return false;
                if (!Intrinsics.areEqual(nextGateway, that.nextGateway)) return false;
                return true;
            }

            @Override
            public final int hashCode() {
                int result = location.hashCode();
                result = 31 * result + (floorData == null ? 0 : floorData.hashCode());
                result = 31 * result + (destinationFloorLocationList == null ? 0 : destinationFloorLocationList.hashCode());
                result = 31 * result + (destinationRouteFloorInfo == null ? 0 : destinationRouteFloorInfo.hashCode());
                result = 31 * result + (destinationLocation == null ? 0 : destinationLocation.hashCode());
                result = 31 * result + (prevGatewayAndWalkDirection == null ? 0 : prevGatewayAndWalkDirection.hashCode());
                result = 31 * result + (nextGateway == null ? 0 : nextGateway.hashCode());
                return result;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("SlopeMarkerData(initLocation=");
                builder.append(location);
                builder.append(", floorData=");
                builder.append(floorData);
                builder.append(", destinationFloorLocationList=");
                builder.append(destinationFloorLocationList);
                builder.append(", destinationRouteFloorInfo=");
                builder.append(destinationRouteFloorInfo);
                builder.append(", destinationLocation=");
                builder.append(destinationLocation);
                builder.append(", prevGatewayAndWalkDirection=");
                builder.append(prevGatewayAndWalkDirection);
                builder.append(", nextGateway=");
                builder.append(nextGateway);
                builder.append(')');
                return builder.toString();
            }

            @Nullable
            @Override
            public final NTFloorData getFloorData() {
                return floorData;
            }

            @NonNull
            @Override
            public final NTGeoLocation getLocation() {
                return location;
            }

            @Nullable
            @Override
            public final List<NTGeoLocation> getDestinationFloorLocationList() {
                return destinationFloorLocationList;
            }

            @Nullable
            @Override
            public final NTGeoLocation getDestinationLocation() {
                return destinationLocation;
            }

            @Nullable
            @Override
            public final NTRouteFloorInfo getDestinationRouteFloorInfo() {
                return destinationRouteFloorInfo;
            }

            @Nullable
            @Override
            public final String getNextGateway() {
                return nextGateway;
            }

            @Nullable
            @Override
            public final String getPrevGatewayAndWalkDirection() {
                return prevGatewayAndWalkDirection;
            }
        }

        /**
         * Gateway step on an indoor route. It stores the same seven fields as the other step
         * markers and sets prevGatewayAndWalkDirection to null.
         */
        public static final class GatewayMarkerData extends IndoorRouteMarkerData {

            @NonNull
            public final NTGeoLocation location;
            @Nullable
            public final NTFloorData floorData;
            @Nullable
            public final List<NTGeoLocation> destinationFloorLocationList;
            @Nullable
            public final NTRouteFloorInfo destinationRouteFloorInfo;
            @Nullable
            public final NTGeoLocation destinationLocation;
            @Nullable
            public final String prevGatewayAndWalkDirection;
            @Nullable
            public final String nextGateway;

            /**
             * floorDirection is fixed here from the arguments, so later changes to the
             * NTRouteFloorInfo object passed in do not update it.
             */
            public GatewayMarkerData(NTGeoLocation location, NTFloorData floorData, List destinationFloorLocationList,
                                     NTRouteFloorInfo destinationRouteFloorInfo, NTGeoLocation destinationLocation,
                                     String nextGateway) {
                super(IndoorRouteMarkerData.Companion.resolve(floorData,
                        destinationRouteFloorInfo != null ? destinationRouteFloorInfo.getFloorData() : null));
                this.location = location;
                this.floorData = floorData;
                this.destinationFloorLocationList = destinationFloorLocationList;
                this.destinationRouteFloorInfo = destinationRouteFloorInfo;
                this.destinationLocation = destinationLocation;
                prevGatewayAndWalkDirection = null;
                this.nextGateway = nextGateway;
            }

            @Override
            public final boolean equals(@Nullable Object other) {
                if (this == other) return true;
                if (!(other instanceof GatewayMarkerData)) return false;
                GatewayMarkerData that = (GatewayMarkerData) other;
                if (!Intrinsics.areEqual(location, that.location)) return false;
                if (!Intrinsics.areEqual(floorData, that.floorData)) return false;
                if (!Intrinsics.areEqual(destinationFloorLocationList, that.destinationFloorLocationList)) return false;
                if (!Intrinsics.areEqual(destinationRouteFloorInfo, that.destinationRouteFloorInfo)) return false;
                if (!Intrinsics.areEqual(destinationLocation, that.destinationLocation)) return false;
                if (!Intrinsics.areEqual(prevGatewayAndWalkDirection, that.prevGatewayAndWalkDirection)) return false;
                if (!Intrinsics.areEqual(nextGateway, that.nextGateway)) return false;
                return true;
            }

            @Override
            public final int hashCode() {
                int result = location.hashCode();
                result = 31 * result + (floorData == null ? 0 : floorData.hashCode());
                result = 31 * result + (destinationFloorLocationList == null ? 0 : destinationFloorLocationList.hashCode());
                result = 31 * result + (destinationRouteFloorInfo == null ? 0 : destinationRouteFloorInfo.hashCode());
                result = 31 * result + (destinationLocation == null ? 0 : destinationLocation.hashCode());
                result = 31 * result + (prevGatewayAndWalkDirection == null ? 0 : prevGatewayAndWalkDirection.hashCode());
                result = 31 * result + (nextGateway == null ? 0 : nextGateway.hashCode());
                return result;
            }

            @Override
            public final String toString() {
                StringBuilder builder = new StringBuilder("GatewayMarkerData(initLocation=");
                builder.append(location);
                builder.append(", floorData=");
                builder.append(floorData);
                builder.append(", destinationFloorLocationList=");
                builder.append(destinationFloorLocationList);
                builder.append(", destinationRouteFloorInfo=");
                builder.append(destinationRouteFloorInfo);
                builder.append(", destinationLocation=");
                builder.append(destinationLocation);
                builder.append(", prevGatewayAndWalkDirection=");
                builder.append(prevGatewayAndWalkDirection);
                builder.append(", nextGateway=");
                builder.append(nextGateway);
                builder.append(')');
                return builder.toString();
            }

            @Nullable
            @Override
            public final NTFloorData getFloorData() {
                return floorData;
            }

            @NonNull
            @Override
            public final NTGeoLocation getLocation() {
                return location;
            }

            @Nullable
            @Override
            public final List<NTGeoLocation> getDestinationFloorLocationList() {
                return destinationFloorLocationList;
            }

            @Nullable
            @Override
            public final NTGeoLocation getDestinationLocation() {
                return destinationLocation;
            }

            @Nullable
            @Override
            public final NTRouteFloorInfo getDestinationRouteFloorInfo() {
                return destinationRouteFloorInfo;
            }

            @Nullable
            @Override
            public final String getNextGateway() {
                return nextGateway;
            }

            @Nullable
            @Override
            public final String getPrevGatewayAndWalkDirection() {
                return prevGatewayAndWalkDirection;
            }
        }
    }

    /**
     * Marker that shows a drawable icon at a location. It has no floor field, getFloorData returns
     * null, and markerType is 11.
     */
    public static final class LandmarkMarkerData extends MarkerData {

        @NonNull
        public final NTGeoLocation location;
        /**
         * A resource id, compared and hashed as a plain int.
         */
        public final int iconRes;
        public final int markerType;

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof LandmarkMarkerData)) return false;
            LandmarkMarkerData that = (LandmarkMarkerData) other;
            if (!Intrinsics.areEqual(location, that.location)) return false;
            if (iconRes != that.iconRes) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // Integer.hashCode(iconRes) equals iconRes itself. Example: a location hash of 1 and
            // iconRes 5 give 31 * 1 + 5 = 36.
            return 31 * location.hashCode() + Integer.hashCode(iconRes);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("LandmarkMarkerData(initLocation=");
            builder.append(location);
            builder.append(", iconRes=");
            builder.append(iconRes);
            builder.append(')');
            return builder.toString();
        }

        @Nullable
        @Override
        public final NTFloorData getFloorData() {
            return null;
        }

        @NonNull
        @Override
        public final NTGeoLocation getLocation() {
            return location;
        }

        @Override
        public final int getMarkerType() {
            return markerType;
        }

        /**
         * Neither argument is checked, and location must be non-null for hashCode.
         */
        public LandmarkMarkerData(@NonNull NTGeoLocation location, int iconRes) {
            this.location = location;
            this.iconRes = iconRes;
            markerType = 11;
        }
    }

    /**
     * Marker naming a doorway at a location and an optional floor. markerType is 12.
     */
    public static final class DoorwayMarkerData extends MarkerData {

        @NonNull
        public final NTGeoLocation location;
        @Nullable
        public final NTFloorData floorData;
        @NonNull
        public final String doorway;
        public final int markerType;

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof DoorwayMarkerData)) return false;
            DoorwayMarkerData that = (DoorwayMarkerData) other;
            if (!Intrinsics.areEqual(location, that.location)) return false;
            if (!Intrinsics.areEqual(floorData, that.floorData)) return false;
            if (!Intrinsics.areEqual(doorway, that.doorway)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // This is the three-term 31-based combination written in nested form. Example: a
            // location hash of 1, no floor and a doorway hash of 2 give 31 * (31 * 1 + 0) + 2 =
            // 963.
            return 31 * (31 * location.hashCode() +
                    (floorData == null ? 0 : floorData.hashCode())) + doorway.hashCode();
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("DoorwayMarkerData(initLocation=");
            builder.append(location);
            builder.append(", floorData=");
            builder.append(floorData);
            builder.append(", doorway=");
            builder.append(doorway);
            builder.append(')');
            return builder.toString();
        }

        @Nullable
        @Override
        public final NTFloorData getFloorData() {
            return floorData;
        }

        @NonNull
        @Override
        public final NTGeoLocation getLocation() {
            return location;
        }

        @Override
        public final int getMarkerType() {
            return markerType;
        }

        /**
         * doorway must be non-null even though it is not checked here, because hashCode calls
         * doorway.hashCode() unguarded. The floor is stored as given.
         */
        public DoorwayMarkerData(@NonNull NTGeoLocation location,
                                 @Nullable NTFloorData floorData,
                                 @NonNull String doorway) {
            this.location = location;
            this.floorData = floorData;
            this.doorway = doorway;
            markerType = 12;
        }
    }

    /**
     * Marker holding only a location, with no floor and markerType 13. Its hash is exactly the
     * location's hash.
     */
    public static final class SpotEntranceMarkerData extends MarkerData {

        @NonNull
        public final NTGeoLocation location;
        public final int markerType;

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof SpotEntranceMarkerData)) return false;
            SpotEntranceMarkerData that = (SpotEntranceMarkerData) other;
            if (!Intrinsics.areEqual(location, that.location)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            return location.hashCode();
        }

        @Override
        public final String toString() {
            return "SpotEntranceMarkerData(initLocation=" + location + ')';
        }

        @Nullable
        @Override
        public final NTFloorData getFloorData() {
            return null;
        }

        @NonNull
        @Override
        public final NTGeoLocation getLocation() {
            return location;
        }

        @Override
        public final int getMarkerType() {
            return markerType;
        }

        /**
         * initLocation is null-checked at construction, so hashCode and getLocation never see null
         * from this path.
         */
        public SpotEntranceMarkerData(@NonNull NTGeoLocation initLocation) {
            super();
            Intrinsics.checkNotNullParameter(initLocation, "initLocation");
            location = initLocation;
            markerType = 13;
        }
    }

    /**
     * Marker for a center position that holds only a location. The floor is fixed to null and
     * markerType is 1, the same value used by several other marker classes.
     */
    public static final class CenterLocationMarkerData extends MarkerData {

        @NonNull
        public final NTGeoLocation location;
        @Nullable
        public final NTFloorData floorData;
        public final int markerType;

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof CenterLocationMarkerData)) return false;
            CenterLocationMarkerData other2 = (CenterLocationMarkerData) other;
            if (!Intrinsics.areEqual(location, other2.location)) return false;
            if (!Intrinsics.areEqual(floorData, other2.floorData)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int result = location.hashCode();
            result = 31 * result + (floorData == null ? 0 : floorData.hashCode());
            return result;
        }

        @Override
        public final String toString() {
            // The printed label is the literal below. It is not derived from the class, so
            // renaming the class does not change log output.
            StringBuilder builder = new StringBuilder("CenterLocationMakerData(initLocation=");
            builder.append(location);
            builder.append(", floorData=");
            builder.append(floorData);
            builder.append(')');
            return builder.toString();
        }

        @Nullable
        @Override
        public final NTFloorData getFloorData() {
            return floorData;
        }

        @NonNull
        @Override
        public final NTGeoLocation getLocation() {
            return location;
        }

        @Override
        public final int getMarkerType() {
            return markerType;
        }

        public CenterLocationMarkerData(@NonNull NTGeoLocation location) {
            this.location = location;
            floorData = null;
            markerType = 1;
        }
    }

    /**
     * SydaTra marker carrying a name, optional visiting data and customer summary, and an active
     * flag. The flag also picks markerType: 1 when active and 3 when inactive. The floor is fixed
     * to null.
     */
    public static final class SydaTraMarkerData extends MarkerData {

        @NonNull
        public final NTGeoLocation location;
        @Nullable
        public final NTFloorData floorData;
        @NonNull
        public final String name;
        @Nullable
        public final MyVisitingData visitingData;
        @Nullable
        public final SydaTraCustomerSummary customerSummary;
        /**
         * Stored alongside markerType, which is derived from it. equals compares the flag, and
         * that also covers markerType.
         */
        public final boolean isActive;
        public final int markerType;

        /**
         * Only name is null-checked. location must still be non-null for hashCode. visitingData
         * and customerSummary may be null and then hash as 0.
         */
        public SydaTraMarkerData(
                @NonNull NTGeoLocation location,
                @NonNull String name,
                @Nullable MyVisitingData visitingData,
                @Nullable SydaTraCustomerSummary customerSummary,
                boolean isActive) {
            super();
            Intrinsics.checkNotNullParameter(name, "name");
            this.location = location;
            floorData = null;
            this.name = name;
            this.visitingData = visitingData;
            this.customerSummary = customerSummary;
            this.isActive = isActive;
            // Example: isActive true gives markerType 1, so getMarkerType cannot tell this marker
            // from a POI. isActive false gives 3, which no other class here uses.
            markerType = isActive ? 1 : 3;
        }

        @Override
        public final boolean equals(@Nullable Object other) {
            if (this == other) return true;
            if (!(other instanceof SydaTraMarkerData)) return false;
            SydaTraMarkerData sydaTraMarkerData = (SydaTraMarkerData) other;
            if (!Intrinsics.areEqual(location, sydaTraMarkerData.location)) return false;
            if (!Intrinsics.areEqual(floorData, sydaTraMarkerData.floorData)) return false;
            if (!Intrinsics.areEqual(name, sydaTraMarkerData.name)) return false;
            // Visiting data is compared through MyVisitingData.equals, which checks all five of
            // its fields.
            if (!Intrinsics.areEqual(visitingData, sydaTraMarkerData.visitingData)) return false;
            if (!Intrinsics.areEqual(customerSummary, sydaTraMarkerData.customerSummary)) return false;
            if (isActive != sydaTraMarkerData.isActive) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            int result = location.hashCode();
            result = 31 * result + (floorData == null ? 0 : floorData.hashCode());
            result = 31 * result + name.hashCode();
            result = 31 * result + (visitingData == null ? 0 : visitingData.hashCode());
            result = 31 * result + (customerSummary != null ? customerSummary.hashCode() : 0);
            result = 31 * result + (isActive ? 1 : 0);
            return result;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("SydaTraMarkerData(initLocation=");
            builder.append(location);
            builder.append(", floorData=");
            builder.append(floorData);
            builder.append(", name=");
            builder.append(name);
            builder.append(", visitingData=");
            builder.append(visitingData);
            builder.append(", customerSummary=");
            builder.append(customerSummary);
            builder.append(", isActive=");
            builder.append(isActive);
            builder.append(')');
            return builder.toString();
        }

        // Bit 0x10 of defaultsMask drops the customer summary, bit 0x20 marks the marker active
        public SydaTraMarkerData(NTGeoLocation location, String name, MyVisitingData visitingData,
                                 SydaTraCustomerSummary customerSummary, int defaultsMask) {
            // Example: a mask of 0x30 drops the summary and makes the marker active (markerType
            // 1). A mask of 0x10 drops the summary and leaves it inactive (markerType 3). A mask
            // of 0 keeps the summary and leaves it inactive. Other bits are ignored.
            this(location, name, visitingData, (defaultsMask & 0x10) != 0 ? null : customerSummary, (defaultsMask & 0x20) != 0);
        }

        @Nullable
        @Override
        public final NTFloorData getFloorData() {
            return floorData;
        }

        @NonNull
        @Override
        public final NTGeoLocation getLocation() {
            return location;
        }

        @Override
        public final int getMarkerType() {
            return markerType;
        }

        /**
         * Snapshot of visiting state judged on one date. The factory computes the two flags and
         * the optional visit time, and dateJudgementDate records the day used for that judgement.
         */
        public static final class MyVisitingData {

            /**
             * Stateless factory instance. Both builders take the judgement time explicitly instead
             * of reading a clock, so results are repeatable for a given input.
             */
            public static final MyVisitingDataFactory Companion = new MyVisitingDataFactory();

            public final boolean isFirstVisit;
            public final boolean hasUnvisitedVisiting;
            @Nullable
            public final LocalDateTime visitDate;
            public final boolean isTodayVisitingCompleted;
            /**
             * The date part of the judgement time used by the factory. It is part of equality, so
             * the same visiting state judged on different days yields unequal objects.
             */
            @NonNull
            public final LocalDate dateJudgementDate;

            @Override
            public final String toString() {
                return "VisitingData(isFirstVisit=" + isFirstVisit + ", hasUnvisitedVisiting=" + hasUnvisitedVisiting + ", visitDate=" + visitDate + ", isTodayVisitingCompleted=" + isTodayVisitingCompleted + ", dateJudgementDate=" + dateJudgementDate + ')';
            }

            @Override
            public final boolean equals(@Nullable Object other) {
                if (this == other) return true;
                if (!(other instanceof MyVisitingData)) return false;
                MyVisitingData other2 = (MyVisitingData) other;
                if (isFirstVisit != other2.isFirstVisit) return false;
                if (hasUnvisitedVisiting != other2.hasUnvisitedVisiting) return false;
                if (!Intrinsics.areEqual(visitDate, other2.visitDate)) return false;
                if (isTodayVisitingCompleted != other2.isTodayVisitingCompleted) return false;
                if (!Intrinsics.areEqual(dateJudgementDate, other2.dateJudgementDate)) return false;
                return true;
            }

            @Override
            public final int hashCode() {
                // Booleans become 1 or 0. Example: isFirstVisit true and hasUnvisitedVisiting
                // false give 31 * 1 + 0 = 31 after the first two terms.
                int result = isFirstVisit ? 1 : 0;
                result = (31 * result) + (hasUnvisitedVisiting ? 1 : 0);
                result = (31 * result) + (visitDate == null ? 0 : visitDate.hashCode());
                result = (31 * result) + (isTodayVisitingCompleted ? 1 : 0);
                result = (31 * result) + dateJudgementDate.hashCode();
                return result;
            }

            /**
             * Nothing is checked here. dateJudgementDate must be non-null, because hashCode calls
             * its hashCode unguarded.
             */
            public MyVisitingData(
                    boolean isFirstVisit,
                    boolean hasUnvisitedVisiting,
                    @Nullable LocalDateTime visitDate,
                    boolean isTodayVisitingCompleted,
                    @NonNull LocalDate dateJudgementDate) {
                this.isFirstVisit = isFirstVisit;
                this.hasUnvisitedVisiting = hasUnvisitedVisiting;
                this.visitDate = visitDate;
                this.isTodayVisitingCompleted = isTodayVisitingCompleted;
                this.dateJudgementDate = dateJudgementDate;
            }

            /**
             * Both builders derive isFirstVisit, hasUnvisitedVisiting, isTodayVisitingCompleted
             * and dateJudgementDate from the customer summary and the judgement time in the same
             * way. They differ only in where visitDate comes from.
             */
            public static final class MyVisitingDataFactory {

                /**
                 * source is not null-checked and must be non-null, because getCustomerSummary() is
                 * called on it before any type test. dateJudgementTime is checked.
                 */
                @NonNull
                public final MyVisitingData createFromVisitingSource(
                        @NonNull VisitingStatus source,
                        @NonNull LocalDateTime dateJudgementTime) {
                    Intrinsics.checkNotNullParameter(dateJudgementTime, "dateJudgementTime");
                    boolean isFirstVisit = source.getCustomerSummary().isFirstVisit;
                    // Receives the full date-time, while the completion check below receives only
                    // its date, so the time of day can affect this flag but not that one.
                    boolean hasUnvisitedVisiting = SydaTraVisitingFiltersKt.hasUndoneBefore(
                            source.getCustomerSummary().visitingList,
                            dateJudgementTime
                    );
                    Object obj;
                    // Only the UnvisitedVisiting case supplies a visit date, and any other
                    // VisitingStatus leaves visitDate null. The obj indirection is just a cast
                    // guard.
                    if (source instanceof VisitingStatus.UnvisitedVisiting) {
                        obj = source;
                    } else {
                        obj = null;
                    }
                    LocalDateTime visitDate;
                    visitDate = null;
                    if (obj != null) {
                        VisitingStatus.UnvisitedVisiting unvisitedVisiting =
                                (VisitingStatus.UnvisitedVisiting) obj;
                        SydaTraVisitingWithoutMemo visiting = unvisitedVisiting.visiting;
                        // Within the UnvisitedVisiting case, a null visiting also yields a null
                        // visitDate instead of throwing.
                        visitDate = visiting != null ? visiting.visitDate : null;
                    }
                    boolean isTodayVisitingCompleted = SydaTraVisitingFiltersKt.isAllVisitedOnDay(
                            source.getCustomerSummary().visitingList,
                            dateJudgementTime.toLocalDate()
                    );
                    LocalDate dateJudgementDate = dateJudgementTime.toLocalDate();
                    // Throws if toLocalDate() returned null, with the expression text as the
                    // message. The same date value is then stored in the result.
                    Intrinsics.checkNotNullExpressionValue(
                            dateJudgementDate,
                            "dateJudgementTime.toLocalDate()"
                    );
                    return new MyVisitingData(
                            isFirstVisit,
                            hasUnvisitedVisiting,
                            visitDate,
                            isTodayVisitingCompleted,
                            dateJudgementDate
                    );
                }

                /**
                 * Builds visiting data from a raw summary. visitDate comes from
                 * findEarliestPendingTime over the summary's visitingList, the judgement date and
                 * an optional division. A null targetDivision passes null for the division.
                 */
                @NonNull
                public final MyVisitingData createFromSummary(
                        @NonNull SydaTraCustomerSummary summary,
                        @NonNull LocalDateTime dateJudgementTime,
                        @Nullable Set<? extends SydaTraVisitingDivision> targetDivision) {
                    // Only dateJudgementTime is checked. summary must be non-null, because its
                    // fields are read directly.
                    Intrinsics.checkNotNullParameter(dateJudgementTime, "dateJudgementTime");
                    boolean isFirstVisit = summary.isFirstVisit;
                    boolean hasUnvisitedVisiting = SydaTraVisitingFiltersKt.hasUndoneBefore(
                            summary.visitingList,
                            dateJudgementTime
                    );
                    // Uses the division with the lowest ordinal; an empty set throws NoSuchElementException
                    LocalDateTime visitDate = SydaTraVisitingFiltersKt.findEarliestPendingTime(
                            summary.visitingList,
                            dateJudgementTime.toLocalDate(),
                            targetDivision != null ? Collections.min(targetDivision) : null
                    );
                    // Judged on the date only, as in createFromVisitingSource, so two times on the
                    // same day give the same flag.
                    boolean isTodayVisitingCompleted =
                            SydaTraVisitingFiltersKt.isAllVisitedOnDay(
                                    summary.visitingList,
                                    dateJudgementTime.toLocalDate()
                            );
                    LocalDate dateJudgementDate = dateJudgementTime.toLocalDate();
                    Intrinsics.checkNotNullExpressionValue(
                            dateJudgementDate,
                            "dateJudgementTime.toLocalDate()"
                    );
                    // Arguments are passed in constructor order. Swapping the two boolean flags
                    // would compile silently, so keep this order aligned with the MyVisitingData
                    // constructor.
                    return new MyVisitingData(
                            isFirstVisit,
                            hasUnvisitedVisiting,
                            visitDate,
                            isTodayVisitingCompleted,
                            dateJudgementDate
                    );
                }
            }
        }
    }
}
