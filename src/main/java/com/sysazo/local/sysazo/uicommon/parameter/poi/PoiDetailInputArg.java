/*
 * Carries the arguments for a POI detail screen as one of two Parcelable value types: LocationArg,
 * built from a bare name and location, and PoiArg, built around a BasePoi with transit, link,
 * navigation and map extras. The private base constructor makes these nested classes the only
 * subclasses, and callers read either one through the shared abstract getters. Instances are
 * normally made through the Companion factory's $default methods, which fill masked-out arguments
 * with defaults and then check the fields that hashCode and parceling use without null guards.
 * Each class writes its fields to a Parcel in a fixed order that its Creator reads back in exactly
 * the same order.
 */
package com.sysazo.local.sysazo.uicommon.parameter.poi;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.map.MapDisplayParameter;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZo;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerSummary;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RoutePoiType;
import com.sysazo.local.sysazo.domainmodel.route.section.MoveType;
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;

import app.maplayer.MapSearchResultType;
import app.navigation.model.NavigationRouteDisplayInfo;
import app.poi.RouteAction;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

@Keep
public abstract class PoiDetailInputArg implements Parcelable {

    /**
     * Shared factory instance; the $default methods take it as their first argument and reject
     * null, so callers pass this field.
     */
    public static final PoiDetailInputArgFactory Companion = new PoiDetailInputArgFactory();

    /**
     * Private so that only the nested LocationArg and PoiArg can extend this class, which leaves
     * code handling a PoiDetailInputArg with just these two cases.
     */
    private PoiDetailInputArg() {

    }

    /**
     * LocationArg returns its stored field, while PoiArg asks its BasePoi on every call.
     */
    public abstract NTGeoLocation locationOrNull();

    public abstract String getName();

    public abstract PoiSearchType getSearchType();

    public abstract boolean getShowLanraZoButton();

    public abstract RouteAction getQuickRouteButtonType();

    public abstract NavigationRouteDisplayInfo getNavigationRouteDisplayInfo();

    public abstract boolean getRestrictNavigation();

    public abstract MapSearchResultType getMapLayerStoreGroup();

    /**
     * Returns a route POI type only when the search type is a PoiSearchType.RoutePoiSearchType;
     * any other search type yields null, and so does a null one, because instanceof is false for
     * null.
     */
    public final RoutePoiType getRoutePoiType() {
        PoiSearchType poiSearchType = getSearchType();
        PoiSearchType.RoutePoiSearchType searchType = poiSearchType instanceof PoiSearchType.RoutePoiSearchType ? (PoiSearchType.RoutePoiSearchType) poiSearchType : null;
        return searchType != null ? searchType.getRoutePoiType() : null;
    }

    /**
     * Detail argument for a plain point: a name and location with no BasePoi behind it, and all
     * ten fields final and public.
     */
    public static final class LocationArg extends PoiDetailInputArg {

        /**
         * Parcel finds the creator through a public static field named CREATOR, so this name and
         * modifier must stay.
         */
        public static final Parcelable.Creator<LocationArg> CREATOR = new LocationArgCreator();

        /**
         * May be null: equals, hashCode and the factory all accept a null name.
         */
        public final String name;
        /**
         * Must be non-null because hashCode calls it directly; the factory checks this, the
         * constructor does not.
         */
        public final NTGeoLocation location;
        public final PoiSearchType searchType;
        /**
         * Nullable and reachable only through this field, since no base getter exposes it; the
         * factory sets it to null when mask bit 8 is set.
         */
        public final MapDisplayParameter mapDisplayParameter;
        /**
         * Parceled, compared and hashed but exposed by no base getter; the factory can make it
         * true only through mask bit 16.
         */
        public final boolean showRuby;
        public final boolean showLanraZoButton;
        /**
         * hashCode calls this without a null guard, so it must be non-null; the factory checks it
         * after applying the default.
         */
        public final RouteAction quickRouteButtonType;
        public final NavigationRouteDisplayInfo navigationRouteDisplayInfo;
        public final boolean restrictNavigation;
        /**
         * Parceled by constant name, so it must be non-null when written; the factory defaults it
         * to MapSearchResultType.POI_SEARCH.
         */
        public final MapSearchResultType mapLayerStoreGroup;

        @Override
        public String getName() {
            return name;
        }

        @Override
        public PoiSearchType getSearchType() {
            return searchType;
        }

        @Override
        public boolean getShowLanraZoButton() {
            return showLanraZoButton;
        }

        @Override
        public RouteAction getQuickRouteButtonType() {
            return quickRouteButtonType;
        }

        @Override
        public NavigationRouteDisplayInfo getNavigationRouteDisplayInfo() {
            return navigationRouteDisplayInfo;
        }

        @Override
        public boolean getRestrictNavigation() {
            return restrictNavigation;
        }

        @Override
        public MapSearchResultType getMapLayerStoreGroup() {
            return mapLayerStoreGroup;
        }

        @Override
        public NTGeoLocation locationOrNull() {
            return location;
        }

        /**
         * Stores the arguments as given with no validation; the non-null rules for location,
         * searchType, quickRouteButtonType and mapLayerStoreGroup are enforced only in the
         * factory, so direct callers must keep them themselves.
         */
        public LocationArg(
                String name,
                NTGeoLocation location,
                PoiSearchType searchType,
                MapDisplayParameter mapDisplayParameter,
                boolean showRuby,
                boolean showLanraZoButton,
                RouteAction quickRouteButtonType,
                NavigationRouteDisplayInfo navigationRouteDisplayInfo,
                boolean restrictNavigation,
                MapSearchResultType mapLayerStoreGroup
        ) {
            this.name = name;
            this.location = location;
            this.searchType = searchType;
            this.mapDisplayParameter = mapDisplayParameter;
            this.showRuby = showRuby;
            this.showLanraZoButton = showLanraZoButton;
            this.quickRouteButtonType = quickRouteButtonType;
            this.navigationRouteDisplayInfo = navigationRouteDisplayInfo;
            this.restrictNavigation = restrictNavigation;
            this.mapLayerStoreGroup = mapLayerStoreGroup;
        }

        @Override
        public int describeContents() {
            // Reports no special contents such as file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            // The write order is the wire format: LocationArgCreator reads the same ten values in
            // this exact sequence, so adding, removing or reordering a write needs the matching
            // change there.
            out.writeString(name);
            out.writeParcelable(location, flags);
            out.writeParcelable(searchType, flags);
            out.writeParcelable(mapDisplayParameter, flags);
            // Booleans go out as ints, 1 for true and 0 for false; the creator turns any nonzero
            // int back into true.
            out.writeInt(showRuby ? 1 : 0);
            out.writeInt(showLanraZoButton ? 1 : 0);
            out.writeParcelable(quickRouteButtonType, flags);
            out.writeParcelable(navigationRouteDisplayInfo, flags);
            out.writeInt(restrictNavigation ? 1 : 0);
            // Written by constant name, not ordinal, and read back with valueOf, so renaming a
            // constant breaks restoring parcels written before the rename while reordering
            // constants does not.
            out.writeString(mapLayerStoreGroup.name());
        }

        @Override
        public boolean equals(Object obj) {
            // Compares every field, including mapDisplayParameter and showRuby that no base getter
            // exposes, so two args with equal getters can still be unequal.
            if (this == obj) {
                return true;
            }

            if (!(obj instanceof LocationArg)) {
                return false;
            }

            LocationArg other = (LocationArg) obj;
            // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals on the
            // first value.
            if (!Intrinsics.areEqual(name, other.name)) {
                return false;
            }

            if (!Intrinsics.areEqual(location, other.location)) {
                return false;
            }

            if (!Intrinsics.areEqual(searchType, other.searchType)) {
                return false;
            }

            if (!Intrinsics.areEqual(mapDisplayParameter, other.mapDisplayParameter)) {
                return false;
            }

            if (showRuby != other.showRuby) {
                return false;
            }

            if (showLanraZoButton != other.showLanraZoButton) {
                return false;
            }

            if (!Intrinsics.areEqual(quickRouteButtonType, other.quickRouteButtonType)) {
                return false;
            }

            if (!Intrinsics.areEqual(navigationRouteDisplayInfo, other.navigationRouteDisplayInfo)) {
                return false;
            }

            if (restrictNavigation != other.restrictNavigation) {
                return false;
            }

            // Enum constants are singletons, so identity comparison decides equality here.
            return mapLayerStoreGroup == other.mapLayerStoreGroup;
        }

        @Override
        public int hashCode() {
            // Folds fields in as 31 * result + fieldHash, booleans counting as 1 or 0. Example: a
            // null name seeds 0, and a location hashing to 5 gives 31 * 0 + 5 = 5 after the next
            // step.
            int result = name == null ? 0 : name.hashCode();
            // location, searchType, quickRouteButtonType and mapLayerStoreGroup are hashed without
            // null guards, so a null in any of them throws here.
            result = 31 * result + location.hashCode();
            result = 31 * result + searchType.hashCode();
            result = 31 * result + (mapDisplayParameter == null ? 0 : mapDisplayParameter.hashCode());
            result = 31 * result + (showRuby ? 1 : 0);
            result = 31 * result + (showLanraZoButton ? 1 : 0);
            result = 31 * result + quickRouteButtonType.hashCode();
            result = 31 * result + (navigationRouteDisplayInfo == null ? 0 : navigationRouteDisplayInfo.hashCode());
            result = 31 * result + (restrictNavigation ? 1 : 0);
            result = 31 * result + mapLayerStoreGroup.hashCode();
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            // Labels the value Location(...) instead of using the class name LocationArg.
            return "Location(" +
                    "name=" + name +
                    ", location=" + location +
                    ", searchType=" + searchType +
                    ", mapDisplayParameter=" + mapDisplayParameter +
                    ", showRuby=" + showRuby +
                    ", showLanraZoButton=" + showLanraZoButton +
                    ", quickRouteButtonType=" + quickRouteButtonType +
                    ", navigationRouteDisplayInfo=" + navigationRouteDisplayInfo +
                    ", restrictNavigation=" + restrictNavigation +
                    ", mapLayerStoreGroup=" + mapLayerStoreGroup +
                    ')';
        }

        /**
         * Rebuilds a LocationArg from a Parcel; the constructor's parameter order matches the
         * write order, and Java evaluates arguments left to right, so the inline reads run in the
         * sequence writeToParcel used.
         */
        public static final class LocationArgCreator implements Parcelable.Creator<LocationArg> {

            @Override
            public LocationArg createFromParcel(@NonNull Parcel parcel) {
                return new LocationArg(
                        parcel.readString(),
                        parcel.readParcelable(LocationArg.class.getClassLoader()),
                        parcel.readParcelable(LocationArg.class.getClassLoader()),
                        parcel.readParcelable(LocationArg.class.getClassLoader()),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        parcel.readParcelable(LocationArg.class.getClassLoader()),
                        parcel.readParcelable(LocationArg.class.getClassLoader()),
                        parcel.readInt() != 0,
                        MapSearchResultType.valueOf(parcel.readString())
                );
            }

            @Override
            public LocationArg[] newArray(int size) {
                // Used by Parcel for arrays of LocationArg; returns an array holding nulls of the
                // requested size.
                return new LocationArg[size];
            }
        }
    }

    /**
     * Detail argument built around a BasePoi: the name and location come from the POI, and the
     * other fields carry transit, link, navigation and map extras.
     */
    public static final class PoiArg extends PoiDetailInputArg {

        public static final Parcelable.Creator<PoiArg> CREATOR = new PoiArgCreator();

        /**
         * Must be non-null: getName, locationOrNull and hashCode call it directly, and the factory
         * checks it.
         */
        public final BasePoi poi;
        public final PoiSearchType searchType;
        /**
         * Fields are declared in a different order from the constructor; only the constructor
         * order matters for the parcel layout.
         */
        public final boolean isHistory;
        public final String linkId;
        public final String linkColor;
        /**
         * Nullable enum, parceled as a presence flag followed by the constant name when present.
         */
        public final MoveType moveType;
        public final TransportDirectionType directionType;
        public final LanraZo lanraZo;
        public final boolean shouldShowAdministrativePolygon;
        public final NTGeoLocation selectedBusPlatformLocation;
        public final String operationId;
        /**
         * Parceled through Java serialization rather than as a Parcelable, and may be null.
         */
        public final ZonedDateTime departureTime;
        public final boolean showLanraZoButton;
        public final RouteAction quickRouteButtonType;
        public final NavigationRouteDisplayInfo navigationRouteDisplayInfo;
        public final boolean restrictNavigation;
        public final MapSearchResultType mapLayerStoreGroup;
        public final String mapTag;
        public final SydaTraCustomerSummary sydaTraCustomerSummary;
        /**
         * May be null or empty, and the parcel layout keeps those two cases apart.
         */
        public final List<NTGeoLocation> zoomRegion;

        /**
         * Delegates to poi on each call; nothing is cached here.
         */
        @Override
        public NTGeoLocation locationOrNull() {
            return poi.getLocation();
        }

        @Override
        public String getName() {
            return poi.getName();
        }

        @Override
        public PoiSearchType getSearchType() {
            return searchType;
        }

        @Override
        public boolean getShowLanraZoButton() {
            return showLanraZoButton;
        }

        @Override
        public RouteAction getQuickRouteButtonType() {
            return quickRouteButtonType;
        }

        @Override
        public NavigationRouteDisplayInfo getNavigationRouteDisplayInfo() {
            return navigationRouteDisplayInfo;
        }

        @Override
        public boolean getRestrictNavigation() {
            return restrictNavigation;
        }

        @Override
        public MapSearchResultType getMapLayerStoreGroup() {
            return mapLayerStoreGroup;
        }

        /**
         * The constructor order differs from the factory's parameter order. For example,
         * showLanraZoButton comes after departureTime here but before quickRouteButtonType in
         * createPoiArg$default. Match arguments by name, not by position.
         */
        public PoiArg(
                BasePoi poi,
                PoiSearchType searchType,
                LanraZo lanraZo,
                boolean shouldShowAdministrativePolygon,
                boolean isHistory,
                String linkId,
                String linkColor,
                MoveType moveType,
                TransportDirectionType directionType,
                NTGeoLocation selectedBusPlatformLocation,
                String operationId,
                ZonedDateTime departureTime,
                boolean showLanraZoButton,
                RouteAction quickRouteButtonType,
                NavigationRouteDisplayInfo navigationRouteDisplayInfo,
                boolean restrictNavigation,
                MapSearchResultType mapLayerStoreGroup,
                String mapTag,
                SydaTraCustomerSummary sydaTraCustomerSummary,
                List<? extends NTGeoLocation> zoomRegion
        ) {
            this.poi = poi;
            this.searchType = searchType;
            this.lanraZo = lanraZo;
            this.shouldShowAdministrativePolygon = shouldShowAdministrativePolygon;
            this.isHistory = isHistory;
            this.linkId = linkId;
            this.linkColor = linkColor;
            this.moveType = moveType;
            this.directionType = directionType;
            this.selectedBusPlatformLocation = selectedBusPlatformLocation;
            this.operationId = operationId;
            this.departureTime = departureTime;
            this.showLanraZoButton = showLanraZoButton;
            this.quickRouteButtonType = quickRouteButtonType;
            this.navigationRouteDisplayInfo = navigationRouteDisplayInfo;
            this.restrictNavigation = restrictNavigation;
            this.mapLayerStoreGroup = mapLayerStoreGroup;
            this.mapTag = mapTag;
            this.sydaTraCustomerSummary = sydaTraCustomerSummary;
            // Cast from List<? extends NTGeoLocation> and stored as the same list reference, so
            // later changes the caller makes to that list show through this field.
            this.zoomRegion = (List<NTGeoLocation>) zoomRegion;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            // Writes follow the constructor's order, not the field declaration order, and
            // PoiArgCreator reads them back in this same sequence.
            out.writeParcelable(poi, flags);
            out.writeParcelable(searchType, flags);
            out.writeParcelable(lanraZo, flags);
            out.writeInt(shouldShowAdministrativePolygon ? 1 : 0);
            out.writeInt(isHistory ? 1 : 0);
            out.writeString(linkId);
            out.writeString(linkColor);
            // A presence int precedes nullable enums: 0 means null with nothing following, 1 means
            // a constant name follows. Example: moveType null and directionType set write 0, then
            // 1 and the direction's name.
            if (moveType == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeString(moveType.name());
            }
            if (directionType == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeString(directionType.name());
            }
            out.writeParcelable(selectedBusPlatformLocation, flags);
            out.writeString(operationId);
            // Parcel's serializable path accepts null and reads null back.
            out.writeSerializable(departureTime);
            out.writeInt(showLanraZoButton ? 1 : 0);
            out.writeParcelable(quickRouteButtonType, flags);
            out.writeParcelable(navigationRouteDisplayInfo, flags);
            out.writeInt(restrictNavigation ? 1 : 0);
            // Written by name with no presence flag, so unlike moveType and directionType it must
            // be non-null here.
            out.writeString(mapLayerStoreGroup.name());
            out.writeString(mapTag);
            out.writeParcelable(sydaTraCustomerSummary, flags);
            // zoomRegion is written as a presence flag, then the size, then each element. Example:
            // a two-point list writes 1, 2, point, point; an empty list writes 1, 0; null writes
            // only 0.
            if (zoomRegion == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                out.writeInt(zoomRegion.size());
                for (NTGeoLocation ntGeoLocation : zoomRegion) {
                    out.writeParcelable(ntGeoLocation, flags);
                }
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }

            if (!(obj instanceof PoiArg)) {
                return false;
            }

            // Compares all fields in constructor order; enum fields use identity and the rest
            // Intrinsics.areEqual, which treats two nulls as equal.
            PoiArg other = (PoiArg) obj;
            if (!Intrinsics.areEqual(poi, other.poi)) {
                return false;
            }

            if (!Intrinsics.areEqual(searchType, other.searchType)) {
                return false;
            }

            if (!Intrinsics.areEqual(lanraZo, other.lanraZo)) {
                return false;
            }

            if (shouldShowAdministrativePolygon != other.shouldShowAdministrativePolygon) {
                return false;
            }

            if (isHistory != other.isHistory) {
                return false;
            }

            if (!Intrinsics.areEqual(linkId, other.linkId)) {
                return false;
            }

            if (!Intrinsics.areEqual(linkColor, other.linkColor)) {
                return false;
            }

            if (moveType != other.moveType) {
                return false;
            }

            if (directionType != other.directionType) {
                return false;
            }

            if (!Intrinsics.areEqual(selectedBusPlatformLocation, other.selectedBusPlatformLocation)) {
                return false;
            }

            if (!Intrinsics.areEqual(operationId, other.operationId)) {
                return false;
            }

            if (!Intrinsics.areEqual(departureTime, other.departureTime)) {
                return false;
            }

            if (showLanraZoButton != other.showLanraZoButton) {
                return false;
            }

            if (!Intrinsics.areEqual(quickRouteButtonType, other.quickRouteButtonType)) {
                return false;
            }

            if (!Intrinsics.areEqual(navigationRouteDisplayInfo, other.navigationRouteDisplayInfo)) {
                return false;
            }

            if (restrictNavigation != other.restrictNavigation) {
                return false;
            }

            if (mapLayerStoreGroup != other.mapLayerStoreGroup) {
                return false;
            }

            if (!Intrinsics.areEqual(mapTag, other.mapTag)) {
                return false;
            }

            if (!Intrinsics.areEqual(sydaTraCustomerSummary, other.sydaTraCustomerSummary)) {
                return false;
            }

            // List equality is element by element and order matters, so the same points in another
            // order make the args unequal.
            return Intrinsics.areEqual(zoomRegion, other.zoomRegion);
        }

        @Override
        public int hashCode() {
            // poi, searchType, quickRouteButtonType and mapLayerStoreGroup are hashed without null
            // guards, every other field adds 0 when null, and zoomRegion's hash depends on element
            // order.
            int result = poi.hashCode();
            result = 31 * result + searchType.hashCode();
            result = 31 * result + (lanraZo == null ? 0 : lanraZo.hashCode());
            result = 31 * result + (shouldShowAdministrativePolygon ? 1 : 0);
            result = 31 * result + (isHistory ? 1 : 0);
            result = 31 * result + (linkId == null ? 0 : linkId.hashCode());
            result = 31 * result + (linkColor == null ? 0 : linkColor.hashCode());
            result = 31 * result + (moveType == null ? 0 : moveType.hashCode());
            result = 31 * result + (directionType == null ? 0 : directionType.hashCode());
            result = 31 * result + (selectedBusPlatformLocation == null ? 0 : selectedBusPlatformLocation.hashCode());
            result = 31 * result + (operationId == null ? 0 : operationId.hashCode());
            result = 31 * result + (departureTime == null ? 0 : departureTime.hashCode());
            result = 31 * result + (showLanraZoButton ? 1 : 0);
            result = 31 * result + quickRouteButtonType.hashCode();
            result = 31 * result + (navigationRouteDisplayInfo == null ? 0 : navigationRouteDisplayInfo.hashCode());
            result = 31 * result + (restrictNavigation ? 1 : 0);
            result = 31 * result + mapLayerStoreGroup.hashCode();
            result = 31 * result + (mapTag == null ? 0 : mapTag.hashCode());
            result = 31 * result + (sydaTraCustomerSummary == null ? 0 : sydaTraCustomerSummary.hashCode());
            result = 31 * result + (zoomRegion == null ? 0 : zoomRegion.hashCode());
            return result;
        }

        @NonNull
        @Override
        public String toString() {
            // Labels the value Poi(...) and prints fields in constructor order.
            return "Poi(" +
                    "poi=" + poi +
                    ", searchType=" + searchType +
                    ", lanraZo=" + lanraZo +
                    ", shouldShowAdministrativePolygon=" + shouldShowAdministrativePolygon +
                    ", isHistory=" + isHistory +
                    ", linkId=" + linkId +
                    ", linkColor=" + linkColor +
                    ", moveType=" + moveType +
                    ", directionType=" + directionType +
                    ", selectedBusPlatformLocation=" + selectedBusPlatformLocation +
                    ", operationId=" + operationId +
                    ", departureTime=" + departureTime +
                    ", showLanraZoButton=" + showLanraZoButton +
                    ", quickRouteButtonType=" + quickRouteButtonType +
                    ", navigationRouteDisplayInfo=" + navigationRouteDisplayInfo +
                    ", restrictNavigation=" + restrictNavigation +
                    ", mapLayerStoreGroup=" + mapLayerStoreGroup +
                    ", mapTag=" + mapTag +
                    ", sydaTraCustomerSummary=" + sydaTraCustomerSummary +
                    ", zoomRegion=" + zoomRegion +
                    ')';
        }

        /**
         * Reads each value into a local in writeToParcel's exact order before calling the
         * constructor, so the branches for nullable enums and the list sit in the same sequence as
         * the writes.
         */
        public static final class PoiArgCreator implements Parcelable.Creator<PoiArg> {

            @Override
            public PoiArg createFromParcel(@NonNull Parcel parcel) {
                BasePoi poi = parcel.readParcelable(PoiArg.class.getClassLoader());
                PoiSearchType searchType = parcel.readParcelable(PoiArg.class.getClassLoader());
                LanraZo lanraZo = parcel.readParcelable(PoiArg.class.getClassLoader());
                boolean shouldShowAdministrativePolygon = parcel.readInt() != 0;
                boolean isHistory = parcel.readInt() != 0;
                String linkId = parcel.readString();
                String linkColor = parcel.readString();
                MoveType moveType = null;
                // A nonzero flag means a constant name follows; with flag 0 nothing more is read
                // and the value stays null.
                if (parcel.readInt() != 0) {
                    moveType = MoveType.valueOf(parcel.readString());
                }
                TransportDirectionType directionType = null;
                if (parcel.readInt() != 0) {
                    directionType = TransportDirectionType.valueOf(parcel.readString());
                }
                NTGeoLocation selectedBusPlatformLocation = parcel.readParcelable(PoiArg.class.getClassLoader());
                String operationId = parcel.readString();
                // The cast fails if the stream holds anything other than a ZonedDateTime; a
                // written null reads back as null.
                ZonedDateTime departureTime = (ZonedDateTime) parcel.readSerializable();
                boolean showLanraZoButton = parcel.readInt() != 0;
                RouteAction quickRouteButtonType = parcel.readParcelable(PoiArg.class.getClassLoader());
                NavigationRouteDisplayInfo navigationRouteDisplayInfo = parcel.readParcelable(PoiArg.class.getClassLoader());
                boolean restrictNavigation = parcel.readInt() != 0;
                // No presence flag is read here, mirroring writeToParcel; valueOf throws on a null
                // or unknown name.
                MapSearchResultType mapLayerStoreGroup = MapSearchResultType.valueOf(parcel.readString());
                String mapTag = parcel.readString();
                SydaTraCustomerSummary sydaTraCustomerSummary = parcel.readParcelable(PoiArg.class.getClassLoader());

                List<NTGeoLocation> zoomRegion = null;
                // Flag 0 leaves zoomRegion null; otherwise the count sizes the list and exactly
                // that many elements are read. Example: flag 1 with count 0 gives an empty
                // ArrayList, not null.
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    zoomRegion = new ArrayList<>(count);
                    for (int i = 0; i != count; ++i) {
                        zoomRegion.add(parcel.readParcelable(PoiArg.class.getClassLoader()));
                    }
                }

                // Arguments go in constructor order, which is also the order they were read.
                return new PoiArg(
                        poi,
                        searchType,
                        lanraZo,
                        shouldShowAdministrativePolygon,
                        isHistory,
                        linkId,
                        linkColor,
                        moveType,
                        directionType,
                        selectedBusPlatformLocation,
                        operationId,
                        departureTime,
                        showLanraZoButton,
                        quickRouteButtonType,
                        navigationRouteDisplayInfo,
                        restrictNavigation,
                        mapLayerStoreGroup,
                        mapTag,
                        sydaTraCustomerSummary,
                        zoomRegion
                );
            }

            @Override
            public PoiArg[] newArray(int size) {
                // Used by Parcel for arrays of PoiArg; returns an array holding nulls of the
                // requested size.
                return new PoiArg[size];
            }
        }
    }

    /**
     * Holds static $default builders that take the factory explicitly plus a bit mask; each
     * resolves defaults first and runs its null checks afterwards, so a null passed in a masked
     * slot is replaced before it is checked.
     */
    public static final class PoiDetailInputArgFactory {

        // Bits of mask select the default value of the matching argument.
        public static LocationArg createLocationArg$default(
                PoiDetailInputArgFactory factory,
                String name,
                NTGeoLocation location,
                PoiSearchType searchType,
                MapDisplayParameter mapDisplayParameter,
                RouteAction quickRouteButtonType,
                NavigationRouteDisplayInfo navigationRouteDisplayInfo,
                boolean restrictNavigation,
                MapSearchResultType mapLayerStoreGroup,
                int mask
        ) {
            // Bit 1 << i stands for the i-th value parameter, counting name as 0. The count
            // includes showRuby (bit 16) and showLanraZoButton (bit 32), which have no argument of
            // their own. name, location and searchType (bits 1, 2, 4) have no default. Example:
            // mask 64 | 512 = 576 yields RouteAction.ResetAction.INSTANCE and
            // MapSearchResultType.POI_SEARCH, with everything else taken from the arguments.
            MapDisplayParameter displayParameter = (mask & 8) != 0 ? null : mapDisplayParameter;
            // showRuby and showLanraZoButton come only from the mask: a set bit gives true, a
            // clear bit false. Example: mask 0 gives both false, and mask 16 | 32 = 48 gives both
            // true.
            boolean showRuby = (mask & 16) != 0;
            boolean showLanraZoButton = (mask & 32) != 0;
            RouteAction routeAction = (mask & 64) != 0 ? RouteAction.ResetAction.INSTANCE : quickRouteButtonType;
            NavigationRouteDisplayInfo routeDisplayInfo = (mask & 128) != 0 ? null : navigationRouteDisplayInfo;
            boolean restrict = (mask & 256) != 0 ? false : restrictNavigation;
            MapSearchResultType storeGroup = (mask & 512) != 0 ? MapSearchResultType.POI_SEARCH : mapLayerStoreGroup;
            // The checks see the defaulted values: a null quickRouteButtonType with bit 64 set
            // becomes RouteAction.ResetAction.INSTANCE and passes, while the same null with bit 64
            // clear throws.
            Objects.requireNonNull(factory);
            // name is not checked and may be null, and mapDisplayParameter and
            // navigationRouteDisplayInfo may be null too.
            Intrinsics.checkNotNullParameter(location, "location");
            Intrinsics.checkNotNullParameter(searchType, "searchType");
            Intrinsics.checkNotNullParameter(routeAction, "quickRouteButtonType");
            Intrinsics.checkNotNullParameter(storeGroup, "mapLayerStoreGroup");
            // The constructor takes showRuby and showLanraZoButton right after
            // mapDisplayParameter, slots the factory fills from the mask alone.
            return new LocationArg(
                    name,
                    location,
                    searchType,
                    displayParameter,
                    showRuby,
                    showLanraZoButton,
                    routeAction,
                    routeDisplayInfo,
                    restrict,
                    storeGroup
            );
        }

        // Bits of mask select the default value of the matching argument.
        public static PoiArg createPoiArg$default(
                PoiDetailInputArgFactory factory,
                BasePoi poi,
                PoiSearchType searchType,
                LanraZo lanraZo,
                boolean shouldShowAdministrativePolygon,
                boolean isHistory,
                String linkId,
                String linkColor,
                MoveType moveType,
                TransportDirectionType directionType,
                boolean showLanraZoButton,
                RouteAction quickRouteButtonType,
                NTGeoLocation selectedBusPlatformLocation,
                String operationId,
                ZonedDateTime departureTime,
                NavigationRouteDisplayInfo navigationRouteDisplayInfo,
                boolean restrictNavigation,
                String mapTag,
                MapSearchResultType mapLayerStoreGroup,
                SydaTraCustomerSummary sydaTraCustomerSummary,
                List zoomRegion,
                int mask
        ) {
            // Bit 1 << i stands for the i-th value parameter, counting poi as 0. Example: lanraZo
            // is index 2 (bit 4), showLanraZoButton index 9 (bit 512) and zoomRegion index 19 (bit
            // 524288). poi and searchType (bits 1 and 2) have no default. Adding or moving a
            // parameter renumbers every later bit for all callers.
            LanraZo spot = (mask & 4) != 0 ? null : lanraZo;
            // A masked slot gets null for references and false for booleans, apart from the two
            // exceptions below.
            boolean showPolygon = (mask & 8) != 0 ? false : shouldShowAdministrativePolygon;
            boolean history = (mask & 16) != 0 ? false : isHistory;
            String link = (mask & 32) != 0 ? null : linkId;
            String color = (mask & 64) != 0 ? null : linkColor;
            MoveType move = (mask & 128) != 0 ? null : moveType;
            TransportDirectionType direction = (mask & 256) != 0 ? null : directionType;
            // Unlike the other booleans, showLanraZoButton defaults to true. Example: mask 512 |
            // 1024 = 1536 gives showButton true and routeAction RouteAction.ResetAction.INSTANCE.
            boolean showButton = (mask & 512) != 0 ? true : showLanraZoButton;
            RouteAction routeAction = (mask & 1024) != 0 ? RouteAction.ResetAction.INSTANCE : quickRouteButtonType;
            NTGeoLocation busPlatformLocation = (mask & 2048) != 0 ? null : selectedBusPlatformLocation;
            String operation = (mask & 4096) != 0 ? null : operationId;
            ZonedDateTime departure = (mask & 8192) != 0 ? null : departureTime;
            NavigationRouteDisplayInfo routeDisplayInfo = (mask & 16384) != 0 ? null : navigationRouteDisplayInfo;
            boolean restrict = (mask & 32768) != 0 ? false : restrictNavigation;
            // Here mapTag (bit 65536) comes before mapLayerStoreGroup (bit 131072), while the
            // constructor takes them in the opposite order.
            String tag = (mask & 65536) != 0 ? null : mapTag;
            MapSearchResultType storeGroup = (mask & 131072) != 0 ? MapSearchResultType.POI_SEARCH : mapLayerStoreGroup;
            SydaTraCustomerSummary customerSummary = (mask & 262144) != 0 ? null : sydaTraCustomerSummary;
            // The raw List goes to the constructor without any check that its elements are
            // NTGeoLocation.
            List region = (mask & 524288) != 0 ? null : zoomRegion;
            // Validation follows defaulting, and only the four fields that PoiArg.hashCode uses
            // without null guards are required: poi, searchType, quickRouteButtonType and
            // mapLayerStoreGroup.
            Objects.requireNonNull(factory);
            Intrinsics.checkNotNullParameter(poi, "poi");
            Intrinsics.checkNotNullParameter(searchType, "searchType");
            Intrinsics.checkNotNullParameter(routeAction, "quickRouteButtonType");
            Intrinsics.checkNotNullParameter(storeGroup, "mapLayerStoreGroup");
            // Locals are passed in constructor order; for example selectedBusPlatformLocation is
            // factory index 11 but the tenth constructor argument, after directionType.
            return new PoiArg(
                    poi,
                    searchType,
                    spot,
                    showPolygon,
                    history,
                    link,
                    color,
                    move,
                    direction,
                    busPlatformLocation,
                    operation,
                    departure,
                    showButton,
                    routeAction,
                    routeDisplayInfo,
                    restrict,
                    storeGroup,
                    tag,
                    customerSummary,
                    region
            );
        }
    }
}
