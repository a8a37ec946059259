/*
 * Models one leg of a route search as an immutable value, with one final subclass per travel mode:
 * walk, bicycle, car and public transport. Each subclass holds the leg's departure and arrival
 * times, its end spots, its via spots and its mode-specific options. copyWithTime checks the
 * runtime subclass and calls that subclass's static copy with a mask that keeps every field except
 * departureTime. Each subclass defines value equality and a 31-multiplier hash over its stored
 * fields. The nested factory, shared through the static Companion instance, turns route point
 * sections into RouteSpotRequest objects, optionally adding a floor taken from indoor data, and
 * tests whether both ends of a leg lie in Japan.
 */
package app.navigation.model;

import app.welmeno.RoadPriority;
import app.welmeno.WelmeNo;

import com.sysazo.components.common.location.NTFloorData;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.routesearch.route.NTRouteSpotLocation;
import com.sysazo.components.routesearch.route.RouteSpotRequest;
import com.sysazo.components.routesearch.search.NTBicycleSection;
import com.sysazo.components.routesearch.search.NTCarSection;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.components.routesearch.search.NTWalkSection;
import com.sysazo.components.routesearch.search.PublicTransportSection;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarCustom;
import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;
import com.sysazo.local.sysazo.domainmodel.route.constant.WalkOrder;
import com.sysazo.local.sysazo.domainmodel.route.section.RelayPoint;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteIndoorInfo;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSection;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionMoveTransport;
import com.sysazo.local.sysazo.domainmodel.transport.Link;

import kotlin.NoWhenBranchMatchedException;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

import route3.WalkSpeed2;



import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;


/**
 * Base type for a search leg. No member of this class uses the type parameter Section; each
 * subclass binds it to a different section type.
 */
public abstract class SearchSection<Section extends NTRouteSection> {
    /**
     * Single shared factory instance. The factory's static helpers take a factory argument, check
     * only that it is non-null, and use it only to reach buildRouteSpot.
     */
    public static final SearchSectionFactory Companion = new SearchSectionFactory();

    /**
     * Every subclass returns its stored field here. getDepartureTime is also the fallback that
     * copyWithTime uses when it is given no time.
     */
    public abstract ZonedDateTime getArrivalTime();

    public abstract ZonedDateTime getDepartureTime();

    public abstract RouteSpotRequest getArrivalRouteSpot();

    public abstract RouteSpotRequest getDepartureRouteSpot();

    public abstract boolean isJapanDomestic();

    /**
     * isViaSection and the via list are stored independently, and nothing in this class keeps the
     * two consistent with each other.
     */
    public abstract boolean isViaSection();

    public abstract List<RouteSpotRequest> getViaRouteSpotList();

    /**
     * Returns a copy whose departureTime is searchTime, or the current departure time when
     * searchTime is null; in that case the copy is equal to this under equals. Each branch passes
     * a mask that sets every keep-bit of that subclass except 0x1, so the null list and spot
     * arguments are never read. Any subclass other than these four throws
     * NoWhenBranchMatchedException.
     */
    public final SearchSection<?> copyWithTime(ZonedDateTime searchTime) {
        if(this instanceof WalkSearchSection) {
            WalkSearchSection section = (WalkSearchSection) this;
            ZonedDateTime searchTimeForSection = (searchTime == null) ? getDepartureTime() : searchTime;
            // 2046 is 0x7FE: bits 0x2 through 0x400 are set and bit 0x1 is clear.
            // WalkSearchSection.copy therefore keeps all ten other fields and takes
            // searchTimeForSection as the departure time.
            return WalkSearchSection.copy(section, searchTimeForSection, null, null, 2046);
        } else if (this instanceof BicycleSearchSection) {
            BicycleSearchSection section = (BicycleSearchSection) this;
            ZonedDateTime searchTimeForSection = (searchTime == null) ? getDepartureTime() : searchTime;
            // 510 is 0x1FE, which covers bits 0x2 through 0x100, the eight bicycle fields that
            // follow departureTime.
            return BicycleSearchSection.copy(section, searchTimeForSection, null, null, 510);
        } else if (this instanceof CarSearchSection) {
            CarSearchSection section = (CarSearchSection) this;
            ZonedDateTime searchTimeForSection = (searchTime == null) ? getDepartureTime() : searchTime;
            // 4094 is 0xFFE, which covers bits 0x2 through 0x800, the eleven car fields that
            // follow departureTime.
            return CarSearchSection.copy(section, searchTimeForSection, null, null, 4094);
        } else if (this instanceof PublicTransportSearchSection) {
            PublicTransportSearchSection section = (PublicTransportSearchSection) this;
            ZonedDateTime searchTimeForSection = (searchTime == null) ? getDepartureTime() : searchTime;
            // 1022 is 0x3FE, which covers bits 0x2 through 0x200. The four null list and spot
            // arguments are ignored and only departureTime changes.
            return PublicTransportSearchSection.copy(section, searchTimeForSection, null, null, null, null, 1022);
        } else {
            throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Walk leg. Besides the common fields it carries a search condition, a route order, an
     * optional walk order list and an int search priority that toString prints as a name.
     */
    public static final class WalkSearchSection extends SearchSection<NTWalkSection> {
        public final ZonedDateTime departureTime;
        public final ZonedDateTime arrivalTime;
        public final RouteSpotRequest departureRouteSpot;
        public final RouteSpotRequest arrivalRouteSpot;
        public final boolean isJapanDomestic;
        public final boolean isViaSection;
        public final List<RouteSpotRequest> viaRouteSpotList;
        public final RouteSearchCondition routeSearchCondition;
        public final RouteOrder routeOrder;
        public final List<WalkOrder> walkOrderList;
        /**
         * Used directly as an index into the name table in toString, so it is expected to lie in 0
         * to 8. A copy with bit 0x400 clear resets it to 0.
         */
        public final int searchPriority;


        public WalkSearchSection(
                ZonedDateTime departureTime,
                ZonedDateTime arrivalTime,
                RouteSpotRequest departureRouteSpot,
                List viaRouteSpotList,
                RouteSpotRequest arrivalRouteSpot,
                boolean isJapanDomestic,
                boolean isViaSection,
                RouteSearchCondition routeSearchCondition,
                RouteOrder routeOrder,
                List walkOrderList,
                int searchPriority) {
            // Only these three are checked. The times and spots are stored unchecked, but hashCode
            // calls hashCode on them, so they must be non-null for hashing to work.
            Intrinsics.checkNotNullParameter(viaRouteSpotList, "viaRouteSpotList");
            Intrinsics.checkNotNullParameter(routeSearchCondition, "routeSearchCondition");
            Intrinsics.checkNotNullParameter(routeOrder, "routeOrder");
            this.departureTime = departureTime;
            this.arrivalTime = arrivalTime;
            this.departureRouteSpot = departureRouteSpot;
            this.viaRouteSpotList = viaRouteSpotList;
            this.arrivalRouteSpot = arrivalRouteSpot;
            this.isJapanDomestic = isJapanDomestic;
            this.isViaSection = isViaSection;
            this.routeSearchCondition = routeSearchCondition;
            this.routeOrder = routeOrder;
            // walkOrderList may be null. equals and hashCode both accept a null list, and hashCode
            // counts it as 0.
            this.walkOrderList = walkOrderList;
            this.searchPriority = searchPriority;
        }

        /**
         * 経由地なしで WalkSection を構築します。
         */
        public WalkSearchSection(
                ZonedDateTime departureTime,
                ZonedDateTime arrivalTime,
                RouteSpotRequest departureRouteSpot,
                RouteSpotRequest arrivalRouteSpot,
                boolean isJapanDomestic,
                boolean isViaSection,
                RouteSearchCondition routeSearchCondition,
                RouteOrder routeOrder,
                List walkOrderList,
                int searchPriority) {
            // Passes an empty via list, so the other constructor's null check on the via list
            // always passes on this path.
            this(departureTime, arrivalTime, departureRouteSpot, CollectionsKt.emptyList(), arrivalRouteSpot, isJapanDomestic,
                    isViaSection, routeSearchCondition, routeOrder, walkOrderList, searchPriority);
        }

        @Override
        public ZonedDateTime getArrivalTime() {
            return this.arrivalTime;
        }

        @Override
        public ZonedDateTime getDepartureTime() {
            return this.departureTime;
        }

        @Override
        public RouteSpotRequest getArrivalRouteSpot() {
            return this.arrivalRouteSpot;
        }

        @Override
        public RouteSpotRequest getDepartureRouteSpot() {
            return this.departureRouteSpot;
        }

        @Override
        public boolean isJapanDomestic() {
            return this.isJapanDomestic;
        }

        @Override
        public final boolean isViaSection() {
            return isViaSection;
        }

        @Override
        public final List<RouteSpotRequest> getViaRouteSpotList() {
            return viaRouteSpotList;
        }

        /**
         * mask のビットが立っている項目は元の値を引き継ぎ、それ以外は引数または既定値でコピーします。
         */
        public static WalkSearchSection copy(
                WalkSearchSection section,
                ZonedDateTime time,
                List viaRouteSpotList,
                RouteSpotRequest arrivalRouteSpot,
                int mask) {
            // Bit layout, lowest first: departureTime 0x1, arrivalTime 0x2, departureRouteSpot
            // 0x4, viaRouteSpotList 0x8, arrivalRouteSpot 0x10, isJapanDomestic 0x20, isViaSection
            // 0x40, routeSearchCondition 0x80, routeOrder 0x100, walkOrderList 0x200,
            // searchPriority 0x400. Only departureTime, the via list and the arrival spot can come
            // from arguments. Every other cleared bit falls back to null, false or 0.
            ZonedDateTime newDepartureTime = (mask & 1) != 0 ? section.departureTime : time;
            ZonedDateTime newArrivalTime = (mask & 2) != 0 ? section.arrivalTime : null;
            RouteSpotRequest newDepartureRouteSpot = (mask & 4) != 0 ? section.departureRouteSpot : null;
            List newViaRouteSpotList = (mask & 8) != 0 ? section.viaRouteSpotList : viaRouteSpotList;
            RouteSpotRequest newArrivalRouteSpot = (mask & 0x10) != 0 ? section.arrivalRouteSpot : arrivalRouteSpot;
            boolean newIsJapanDomestic = (mask & 0x20) != 0 ? section.isJapanDomestic : false;
            boolean newIsViaSection = (mask & 0x40) != 0 ? section.isViaSection : false;
            RouteSearchCondition newRouteSearchCondition = (mask & 0x80) != 0 ? section.routeSearchCondition : null;
            RouteOrder newRouteOrder = (mask & 0x100) != 0 ? section.routeOrder : null;
            List newWalkOrderList = (mask & 0x200) != 0 ? section.walkOrderList : null;
            int newSearchPriority = (mask & 0x400) != 0 ? section.searchPriority : 0;
            Objects.requireNonNull(section);
            // Every value checked here must be non-null. A mask that clears 0x2, 0x4, 0x80 or
            // 0x100 therefore always throws, because those fields fall back to null. Clearing 0x1,
            // 0x8 or 0x10 throws only when the matching argument is null.
            Intrinsics.checkNotNullParameter(newDepartureTime, "departureTime");
            Intrinsics.checkNotNullParameter(newArrivalTime, "arrivalTime");
            Intrinsics.checkNotNullParameter(newDepartureRouteSpot, "departureRouteSpot");
            Intrinsics.checkNotNullParameter(newViaRouteSpotList, "viaRouteSpotList");
            Intrinsics.checkNotNullParameter(newArrivalRouteSpot, "arrivalRouteSpot");
            Intrinsics.checkNotNullParameter(newRouteSearchCondition, "routeSearchCondition");
            Intrinsics.checkNotNullParameter(newRouteOrder, "routeOrder");
            return new WalkSearchSection(
                    newDepartureTime,
                    newArrivalTime,
                    newDepartureRouteSpot,
                    newViaRouteSpotList,
                    newArrivalRouteSpot,
                    newIsJapanDomestic,
                    newIsViaSection,
                    newRouteSearchCondition,
                    newRouteOrder,
                    newWalkOrderList,
                    newSearchPriority
            );
        }

        /**
         * Compares all eleven fields and returns false at the first mismatch. Intrinsics.areEqual
         * treats two nulls as equal, and routeOrder is compared by reference. equals uses the same
         * fields that hashCode mixes in, so equal sections hash alike.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof WalkSearchSection)) {
                return false;
            }
            WalkSearchSection walkSearchSection = (WalkSearchSection) obj;
            if (!Intrinsics.areEqual(this.departureTime, walkSearchSection.departureTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.arrivalTime, walkSearchSection.arrivalTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.departureRouteSpot, walkSearchSection.departureRouteSpot)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.viaRouteSpotList, walkSearchSection.viaRouteSpotList)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.arrivalRouteSpot, walkSearchSection.arrivalRouteSpot)) {
                return false;
            }
            if (this.isJapanDomestic != walkSearchSection.isJapanDomestic) {
                return false;
            }
            if (this.isViaSection != walkSearchSection.isViaSection) {
                return false;
            }
            if (!Intrinsics.areEqual(this.routeSearchCondition, walkSearchSection.routeSearchCondition)) {
                return false;
            }
            return this.routeOrder == walkSearchSection.routeOrder && Intrinsics.areEqual(this.walkOrderList, walkSearchSection.walkOrderList) && this.searchPriority == walkSearchSection.searchPriority;
        }

        public int hashCode() {
            // Folds the fields in equals order as result = (result + field hash) * 31, counting
            // booleans as 1 or 0 and a null walkOrderList as 0. walkOrderList is the only guarded
            // field, so a null time, spot, condition or order makes this throw
            // NullPointerException.
            int result = this.departureTime.hashCode() * 31;
            result = (result + this.arrivalTime.hashCode()) * 31;
            result = (this.departureRouteSpot.hashCode() + result) * 31;
            result = (result + this.viaRouteSpotList.hashCode()) * 31;
            result = (this.arrivalRouteSpot.hashCode() + result) * 31;
            result = (result + (this.isJapanDomestic ? 1 : 0)) * 31;
            result = (result + (this.isViaSection ? 1 : 0)) * 31;
            result = (this.routeSearchCondition.hashCode() + result) * 31;
            result = (this.routeOrder.hashCode() + result) * 31;
            result = (result + (this.walkOrderList == null ? 0 : this.walkOrderList.hashCode())) * 31;
            // A searchPriority of 0 contributes 0. Other values are hashed as ints.
            return result + (this.searchPriority != 0 ? Integer.hashCode(this.searchPriority) : 0);
        }

        /**
         * The array index is searchPriority itself: 0 prints "null", and a value outside 0 to 8
         * throws ArrayIndexOutOfBoundsException. The output is labelled WalkSection rather than
         * with the class name.
         */
        public String toString() {
            // searchPriority is printed as its walk priority name rather than as the raw int.
            return "WalkSection(departureTime=" + departureTime + ", arrivalTime=" + arrivalTime + ", departureRouteSpot=" + departureRouteSpot + ", viaRouteSpotList=" + viaRouteSpotList + ", arrivalRouteSpot=" + arrivalRouteSpot + ", isJapanDomestic=" + isJapanDomestic + ", isViaSection=" + isViaSection + ", routeSearchCondition=" + routeSearchCondition + ", routeOrder=" + routeOrder + ", walkOrderList=" + walkOrderList + ", searchPriority=" + new String[]{"null", "RECOMMEND", "DISTANCE", "FLAT", "ROOF", "ESCALATOR_AND_ELEVATOR", "MAIN_STREET", "SHADE", "AVOID_SHADE"}[searchPriority] + ")";
        }
    }

    /**
     * Bicycle leg. It adds a WalkSpeed2 speed and a WelmeNo search priority.
     */
    public static final class BicycleSearchSection extends SearchSection<NTBicycleSection> {
        public final ZonedDateTime departureTime;
        public final ZonedDateTime arrivalTime;
        public final RouteSpotRequest departureRouteSpot;
        public final RouteSpotRequest arrivalRouteSpot;
        public final boolean isJapanDomestic;
        public final boolean isViaSection;
        public final List<RouteSpotRequest> viaRouteSpotList;
        public final WalkSpeed2 bicycleSpeed;
        public final WelmeNo searchPriority;

        public BicycleSearchSection(
                ZonedDateTime departureTime,
                ZonedDateTime arrivalTime,
                RouteSpotRequest departureRouteSpot,
                List<? extends RouteSpotRequest> viaRouteSpotList,
                RouteSpotRequest arrivalRouteSpot,
                boolean isJapanDomestic,
                boolean isViaSection,
                WalkSpeed2 bicycleSpeed,
                WelmeNo searchPriority) {
            // Only the via list and bicycleSpeed are checked here. hashCode also calls hashCode on
            // the times, the spots and searchPriority, so those must be non-null too.
            Intrinsics.checkNotNullParameter(viaRouteSpotList, "viaRouteSpotList");
            Intrinsics.checkNotNullParameter(bicycleSpeed, "bicycleSpeed");
            this.departureTime = departureTime;
            this.arrivalTime = arrivalTime;
            this.departureRouteSpot = departureRouteSpot;
            // Stores the caller's list object itself, so later changes to that list show through
            // in this section, in equals and in hashCode.
            this.viaRouteSpotList = (List<RouteSpotRequest>) viaRouteSpotList;
            this.arrivalRouteSpot = arrivalRouteSpot;
            this.isJapanDomestic = isJapanDomestic;
            this.isViaSection = isViaSection;
            this.bicycleSpeed = bicycleSpeed;
            this.searchPriority = searchPriority;
        }

        @Override
        public ZonedDateTime getArrivalTime() {
            return this.arrivalTime;
        }

        @Override
        public ZonedDateTime getDepartureTime() {
            return this.departureTime;
        }

        @Override
        public RouteSpotRequest getArrivalRouteSpot() {
            return this.arrivalRouteSpot;
        }

        @Override
        public RouteSpotRequest getDepartureRouteSpot() {
            return this.departureRouteSpot;
        }

        @Override
        public boolean isJapanDomestic() {
            return this.isJapanDomestic;
        }

        @Override
        public final boolean isViaSection() {
            return isViaSection;
        }

        @Override
        public final List<RouteSpotRequest> getViaRouteSpotList() {
            return viaRouteSpotList;
        }

        /**
         * mask のビットが立っている項目は元の値を引き継ぎ、それ以外は引数または既定値でコピーします。
         */
        public static BicycleSearchSection copy(
                BicycleSearchSection section,
                ZonedDateTime time,
                List viaRouteSpotList,
                RouteSpotRequest arrivalRouteSpot,
                int mask) {
            // Bits 0x1 to 0x40 match the walk copy, followed by bicycleSpeed at 0x80 and
            // searchPriority at 0x100. The 510 mask in copyWithTime sets 0x2 through 0x100.
            ZonedDateTime newDepartureTime = (mask & 1) != 0 ? section.departureTime : time;
            ZonedDateTime newArrivalTime = (mask & 2) != 0 ? section.arrivalTime : null;
            RouteSpotRequest newDepartureRouteSpot = (mask & 4) != 0 ? section.departureRouteSpot : null;
            List newViaRouteSpotList = (mask & 8) != 0 ? section.viaRouteSpotList : viaRouteSpotList;
            RouteSpotRequest newArrivalRouteSpot = (mask & 0x10) != 0 ? section.arrivalRouteSpot : arrivalRouteSpot;
            boolean newIsJapanDomestic = (mask & 0x20) != 0 ? section.isJapanDomestic : false;
            boolean newIsViaSection = (mask & 0x40) != 0 ? section.isViaSection : false;
            WalkSpeed2 newBicycleSpeed = (mask & 0x80) != 0 ? section.bicycleSpeed : null;
            WelmeNo newSearchPriority = (mask & 0x100) != 0 ? section.searchPriority : null;
            Objects.requireNonNull(section);
            // A cleared 0x2, 0x4, 0x80 or 0x100 bit always fails these checks, since those fields
            // default to null.
            Intrinsics.checkNotNullParameter(newDepartureTime, "departureTime");
            Intrinsics.checkNotNullParameter(newArrivalTime, "arrivalTime");
            Intrinsics.checkNotNullParameter(newDepartureRouteSpot, "departureRouteSpot");
            Intrinsics.checkNotNullParameter(newViaRouteSpotList, "viaRouteSpotList");
            Intrinsics.checkNotNullParameter(newArrivalRouteSpot, "arrivalRouteSpot");
            Intrinsics.checkNotNullParameter(newBicycleSpeed, "bicycleSpeed");
            Intrinsics.checkNotNullParameter(newSearchPriority, "searchPriority");
            return new BicycleSearchSection(
                    newDepartureTime,
                    newArrivalTime,
                    newDepartureRouteSpot,
                    newViaRouteSpotList,
                    newArrivalRouteSpot,
                    newIsJapanDomestic,
                    newIsViaSection,
                    newBicycleSpeed,
                    newSearchPriority
            );
        }

        /**
         * Checks the same nine fields that hashCode mixes in. Speed and priority are compared with
         * ==, so two sections are equal only if they hold the very same instances of those.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BicycleSearchSection)) {
                return false;
            }
            BicycleSearchSection bicycleSearchSection = (BicycleSearchSection) obj;
            if (!Intrinsics.areEqual(this.departureTime, bicycleSearchSection.departureTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.arrivalTime, bicycleSearchSection.arrivalTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.departureRouteSpot, bicycleSearchSection.departureRouteSpot)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.viaRouteSpotList, bicycleSearchSection.viaRouteSpotList)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.arrivalRouteSpot, bicycleSearchSection.arrivalRouteSpot)) {
                return false;
            }
            if (this.isJapanDomestic != bicycleSearchSection.isJapanDomestic) {
                return false;
            }
            if (this.isViaSection != bicycleSearchSection.isViaSection) {
                return false;
            }
            return this.bicycleSpeed == bicycleSearchSection.bicycleSpeed && this.searchPriority == bicycleSearchSection.searchPriority;
        }

        public int hashCode() {
            // Uses the same fold as the walk hash but with no null guards. Every reference field,
            // searchPriority included, must be non-null.
            int result = this.departureTime.hashCode() * 31;
            result = (result + this.arrivalTime.hashCode()) * 31;
            result = (this.departureRouteSpot.hashCode() + result) * 31;
            result = (result + this.viaRouteSpotList.hashCode()) * 31;
            result = (this.arrivalRouteSpot.hashCode() + result) * 31;
            result = (result + (this.isJapanDomestic ? 1 : 0)) * 31;
            result = (result + (this.isViaSection ? 1 : 0)) * 31;
            result = (this.bicycleSpeed.hashCode() + result) * 31;
            return this.searchPriority.hashCode() + result;
        }

        public String toString() {
            return "BicycleSection(departureTime=" + departureTime + ", arrivalTime=" + arrivalTime + ", departureRouteSpot=" + departureRouteSpot + ", viaRouteSpotList=" + viaRouteSpotList + ", arrivalRouteSpot=" + arrivalRouteSpot + ", isJapanDomestic=" + isJapanDomestic + ", isViaSection=" + isViaSection + ", bicycleSpeed=" + bicycleSpeed + ", searchPriority=" + searchPriority + ")";
        }
    }

    /**
     * Car leg. It adds an optional CarCustom, three consider flags and a RoadPriority search
     * priority.
     */
    public static final class CarSearchSection extends SearchSection<NTCarSection> {
        public final ZonedDateTime departureTime;
        public final ZonedDateTime arrivalTime;
        public final RouteSpotRequest departureRouteSpot;
        public final RouteSpotRequest arrivalRouteSpot;
        public final boolean isJapanDomestic;
        public final boolean isViaSection;
        public final List<RouteSpotRequest> viaRouteSpotList;
        public final CarCustom usingCarCustom;
        public final boolean vicsConsider;
        public final boolean smartIcConsider;
        public final boolean carFerryConsider;
        public final RoadPriority searchPriority;

        public CarSearchSection(
                ZonedDateTime departureTime,
                ZonedDateTime arrivalTime,
                RouteSpotRequest departureRouteSpot,
                List<? extends RouteSpotRequest> viaRouteSpotList,
                RouteSpotRequest arrivalRouteSpot,
                boolean isJapanDomestic,
                boolean isViaSection,
                CarCustom usingCarCustom,
                boolean vicsConsider,
                boolean smartIcConsider,
                boolean carFerryConsider,
                RoadPriority searchPriority) {
            // Only the via list is checked here. usingCarCustom may be null and hashCode guards
            // it, but hashCode calls hashCode on the times, the spots and searchPriority without
            // guards.
            Intrinsics.checkNotNullParameter(viaRouteSpotList, "viaRouteSpotList");
            this.departureTime = departureTime;
            this.arrivalTime = arrivalTime;
            this.departureRouteSpot = departureRouteSpot;
            this.viaRouteSpotList = (List<RouteSpotRequest>) viaRouteSpotList;
            this.arrivalRouteSpot = arrivalRouteSpot;
            this.isJapanDomestic = isJapanDomestic;
            this.isViaSection = isViaSection;
            this.usingCarCustom = usingCarCustom;
            this.vicsConsider = vicsConsider;
            this.smartIcConsider = smartIcConsider;
            this.carFerryConsider = carFerryConsider;
            this.searchPriority = searchPriority;
        }

        @Override
        public ZonedDateTime getArrivalTime() {
            return this.arrivalTime;
        }

        @Override
        public ZonedDateTime getDepartureTime() {
            return this.departureTime;
        }

        @Override
        public RouteSpotRequest getArrivalRouteSpot() {
            return this.arrivalRouteSpot;
        }

        @Override
        public RouteSpotRequest getDepartureRouteSpot() {
            return this.departureRouteSpot;
        }

        @Override
        public boolean isJapanDomestic() {
            return this.isJapanDomestic;
        }

        @Override
        public final boolean isViaSection() {
            return isViaSection;
        }

        @Override
        public final List<RouteSpotRequest> getViaRouteSpotList() {
            return viaRouteSpotList;
        }

        /**
         * mask のビットが立っている項目は元の値を引き継ぎ、それ以外は引数または既定値でコピーします。
         */
        public static CarSearchSection copy(
                CarSearchSection section,
                ZonedDateTime time,
                List viaRouteSpotList,
                RouteSpotRequest arrivalRouteSpot,
                int mask) {
            // Bits 0x1 to 0x40 match the other copies, followed by usingCarCustom 0x80,
            // vicsConsider 0x100, smartIcConsider 0x200, carFerryConsider 0x400 and searchPriority
            // 0x800. Cleared flag bits reset the flags to false. A cleared 0x80 leaves
            // usingCarCustom null without error.
            ZonedDateTime newDepartureTime = (mask & 1) != 0 ? section.departureTime : time;
            ZonedDateTime newArrivalTime = (mask & 2) != 0 ? section.arrivalTime : null;
            RouteSpotRequest newDepartureRouteSpot = (mask & 4) != 0 ? section.departureRouteSpot : null;
            List newViaRouteSpotList = (mask & 8) != 0 ? section.viaRouteSpotList : viaRouteSpotList;
            RouteSpotRequest newArrivalRouteSpot = (mask & 0x10) != 0 ? section.arrivalRouteSpot : arrivalRouteSpot;
            boolean newIsJapanDomestic = (mask & 0x20) != 0 ? section.isJapanDomestic : false;
            boolean newIsViaSection = (mask & 0x40) != 0 ? section.isViaSection : false;
            CarCustom newUsingCarCustom = (mask & 0x80) != 0 ? section.usingCarCustom : null;
            boolean newVicsConsider = (mask & 0x100) != 0 ? section.vicsConsider : false;
            boolean newSmartIcConsider = (mask & 0x200) != 0 ? section.smartIcConsider : false;
            boolean newCarFerryConsider = (mask & 0x400) != 0 ? section.carFerryConsider : false;
            RoadPriority newSearchPriority = (mask & 0x800) != 0 ? section.searchPriority : null;
            Objects.requireNonNull(section);
            // searchPriority is checked here, so clearing 0x800 always throws, as do cleared 0x2
            // and 0x4 bits. usingCarCustom is the one nullable object field that copy lets
            // through.
            Intrinsics.checkNotNullParameter(newDepartureTime, "departureTime");
            Intrinsics.checkNotNullParameter(newArrivalTime, "arrivalTime");
            Intrinsics.checkNotNullParameter(newDepartureRouteSpot, "departureRouteSpot");
            Intrinsics.checkNotNullParameter(newViaRouteSpotList, "viaRouteSpotList");
            Intrinsics.checkNotNullParameter(newArrivalRouteSpot, "arrivalRouteSpot");
            Intrinsics.checkNotNullParameter(newSearchPriority, "searchPriority");
            return new CarSearchSection(
                    newDepartureTime,
                    newArrivalTime,
                    newDepartureRouteSpot,
                    newViaRouteSpotList,
                    newArrivalRouteSpot,
                    newIsJapanDomestic,
                    newIsViaSection,
                    newUsingCarCustom,
                    newVicsConsider,
                    newSmartIcConsider,
                    newCarFerryConsider,
                    newSearchPriority
            );
        }

        /**
         * Compares each of the twelve fields once. usingCarCustom and searchPriority go through
         * areEqual, so a null custom equals another null custom.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof CarSearchSection)) {
                return false;
            }
            CarSearchSection carSearchSection = (CarSearchSection) obj;
            if (!Intrinsics.areEqual(this.departureTime, carSearchSection.departureTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.arrivalTime, carSearchSection.arrivalTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.departureRouteSpot, carSearchSection.departureRouteSpot)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.viaRouteSpotList, carSearchSection.viaRouteSpotList)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.arrivalRouteSpot, carSearchSection.arrivalRouteSpot)) {
                return false;
            }
            if (this.isJapanDomestic != carSearchSection.isJapanDomestic) {
                return false;
            }
            if (this.isViaSection != carSearchSection.isViaSection) {
                return false;
            }
            if (!Intrinsics.areEqual(this.usingCarCustom, carSearchSection.usingCarCustom)) {
                return false;
            }
            if (this.vicsConsider != carSearchSection.vicsConsider) {
                return false;
            }
            if (this.smartIcConsider != carSearchSection.smartIcConsider) {
                return false;
            }
            if (this.carFerryConsider != carSearchSection.carFerryConsider) {
                return false;
            }
            return Intrinsics.areEqual(this.searchPriority, carSearchSection.searchPriority);
        }

        public int hashCode() {
            // Uses the same 31-multiplier fold. usingCarCustom counts as 0 when null, while
            // searchPriority and the other reference fields are hashed without a guard.
            int result = this.departureTime.hashCode() * 31;
            result = (result + this.arrivalTime.hashCode()) * 31;
            result = (this.departureRouteSpot.hashCode() + result) * 31;
            result = (result + this.viaRouteSpotList.hashCode()) * 31;
            result = (this.arrivalRouteSpot.hashCode() + result) * 31;
            result = (result + (this.isJapanDomestic ? 1 : 0)) * 31;
            result = (result + (this.isViaSection ? 1 : 0)) * 31;
            result = (result + (this.usingCarCustom == null ? 0 : this.usingCarCustom.hashCode())) * 31;
            result = (result + (this.vicsConsider ? 1 : 0)) * 31;
            result = (result + (this.smartIcConsider ? 1 : 0)) * 31;
            result = (result + (this.carFerryConsider ? 1 : 0)) * 31;
            return this.searchPriority.hashCode() + result;
        }

        public String toString() {
            // The flag labels carry an is prefix, as in isVicsConsider, which the field names
            // lack. Anything parsing this text should expect those labels.
            StringBuilder builder = new StringBuilder();
            builder.append("CarSection(departureTime=");
            builder.append(departureTime);
            builder.append(", arrivalTime=");
            builder.append(arrivalTime);
            builder.append(", departureRouteSpot=");
            builder.append(departureRouteSpot);
            builder.append(", viaRouteSpotList=");
            builder.append(viaRouteSpotList);
            builder.append(", arrivalRouteSpot=");
            builder.append(arrivalRouteSpot);
            builder.append(", isJapanDomestic=");
            builder.append(isJapanDomestic);
            builder.append(", isViaSection=");
            builder.append(isViaSection);
            builder.append(", usingCarCustom=");
            builder.append(usingCarCustom);
            builder.append(", isVicsConsider=");
            builder.append(vicsConsider).append(", isSmartIcConsider=").append(smartIcConsider).append(", isCarFerryConsider=");
            return builder.append(carFerryConsider).append(", searchPriority=").append(searchPriority).append(")").toString();
        }
    }

    /**
     * Public transport leg. It stores node locations, a move section and the transport list. From
     * that list it derives a flattened list of links and the first transport's color, name and
     * destination.
     */
    public static final class PublicTransportSearchSection extends SearchSection<PublicTransportSection> {
        public final ZonedDateTime departureTime;
        public final ZonedDateTime arrivalTime;
        public final RouteSpotRequest departureRouteSpot;
        public final RouteSpotRequest arrivalRouteSpot;
        public final boolean isJapanDomestic;
        public final boolean isViaSection;
        public final List<NTGeoLocation> nodeLocations;
        public final RouteSection.MoveSection.Transport moveSection;
        /**
         * These three are null when the transport list is empty. Otherwise they come from the
         * first entry's color, transportName and destinationText.
         */
        public final String firstTransportColor;
        public final String firstTransportName;
        public final String firstTransportDestination;
        public final List<RouteSpotRequest> viaRouteSpotList;
        public final List<RouteSectionMoveTransport> transport;
        /**
         * Raw list of the links from every transport entry, built in the constructor. It is left
         * out of equals, hashCode and toString because it follows from transport.
         */
        public final ArrayList links;

        public PublicTransportSearchSection(
                ZonedDateTime departureTime,
                ZonedDateTime arrivalTime,
                RouteSpotRequest departureRouteSpot,
                List<? extends RouteSpotRequest> viaRouteSpotList,
                RouteSpotRequest arrivalRouteSpot,
                boolean isJapanDomestic,
                boolean isViaSection,
                List<? extends NTGeoLocation> nodeLocations,
                RouteSection.MoveSection.Transport moveSection,
                List<RouteSectionMoveTransport> transport) {
            // Only the via list and transport are null-checked. transport must be non-null because
            // the constructor iterates over it.
            Intrinsics.checkNotNullParameter(viaRouteSpotList, "viaRouteSpotList");
            Intrinsics.checkNotNullParameter(transport, "transport");
            this.departureTime = departureTime;
            this.arrivalTime = arrivalTime;
            this.departureRouteSpot = departureRouteSpot;
            this.viaRouteSpotList = (List<RouteSpotRequest>) viaRouteSpotList;
            this.arrivalRouteSpot = arrivalRouteSpot;
            this.isJapanDomestic = isJapanDomestic;
            this.isViaSection = isViaSection;
            this.nodeLocations = (List<NTGeoLocation>) nodeLocations;
            this.moveSection = moveSection;
            this.transport = transport;
            // Collects each entry's links list, skips entries whose links are null, then flattens
            // the lists in transport order. Example: entries with links [a, b], null and [c] give
            // [a, b, c].
            ArrayList linksList = new ArrayList<>();
            for (RouteSectionMoveTransport moveTransport : transport) {
                List<Link> links = moveTransport.links;
                if (links != null) linksList.add(links);
            }
            this.links = (ArrayList) CollectionsKt.flatten(linksList);
            // firstOrNull yields null for an empty transport list, which leaves all three
            // first-transport fields null. Otherwise all three are read from the same first entry.
            RouteSectionMoveTransport transportForColor = CollectionsKt.firstOrNull(this.transport);
            this.firstTransportColor = transportForColor != null ? transportForColor.color : null;
            RouteSectionMoveTransport transportForName = CollectionsKt.firstOrNull(this.transport);
            this.firstTransportName = transportForName != null ? transportForName.transportName : null;
            RouteSectionMoveTransport transportForDestination = CollectionsKt.firstOrNull(this.transport);
            this.firstTransportDestination = transportForDestination != null ? transportForDestination.destinationText : null;
        }

        @Override
        public ZonedDateTime getArrivalTime() {
            return this.arrivalTime;
        }

        @Override
        public ZonedDateTime getDepartureTime() {
            return this.departureTime;
        }

        @Override
        public RouteSpotRequest getArrivalRouteSpot() {
            return this.arrivalRouteSpot;
        }

        @Override
        public RouteSpotRequest getDepartureRouteSpot() {
            return this.departureRouteSpot;
        }

        @Override
        public boolean isJapanDomestic() {
            return this.isJapanDomestic;
        }

        @Override
        public final boolean isViaSection() {
            return isViaSection;
        }

        @Override
        public final List<RouteSpotRequest> getViaRouteSpotList() {
            return viaRouteSpotList;
        }

        /**
         * mask のビットが立っている項目は元の値を引き継ぎ、それ以外は引数または既定値でコピーします。
         */
        public static PublicTransportSearchSection copy(
                PublicTransportSearchSection section,
                ZonedDateTime time,
                List viaRouteSpotList,
                RouteSpotRequest arrivalRouteSpot,
                List nodeLocations,
                List transport,
                int mask) {
            // Bits 0x1 to 0x40 match the other copies, followed by nodeLocations 0x80, moveSection
            // 0x100 and transport 0x200. nodeLocations and transport can be replaced from
            // arguments. moveSection has no argument, so a cleared 0x100 gives null.
            ZonedDateTime newDepartureTime = (mask & 1) != 0 ? section.departureTime : time;
            ZonedDateTime newArrivalTime = (mask & 2) != 0 ? section.arrivalTime : null;
            RouteSpotRequest newDepartureRouteSpot = (mask & 4) != 0 ? section.departureRouteSpot : null;
            List newViaRouteSpotList = (mask & 8) != 0 ? section.viaRouteSpotList : viaRouteSpotList;
            RouteSpotRequest newArrivalRouteSpot = (mask & 0x10) != 0 ? section.arrivalRouteSpot : arrivalRouteSpot;
            boolean newIsJapanDomestic = (mask & 0x20) != 0 ? section.isJapanDomestic : false;
            boolean newIsViaSection = (mask & 0x40) != 0 ? section.isViaSection : false;
            List newNodeLocations = (mask & 0x80) != 0 ? section.nodeLocations : nodeLocations;
            RouteSection.MoveSection.Transport newMoveSection = (mask & 0x100) != 0 ? section.moveSection : null;
            List newTransport = (mask & 0x200) != 0 ? section.transport : transport;
            Objects.requireNonNull(section);
            // A cleared 0x100 bit always throws at the moveSection check. A replaced transport
            // list also recomputes links and the first-transport fields, because the constructor
            // derives them again.
            Intrinsics.checkNotNullParameter(newDepartureTime, "departureTime");
            Intrinsics.checkNotNullParameter(newArrivalTime, "arrivalTime");
            Intrinsics.checkNotNullParameter(newDepartureRouteSpot, "departureRouteSpot");
            Intrinsics.checkNotNullParameter(newViaRouteSpotList, "viaRouteSpotList");
            Intrinsics.checkNotNullParameter(newArrivalRouteSpot, "arrivalRouteSpot");
            Intrinsics.checkNotNullParameter(newNodeLocations, "nodeLocations");
            Intrinsics.checkNotNullParameter(newMoveSection, "moveSection");
            Intrinsics.checkNotNullParameter(newTransport, "transport");
            return new PublicTransportSearchSection(
                    newDepartureTime,
                    newArrivalTime,
                    newDepartureRouteSpot,
                    newViaRouteSpotList,
                    newArrivalRouteSpot,
                    newIsJapanDomestic,
                    newIsViaSection,
                    newNodeLocations,
                    newMoveSection,
                    newTransport
            );
        }

        /**
         * Compares the ten fields passed to the constructor. links and the first-transport fields
         * are skipped because they are derived from transport, which is compared last.
         */
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PublicTransportSearchSection)) {
                return false;
            }
            PublicTransportSearchSection publicTransportSearchSection = (PublicTransportSearchSection) obj;
            if (!Intrinsics.areEqual(this.departureTime, publicTransportSearchSection.departureTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.arrivalTime, publicTransportSearchSection.arrivalTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.departureRouteSpot, publicTransportSearchSection.departureRouteSpot)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.viaRouteSpotList, publicTransportSearchSection.viaRouteSpotList)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.arrivalRouteSpot, publicTransportSearchSection.arrivalRouteSpot)) {
                return false;
            }
            if (this.isJapanDomestic != publicTransportSearchSection.isJapanDomestic) {
                return false;
            }
            if (this.isViaSection != publicTransportSearchSection.isViaSection) {
                return false;
            }
            if (!Intrinsics.areEqual(this.nodeLocations, publicTransportSearchSection.nodeLocations)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.moveSection, publicTransportSearchSection.moveSection)) {
                return false;
            }
            return Intrinsics.areEqual(this.transport, publicTransportSearchSection.transport);
        }

        public int hashCode() {
            // nodeLocations and moveSection are hashed without guards, so they must be non-null
            // here. The constructor does not check them; only copy does.
            int result = this.departureTime.hashCode() * 31;
            result = (result + this.arrivalTime.hashCode()) * 31;
            result = (this.departureRouteSpot.hashCode() + result) * 31;
            result = (result + this.viaRouteSpotList.hashCode()) * 31;
            result = (this.arrivalRouteSpot.hashCode() + result) * 31;
            result = (result + (this.isJapanDomestic ? 1 : 0)) * 31;
            result = (result + (this.isViaSection ? 1 : 0)) * 31;
            result = (result + this.nodeLocations.hashCode()) * 31;
            result = (this.moveSection.hashCode() + result) * 31;
            return this.transport.hashCode() + result;
        }

        public String toString() {
            return "PublicTransportSection(departureTime=" + departureTime + ", arrivalTime=" + arrivalTime + ", departureRouteSpot=" + departureRouteSpot + ", viaRouteSpotList=" + viaRouteSpotList + ", arrivalRouteSpot=" + arrivalRouteSpot + ", isJapanDomestic=" + isJapanDomestic + ", isViaSection=" + isViaSection + ", nodeLocations=" + nodeLocations + ", moveSection=" + moveSection + ", transport=" + transport + ")";
        }
    }

    /**
     * Helpers that read route point sections and keep no state of their own.
     */
    public static final class SearchSectionFactory {

        /**
         * True only when both point sections' country reports isJapan. The second section is not
         * read when the first is not in Japan, so only the first needs a non-null country in that
         * case.
         */
        public static final boolean isBothDomestic(SearchSectionFactory factory, RouteSection.PointSection pointSection0, RouteSection.PointSection pointSection1) {
            Objects.requireNonNull(factory);
            return pointSection0.country.isJapan() && pointSection1.country.isJapan();
        }

        /**
         * 屋内情報を使って RouteSpot を構築します。
         */
        public static final RouteSpotRequest toRouteSpotWithFloor(SearchSectionFactory factory, RouteSection.PointSection pointSection) {
            Objects.requireNonNull(factory);
            // Uses the last indoor entry. A null or empty indoorInfo list gives null, and
            // buildRouteSpot then builds a plain spot from the section's own location and name.
            List<RouteIndoorInfo> list = pointSection.indoorInfo;
            return factory.buildRouteSpot(pointSection, list != null ? CollectionsKt.lastOrNull(list) : null);
        }

        /**
         * RouteSpot を構築します。
         */
        public static final RouteSpotRequest toRouteSpot(SearchSectionFactory factory, RouteSection.PointSection pointSection) {
            Objects.requireNonNull(factory);
            // The spot is built from the section's own location with no floor, unlike the indoor
            // branch of buildRouteSpot.
            RouteSpotRequest routeSpot = new RouteSpotRequest(pointSection.location);
            Objects.requireNonNull(SearchSection.Companion);
            String spotCode = pointSection.spotCode;
            String goalSpotId = null;
            // スポットコードは「-」区切り
            List spots = spotCode == null ? null : StringsKt.split(spotCode, new String[]{"-"}, false, 0);
            // With spotCode "A-B", split gives [A, B], so startId becomes A and goalId becomes B.
            // A code with no dash sets only startId, and parts after the second are ignored.
            // getOrNull returns null for a missing index instead of throwing.
            String startSpotId = spots == null ? null : ((String) CollectionsKt.getOrNull(spots, 0));
            if(spots != null) {
                goalSpotId = (String) CollectionsKt.getOrNull(spots, 1);
            }
            // Missing parts leave startId and goalId as the constructor set them instead of overwriting them
            // with null.
            if(startSpotId != null) {
                routeSpot.startId = startSpotId;
            }
            if(goalSpotId != null) {
                routeSpot.goalId = goalSpotId;
            }
            // sourceName is likewise overwritten only when the section has a name.
            String name = pointSection.name;
            if(name != null) {
                routeSpot.sourceName = name;
            }
            return routeSpot;
        }

        /**
         * RouteSpot を構築します。屋内情報があればフロアを設定します。
         */
        public final RouteSpotRequest buildRouteSpot(RouteSection.PointSection pointSection, RouteIndoorInfo routeIndoorInfo) {
            NTGeoLocation location;
            RouteSpotRequest routeSpot;
            // With indoor info, the location is the indoor location, else the relay point's
            // location. When neither exists, null is passed to RouteSpotRequest.
            if(routeIndoorInfo != null) {
                if(routeIndoorInfo.location != null) {
                    location = routeIndoorInfo.location;
                }
                else {
                    RelayPoint relayPoint = routeIndoorInfo.relayPoint;
                    location = relayPoint == null ? null : relayPoint.location;
                }
                // On this path the spot is built from the indoor or relay location only.
                // pointSection.location is not used, even when both indoor sources are null.
                routeSpot = new RouteSpotRequest(location);
                String name = pointSection.name;
                if(name != null) {
                    routeSpot.sourceName = name;
                }
                // The floor is applied only when getFirstSpot() returns non-null. Otherwise the spot keeps
                // only its location and name.
                NTRouteSpotLocation spotLocation = routeSpot.getFirstSpot();
                if(spotLocation != null) {
                    // areaId, buildingId and floorId are parsed as decimal ints, in that order,
                    // into NTFloorData. A null or non-numeric id throws NumberFormatException.
                    // Example: ids "3", "12" and "5" give NTFloorData(3, 12, 5).
                    spotLocation.setFloor(new NTFloorData(Integer.parseInt(routeIndoorInfo.areaId), Integer.parseInt(routeIndoorInfo.buildingId), Integer.parseInt(routeIndoorInfo.floorId)));
                }
            }
            else {
                // Without indoor info the spot takes only the section's own location and, when
                // present, its name, with no floor set.
                RouteSpotRequest plainRouteSpot = new RouteSpotRequest(pointSection.location);
                String name = pointSection.name;
                if(name != null) {
                    plainRouteSpot.sourceName = name;
                }
                routeSpot = plainRouteSpot;
            }
            return routeSpot;
        }
    }
}
