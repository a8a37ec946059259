/*
 * Models a route as a sequence of sections. PointSection describes a place on the route: its
 * times, location, identifiers and indoor data. The MoveSection subclasses (Walk, Car, Transport,
 * Other, Bicycle) describe legs with a move type, a distance and a minute count. Each concrete
 * class is immutable and has a nested $serializer for kotlinx.serialization. Its deserialize loop
 * collects elements into locals, marks each one seen in an int bit mask (bit 1 << element index)
 * and passes that mask to a constructor that enforces required elements, fills absent ones with
 * null, false or 0, and recomputes derived values. serialize skips any element equal to what that
 * constructor would rebuild, so encoding then decoding yields equal objects, while the abstract
 * types dispatch through RouteSectionSerializer and a lazily created MoveSection serializer.
 */
package com.sysazo.local.sysazo.domainmodel.route.section;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.common.Country;
import com.sysazo.local.sysazo.domainmodel.route.AmountFare;
import com.sysazo.local.sysazo.domainmodel.route.RailCongestion;
import com.sysazo.local.sysazo.domainmodel.route.RouteFare;
import com.sysazo.local.sysazo.domainmodel.route.congestion.NodeCongestion;
import com.sysazo.local.sysazo.domainmodel.route.constant.ShareCycleProvider;
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTec;
import com.sysazo.local.sysazo.domainmodel.unit.Distance;
import com.sysazo.local.sysazo.domainmodel.unit.Minutes;

import app.route2.TaxiFare;
import app.route2.TrainChargeFare;

import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;

import org.threeten.bp.ZonedDateTime;

import serializers.IsoZonedDateTimeSerializer;
import serializers.MoveTypeSerializer;
import serializers.NTGeoLocationSerializer;
import serializers.RouteSectionExternalLinkSerializer;
import serializers.RouteSectionSerializer;
import serializers.RouteSectionShareCycleInfoSerializer;
import serializers.ShareCycleProviderSerializer;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The base type is abstract, so a field typed RouteSection cannot use a per-field serializer;
 * RouteSectionSerializer must pick the concrete subtype at runtime. The nested Companion returns
 * that same instance, so both the annotation and explicit serializer() calls resolve to one
 * lookup.
 */
@Serializable(with = RouteSectionSerializer.class)
public abstract class RouteSection {

    /**
     * One static Companion instance, so Kotlin-style RouteSection.Companion.serializer() calls
     * from Java and Kotlin share the same entry point.
     */
    public static final Companion Companion = new Companion();

    /**
     * No-argument constructor; the base class holds no state of its own, so subclasses need
     * nothing from it.
     */
    public RouteSection() {}

    /**
     * The marker argument is ignored. It only gives subclasses a distinct signature to call with
     * null, and every nested section class in this file reaches it through super(null).
     */
    public RouteSection(DefaultConstructorMarker marker) {}

    /**
     * Point on a route with 24 stored inputs and four derived flags (isThroughSection, hasIndoor,
     * hasIndoorRoute, isNodeAndHasIndoor). The flags are recomputed from the inputs unless the
     * serialized form carries them explicitly. Instances never change after construction; build a
     * modified one with copy, which re-derives all four flags.
     */
    @Serializable
    public static final class PointSection extends RouteSection {

        /**
         * Shared Companion whose serializer() hands out the nested $serializer singleton.
         */
        public static final Companion Companion = new Companion();

        /**
         * Required: descriptor element 0, seen-mask bit 0x1. hashCode calls type.hashCode() with
         * no null check, so any construction path must supply a non-null value.
         */
        public final String type;
        /**
         * Serialized under the key "fromTime", not "arrivalTime". Null both when the element is
         * absent and when it is present with a null value.
         */
        public final ZonedDateTime arrivalTime;
        /**
         * Serialized under the key "toTime". Null when absent; the serializer omits it again when
         * null unless defaults are requested.
         */
        public final ZonedDateTime departureTime;
        /**
         * Nullable location, encoded through NTGeoLocationSerializer as element 3, seen-mask bit
         * 0x8.
         */
        public final NTGeoLocation location;
        /**
         * Required: element 4, bit 0x10. copy only replaces it with its name argument when bit
         * 0x10 of the copy mask is clear.
         */
        public final String name;
        /**
         * Required: element 5, bit 0x20. equals compares it by reference, and hashCode calls
         * country.hashCode() without a null check.
         */
        public final Country country;
        /**
         * A non-null nodeId is one of the two conditions for the derived isNodeAndHasIndoor flag.
         */
        public final String nodeId;
        /**
         * Optional string at element 7, bit 0x80; null when absent.
         */
        public final String gateway;
        /**
         * Optional nested object at element 8, bit 0x100, decoded through its own $serializer.
         */
        public final RouteSectionSpotMultipleEntranceInfo spotMultipleEntranceInfo;
        /**
         * Optional string at element 9, bit 0x200.
         */
        public final String spotCode;
        /**
         * Optional string at element 10, bit 0x400.
         */
        public final String addressCode;
        /**
         * Serialized under the key "isThrough". It defaults to false and, together with a null
         * stayTime, decides the derived isThroughSection.
         */
        public final boolean isThroughInternal;
        /**
         * Primitive flag at element 12, bit 0x1000. It defaults to false and is written only when
         * true unless defaults are requested.
         */
        public final boolean isSamePlatform;
        /**
         * The entry count drives two derived flags: at least one entry sets hasIndoor, and at
         * least two set hasIndoorRoute.
         */
        public final List<RouteIndoorInfo> indoorInfo;
        /**
         * Serialized under the key "originFromTime"; null when absent.
         */
        public final ZonedDateTime originalArrivalTime;
        /**
         * Serialized under the key "originToTime"; null when absent.
         */
        public final ZonedDateTime originalDepartureTime;
        /**
         * Serialized under the key "delayToMinute" as a nullable Int, element 16, bit 0x10000.
         */
        public final Integer delayDepartureMinute;
        /**
         * Nullable timestamp at element 17, bit 0x20000, encoded with IsoZonedDateTimeSerializer
         * like the other time fields.
         */
        public final ZonedDateTime delayUpdateTime;
        /**
         * Any non-null stayTime makes the derived isThroughSection false, whatever
         * isThroughInternal holds.
         */
        public final Minutes stayTime;
        /**
         * Nullable element 19, bit 0x80000, encoded through RouteSectionShareCycleInfoSerializer.
         */
        public final RouteSectionShareCycleInfo shareCycleInfo;
        /**
         * Nullable element 20, bit 0x100000.
         */
        public final NodeCongestion congestionPredictionInfo;
        /**
         * A non-null stationMap makes the derived hasIndoor true even when indoorInfo is null or
         * empty.
         */
        public final RouteSectionStationMap stationMap;
        /**
         * Serialized under the key "viaFlg". It is a nullable Boolean, so absent, null, true and
         * false are distinct values in memory and in equals.
         */
        public final Boolean isVia;
        /**
         * Nullable Boolean at element 23, bit 0x800000. copy treats an unset bit as null.
         */
        public final Boolean isZenrin;
        /**
         * Derived: isThroughInternal && stayTime == null. A decoded element 24 overrides the
         * formula.
         */
        public final boolean isThroughSection;
        /**
         * Derived: indoorInfo non-empty or stationMap non-null. A decoded element 25 overrides the
         * formula.
         */
        public final boolean hasIndoor;
        /**
         * Derived: indoorInfo holds at least two entries. A decoded element 26 overrides the
         * formula.
         */
        public final boolean hasIndoorRoute;
        /**
         * Derived: nodeId non-null and hasIndoor true. A decoded element 27 overrides the formula.
         */
        public final boolean isNodeAndHasIndoor;
        /**
         * Every constructor creates this Lazy. It is left out of equals, hashCode, toString and
         * serialization, and its value is produced from this section only on first access.
         */
        public final Lazy lazyInfo;

        /**
         * Deserialization constructor. Bit n of seenMask is set when descriptor element n was
         * read, and each optional field takes its argument only when its bit is set. For the
         * derived flags, an absent bit means recompute from fields already assigned, so the
         * assignment order below must be kept.
         */
        public PointSection(int seenMask, String type, ZonedDateTime arrivalTime, ZonedDateTime departureTime,
                NTGeoLocation location, String name, Country country, String nodeId, String gateway,
                RouteSectionSpotMultipleEntranceInfo spotMultipleEntranceInfo, String spotCode, String addressCode,
                boolean isThroughInternal, boolean isSamePlatform, List<RouteIndoorInfo> indoorInfo,
                ZonedDateTime originalArrivalTime, ZonedDateTime originalDepartureTime, Integer delayDepartureMinute,
                ZonedDateTime delayUpdateTime, Minutes stayTime, RouteSectionShareCycleInfo shareCycleInfo,
                NodeCongestion congestionPredictionInfo, RouteSectionStationMap stationMap, Boolean isVia,
                Boolean isZenrin, boolean isThroughSection, boolean hasIndoor, boolean hasIndoorRoute,
                boolean isNodeAndHasIndoor) {
            super(null);
            // 必須項目 (type, name, country) が揃っていなければ例外を投げる
            if (49 != (seenMask & 0x31)) {
                // 0x31 is 49, the bits 0x1, 0x10 and 0x20: type, name and country. Example:
                // seenMask 0x11 (country missing) masks to 0x11, not 0x31, so this throws.
                // throwMissingFieldException always throws a MissingFieldException naming the
                // absent required elements. The throw statement after it only satisfies Java's
                // flow rules for the final fields.
                PluginExceptionsKt.throwMissingFieldException(seenMask, 49, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            this.type = type;
            // For nullable fields, an absent element and a present null element both end as null,
            // so a decoded section cannot tell the two apart.
            this.arrivalTime = (seenMask & 2) == 0 ? null : arrivalTime;
            this.departureTime = (seenMask & 4) == 0 ? null : departureTime;
            this.location = (seenMask & 8) == 0 ? null : location;
            this.name = name;
            this.country = country;
            this.nodeId = (seenMask & 0x40) == 0 ? null : nodeId;
            this.gateway = (seenMask & 0x80) == 0 ? null : gateway;
            this.spotMultipleEntranceInfo = (seenMask & 0x100) == 0 ? null : spotMultipleEntranceInfo;
            this.spotCode = (seenMask & 0x200) == 0 ? null : spotCode;
            this.addressCode = (seenMask & 0x400) == 0 ? null : addressCode;
            // Primitive booleans fall back to false when absent. This matches serialize, which
            // writes them only when true or when defaults are requested.
            this.isThroughInternal = (seenMask & 0x800) == 0 ? false : isThroughInternal;
            this.isSamePlatform = (seenMask & 0x1000) == 0 ? false : isSamePlatform;
            this.indoorInfo = (seenMask & 0x2000) == 0 ? null : indoorInfo;
            this.originalArrivalTime = (seenMask & 0x4000) == 0 ? null : originalArrivalTime;
            this.originalDepartureTime = (0x8000 & seenMask) == 0 ? null : originalDepartureTime;
            this.delayDepartureMinute = (0x10000 & seenMask) == 0 ? null : delayDepartureMinute;
            this.delayUpdateTime = (0x20000 & seenMask) == 0 ? null : delayUpdateTime;
            this.stayTime = (0x40000 & seenMask) == 0 ? null : stayTime;
            this.shareCycleInfo = (0x80000 & seenMask) == 0 ? null : shareCycleInfo;
            this.congestionPredictionInfo = (0x100000 & seenMask) == 0 ? null : congestionPredictionInfo;
            this.stationMap = (0x200000 & seenMask) == 0 ? null : stationMap;
            this.isVia = (0x400000 & seenMask) == 0 ? null : isVia;
            this.isZenrin = (0x800000 & seenMask) == 0 ? null : isZenrin;
            // Reads this.isThroughInternal and this.stayTime, so both must be assigned before this
            // line. Example: isThroughInternal true with stayTime null derives true; the same with
            // a non-null stayTime derives false.
            this.isThroughSection = (0x1000000 & seenMask) == 0
                    ? this.isThroughInternal && this.stayTime == null
                    : isThroughSection;
            // When element 25 is absent, the hasIndoor parameter is overwritten with the derived
            // value. Examples: indoorInfo empty and stationMap null give false; indoorInfo null
            // with a stationMap gives true; one indoor entry alone gives true.
            if ((0x2000000 & seenMask) == 0) {
                List<RouteIndoorInfo> indoor = this.indoorInfo;
                hasIndoor = !(indoor == null || indoor.isEmpty()) || this.stationMap != null;
            }
            this.hasIndoor = hasIndoor;
            // At least two entries are needed. A null list or a one-entry list derives false; two
            // or more derive true.
            if ((0x4000000 & seenMask) == 0) {
                List<RouteIndoorInfo> indoor = this.indoorInfo;
                hasIndoorRoute = indoor != null && indoor.size() >= 2;
            }
            this.hasIndoorRoute = hasIndoorRoute;
            // Uses the local hasIndoor, which by now holds the decoded or recomputed value, so
            // this step must come after the hasIndoor block. Example: nodeId non-null and
            // hasIndoor true derive true; a null nodeId derives false regardless.
            if ((seenMask & 0x8000000) == 0) {
                this.isNodeAndHasIndoor = this.nodeId != null && hasIndoor;
            } else {
                this.isNodeAndHasIndoor = isNodeAndHasIndoor;
            }
            // Each instance gets its own Lazy. The default LazyKt.lazy mode synchronizes the first
            // computation, so concurrent first reads still produce one value.
            this.lazyInfo = LazyKt.lazy(new PointSectionMinutes(this));
        }

        // mask のビットが立っている項目は section の値を引き継ぎ、それ以外は引数または null を使う
        public static PointSection copy(PointSection section, ZonedDateTime arrivalTime, String name, int mask) {
            Boolean defaultIsZenrin = null;
            // Bits 0x1 and 0x20 must be set, because a clear bit turns type or country into null
            // and the checks below throw. name survives a clear 0x10 only when the name argument
            // is non-null.
            String type = (mask & 1) != 0 ? section.type : null;
            ZonedDateTime newArrivalTime = (mask & 2) != 0 ? section.arrivalTime : arrivalTime;
            ZonedDateTime departureTime = (mask & 4) != 0 ? section.departureTime : null;
            NTGeoLocation location = (mask & 8) != 0 ? section.location : null;
            String newName = (mask & 0x10) != 0 ? section.name : name;
            Country country = (mask & 0x20) != 0 ? section.country : null;
            String nodeId = (mask & 0x40) != 0 ? section.nodeId : null;
            String gateway = (mask & 0x80) != 0 ? section.gateway : null;
            RouteSectionSpotMultipleEntranceInfo entranceInfo = (mask & 0x100) != 0
                    ? section.spotMultipleEntranceInfo : null;
            String spotCode = (mask & 0x200) != 0 ? section.spotCode : null;
            String addressCode = (mask & 0x400) != 0 ? section.addressCode : null;
            // Clear boolean bits give false, not the source value, so a mask that drops 0x800 also
            // changes the derived isThroughSection of the copy.
            boolean isThroughInternal = (mask & 0x800) != 0 ? section.isThroughInternal : false;
            boolean isSamePlatform = (mask & 0x1000) != 0 ? section.isSamePlatform : false;
            List<RouteIndoorInfo> indoorInfo = (mask & 0x2000) != 0 ? section.indoorInfo : null;
            ZonedDateTime originalArrivalTime = (mask & 0x4000) != 0 ? section.originalArrivalTime : null;
            ZonedDateTime originalDepartureTime = (0x8000 & mask) != 0 ? section.originalDepartureTime : null;
            Integer delayDepartureMinute = (0x10000 & mask) != 0 ? section.delayDepartureMinute : null;
            ZonedDateTime delayUpdateTime = (0x20000 & mask) != 0 ? section.delayUpdateTime : null;
            Minutes stayTime = (0x40000 & mask) != 0 ? section.stayTime : null;
            RouteSectionShareCycleInfo shareCycleInfo = (0x80000 & mask) != 0 ? section.shareCycleInfo : null;
            NodeCongestion congestion = (0x100000 & mask) != 0 ? section.congestionPredictionInfo : null;
            RouteSectionStationMap stationMap = (0x200000 & mask) != 0 ? section.stationMap : null;
            Boolean isVia = (0x400000 & mask) != 0 ? section.isVia : null;
            // Clear 0x800000 yields the null held in defaultIsZenrin, the same default the
            // deserialization constructor uses.
            Boolean isZenrin = (mask & 0x800000) != 0 ? section.isZenrin : defaultIsZenrin;
            // section must be non-null. Any set bit already reads its fields above and fails
            // there; this call also covers a mask of zero.
            Objects.requireNonNull(section);
            Intrinsics.checkNotNullParameter(type, "type");
            Intrinsics.checkNotNullParameter(newName, "name");
            Intrinsics.checkNotNullParameter(country, "country");
            // Uses the marker constructor, which stores the values as given and recomputes all
            // four derived flags. A copy therefore never keeps an explicitly decoded
            // isThroughSection, hasIndoor, hasIndoorRoute or isNodeAndHasIndoor that disagreed
            // with the formulas.
            return new PointSection(type, newArrivalTime, departureTime, location, newName, country, nodeId, gateway,
                    entranceInfo, spotCode, addressCode, isThroughInternal, isSamePlatform, indoorInfo,
                    originalArrivalTime, originalDepartureTime, delayDepartureMinute, delayUpdateTime, stayTime,
                    shareCycleInfo, congestion, stationMap, isVia, isZenrin, null);
        }

        /**
         * Compares the 24 stored fields in declaration order and returns at the first difference.
         * The four derived flags and lazyInfo are ignored, so two sections with the same inputs
         * are equal even if their decoded flags differ.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof PointSection)) {
                return false;
            }
            PointSection section = (PointSection) obj;
            // Intrinsics.areEqual is a null-safe equals: true when both are null, otherwise
            // a.equals(b).
            if (!Intrinsics.areEqual(type, section.type)) {
                return false;
            }
            if (!Intrinsics.areEqual(arrivalTime, section.arrivalTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(departureTime, section.departureTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(location, section.location)) {
                return false;
            }
            if (!Intrinsics.areEqual(name, section.name)) {
                return false;
            }
            // country is compared by reference rather than with equals.
            if (country != section.country) {
                return false;
            }
            if (!Intrinsics.areEqual(nodeId, section.nodeId)) {
                return false;
            }
            if (!Intrinsics.areEqual(gateway, section.gateway)) {
                return false;
            }
            if (!Intrinsics.areEqual(spotMultipleEntranceInfo, section.spotMultipleEntranceInfo)) {
                return false;
            }
            if (!Intrinsics.areEqual(spotCode, section.spotCode)) {
                return false;
            }
            if (!Intrinsics.areEqual(addressCode, section.addressCode)) {
                return false;
            }
            // Primitive booleans are compared directly; the boxed isVia and isZenrin further down
            // go through areEqual so that null matches only null.
            if (isThroughInternal != section.isThroughInternal) {
                return false;
            }
            if (isSamePlatform != section.isSamePlatform) {
                return false;
            }
            if (!Intrinsics.areEqual(indoorInfo, section.indoorInfo)) {
                return false;
            }
            if (!Intrinsics.areEqual(originalArrivalTime, section.originalArrivalTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(originalDepartureTime, section.originalDepartureTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(delayDepartureMinute, section.delayDepartureMinute)) {
                return false;
            }
            if (!Intrinsics.areEqual(delayUpdateTime, section.delayUpdateTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(stayTime, section.stayTime)) {
                return false;
            }
            if (!Intrinsics.areEqual(shareCycleInfo, section.shareCycleInfo)) {
                return false;
            }
            if (!Intrinsics.areEqual(congestionPredictionInfo, section.congestionPredictionInfo)) {
                return false;
            }
            if (!Intrinsics.areEqual(stationMap, section.stationMap)) {
                return false;
            }
            if (!Intrinsics.areEqual(isVia, section.isVia)) {
                return false;
            }
            if (!Intrinsics.areEqual(isZenrin, section.isZenrin)) {
                return false;
            }
            return true;
        }

        /**
         * Folds the same 24 fields that equals compares: h = (h + field) * 31 at each step, with
         * null adding 0 and booleans adding 1 or 0. Example for two fields: (type.hashCode() * 31
         * + arrivalTime hash) * 31. type, name and country are hashed without null checks, relying
         * on the required-field rule.
         */
        @Override
        public final int hashCode() {
            int result = type.hashCode() * 31;
            result = (result + (arrivalTime == null ? 0 : arrivalTime.hashCode())) * 31;
            result = (result + (departureTime == null ? 0 : departureTime.hashCode())) * 31;
            result = (result + (location == null ? 0 : location.hashCode())) * 31;
            result = (result + name.hashCode()) * 31;
            result = (country.hashCode() + result) * 31;
            result = (result + (nodeId == null ? 0 : nodeId.hashCode())) * 31;
            result = (result + (gateway == null ? 0 : gateway.hashCode())) * 31;
            result = (result + (spotMultipleEntranceInfo == null ? 0 : spotMultipleEntranceInfo.hashCode())) * 31;
            result = (result + (spotCode == null ? 0 : spotCode.hashCode())) * 31;
            result = (result + (addressCode == null ? 0 : addressCode.hashCode())) * 31;
            result = (result + (isThroughInternal ? 1 : 0)) * 31;
            result = (result + (isSamePlatform ? 1 : 0)) * 31;
            result = (result + (indoorInfo == null ? 0 : indoorInfo.hashCode())) * 31;
            result = (result + (originalArrivalTime == null ? 0 : originalArrivalTime.hashCode())) * 31;
            result = (result + (originalDepartureTime == null ? 0 : originalDepartureTime.hashCode())) * 31;
            result = (result + (delayDepartureMinute == null ? 0 : delayDepartureMinute.hashCode())) * 31;
            result = (result + (delayUpdateTime == null ? 0 : delayUpdateTime.hashCode())) * 31;
            // stayTime contributes Integer.hashCode of its int value rather than a call to its own
            // hashCode.
            result = (result + (stayTime == null ? 0 : Integer.hashCode(stayTime.value))) * 31;
            result = (result + (shareCycleInfo == null ? 0 : shareCycleInfo.hashCode())) * 31;
            result = (result + (congestionPredictionInfo == null ? 0 : congestionPredictionInfo.hashCode())) * 31;
            result = (result + (stationMap == null ? 0 : stationMap.hashCode())) * 31;
            result = (result + (isVia == null ? 0 : isVia.hashCode())) * 31;
            // The last term is added without a further * 31.
            return result + (isZenrin != null ? isZenrin.hashCode() : 0);
        }

        /**
         * Prints the 24 stored fields in declaration order under their Java field names, not the
         * serialized keys: arrivalTime, not fromTime. Derived flags and lazyInfo are not printed.
         */
        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("PointSection(type=");
            builder.append(type);
            builder.append(", arrivalTime=");
            builder.append(arrivalTime);
            builder.append(", departureTime=");
            builder.append(departureTime);
            builder.append(", location=");
            builder.append(location);
            builder.append(", name=");
            builder.append(name);
            builder.append(", country=");
            builder.append(country);
            builder.append(", nodeId=");
            builder.append(nodeId).append(", gateway=").append(gateway).append(", spotMultipleEntranceInfo=");
            builder.append(spotMultipleEntranceInfo);
            builder.append(", spotCode=");
            builder.append(spotCode);
            builder.append(", addressCode=");
            builder.append(addressCode).append(", isThroughInternal=").append(isThroughInternal).append(", isSamePlatform=");
            return builder.append(isSamePlatform).append(", indoorInfo=").append(indoorInfo)
                    .append(", originalArrivalTime=").append(originalArrivalTime)
                    .append(", originalDepartureTime=").append(originalDepartureTime)
                    .append(", delayDepartureMinute=").append(delayDepartureMinute)
                    .append(", delayUpdateTime=").append(delayUpdateTime).append(", stayTime=").append(stayTime)
                    .append(", shareCycleInfo=").append(shareCycleInfo)
                    .append(", congestionPredictionInfo=").append(congestionPredictionInfo)
                    .append(", stationMap=").append(stationMap).append(", isVia=").append(isVia)
                    .append(", isZenrin=").append(isZenrin).append(")").toString();
        }

        /**
         * Direct construction path, also used by copy. It stores every argument as given, with no
         * required-field check, and always derives the four flags. Example: two indoor entries, no
         * stationMap and a non-null nodeId give hasIndoor, hasIndoorRoute and isNodeAndHasIndoor
         * all true.
         */
        public PointSection(
                String type, ZonedDateTime arrivalTime, ZonedDateTime departureTime, NTGeoLocation location, String name,
                Country country, String nodeId, String gateway, RouteSectionSpotMultipleEntranceInfo spotMultipleEntranceInfo,
                String spotCode, String addressCode, boolean isThroughInternal, boolean isSamePlatform, List<RouteIndoorInfo> indoorInfo,
                ZonedDateTime originalArrivalTime, ZonedDateTime originalDepartureTime, Integer delayDepartureMinute,
                ZonedDateTime delayUpdateTime, Minutes stayTime, RouteSectionShareCycleInfo shareCycleInfo,
                NodeCongestion congestionPredictionInfo, RouteSectionStationMap stationMap, Boolean isVia, Boolean isZenrin,
                DefaultConstructorMarker marker
        ) {
            super(null);
            this.type = type;
            this.arrivalTime = arrivalTime;
            this.departureTime = departureTime;
            this.location = location;
            this.name = name;
            this.country = country;
            this.nodeId = nodeId;
            this.gateway = gateway;
            this.spotMultipleEntranceInfo = spotMultipleEntranceInfo;
            this.spotCode = spotCode;
            this.addressCode = addressCode;
            this.isThroughInternal = isThroughInternal;
            this.isSamePlatform = isSamePlatform;
            this.indoorInfo = indoorInfo;
            this.originalArrivalTime = originalArrivalTime;
            this.originalDepartureTime = originalDepartureTime;
            this.delayDepartureMinute = delayDepartureMinute;
            this.delayUpdateTime = delayUpdateTime;
            this.stayTime = stayTime;
            this.shareCycleInfo = shareCycleInfo;
            this.congestionPredictionInfo = congestionPredictionInfo;
            this.stationMap = stationMap;
            this.isVia = isVia;
            this.isZenrin = isZenrin;
            // These four formulas also appear in the seenMask constructor (used when a flag is
            // absent) and in serialize (deciding whether to write a flag). All three places must
            // change together, or round trips stop reproducing equal values.
            this.isThroughSection = isThroughInternal && stayTime == null;
            this.hasIndoor = !(indoorInfo == null || indoorInfo.isEmpty()) || stationMap != null;
            this.hasIndoorRoute = indoorInfo != null && indoorInfo.size() >= 2;
            this.isNodeAndHasIndoor = nodeId != null && this.hasIndoor;
            // The Lazy here is built from PointSectionMinutesAlt, while the deserialization
            // constructor uses PointSectionMinutes, so the two construction paths supply lazyInfo
            // through different supplier classes.
            this.lazyInfo = LazyKt.lazy(new PointSectionMinutesAlt(this));
        }

        /**
         * Returns the required type string; it is never null for instances built by
         * deserialization or copy.
         */
        @Override
        public final String getType() {
            return type;
        }

        /**
         * Entry point for Kotlin-style PointSection.Companion.serializer() calls; it returns the
         * $serializer singleton.
         */
        public static final class Companion {
            public final KSerializer<PointSection> serializer() {
                return $serializer.INSTANCE;
            }
        }

        /**
         * Maps PointSection to a 28-element structure. Element indices in the descriptor, in
         * childSerializers, in the deserialize switch and in the mask bits (bit = 1 << index) must
         * line up; adding or moving an element means changing all four.
         */
        public static final class $serializer implements GeneratedSerializer<PointSection> {

            /**
             * Created when the class initializes, before the static block builds the descriptor,
             * so the descriptor can refer to INSTANCE.
             */
            public static final $serializer INSTANCE = new $serializer();
            public static final SerialDescriptor descriptor;

            static {
                // The second addElement argument marks an element optional. Only type, name and
                // country are false, which matches the 0x31 required mask in the constructor.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.section.RouteSection.PointSection", INSTANCE, 28);
                pluginGeneratedSerialDescriptor.addElement("type", false);
                // Serialized keys differ from field names in several places: fromTime holds
                // arrivalTime, toTime holds departureTime, isThrough holds isThroughInternal,
                // originFromTime and originToTime hold the original times, delayToMinute holds
                // delayDepartureMinute, and viaFlg holds isVia.
                pluginGeneratedSerialDescriptor.addElement("fromTime", true);
                pluginGeneratedSerialDescriptor.addElement("toTime", true);
                pluginGeneratedSerialDescriptor.addElement("location", true);
                pluginGeneratedSerialDescriptor.addElement("name", false);
                pluginGeneratedSerialDescriptor.addElement("country", false);
                pluginGeneratedSerialDescriptor.addElement("nodeId", true);
                pluginGeneratedSerialDescriptor.addElement("gateway", true);
                pluginGeneratedSerialDescriptor.addElement("spotMultipleEntranceInfo", true);
                pluginGeneratedSerialDescriptor.addElement("spotCode", true);
                pluginGeneratedSerialDescriptor.addElement("addressCode", true);
                pluginGeneratedSerialDescriptor.addElement("isThrough", true);
                pluginGeneratedSerialDescriptor.addElement("isSamePlatform", true);
                pluginGeneratedSerialDescriptor.addElement("indoorInfo", true);
                pluginGeneratedSerialDescriptor.addElement("originFromTime", true);
                pluginGeneratedSerialDescriptor.addElement("originToTime", true);
                pluginGeneratedSerialDescriptor.addElement("delayToMinute", true);
                pluginGeneratedSerialDescriptor.addElement("delayUpdateTime", true);
                pluginGeneratedSerialDescriptor.addElement("stayTime", true);
                pluginGeneratedSerialDescriptor.addElement("shareCycleInfo", true);
                pluginGeneratedSerialDescriptor.addElement("congestionPredictionInfo", true);
                pluginGeneratedSerialDescriptor.addElement("stationMap", true);
                pluginGeneratedSerialDescriptor.addElement("viaFlg", true);
                pluginGeneratedSerialDescriptor.addElement("isZenrin", true);
                // The four derived flags are optional elements 24 to 27. Once written, they
                // override the formulas on decode.
                pluginGeneratedSerialDescriptor.addElement("isThroughSection", true);
                pluginGeneratedSerialDescriptor.addElement("hasIndoor", true);
                pluginGeneratedSerialDescriptor.addElement("hasIndoorRoute", true);
                pluginGeneratedSerialDescriptor.addElement("isNodeAndHasIndoor", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }

            private $serializer() {
            }

            @Override
            public SerialDescriptor getDescriptor() {
                // Returns the shared descriptor built once in the static block, so every call sees
                // the same element table.
                return descriptor;
            }

            @Override
            public KSerializer<?>[] childSerializers() {
                // One serializer per element in index order. Nullable wrappers appear where the
                // field accepts null, and the six plain BooleanSerializer entries match the
                // primitive boolean fields at indices 11, 12 and 24 to 27.
                return new KSerializer[]{
                        StringSerializer.INSTANCE,
                        BuiltinSerializersKt.getNullable(IsoZonedDateTimeSerializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(IsoZonedDateTimeSerializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(NTGeoLocationSerializer.INSTANCE),
                        StringSerializer.INSTANCE,
                        Country.$serializer.INSTANCE,
                        BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(RouteSectionSpotMultipleEntranceInfo.$serializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                        BooleanSerializer.INSTANCE,
                        BooleanSerializer.INSTANCE,
                        BuiltinSerializersKt.getNullable(new ArrayListSerializer(RouteIndoorInfo.$serializer.INSTANCE)),
                        BuiltinSerializersKt.getNullable(IsoZonedDateTimeSerializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(IsoZonedDateTimeSerializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(IsoZonedDateTimeSerializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(Minutes.$serializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(RouteSectionShareCycleInfoSerializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(NodeCongestion.$serializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(RouteSectionStationMap.$serializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                        BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                        BooleanSerializer.INSTANCE,
                        BooleanSerializer.INSTANCE,
                        BooleanSerializer.INSTANCE,
                        BooleanSerializer.INSTANCE
                };
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                // PointSection has no type parameters, so the shared empty array is returned.
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public PointSection deserialize(Decoder decoder) {
                Intrinsics.checkNotNullParameter(decoder, "decoder");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
                // The result of decodeSequentially is not consulted; elements are always read
                // through the decodeElementIndex loop.
                beginStructure.decodeSequentially();
                // The locals are typed Object because the decode calls return untyped values; they
                // are cast to field types only when the constructor is called.
                Object stationMap = null;
                Object delayUpdateTime = null;
                Object originalArrivalTime = null;
                Object shareCycleInfo = null;
                Object addressCode = null;
                Object originalDepartureTime = null;
                Object delayDepartureMinute = null;
                Object indoorInfo = null;
                Object congestionPredictionInfo = null;
                Object isZenrin = null;
                Object isVia = null;
                Object spotCode = null;
                Object stayTime = null;
                Object arrivalTime = null;
                Object departureTime = null;
                Object location = null;
                Object country = null;
                Object nodeId = null;
                String type = null;
                Object gateway = null;
                Object spotMultipleEntranceInfo = null;
                String name = null;
                int seenMask = 0;
                boolean reading = true;
                boolean isThroughInternal = false;
                boolean isSamePlatform = false;
                boolean isThroughSection = false;
                boolean hasIndoor = false;
                boolean hasIndoorRoute = false;
                boolean isNodeAndHasIndoor = false;
                while (reading) {
                    // -1 is CompositeDecoder.DECODE_DONE and ends the loop. An index above 27
                    // reaches the default branch and throws UnknownFieldException.
                    int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                    switch (decodeElementIndex) {
                        case -1:
                            reading = false;
                            continue;
                        case 0:
                            type = beginStructure.decodeStringElement(descriptor2, 0);
                            seenMask |= 1;
                            continue;
                        case 1:
                            // The previously read local is passed back in, so a key repeated in
                            // the input is decoded with the earlier value available; its bit is
                            // simply set again.
                            arrivalTime = beginStructure.decodeNullableSerializableElement(descriptor2, 1, IsoZonedDateTimeSerializer.INSTANCE, arrivalTime);
                            seenMask |= 2;
                            continue;
                        case 2:
                            departureTime = beginStructure.decodeNullableSerializableElement(descriptor2, 2, IsoZonedDateTimeSerializer.INSTANCE, departureTime);
                            seenMask |= 4;
                            continue;
                        case 3:
                            location = beginStructure.decodeNullableSerializableElement(descriptor2, 3, NTGeoLocationSerializer.INSTANCE, location);
                            seenMask |= 8;
                            continue;
                        case 4:
                            name = beginStructure.decodeStringElement(descriptor2, 4);
                            seenMask |= 0x10;
                            continue;
                        case 5:
                            // country uses the non-null decode call, matching its non-nullable
                            // child serializer; a present country element cannot produce null
                            // here.
                            country = beginStructure.decodeSerializableElement(descriptor2, 5, Country.$serializer.INSTANCE, country);
                            seenMask |= 0x20;
                            continue;
                        case 6:
                            nodeId = beginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, nodeId);
                            seenMask |= 0x40;
                            continue;
                        case 7:
                            gateway = beginStructure.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, gateway);
                            seenMask |= 0x80;
                            continue;
                        case 8:
                            spotMultipleEntranceInfo = beginStructure.decodeNullableSerializableElement(descriptor2, 8, RouteSectionSpotMultipleEntranceInfo.$serializer.INSTANCE, spotMultipleEntranceInfo);
                            seenMask |= 0x100;
                            continue;
                        case 9:
                            spotCode = beginStructure.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, spotCode);
                            seenMask |= 0x200;
                            continue;
                        case 10:
                            addressCode = beginStructure.decodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, addressCode);
                            seenMask |= 0x400;
                            continue;
                        case 11:
                            // Primitive booleans are decoded directly into boolean locals, which
                            // start false, the same default the constructor applies.
                            isThroughInternal = beginStructure.decodeBooleanElement(descriptor2, 11);
                            seenMask |= 0x800;
                            continue;
                        case 12:
                            isSamePlatform = beginStructure.decodeBooleanElement(descriptor2, 12);
                            seenMask |= 0x1000;
                            continue;
                        case 13:
                            indoorInfo = beginStructure.decodeNullableSerializableElement(descriptor2, 13, new ArrayListSerializer(RouteIndoorInfo.$serializer.INSTANCE), indoorInfo);
                            seenMask |= 0x2000;
                            continue;
                        case 14:
                            originalArrivalTime = beginStructure.decodeNullableSerializableElement(descriptor2, 14, IsoZonedDateTimeSerializer.INSTANCE, originalArrivalTime);
                            seenMask |= 0x4000;
                            continue;
                        case 15:
                            originalDepartureTime = beginStructure.decodeNullableSerializableElement(descriptor2, 15, IsoZonedDateTimeSerializer.INSTANCE, originalDepartureTime);
                            // 32768 is 0x8000. The decimal constants from here on are the same 1
                            // << index bits written in hex in the constructor, ending with
                            // 134217728 = 0x8000000 for index 27.
                            seenMask |= 32768;
                            continue;
                        case 16:
                            delayDepartureMinute = beginStructure.decodeNullableSerializableElement(descriptor2, 16, IntSerializer.INSTANCE, delayDepartureMinute);
                            seenMask |= 65536;
                            continue;
                        case 17:
                            delayUpdateTime = beginStructure.decodeNullableSerializableElement(descriptor2, 17, IsoZonedDateTimeSerializer.INSTANCE, delayUpdateTime);
                            seenMask |= 131072;
                            continue;
                        case 18:
                            stayTime = beginStructure.decodeNullableSerializableElement(descriptor2, 18, Minutes.$serializer.INSTANCE, stayTime);
                            seenMask |= 262144;
                            continue;
                        case 19:
                            shareCycleInfo = beginStructure.decodeNullableSerializableElement(descriptor2, 19, RouteSectionShareCycleInfoSerializer.INSTANCE, shareCycleInfo);
                            seenMask |= 524288;
                            continue;
                        case 20:
                            congestionPredictionInfo = beginStructure.decodeNullableSerializableElement(descriptor2, 20, NodeCongestion.$serializer.INSTANCE, congestionPredictionInfo);
                            seenMask |= 1048576;
                            continue;
                        case 21:
                            stationMap = beginStructure.decodeNullableSerializableElement(descriptor2, 21, RouteSectionStationMap.$serializer.INSTANCE, stationMap);
                            seenMask |= 2097152;
                            continue;
                        case 22:
                            isVia = beginStructure.decodeNullableSerializableElement(descriptor2, 22, BooleanSerializer.INSTANCE, isVia);
                            seenMask |= 4194304;
                            continue;
                        case 23:
                            isZenrin = beginStructure.decodeNullableSerializableElement(descriptor2, 23, BooleanSerializer.INSTANCE, isZenrin);
                            seenMask |= 8388608;
                            continue;
                        case 24:
                            isThroughSection = beginStructure.decodeBooleanElement(descriptor2, 24);
                            seenMask |= 16777216;
                            continue;
                        case 25:
                            hasIndoor = beginStructure.decodeBooleanElement(descriptor2, 25);
                            seenMask |= 33554432;
                            continue;
                        case 26:
                            hasIndoorRoute = beginStructure.decodeBooleanElement(descriptor2, 26);
                            seenMask |= 67108864;
                            continue;
                        case 27:
                            isNodeAndHasIndoor = beginStructure.decodeBooleanElement(descriptor2, 27);
                            seenMask |= 134217728;
                            continue;
                        default:
                            // The descriptor has 28 elements, so any other index is rejected here
                            // rather than ignored.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                // The structure is closed before the object is built, so a missing-field error
                // from the constructor is raised only after the whole input object has been
                // consumed.
                beginStructure.endStructure(descriptor2);
                return new PointSection(seenMask, type, (ZonedDateTime) arrivalTime, (ZonedDateTime) departureTime,
                        (NTGeoLocation) location, name, (Country) country, (String) nodeId, (String) gateway,
                        (RouteSectionSpotMultipleEntranceInfo) spotMultipleEntranceInfo, (String) spotCode,
                        (String) addressCode, isThroughInternal, isSamePlatform, (List) indoorInfo,
                        (ZonedDateTime) originalArrivalTime, (ZonedDateTime) originalDepartureTime,
                        (Integer) delayDepartureMinute, (ZonedDateTime) delayUpdateTime, (Minutes) stayTime,
                        (RouteSectionShareCycleInfo) shareCycleInfo, (NodeCongestion) congestionPredictionInfo,
                        (RouteSectionStationMap) stationMap, (Boolean) isVia, (Boolean) isZenrin, isThroughSection,
                        hasIndoor, hasIndoorRoute, isNodeAndHasIndoor);
            }

            @Override
            public void serialize(Encoder encoder, PointSection pointSection) {
                Intrinsics.checkNotNullParameter(encoder, "encoder");
                Intrinsics.checkNotNullParameter(pointSection, "value");
                SerialDescriptor descriptor2 = getDescriptor();
                CompositeEncoder output = encoder.beginStructure(descriptor2);
                // type, name and country are always written, matching their required status in the
                // descriptor.
                output.encodeStringElement(descriptor2, 0, pointSection.type);
                // shouldEncodeElementDefault reflects the format configuration. When it returns
                // true, even null optional elements are written as explicit nulls.
                if (output.shouldEncodeElementDefault(descriptor2, 1) || pointSection.arrivalTime != null) {
                    output.encodeNullableSerializableElement(descriptor2, 1, IsoZonedDateTimeSerializer.INSTANCE, pointSection.arrivalTime);
                }
                if (output.shouldEncodeElementDefault(descriptor2, 2) || pointSection.departureTime != null) {
                    output.encodeNullableSerializableElement(descriptor2, 2, IsoZonedDateTimeSerializer.INSTANCE, pointSection.departureTime);
                }
                if (output.shouldEncodeElementDefault(descriptor2, 3) || pointSection.location != null) {
                    output.encodeNullableSerializableElement(descriptor2, 3, NTGeoLocationSerializer.INSTANCE, pointSection.location);
                }
                output.encodeStringElement(descriptor2, 4, pointSection.name);
                output.encodeSerializableElement(descriptor2, 5, Country.$serializer.INSTANCE, pointSection.country);
                if (output.shouldEncodeElementDefault(descriptor2, 6) || pointSection.nodeId != null) {
                    output.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, pointSection.nodeId);
                }
                if (output.shouldEncodeElementDefault(descriptor2, 7) || pointSection.gateway != null) {
                    output.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, pointSection.gateway);
                }
                if (output.shouldEncodeElementDefault(descriptor2, 8) || pointSection.spotMultipleEntranceInfo != null) {
                    output.encodeNullableSerializableElement(descriptor2, 8, RouteSectionSpotMultipleEntranceInfo.$serializer.INSTANCE, pointSection.spotMultipleEntranceInfo);
                }
                if (output.shouldEncodeElementDefault(descriptor2, 9) || pointSection.spotCode != null) {
                    output.encodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, pointSection.spotCode);
                }
                if (output.shouldEncodeElementDefault(descriptor2, 10) || pointSection.addressCode != null) {
                    output.encodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, pointSection.addressCode);
                }
                // Boolean elements count as default when false, so only true is written unless
                // defaults are requested.
                if (output.shouldEncodeElementDefault(descriptor2, 11) || pointSection.isThroughInternal) {
                    output.encodeBooleanElement(descriptor2, 11, pointSection.isThroughInternal);
                }
                if (output.shouldEncodeElementDefault(descriptor2, 12) || pointSection.isSamePlatform) {
                    output.encodeBooleanElement(descriptor2, 12, pointSection.isSamePlatform);
                }
                if (output.shouldEncodeElementDefault(descriptor2, 13) || pointSection.indoorInfo != null) {
                    // A fresh list serializer is built for each write; deserialize and
                    // childSerializers build the same combination, so all three must stay in step.
                    output.encodeNullableSerializableElement(descriptor2, 13, new ArrayListSerializer(RouteIndoorInfo.$serializer.INSTANCE), pointSection.indoorInfo);
                }
                if (output.shouldEncodeElementDefault(descriptor2, 14) || pointSection.originalArrivalTime != null) {
                    output.encodeNullableSerializableElement(descriptor2, 14, IsoZonedDateTimeSerializer.INSTANCE, pointSection.originalArrivalTime);
                }
                if (output.shouldEncodeElementDefault(descriptor2, 15) || pointSection.originalDepartureTime != null) {
                    output.encodeNullableSerializableElement(descriptor2, 15, IsoZonedDateTimeSerializer.INSTANCE, pointSection.originalDepartureTime);
                }
                if (output.shouldEncodeElementDefault(descriptor2, 16) || pointSection.delayDepartureMinute != null) {
                    output.encodeNullableSerializableElement(descriptor2, 16, IntSerializer.INSTANCE, pointSection.delayDepartureMinute);
                }
                if (output.shouldEncodeElementDefault(descriptor2, 17) || pointSection.delayUpdateTime != null) {
                    output.encodeNullableSerializableElement(descriptor2, 17, IsoZonedDateTimeSerializer.INSTANCE, pointSection.delayUpdateTime);
                }
                if (output.shouldEncodeElementDefault(descriptor2, 18) || pointSection.stayTime != null) {
                    output.encodeNullableSerializableElement(descriptor2, 18, Minutes.$serializer.INSTANCE, pointSection.stayTime);
                }
                if (output.shouldEncodeElementDefault(descriptor2, 19) || pointSection.shareCycleInfo != null) {
                    output.encodeNullableSerializableElement(descriptor2, 19, RouteSectionShareCycleInfoSerializer.INSTANCE, pointSection.shareCycleInfo);
                }
                if (output.shouldEncodeElementDefault(descriptor2, 20) || pointSection.congestionPredictionInfo != null) {
                    output.encodeNullableSerializableElement(descriptor2, 20, NodeCongestion.$serializer.INSTANCE, pointSection.congestionPredictionInfo);
                }
                if (output.shouldEncodeElementDefault(descriptor2, 21) || pointSection.stationMap != null) {
                    output.encodeNullableSerializableElement(descriptor2, 21, RouteSectionStationMap.$serializer.INSTANCE, pointSection.stationMap);
                }
                if (output.shouldEncodeElementDefault(descriptor2, 22) || pointSection.isVia != null) {
                    output.encodeNullableSerializableElement(descriptor2, 22, BooleanSerializer.INSTANCE, pointSection.isVia);
                }
                if (output.shouldEncodeElementDefault(descriptor2, 23) || pointSection.isZenrin != null) {
                    output.encodeNullableSerializableElement(descriptor2, 23, BooleanSerializer.INSTANCE, pointSection.isZenrin);
                }
                // 算出項目は既定値と異なる場合のみ出力する
                if (output.shouldEncodeElementDefault(descriptor2, 24) || pointSection.isThroughSection != (pointSection.isThroughInternal && pointSection.stayTime == null)) {
                    // Example: isThroughInternal true, stayTime null and isThroughSection true
                    // matches the formula, so nothing is written. A stored false in that case
                    // differs, so it is written and decoding restores false instead of re-deriving
                    // true.
                    output.encodeBooleanElement(descriptor2, 24, pointSection.isThroughSection);
                }
                boolean encodeHasIndoor;
                // The same test spelled out: encodeHasIndoor becomes true when defaults are
                // requested or when hasIndoor disagrees with "indoorInfo non-empty or stationMap
                // present".
                if (!output.shouldEncodeElementDefault(descriptor2, 25)) {
                    List<RouteIndoorInfo> indoor = pointSection.indoorInfo;
                    encodeHasIndoor = pointSection.hasIndoor
                            != (!(indoor == null || indoor.isEmpty()) || pointSection.stationMap != null);
                } else {
                    encodeHasIndoor = true;
                }
                if (encodeHasIndoor) {
                    output.encodeBooleanElement(descriptor2, 25, pointSection.hasIndoor);
                }
                boolean encodeHasIndoorRoute;
                // Example: one indoor entry with hasIndoorRoute false matches the size >= 2
                // formula, so element 26 is skipped; hasIndoorRoute true with one entry differs
                // and is written.
                if (!output.shouldEncodeElementDefault(descriptor2, 26)) {
                    List<RouteIndoorInfo> indoor = pointSection.indoorInfo;
                    encodeHasIndoorRoute = pointSection.hasIndoorRoute != (indoor != null && indoor.size() >= 2);
                } else {
                    encodeHasIndoorRoute = true;
                }
                if (encodeHasIndoorRoute) {
                    output.encodeBooleanElement(descriptor2, 26, pointSection.hasIndoorRoute);
                }
                // Compares against nodeId != null combined with the stored hasIndoor, the same
                // value the constructor uses once hasIndoor is settled.
                if (output.shouldEncodeElementDefault(descriptor2, 27) || pointSection.isNodeAndHasIndoor != (pointSection.nodeId != null && pointSection.hasIndoor)) {
                    output.encodeBooleanElement(descriptor2, 27, pointSection.isNodeAndHasIndoor);
                }
                // Closes the structure opened by beginStructure; the format needs this to finish
                // the object.
                output.endStructure(descriptor2);
            }
        }
    }

    /** 移動 */
    @Serializable
    public static abstract class MoveSection extends RouteSection {

        /**
         * Shared Companion; its serializer() resolves through serializerLazy rather than a fixed
         * instance.
         */
        public static final Companion Companion = new Companion();

        /**
         * PUBLICATION mode lets several threads run the provider at once but keeps only the first
         * result, so every caller afterwards sees the same serializer instance.
         */
        public static final Lazy<KSerializer<Object>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, MoveSectionSerializerProvider.INSTANCE);

        /**
         * The mask and marker are not used here; each subclass checks its own required bits after
         * this call.
         */
        public MoveSection(int seenMask, SerializationConstructorMarker marker) {
            super(null);
        }

        /**
         * No-argument path for subclasses that do not go through deserialization.
         */
        public MoveSection() {
            super(null);
        }

        /**
         * Marker path used by Walk(int) through super(null).
         */
        public MoveSection(DefaultConstructorMarker marker) {
            super(null);
        }

        /**
         * Nullable in every subclass: an absent distanceMeter element yields null.
         */
        public abstract Distance getDistanceMeter();

        /**
         * Required in every subclass (element 1, bit 0x2), written through MoveTypeSerializer.
         */
        public abstract MoveType getMove();

        /**
         * Raw minute count. Each subclass stores 0 when the timeMinute element is absent, and
         * serialize treats 0 as the default to omit.
         */
        public abstract int getTimeMinute();

        @Serializable
        public static final class Walk extends MoveSection {

            /**
             * Shared Companion; its serializer() returns Walk.$serializer.INSTANCE.
             */
            public static final Companion Companion = new Companion();

            /**
             * Required element 0 with bit 0x1. Walk(int) sets it to "move".
             */
            public final String type;
            /**
             * Required element 1 with bit 0x2, compared by reference in equals.
             */
            public final MoveType move;
            /**
             * Nullable element 2. hashCode goes through Distance.hashCode_impl on the unboxed
             * value.
             */
            public final Distance distanceMeter;
            /**
             * Serialized as a Minutes object at element 3 but held as an int; conversion happens
             * in the constructor and in serialize.
             */
            public final int timeMinute;
            /**
             * Source of the combined display string: a null or empty value leaves the combined
             * string null.
             */
            public final String prevGateway;
            /**
             * Appended after a single space when prevGateway is non-empty; ignored otherwise.
             */
            public final String walkDirection;
            /**
             * Optional element 6. It plays no part in the combined string.
             */
            public final String nextGateway;
            /**
             * Element 7. It is not compared in equals or hashCode and is not printed by toString.
             */
            public final String prevGatewayAndWalkDirection;

            /**
             * Deserialization constructor: bits 0x1 to 0x80 correspond to elements 0 to 7, and
             * only type and move are required.
             */
            public Walk(int seenMask, String type, MoveType move, Distance distanceMeter, Minutes minutes,
                    String prevGateway, String walkDirection, String nextGateway, String prevGatewayAndWalkDirection) {
                super(seenMask, null);
                String combined = null;
                // 必須項目 (type, move) が揃っていなければ例外を投げる
                if (3 != (seenMask & 3)) {
                    // Mask 3 covers type and move. throwMissingFieldException always throws, so
                    // the following throw only satisfies Java's flow rules.
                    PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
                    throw null;
                }
                this.type = type;
                this.move = move;
                this.distanceMeter = (seenMask & 4) == 0 ? null : distanceMeter;
                // minutes.value is read only when bit 0x8 is set; in that case element 3 was
                // decoded through the non-null Minutes serializer. An absent element gives 0.
                this.timeMinute = (seenMask & 8) == 0 ? 0 : minutes.value;
                this.prevGateway = (seenMask & 0x10) == 0 ? null : prevGateway;
                this.walkDirection = (seenMask & 0x20) == 0 ? null : walkDirection;
                this.nextGateway = (seenMask & 0x40) == 0 ? null : nextGateway;
                // When element 7 is absent, the combined string is rebuilt. It is null if
                // prevGateway is null or empty, otherwise prevGateway followed by a space and
                // walkDirection if that is non-null. Examples: "East" and "left" give "East left";
                // "East" with a null walkDirection gives "East"; an empty prevGateway gives null.
                if ((seenMask & 0x80) == 0) {
                    String prev = this.prevGateway;
                    if (!(prev == null || prev.length() == 0)) {
                        String direction = this.walkDirection;
                        if (direction != null) {
                            combined = " " + direction;
                        }
                        // A null walkDirection contributes nothing, so no trailing space is added.
                        if (combined == null) {
                            combined = "";
                        }
                        combined = "" + this.prevGateway + combined;
                    }
                    this.prevGatewayAndWalkDirection = combined;
                } else {
                    // A decoded element 7 is kept as is, even if it disagrees with the formula;
                    // serialize writes such values so they survive a round trip.
                    this.prevGatewayAndWalkDirection = prevGatewayAndWalkDirection;
                }
            }

            /**
             * Builds a bare walking leg of the given minutes with type "move" and MoveType.WALK.
             * Every optional field is null, including the combined string, which is also what the
             * formula derives from a null prevGateway.
             */
            public Walk(int timeMinute) {
                super(null);
                MoveType moveType = MoveType.WALK;
                this.type = "move";
                this.move = moveType;
                this.distanceMeter = null;
                this.timeMinute = timeMinute;
                this.prevGateway = null;
                this.walkDirection = null;
                this.nextGateway = null;
                this.prevGatewayAndWalkDirection = null;
            }

            /**
             * Compares the seven stored inputs and leaves out prevGatewayAndWalkDirection, so a
             * Walk decoded with an explicit combined string equals one whose string was derived.
             */
            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Walk)) {
                    return false;
                }
                Walk walk = (Walk) obj;
                if (!Intrinsics.areEqual(type, walk.type)) {
                    return false;
                }
                // move is compared by reference.
                if (move != walk.move) {
                    return false;
                }
                if (!Intrinsics.areEqual(distanceMeter, walk.distanceMeter)) {
                    return false;
                }
                if (timeMinute != walk.timeMinute) {
                    return false;
                }
                if (!Intrinsics.areEqual(prevGateway, walk.prevGateway)) {
                    return false;
                }
                if (!Intrinsics.areEqual(walkDirection, walk.walkDirection)) {
                    return false;
                }
                if (!Intrinsics.areEqual(nextGateway, walk.nextGateway)) {
                    return false;
                }
                return true;
            }

            /**
             * Folds the same seven fields as equals with multiplier 31, null adding 0. The last
             * term is added without a further * 31.
             */
            @Override
            public final int hashCode() {
                int result = type.hashCode() * 31;
                result = (move.hashCode() + result) * 31;
                result = (result + (distanceMeter == null ? 0 : Distance.hashCode_impl(distanceMeter.unbox_impl()))) * 31;
                result = (result + Integer.hashCode(timeMinute)) * 31;
                result = (result + (prevGateway == null ? 0 : prevGateway.hashCode())) * 31;
                result = (result + (walkDirection == null ? 0 : walkDirection.hashCode())) * 31;
                return result + (nextGateway != null ? nextGateway.hashCode() : 0);
            }

            @Override
            public final String toString() {
                // timeMinute is printed through Minutes.toString_impl rather than as a bare int;
                // the combined gateway string is not printed.
                String minutesText = Minutes.toString_impl(timeMinute);
                StringBuilder builder = new StringBuilder();
                builder.append("Walk(type=");
                builder.append(type);
                builder.append(", move=");
                builder.append(move);
                builder.append(", distanceMeter=");
                builder.append(distanceMeter);
                builder.append(", timeMinute=");
                builder.append(minutesText);
                builder.append(", prevGateway=");
                builder.append(prevGateway).append(", walkDirection=").append(walkDirection).append(", nextGateway=");
                return builder.append(nextGateway).append(")").toString();
            }

            @Override
            public final String getType() {
                // Returns the stored type string, which deserialization requires and Walk(int)
                // sets.
                return this.type;
            }

            @Override
            public final Distance getDistanceMeter() {
                // May be null, for example for instances built by Walk(int).
                return this.distanceMeter;
            }

            @Override
            public final MoveType getMove() {
                return this.move;
            }

            @Override
            public final int getTimeMinute() {
                return this.timeMinute;
            }

            public static final class Companion {
                public final KSerializer<Walk> serializer() {
                    return $serializer.INSTANCE;
                }
            }

            /**
             * Maps Walk to an 8-element structure. Descriptor order, child serializers, the decode
             * switch and the mask bits must stay aligned.
             */
            public static final class $serializer implements GeneratedSerializer<Walk> {

                public static final $serializer INSTANCE = new $serializer();
                public static final SerialDescriptor descriptor;

                static {
                    // Only type and move are marked non-optional, matching the required mask 3 in
                    // the constructor.
                    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.section.RouteSection.MoveSection.Walk", INSTANCE, 8);
                    pluginGeneratedSerialDescriptor.addElement("type", false);
                    pluginGeneratedSerialDescriptor.addElement("move", false);
                    pluginGeneratedSerialDescriptor.addElement("distanceMeter", true);
                    pluginGeneratedSerialDescriptor.addElement("timeMinute", true);
                    pluginGeneratedSerialDescriptor.addElement("prevGateway", true);
                    pluginGeneratedSerialDescriptor.addElement("walkDirection", true);
                    pluginGeneratedSerialDescriptor.addElement("nextGateway", true);
                    // Optional, because decoding rebuilds it from prevGateway and walkDirection
                    // when it is absent.
                    pluginGeneratedSerialDescriptor.addElement("prevGatewayAndWalkDirection", true);
                    descriptor = pluginGeneratedSerialDescriptor;
                }

                private $serializer() {
                }

                @Override
                public SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public KSerializer<?>[] childSerializers() {
                    // Element 3 uses the non-null Minutes serializer although the field is an int.
                    // deserialize receives a Minutes object that the constructor unwraps, and
                    // serialize wraps timeMinute in a new Minutes.
                    return new KSerializer[]{
                            StringSerializer.INSTANCE,
                            MoveTypeSerializer.INSTANCE,
                            BuiltinSerializersKt.getNullable(Distance.$serializer.INSTANCE),
                            Minutes.$serializer.INSTANCE,
                            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
                    };
                }

                @Override
                public KSerializer<?>[] typeParametersSerializers() {
                    // Walk has no type parameters, so the shared empty array is returned.
                    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
                }

                @Override
                public Walk deserialize(Decoder decoder) {
                    Intrinsics.checkNotNullParameter(decoder, "decoder");
                    SerialDescriptor descriptor2 = getDescriptor();
                    CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
                    // The result of decodeSequentially is not consulted; every element goes
                    // through the index loop.
                    beginStructure.decodeSequentially();
                    Object prevGatewayAndWalkDirection = null;
                    boolean reading = true;
                    int seenMask = 0;
                    Object walkDirection = null;
                    Object nextGateway = null;
                    Object minutes = null;
                    Object prevGateway = null;
                    String type = null;
                    Object move = null;
                    Object distance = null;
                    while (reading) {
                        // -1 ends the loop; indices above 7 throw UnknownFieldException.
                        int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                        switch (decodeElementIndex) {
                            case -1:
                                reading = false;
                                continue;
                            case 0:
                                type = beginStructure.decodeStringElement(descriptor2, 0);
                                seenMask |= 1;
                                continue;
                            case 1:
                                move = beginStructure.decodeSerializableElement(descriptor2, 1, MoveTypeSerializer.INSTANCE, move);
                                seenMask |= 2;
                                continue;
                            case 2:
                                distance = beginStructure.decodeNullableSerializableElement(descriptor2, 2, Distance.$serializer.INSTANCE, distance);
                                seenMask |= 4;
                                continue;
                            case 3:
                                // A present timeMinute element is decoded non-null, so the
                                // constructor can read its value without a null check.
                                minutes = beginStructure.decodeSerializableElement(descriptor2, 3, Minutes.$serializer.INSTANCE, minutes);
                                seenMask |= 8;
                                continue;
                            case 4:
                                prevGateway = beginStructure.decodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, prevGateway);
                                seenMask |= 16;
                                continue;
                            case 5:
                                walkDirection = beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, walkDirection);
                                seenMask |= 32;
                                continue;
                            case 6:
                                nextGateway = beginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, nextGateway);
                                seenMask |= 64;
                                continue;
                            case 7:
                                // A present element 7, even when null, sets bit 0x80, so the
                                // constructor keeps that value instead of deriving one.
                                prevGatewayAndWalkDirection = beginStructure.decodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, prevGatewayAndWalkDirection);
                                seenMask |= 128;
                                continue;
                            default:
                                throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                    // The structure is closed before the constructor runs its required-field
                    // check.
                    beginStructure.endStructure(descriptor2);
                    return new Walk(seenMask, type, (MoveType) move, (Distance) distance, (Minutes) minutes,
                            (String) prevGateway, (String) walkDirection, (String) nextGateway,
                            (String) prevGatewayAndWalkDirection);
                }

                @Override
                public void serialize(Encoder encoder, Walk walk) {
                    Intrinsics.checkNotNullParameter(encoder, "encoder");
                    Intrinsics.checkNotNullParameter(walk, "value");
                    SerialDescriptor descriptor2 = getDescriptor();
                    CompositeEncoder output = encoder.beginStructure(descriptor2);
                    Companion companion = Walk.Companion;
                    Intrinsics.checkNotNullParameter(output, "output");
                    Intrinsics.checkNotNullParameter(descriptor2, "serialDesc");
                    output.encodeStringElement(descriptor2, 0, walk.type);
                    output.encodeSerializableElement(descriptor2, 1, MoveTypeSerializer.INSTANCE, walk.move);
                    boolean encodeCombined = false;
                    if (output.shouldEncodeElementDefault(descriptor2, 2) || walk.distanceMeter != null) {
                        output.encodeNullableSerializableElement(descriptor2, 2, Distance.$serializer.INSTANCE, walk.distanceMeter);
                    }
                    // Zero minutes is the default, so a 0-minute walk writes no timeMinute element
                    // and decodes back to 0.
                    if (output.shouldEncodeElementDefault(descriptor2, 3) || walk.timeMinute != 0) {
                        Minutes.$serializer minutesSerializer = Minutes.$serializer.INSTANCE;
                        output.encodeSerializableElement(descriptor2, 3, minutesSerializer, new Minutes(walk.timeMinute));
                    }
                    if (output.shouldEncodeElementDefault(descriptor2, 4) || walk.prevGateway != null) {
                        output.encodeNullableSerializableElement(descriptor2, 4, StringSerializer.INSTANCE, walk.prevGateway);
                    }
                    if (output.shouldEncodeElementDefault(descriptor2, 5) || walk.walkDirection != null) {
                        output.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, walk.walkDirection);
                    }
                    if (output.shouldEncodeElementDefault(descriptor2, 6) || walk.nextGateway != null) {
                        output.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, walk.nextGateway);
                    }
                    // 算出値と異なる場合のみ出力する
                    if (!output.shouldEncodeElementDefault(descriptor2, 7)) {
                        // Recomputes the expected combined string with the constructor's rule and
                        // writes element 7 only on a mismatch. Example: prevGateway "East",
                        // walkDirection null and a stored "East" are skipped. A stored null in
                        // that case differs, so it is written, and decoding keeps the null instead
                        // of re-deriving "East".
                        String combined = walk.prevGatewayAndWalkDirection;
                        String prev = walk.prevGateway;
                        String expected = null;
                        if (!(prev == null || prev.length() == 0)) {
                            String direction = walk.walkDirection;
                            if (direction != null) {
                                expected = " " + direction;
                            }
                            if (expected == null) {
                                expected = "";
                            }
                            expected = "" + walk.prevGateway + expected;
                        }
                        // areEqual treats two nulls as equal, so a null stored string with a null
                        // or empty prevGateway is not written.
                        if (!Intrinsics.areEqual(combined, expected)) {
                            encodeCombined = true;
                        }
                    } else {
                        encodeCombined = true;
                    }
                    if (encodeCombined) {
                        output.encodeNullableSerializableElement(descriptor2, 7, StringSerializer.INSTANCE, walk.prevGatewayAndWalkDirection);
                    }
                    output.endStructure(descriptor2);
                }
            }
        }

        /** 自動車 */
        @Serializable
        public static final class Car extends MoveSection {

            /**
             * Shared Companion; its serializer() returns Car.$serializer.INSTANCE.
             */
            public static final Companion Companion = new Companion();
            public final String type;
            public final MoveType move;
            public final Distance distanceMeter;
            public final int timeMinute;
            /**
             * Nullable list of AmountFare parameterized by RouteFare.Section, element 4, bit 0x10.
             */
            public final List<AmountFare<RouteFare.Section>> fares;
            /**
             * Nullable element 5, bit 0x20, decoded through TaxiInfo.$serializer.
             */
            public final TaxiInfo taxiInfo;
            /**
             * Not part of equals, hashCode, toString or serialization; getCarInfo reads it.
             */
            public final Lazy carLazy;

            /**
             * Six elements with bits 0x1 to 0x20; only type and move are required, and the others
             * fall back to null or 0.
             */
            public Car(int seenMask, String type, MoveType move, Distance distanceMeter, Minutes minutes,
                    List<AmountFare<RouteFare.Section>> fares, TaxiInfo taxiInfo) {
                super(seenMask, null);
                // 必須項目 (type, move) が揃っていなければ例外を投げる
                if (3 != (seenMask & 3)) {
                    // Mask 3 covers type and move. The call always throws, and the throw after it
                    // only satisfies Java's flow rules.
                    PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
                    throw null;
                }
                this.type = type;
                this.move = move;
                this.distanceMeter = (seenMask & 4) == 0 ? null : distanceMeter;
                this.timeMinute = (seenMask & 8) == 0 ? 0 : minutes.value;
                this.fares = (seenMask & 0x10) == 0 ? null : fares;
                this.taxiInfo = (seenMask & 0x20) == 0 ? null : taxiInfo;
                // A TaxiFareSupplier wrapping this Car computes the value only on first getValue,
                // under the default synchronized Lazy mode.
                this.carLazy = LazyKt.lazy(new TaxiFareSupplier(this));
            }

            /**
             * Compares the six stored fields; carLazy is excluded, so equality never triggers the
             * fare computation.
             */
            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Car)) {
                    return false;
                }
                Car car = (Car) obj;
                if (!Intrinsics.areEqual(type, car.type)) {
                    return false;
                }
                if (move != car.move) {
                    return false;
                }
                if (!Intrinsics.areEqual(distanceMeter, car.distanceMeter)) {
                    return false;
                }
                if (timeMinute != car.timeMinute) {
                    return false;
                }
                if (!Intrinsics.areEqual(fares, car.fares)) {
                    return false;
                }
                if (!Intrinsics.areEqual(taxiInfo, car.taxiInfo)) {
                    return false;
                }
                return true;
            }

            /**
             * Folds the same six fields with multiplier 31. distanceMeter goes through
             * Distance.hashCode_impl on its unboxed value, and null adds 0.
             */
            @Override
            public final int hashCode() {
                int result = type.hashCode() * 31;
                result = (move.hashCode() + result) * 31;
                result = (result + (distanceMeter == null ? 0 : Distance.hashCode_impl(distanceMeter.unbox_impl()))) * 31;
                result = (result + Integer.hashCode(timeMinute)) * 31;
                result = (result + (fares == null ? 0 : fares.hashCode())) * 31;
                return result + (taxiInfo != null ? taxiInfo.hashCode() : 0);
            }

            @Override
            public final String toString() {
                String minutesText = Minutes.toString_impl(timeMinute);
                // timeMinute is formatted through Minutes.toString_impl; carLazy is not printed
                // and not evaluated.
                return "Car(type=" + type + ", move=" + move + ", distanceMeter=" + distanceMeter + ", timeMinute="
                        + minutesText + ", fares=" + fares + ", taxiInfo=" + taxiInfo + ")";
            }

            @Override
            public final String getType() {
                return this.type;
            }

            @Override
            public final Distance getDistanceMeter() {
                return this.distanceMeter;
            }

            @Override
            public final MoveType getMove() {
                return this.move;
            }

            @Override
            public final int getTimeMinute() {
                return this.timeMinute;
            }

            /**
             * The first call runs the supplier against this Car and caches the result; later calls
             * return the same object. The cast throws ClassCastException if the supplier produces
             * something other than a TaxiFare.
             */
            public final TaxiFare getCarInfo() {
                return (TaxiFare) this.carLazy.getValue();
            }

            public static final class Companion {
                public final KSerializer<Car> serializer() {
                    return $serializer.INSTANCE;
                }
            }

            /**
             * Maps Car to a 6-element structure. Index order in the descriptor, child serializers,
             * decode switch and mask bits must match.
             */
            public static final class $serializer implements GeneratedSerializer<Car> {

                public static final $serializer INSTANCE = new $serializer();
                public static final SerialDescriptor descriptor;

                static {
                    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.section.RouteSection.MoveSection.Car", INSTANCE, 6);
                    pluginGeneratedSerialDescriptor.addElement("type", false);
                    pluginGeneratedSerialDescriptor.addElement("move", false);
                    pluginGeneratedSerialDescriptor.addElement("distanceMeter", true);
                    pluginGeneratedSerialDescriptor.addElement("timeMinute", true);
                    pluginGeneratedSerialDescriptor.addElement("fares", true);
                    pluginGeneratedSerialDescriptor.addElement("taxiInfo", true);
                    descriptor = pluginGeneratedSerialDescriptor;
                }

                private $serializer() {
                }

                @Override
                public SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public KSerializer<?>[] childSerializers() {
                    // The fares element needs a nested serializer: AmountFare's generic serializer
                    // built from RouteFare.Section's serializer, wrapped in a list and made
                    // nullable. deserialize and serialize build the same combination, so all three
                    // must change together.
                    return new KSerializer[]{
                            StringSerializer.INSTANCE,
                            MoveTypeSerializer.INSTANCE,
                            BuiltinSerializersKt.getNullable(Distance.$serializer.INSTANCE),
                            Minutes.$serializer.INSTANCE,
                            BuiltinSerializersKt.getNullable(new ArrayListSerializer(AmountFare.Companion.serializer(RouteFare.Section.Companion.serializer()))),
                            BuiltinSerializersKt.getNullable(TaxiInfo.$serializer.INSTANCE)
                    };
                }

                @Override
                public KSerializer<?>[] typeParametersSerializers() {
                    // Car has no type parameters, so the shared empty array is returned.
                    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
                }

                @Override
                public Car deserialize(Decoder decoder) {
                    Intrinsics.checkNotNullParameter(decoder, "decoder");
                    SerialDescriptor descriptor2 = getDescriptor();
                    CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
                    beginStructure.decodeSequentially();
                    Object move = null;
                    boolean reading = true;
                    Object distance = null;
                    Object minutes = null;
                    Object fares = null;
                    Object taxiInfo = null;
                    String type = null;
                    int seenMask = 0;
                    while (reading) {
                        // -1 ends the loop; indices above 5 throw UnknownFieldException.
                        int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                        switch (decodeElementIndex) {
                            case -1:
                                reading = false;
                                continue;
                            case 0:
                                type = beginStructure.decodeStringElement(descriptor2, 0);
                                seenMask |= 1;
                                continue;
                            case 1:
                                move = beginStructure.decodeSerializableElement(descriptor2, 1, MoveTypeSerializer.INSTANCE, move);
                                seenMask |= 2;
                                continue;
                            case 2:
                                distance = beginStructure.decodeNullableSerializableElement(descriptor2, 2, Distance.$serializer.INSTANCE, distance);
                                seenMask |= 4;
                                continue;
                            case 3:
                                minutes = beginStructure.decodeSerializableElement(descriptor2, 3, Minutes.$serializer.INSTANCE, minutes);
                                seenMask |= 8;
                                continue;
                            case 4:
                                // A new list serializer is built each time the fares element is
                                // read.
                                fares = beginStructure.decodeNullableSerializableElement(descriptor2, 4, new ArrayListSerializer(AmountFare.Companion.serializer(RouteFare.Section.Companion.serializer())), fares);
                                seenMask |= 16;
                                continue;
                            case 5:
                                taxiInfo = beginStructure.decodeNullableSerializableElement(descriptor2, 5, TaxiInfo.$serializer.INSTANCE, taxiInfo);
                                seenMask |= 32;
                                continue;
                            default:
                                throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                    // The structure is closed before the constructor validates the mask.
                    beginStructure.endStructure(descriptor2);
                    return new Car(seenMask, type, (MoveType) move, (Distance) distance, (Minutes) minutes,
                            (List) fares, (TaxiInfo) taxiInfo);
                }

                @Override
                public void serialize(Encoder encoder, Car car) {
                    Intrinsics.checkNotNullParameter(encoder, "encoder");
                    Intrinsics.checkNotNullParameter(car, "value");
                    SerialDescriptor descriptor2 = getDescriptor();
                    CompositeEncoder output = encoder.beginStructure(descriptor2);
                    Companion companion = Car.Companion;
                    Intrinsics.checkNotNullParameter(output, "output");
                    Intrinsics.checkNotNullParameter(descriptor2, "serialDesc");
                    output.encodeStringElement(descriptor2, 0, car.type);
                    output.encodeSerializableElement(descriptor2, 1, MoveTypeSerializer.INSTANCE, car.move);
                    if (output.shouldEncodeElementDefault(descriptor2, 2) || car.distanceMeter != null) {
                        output.encodeNullableSerializableElement(descriptor2, 2, Distance.$serializer.INSTANCE, car.distanceMeter);
                    }
                    // A zero minute count counts as default and is omitted, and decoding restores
                    // 0.
                    if (output.shouldEncodeElementDefault(descriptor2, 3) || car.timeMinute != 0) {
                        Minutes.$serializer minutesSerializer = Minutes.$serializer.INSTANCE;
                        output.encodeSerializableElement(descriptor2, 3, minutesSerializer, new Minutes(car.timeMinute));
                    }
                    if (output.shouldEncodeElementDefault(descriptor2, 4) || car.fares != null) {
                        output.encodeNullableSerializableElement(descriptor2, 4, new ArrayListSerializer(AmountFare.Companion.serializer(RouteFare.Section.Companion.serializer())), car.fares);
                    }
                    if (output.shouldEncodeElementDefault(descriptor2, 5) || car.taxiInfo != null) {
                        output.encodeNullableSerializableElement(descriptor2, 5, TaxiInfo.$serializer.INSTANCE, car.taxiInfo);
                    }
                    output.endStructure(descriptor2);
                }
            }
        }

        @Serializable
        public static final class Transport extends MoveSection {

            /**
             * Shared Companion; its serializer() returns Transport.$serializer.INSTANCE.
             */
            public static final Companion Companion = new Companion();

            public final String type;
            public final MoveType move;
            public final Distance distanceMeter;
            public final int timeMinute;
            /**
             * Primitive flag at element 4, bit 0x10; it defaults to false and is written only when
             * true unless defaults are requested.
             */
            public final boolean nextTransit;
            public final String lineName;
            public final String trainName;
            public final RouteSectionMoveTransport transport;
            public final String startPlatform;
            public final String goalPlatform;
            public final String doorDirection;
            /**
             * Nullable list at element 11, decoded through TalraTec.SingleLink's companion
             * serializer wrapped in a list.
             */
            public final List<TalraTec.SingleLink> railOperations;
            public final RailCongestion railCongestionInfo;
            /**
             * Nullable list of AmountFare over RouteFare.Section at element 13, built the same way
             * as Car's fares.
             */
            public final List<AmountFare<RouteFare.Section>> fares;
            public final List<RouteSectionAlert> alerts;
            /**
             * External links are decoded through RouteSectionExternalLinkSerializer rather than a
             * class $serializer.
             */
            public final List<RouteSectionExternalLink> externalLinks;
            public final List<RouteSectionRevisionInfoLinks> revisionInfoLinks;
            /**
             * Serialized under the key "specialPass", not "freePass".
             */
            public final RouteSectionFreePass freePass;
            /**
             * Unlike timeMinute, this minute value stays a nullable Minutes object, so absence is
             * kept as null rather than 0.
             */
            public final Minutes originTimeMinute;
            /**
             * Not part of equals, hashCode, toString or serialization; getTransportInfo reads it.
             */
            public final Lazy transportLazy;

            /**
             * Nineteen elements map to bits 0x1 through 0x40000, and only type and move are
             * required. Every other field is null, false or 0 when absent.
             */
            public Transport(int seenMask, String type, MoveType move, Distance distanceMeter, Minutes minutes,
                             boolean nextTransit, String lineName, String trainName, RouteSectionMoveTransport transport,
                             String startPlatform, String goalPlatform, String doorDirection,
                             List<TalraTec.SingleLink> railOperations, RailCongestion railCongestionInfo,
                             List<AmountFare<RouteFare.Section>> fares, List<RouteSectionAlert> alerts,
                             List<RouteSectionExternalLink> externalLinks, List<RouteSectionRevisionInfoLinks> revisionInfoLinks,
                             RouteSectionFreePass freePass, Minutes originTimeMinute
            ) {
                super(seenMask, null);
                // 必須項目 (type, move) が揃っていなければ例外を投げる
                if (3 != (seenMask & 3)) {
                    // Mask 3 covers type and move. The call always throws, and the throw after it
                    // only satisfies Java's flow rules.
                    PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
                    throw null;
                }
                this.type = type;
                this.move = move;
                this.distanceMeter = (seenMask & 4) == 0 ? null : distanceMeter;
                // minutes is non-null whenever bit 0x8 is set, because element 3 is decoded with
                // the non-null Minutes serializer.
                this.timeMinute = (seenMask & 8) == 0 ? 0 : minutes.value;
                this.nextTransit = (seenMask & 0x10) == 0 ? false : nextTransit;
                this.lineName = (seenMask & 0x20) == 0 ? null : lineName;
                this.trainName = (seenMask & 0x40) == 0 ? null : trainName;
                this.transport = (seenMask & 0x80) == 0 ? null : transport;
                this.startPlatform = (seenMask & 0x100) == 0 ? null : startPlatform;
                this.goalPlatform = (seenMask & 0x200) == 0 ? null : goalPlatform;
                this.doorDirection = (seenMask & 0x400) == 0 ? null : doorDirection;
                this.railOperations = (seenMask & 0x800) == 0 ? null : railOperations;
                this.railCongestionInfo = (seenMask & 0x1000) == 0 ? null : railCongestionInfo;
                this.fares = (seenMask & 0x2000) == 0 ? null : fares;
                this.alerts = (seenMask & 0x4000) == 0 ? null : alerts;
                this.externalLinks = (0x8000 & seenMask) == 0 ? null : externalLinks;
                this.revisionInfoLinks = (0x10000 & seenMask) == 0 ? null : revisionInfoLinks;
                this.freePass = (0x20000 & seenMask) == 0 ? null : freePass;
                this.originTimeMinute = (seenMask & 0x40000) == 0 ? null : originTimeMinute;
                // A TollTrainFareSupplier built from this Transport computes the value on first
                // access only, under the default synchronized Lazy mode.
                this.transportLazy = LazyKt.lazy(new TollTrainFareSupplier(this));
            }

            /**
             * Compares all 19 stored fields in declaration order and returns at the first
             * difference; transportLazy is excluded.
             */
            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Transport)) {
                    return false;
                }
                Transport other = (Transport) obj;
                if (!Intrinsics.areEqual(type, other.type)) {
                    return false;
                }
                // move is compared by reference.
                if (move != other.move) {
                    return false;
                }
                if (!Intrinsics.areEqual(distanceMeter, other.distanceMeter)) {
                    return false;
                }
                if (timeMinute != other.timeMinute) {
                    return false;
                }
                if (nextTransit != other.nextTransit) {
                    return false;
                }
                if (!Intrinsics.areEqual(lineName, other.lineName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(trainName, other.trainName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(transport, other.transport)) {
                    return false;
                }
                if (!Intrinsics.areEqual(startPlatform, other.startPlatform)) {
                    return false;
                }
                if (!Intrinsics.areEqual(goalPlatform, other.goalPlatform)) {
                    return false;
                }
                if (!Intrinsics.areEqual(doorDirection, other.doorDirection)) {
                    return false;
                }
                if (!Intrinsics.areEqual(railOperations, other.railOperations)) {
                    return false;
                }
                if (!Intrinsics.areEqual(railCongestionInfo, other.railCongestionInfo)) {
                    return false;
                }
                if (!Intrinsics.areEqual(fares, other.fares)) {
                    return false;
                }
                if (!Intrinsics.areEqual(alerts, other.alerts)) {
                    return false;
                }
                if (!Intrinsics.areEqual(externalLinks, other.externalLinks)) {
                    return false;
                }
                if (!Intrinsics.areEqual(revisionInfoLinks, other.revisionInfoLinks)) {
                    return false;
                }
                if (!Intrinsics.areEqual(freePass, other.freePass)) {
                    return false;
                }
                if (!Intrinsics.areEqual(originTimeMinute, other.originTimeMinute)) {
                    return false;
                }
                return true;
            }

            /**
             * Folds the same 19 fields with multiplier 31, null adding 0 and nextTransit adding 1
             * or 0. originTimeMinute contributes Integer.hashCode of its value, and the last term
             * is not multiplied.
             */
            @Override
            public final int hashCode() {
                int result = type.hashCode() * 31;
                result = (move.hashCode() + result) * 31;
                result = (result + (distanceMeter == null ? 0 : Distance.hashCode_impl(distanceMeter.unbox_impl()))) * 31;
                result = (result + Integer.hashCode(timeMinute)) * 31;
                result = (result + (nextTransit ? 1 : 0)) * 31;
                result = (result + (lineName == null ? 0 : lineName.hashCode())) * 31;
                result = (result + (trainName == null ? 0 : trainName.hashCode())) * 31;
                result = (result + (transport == null ? 0 : transport.hashCode())) * 31;
                result = (result + (startPlatform == null ? 0 : startPlatform.hashCode())) * 31;
                result = (result + (goalPlatform == null ? 0 : goalPlatform.hashCode())) * 31;
                result = (result + (doorDirection == null ? 0 : doorDirection.hashCode())) * 31;
                result = (result + (railOperations == null ? 0 : railOperations.hashCode())) * 31;
                result = (result + (railCongestionInfo == null ? 0 : railCongestionInfo.hashCode())) * 31;
                result = (result + (fares == null ? 0 : fares.hashCode())) * 31;
                result = (result + (alerts == null ? 0 : alerts.hashCode())) * 31;
                result = (result + (externalLinks == null ? 0 : externalLinks.hashCode())) * 31;
                result = (result + (revisionInfoLinks == null ? 0 : revisionInfoLinks.hashCode())) * 31;
                result = (result + (freePass == null ? 0 : freePass.hashCode())) * 31;
                return result + (originTimeMinute != null ? Integer.hashCode(originTimeMinute.value) : 0);
            }

            @Override
            public final String toString() {
                // timeMinute is formatted through Minutes.toString_impl, while originTimeMinute is
                // appended as an object. freePass is printed under its Java name, though it is
                // serialized as specialPass.
                String minutesText = Minutes.toString_impl(timeMinute);
                StringBuilder builder = new StringBuilder();
                builder.append("Transport(type=");
                builder.append(type);
                builder.append(", move=");
                builder.append(move);
                builder.append(", distanceMeter=");
                builder.append(distanceMeter);
                builder.append(", timeMinute=");
                builder.append(minutesText);
                builder.append(", nextTransit=");
                builder.append(nextTransit);
                builder.append(", lineName=");
                builder.append(lineName);
                builder.append(", trainName=");
                builder.append(trainName);
                builder.append(", transport=");
                builder.append(transport);
                builder.append(", startPlatform=");
                builder.append(startPlatform).append(", goalPlatform=").append(goalPlatform).append(", doorDirection=");
                return builder.append(doorDirection).append(", railOperations=").append(railOperations)
                        .append(", railCongestionInfo=").append(railCongestionInfo).append(", fares=").append(fares)
                        .append(", alerts=").append(alerts).append(", externalLinks=").append(externalLinks)
                        .append(", revisionInfoLinks=").append(revisionInfoLinks).append(", freePass=")
                        .append(freePass).append(", originTimeMinute=").append(originTimeMinute).append(")")
                        .toString();
            }

            @Override
            public final String getType() {
                return this.type;
            }

            @Override
            public final Distance getDistanceMeter() {
                return this.distanceMeter;
            }

            @Override
            public final MoveType getMove() {
                return this.move;
            }

            @Override
            public final int getTimeMinute() {
                return this.timeMinute;
            }

            /**
             * The first call runs the supplier and caches the result; the cast throws
             * ClassCastException if it produces something other than a TrainChargeFare.
             */
            public final TrainChargeFare getTransportInfo() {
                return (TrainChargeFare) this.transportLazy.getValue();
            }

            public static final class Companion {
                public final KSerializer<Transport> serializer() {
                    return $serializer.INSTANCE;
                }
            }

            /**
             * Maps Transport to a 19-element structure. Descriptor order, child serializers, the
             * decode switch and the mask bits must stay aligned.
             */
            public static final class $serializer implements GeneratedSerializer<Transport> {

                public static final $serializer INSTANCE = new $serializer();
                public static final SerialDescriptor descriptor;

                static {
                    // Only the first two elements are non-optional, matching the required mask 3
                    // in the constructor.
                    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.section.RouteSection.MoveSection.Transport", INSTANCE, 19);
                    pluginGeneratedSerialDescriptor.addElement("type", false);
                    pluginGeneratedSerialDescriptor.addElement("move", false);
                    pluginGeneratedSerialDescriptor.addElement("distanceMeter", true);
                    pluginGeneratedSerialDescriptor.addElement("timeMinute", true);
                    pluginGeneratedSerialDescriptor.addElement("nextTransit", true);
                    pluginGeneratedSerialDescriptor.addElement("lineName", true);
                    pluginGeneratedSerialDescriptor.addElement("trainName", true);
                    pluginGeneratedSerialDescriptor.addElement("transport", true);
                    pluginGeneratedSerialDescriptor.addElement("startPlatform", true);
                    pluginGeneratedSerialDescriptor.addElement("goalPlatform", true);
                    pluginGeneratedSerialDescriptor.addElement("doorDirection", true);
                    pluginGeneratedSerialDescriptor.addElement("railOperations", true);
                    pluginGeneratedSerialDescriptor.addElement("railCongestionInfo", true);
                    pluginGeneratedSerialDescriptor.addElement("fares", true);
                    pluginGeneratedSerialDescriptor.addElement("alerts", true);
                    pluginGeneratedSerialDescriptor.addElement("externalLinks", true);
                    pluginGeneratedSerialDescriptor.addElement("revisionInfoLinks", true);
                    // This key feeds the freePass field.
                    pluginGeneratedSerialDescriptor.addElement("specialPass", true);
                    pluginGeneratedSerialDescriptor.addElement("originTimeMinute", true);
                    descriptor = pluginGeneratedSerialDescriptor;
                }

                private $serializer() {
                }

                @Override
                public SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public KSerializer<?>[] childSerializers() {
                    // Element 3 is the only non-null Minutes entry. Element 18 wraps the same
                    // serializer as nullable because originTimeMinute keeps a null when absent.
                    return new KSerializer[]{
                            StringSerializer.INSTANCE,
                            MoveTypeSerializer.INSTANCE,
                            BuiltinSerializersKt.getNullable(Distance.$serializer.INSTANCE),
                            Minutes.$serializer.INSTANCE,
                            BooleanSerializer.INSTANCE,
                            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                            BuiltinSerializersKt.getNullable(RouteSectionMoveTransport.$serializer.INSTANCE),
                            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                            BuiltinSerializersKt.getNullable(new ArrayListSerializer(TalraTec.SingleLink.Companion.serializer())),
                            BuiltinSerializersKt.getNullable(RailCongestion.$serializer.INSTANCE),
                            BuiltinSerializersKt.getNullable(new ArrayListSerializer(AmountFare.Companion.serializer(RouteFare.Section.Companion.serializer()))),
                            BuiltinSerializersKt.getNullable(new ArrayListSerializer(RouteSectionAlert.$serializer.INSTANCE)),
                            BuiltinSerializersKt.getNullable(new ArrayListSerializer(RouteSectionExternalLinkSerializer.INSTANCE)),
                            BuiltinSerializersKt.getNullable(new ArrayListSerializer(RouteSectionRevisionInfoLinks.$serializer.INSTANCE)),
                            BuiltinSerializersKt.getNullable(RouteSectionFreePass.$serializer.INSTANCE),
                            BuiltinSerializersKt.getNullable(Minutes.$serializer.INSTANCE)
                    };
                }

                @Override
                public KSerializer<?>[] typeParametersSerializers() {
                    // Transport has no type parameters, so the shared empty array is returned.
                    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
                }

                @Override
                public Transport deserialize(Decoder decoder) {
                    Intrinsics.checkNotNullParameter(decoder, "decoder");
                    SerialDescriptor descriptor2 = getDescriptor();
                    CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
                    beginStructure.decodeSequentially();
                    Object originTimeMinute = null;
                    Object distance = null;
                    Object move = null;
                    Object fares = null;
                    Object freePass = null;
                    Object railCongestionInfo = null;
                    Object railOperations = null;
                    Object alerts = null;
                    Object trainName = null;
                    Object goalPlatform = null;
                    Object lineName = null;
                    Object doorDirection = null;
                    Object minutes = null;
                    String type = null;
                    Object startPlatform = null;
                    Object transport = null;
                    Object externalLinks = null;
                    Object revisionInfoLinks = null;
                    int seenMask = 0;
                    boolean reading = true;
                    // Starts false, the default the constructor uses when element 4 is absent.
                    boolean nextTransit = false;
                    while (reading) {
                        // -1 ends the loop; indices above 18 throw UnknownFieldException.
                        int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                        switch (decodeElementIndex) {
                            case -1:
                                reading = false;
                                continue;
                            case 0:
                                type = beginStructure.decodeStringElement(descriptor2, 0);
                                seenMask |= 1;
                                continue;
                            case 1:
                                move = beginStructure.decodeSerializableElement(descriptor2, 1, MoveTypeSerializer.INSTANCE, move);
                                seenMask |= 2;
                                continue;
                            case 2:
                                distance = beginStructure.decodeNullableSerializableElement(descriptor2, 2, Distance.$serializer.INSTANCE, distance);
                                seenMask |= 4;
                                continue;
                            case 3:
                                minutes = beginStructure.decodeSerializableElement(descriptor2, 3, Minutes.$serializer.INSTANCE, minutes);
                                seenMask |= 8;
                                continue;
                            case 4:
                                nextTransit = beginStructure.decodeBooleanElement(descriptor2, 4);
                                seenMask |= 16;
                                continue;
                            case 5:
                                lineName = beginStructure.decodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, lineName);
                                seenMask |= 32;
                                continue;
                            case 6:
                                trainName = beginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, trainName);
                                seenMask |= 64;
                                continue;
                            case 7:
                                transport = beginStructure.decodeNullableSerializableElement(descriptor2, 7, RouteSectionMoveTransport.$serializer.INSTANCE, transport);
                                seenMask |= 128;
                                continue;
                            case 8:
                                startPlatform = beginStructure.decodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, startPlatform);
                                seenMask |= 256;
                                continue;
                            case 9:
                                goalPlatform = beginStructure.decodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, goalPlatform);
                                seenMask |= 512;
                                continue;
                            case 10:
                                doorDirection = beginStructure.decodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, doorDirection);
                                seenMask |= 1024;
                                continue;
                            case 11:
                                // A new list serializer is built for each read of this element,
                                // and the same applies to the other list elements below.
                                railOperations = beginStructure.decodeNullableSerializableElement(descriptor2, 11, new ArrayListSerializer(TalraTec.SingleLink.Companion.serializer()), railOperations);
                                seenMask |= 2048;
                                continue;
                            case 12:
                                railCongestionInfo = beginStructure.decodeNullableSerializableElement(descriptor2, 12, RailCongestion.$serializer.INSTANCE, railCongestionInfo);
                                seenMask |= 4096;
                                continue;
                            case 13:
                                fares = beginStructure.decodeNullableSerializableElement(descriptor2, 13, new ArrayListSerializer(AmountFare.Companion.serializer(RouteFare.Section.Companion.serializer())), fares);
                                seenMask |= 8192;
                                continue;
                            case 14:
                                alerts = beginStructure.decodeNullableSerializableElement(descriptor2, 14, new ArrayListSerializer(RouteSectionAlert.$serializer.INSTANCE), alerts);
                                seenMask |= 16384;
                                continue;
                            case 15:
                                externalLinks = beginStructure.decodeNullableSerializableElement(descriptor2, 15, new ArrayListSerializer(RouteSectionExternalLinkSerializer.INSTANCE), externalLinks);
                                seenMask |= 32768;
                                continue;
                            case 16:
                                revisionInfoLinks = beginStructure.decodeNullableSerializableElement(descriptor2, 16, new ArrayListSerializer(RouteSectionRevisionInfoLinks.$serializer.INSTANCE), revisionInfoLinks);
                                seenMask |= 65536;
                                continue;
                            case 17:
                                freePass = beginStructure.decodeNullableSerializableElement(descriptor2, 17, RouteSectionFreePass.$serializer.INSTANCE, freePass);
                                seenMask |= 131072;
                                continue;
                            case 18:
                                originTimeMinute = beginStructure.decodeNullableSerializableElement(descriptor2, 18, Minutes.$serializer.INSTANCE, originTimeMinute);
                                seenMask |= 262144;
                                continue;
                            default:
                                throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                    // The structure is closed before the constructor checks the required bits.
                    beginStructure.endStructure(descriptor2);
                    return new Transport(
                            seenMask,
                            type,
                            (MoveType) move,
                            (Distance) distance,
                            (Minutes) minutes,
                            nextTransit, (String) lineName,
                            (String) trainName,
                            (RouteSectionMoveTransport) transport,
                            (String) startPlatform,
                            (String) goalPlatform,
                            (String) doorDirection,
                            (List) railOperations,
                            (RailCongestion) railCongestionInfo,
                            (List) fares,
                            (List) alerts,
                            (List) externalLinks,
                            (List) revisionInfoLinks,
                            (RouteSectionFreePass) freePass,
                            (Minutes) originTimeMinute
                    );
                }

                @Override
                public void serialize(Encoder encoder, Transport transport) {
                    Intrinsics.checkNotNullParameter(encoder, "encoder");
                    Intrinsics.checkNotNullParameter(transport, "value");
                    SerialDescriptor descriptor2 = getDescriptor();
                    CompositeEncoder output = encoder.beginStructure(descriptor2);
                    Companion companion = Transport.Companion;
                    Intrinsics.checkNotNullParameter(output, "output");
                    Intrinsics.checkNotNullParameter(descriptor2, "serialDesc");
                    output.encodeStringElement(descriptor2, 0, transport.type);
                    output.encodeSerializableElement(descriptor2, 1, MoveTypeSerializer.INSTANCE, transport.move);
                    if (output.shouldEncodeElementDefault(descriptor2, 2) || transport.distanceMeter != null) {
                        output.encodeNullableSerializableElement(descriptor2, 2, Distance.$serializer.INSTANCE, transport.distanceMeter);
                    }
                    if (output.shouldEncodeElementDefault(descriptor2, 3) || transport.timeMinute != 0) {
                        Minutes.$serializer minutesSerializer = Minutes.$serializer.INSTANCE;
                        output.encodeSerializableElement(descriptor2, 3, minutesSerializer, new Minutes(transport.timeMinute));
                    }
                    // nextTransit is omitted when false, and decoding restores false.
                    if (output.shouldEncodeElementDefault(descriptor2, 4) || transport.nextTransit) {
                        output.encodeBooleanElement(descriptor2, 4, transport.nextTransit);
                    }
                    if (output.shouldEncodeElementDefault(descriptor2, 5) || transport.lineName != null) {
                        output.encodeNullableSerializableElement(descriptor2, 5, StringSerializer.INSTANCE, transport.lineName);
                    }
                    if (output.shouldEncodeElementDefault(descriptor2, 6) || transport.trainName != null) {
                        output.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, transport.trainName);
                    }
                    if (output.shouldEncodeElementDefault(descriptor2, 7) || transport.transport != null) {
                        output.encodeNullableSerializableElement(descriptor2, 7, RouteSectionMoveTransport.$serializer.INSTANCE, transport.transport);
                    }
                    if (output.shouldEncodeElementDefault(descriptor2, 8) || transport.startPlatform != null) {
                        output.encodeNullableSerializableElement(descriptor2, 8, StringSerializer.INSTANCE, transport.startPlatform);
                    }
                    if (output.shouldEncodeElementDefault(descriptor2, 9) || transport.goalPlatform != null) {
                        output.encodeNullableSerializableElement(descriptor2, 9, StringSerializer.INSTANCE, transport.goalPlatform);
                    }
                    if (output.shouldEncodeElementDefault(descriptor2, 10) || transport.doorDirection != null) {
                        output.encodeNullableSerializableElement(descriptor2, 10, StringSerializer.INSTANCE, transport.doorDirection);
                    }
                    if (output.shouldEncodeElementDefault(descriptor2, 11) || transport.railOperations != null) {
                        output.encodeNullableSerializableElement(descriptor2, 11, new ArrayListSerializer(TalraTec.SingleLink.Companion.serializer()), transport.railOperations);
                    }
                    if (output.shouldEncodeElementDefault(descriptor2, 12) || transport.railCongestionInfo != null) {
                        output.encodeNullableSerializableElement(descriptor2, 12, RailCongestion.$serializer.INSTANCE, transport.railCongestionInfo);
                    }
                    if (output.shouldEncodeElementDefault(descriptor2, 13) || transport.fares != null) {
                        output.encodeNullableSerializableElement(descriptor2, 13, new ArrayListSerializer(AmountFare.Companion.serializer(RouteFare.Section.Companion.serializer())), transport.fares);
                    }
                    if (output.shouldEncodeElementDefault(descriptor2, 14) || transport.alerts != null) {
                        output.encodeNullableSerializableElement(descriptor2, 14, new ArrayListSerializer(RouteSectionAlert.$serializer.INSTANCE), transport.alerts);
                    }
                    if (output.shouldEncodeElementDefault(descriptor2, 15) || transport.externalLinks != null) {
                        output.encodeNullableSerializableElement(descriptor2, 15, new ArrayListSerializer(RouteSectionExternalLinkSerializer.INSTANCE), transport.externalLinks);
                    }
                    if (output.shouldEncodeElementDefault(descriptor2, 16) || transport.revisionInfoLinks != null) {
                        output.encodeNullableSerializableElement(descriptor2, 16, new ArrayListSerializer(RouteSectionRevisionInfoLinks.$serializer.INSTANCE), transport.revisionInfoLinks);
                    }
                    if (output.shouldEncodeElementDefault(descriptor2, 17) || transport.freePass != null) {
                        output.encodeNullableSerializableElement(descriptor2, 17, RouteSectionFreePass.$serializer.INSTANCE, transport.freePass);
                    }
                    if (output.shouldEncodeElementDefault(descriptor2, 18) || transport.originTimeMinute != null) {
                        output.encodeNullableSerializableElement(descriptor2, 18, Minutes.$serializer.INSTANCE, transport.originTimeMinute);
                    }
                    output.endStructure(descriptor2);
                }
            }
        }

        @Serializable
        public static final class Other extends MoveSection {

            /**
             * Shared Companion; its serializer() returns Other.$serializer.INSTANCE.
             */
            public static final Companion Companion = new Companion();

            public final String type;
            public final MoveType move;
            public final Distance distanceMeter;
            public final int timeMinute;

            /**
             * Four elements with bits 0x1 to 0x8: type and move are required, distanceMeter
             * defaults to null and timeMinute to 0.
             */
            public Other(int seenMask, String type, MoveType move, Distance distanceMeter, Minutes minutes) {
                super(seenMask, null);
                // 必須項目 (type, move) が揃っていなければ例外を投げる
                if (3 != (seenMask & 3)) {
                    // Mask 3 covers type and move. The call always throws, and the throw after it
                    // only satisfies Java's flow rules.
                    PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
                    throw null;
                }
                this.type = type;
                this.move = move;
                this.distanceMeter = (seenMask & 4) == 0 ? null : distanceMeter;
                this.timeMinute = (seenMask & 8) == 0 ? 0 : minutes.value;
            }

            /**
             * Compares all four fields; move by reference, distanceMeter with null-safe equality.
             */
            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Other)) {
                    return false;
                }
                Other other = (Other) obj;
                if (!Intrinsics.areEqual(type, other.type)) {
                    return false;
                }
                if (move != other.move) {
                    return false;
                }
                if (!Intrinsics.areEqual(distanceMeter, other.distanceMeter)) {
                    return false;
                }
                return timeMinute == other.timeMinute;
            }

            @Override
            public final int hashCode() {
                int result = type.hashCode() * 31;
                result = (move.hashCode() + result) * 31;
                result = (result + (distanceMeter == null ? 0 : Distance.hashCode_impl(distanceMeter.unbox_impl()))) * 31;
                // Follows the other legs' pattern, but the final timeMinute term is added to
                // result without a further * 31.
                return Integer.hashCode(timeMinute) + result;
            }

            @Override
            public final String toString() {
                // timeMinute is formatted through Minutes.toString_impl, as in the other legs.
                String minutesText = Minutes.toString_impl(timeMinute);
                return "Other(type=" + type + ", move=" + move + ", distanceMeter=" + distanceMeter + ", timeMinute="
                        + minutesText + ")";
            }

            @Override
            public final String getType() {
                return this.type;
            }

            @Override
            public final Distance getDistanceMeter() {
                return this.distanceMeter;
            }

            @Override
            public final MoveType getMove() {
                return this.move;
            }

            @Override
            public final int getTimeMinute() {
                return this.timeMinute;
            }

            public static final class Companion {
                public final KSerializer<Other> serializer() {
                    return $serializer.INSTANCE;
                }
            }

            /**
             * Maps Other to a 4-element structure: type, move, distanceMeter and timeMinute.
             */
            public static final class $serializer implements GeneratedSerializer<Other> {

                public static final $serializer INSTANCE = new $serializer();
                public static final SerialDescriptor descriptor;

                static {
                    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.section.RouteSection.MoveSection.Other", INSTANCE, 4);
                    pluginGeneratedSerialDescriptor.addElement("type", false);
                    pluginGeneratedSerialDescriptor.addElement("move", false);
                    pluginGeneratedSerialDescriptor.addElement("distanceMeter", true);
                    pluginGeneratedSerialDescriptor.addElement("timeMinute", true);
                    descriptor = pluginGeneratedSerialDescriptor;
                }

                private $serializer() {
                }

                @Override
                public SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public KSerializer<?>[] childSerializers() {
                    // The same four child serializers start every other leg's list, in the same
                    // order.
                    return new KSerializer[]{
                            StringSerializer.INSTANCE,
                            MoveTypeSerializer.INSTANCE,
                            BuiltinSerializersKt.getNullable(Distance.$serializer.INSTANCE),
                            Minutes.$serializer.INSTANCE
                    };
                }

                @Override
                public KSerializer<?>[] typeParametersSerializers() {
                    // Other has no type parameters, so the shared empty array is returned.
                    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
                }

                @Override
                public Other deserialize(Decoder decoder) {
                    Intrinsics.checkNotNullParameter(decoder, "decoder");
                    SerialDescriptor descriptor2 = getDescriptor();
                    CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
                    beginStructure.decodeSequentially();
                    Object move = null;
                    boolean reading = true;
                    Object distance = null;
                    Object minutes = null;
                    String type = null;
                    int seenMask = 0;
                    while (reading) {
                        int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                        // -1 ends the loop; the nested branches below handle indices 0 to 3.
                        if (decodeElementIndex == -1) {
                            reading = false;
                        }
                        else if (decodeElementIndex != 0) {
                            if (decodeElementIndex != 1) {
                                if (decodeElementIndex != 2) {
                                    if (decodeElementIndex != 3) {
                                        throw new UnknownFieldException(decodeElementIndex);
                                    }
                                    minutes = beginStructure.decodeSerializableElement(descriptor2, 3, Minutes.$serializer.INSTANCE, minutes);
                                    seenMask |= 8;
                                }
                                else {
                                    distance = beginStructure.decodeNullableSerializableElement(descriptor2, 2, Distance.$serializer.INSTANCE, distance);
                                    seenMask |= 4;
                                }
                            }
                            else {
                                move = beginStructure.decodeSerializableElement(descriptor2, 1, MoveTypeSerializer.INSTANCE, move);
                                seenMask |= 2;
                            }
                        }
                        else {
                            type = beginStructure.decodeStringElement(descriptor2, 0);
                            seenMask |= 1;
                        }
                    }
                    // The structure is closed before the constructor checks the required bits.
                    beginStructure.endStructure(descriptor2);
                    return new Other(seenMask, type, (MoveType) move, (Distance) distance, (Minutes) minutes);
                }

                @Override
                public void serialize(Encoder encoder, Other other) {
                    Intrinsics.checkNotNullParameter(encoder, "encoder");
                    Intrinsics.checkNotNullParameter(other, "value");
                    SerialDescriptor descriptor2 = getDescriptor();
                    CompositeEncoder output = encoder.beginStructure(descriptor2);
                    Companion companion = Other.Companion;
                    Intrinsics.checkNotNullParameter(output, "output");
                    Intrinsics.checkNotNullParameter(descriptor2, "serialDesc");
                    output.encodeStringElement(descriptor2, 0, other.type);
                    output.encodeSerializableElement(descriptor2, 1, MoveTypeSerializer.INSTANCE, other.move);
                    if (output.shouldEncodeElementDefault(descriptor2, 2) || other.distanceMeter != null) {
                        output.encodeNullableSerializableElement(descriptor2, 2, Distance.$serializer.INSTANCE, other.distanceMeter);
                    }
                    if (output.shouldEncodeElementDefault(descriptor2, 3) || other.timeMinute != 0) {
                        Minutes.$serializer minutesSerializer = Minutes.$serializer.INSTANCE;
                        output.encodeSerializableElement(descriptor2, 3, minutesSerializer, new Minutes(other.timeMinute));
                    }
                    output.endStructure(descriptor2);
                }
            }
        }

        /** 自転車 */
        @Serializable
        public static final class Bicycle extends MoveSection {

            /**
             * Shared Companion; its serializer() returns Bicycle.$serializer.INSTANCE.
             */
            public static final Companion Companion = new Companion();

            public final String type;
            public final MoveType move;
            public final Distance distanceMeter;
            public final int timeMinute;
            /**
             * Nullable list decoded through RouteSectionExternalLinkSerializer, the same element
             * serializer Transport uses.
             */
            public final List<RouteSectionExternalLink> externalLinks;
            /**
             * Serialized under "shareCycleProviderId" through ShareCycleProviderSerializer, and
             * compared by reference in equals.
             */
            public final ShareCycleProvider shareCycleProvider;
            public final String lineName;

            /**
             * Seven elements with bits 0x1 to 0x40: type and move are required, and the rest are
             * null or 0 when absent.
             */
            public Bicycle(int seenMask, String type, MoveType move, Distance distanceMeter, Minutes minutes,
                    List<RouteSectionExternalLink> externalLinks, ShareCycleProvider shareCycleProvider, String lineName) {
                super(seenMask, null);
                // 必須項目 (type, move) が揃っていなければ例外を投げる
                if (3 != (seenMask & 3)) {
                    // Mask 3 covers type and move. The call always throws, and the throw after it
                    // only satisfies Java's flow rules.
                    PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
                    throw null;
                }
                this.type = type;
                this.move = move;
                this.distanceMeter = (seenMask & 4) == 0 ? null : distanceMeter;
                this.timeMinute = (seenMask & 8) == 0 ? 0 : minutes.value;
                this.externalLinks = (seenMask & 0x10) == 0 ? null : externalLinks;
                this.shareCycleProvider = (seenMask & 0x20) == 0 ? null : shareCycleProvider;
                this.lineName = (seenMask & 0x40) == 0 ? null : lineName;
            }

            /**
             * Compares all seven fields; move and shareCycleProvider by reference, the rest with
             * null-safe equality.
             */
            @Override
            public final boolean equals(Object obj) {
                if (this == obj) {
                    return true;
                }
                if (!(obj instanceof Bicycle)) {
                    return false;
                }
                Bicycle bicycle = (Bicycle) obj;
                if (!Intrinsics.areEqual(type, bicycle.type)) {
                    return false;
                }
                if (move != bicycle.move) {
                    return false;
                }
                if (!Intrinsics.areEqual(distanceMeter, bicycle.distanceMeter)) {
                    return false;
                }
                if (timeMinute != bicycle.timeMinute) {
                    return false;
                }
                if (!Intrinsics.areEqual(externalLinks, bicycle.externalLinks)) {
                    return false;
                }
                if (shareCycleProvider != bicycle.shareCycleProvider) {
                    return false;
                }
                if (!Intrinsics.areEqual(lineName, bicycle.lineName)) {
                    return false;
                }
                return true;
            }

            /**
             * Folds the same seven fields with multiplier 31, null adding 0; the final lineName
             * term is not multiplied.
             */
            @Override
            public final int hashCode() {
                int result = type.hashCode() * 31;
                result = (move.hashCode() + result) * 31;
                result = (result + (distanceMeter == null ? 0 : Distance.hashCode_impl(distanceMeter.unbox_impl()))) * 31;
                result = (result + Integer.hashCode(timeMinute)) * 31;
                result = (result + (externalLinks == null ? 0 : externalLinks.hashCode())) * 31;
                result = (result + (shareCycleProvider == null ? 0 : shareCycleProvider.hashCode())) * 31;
                return result + (lineName != null ? lineName.hashCode() : 0);
            }

            @Override
            public final String toString() {
                // timeMinute is formatted through Minutes.toString_impl; other fields are appended
                // as they are.
                String minutesText = Minutes.toString_impl(timeMinute);
                return new StringBuilder().append("Bicycle(type=").append(type)
                        .append(", move=").append(move).append(", distanceMeter=").append(distanceMeter)
                        .append(", timeMinute=").append(minutesText).append(", externalLinks=").append(externalLinks)
                        .append(", shareCycleProvider=").append(shareCycleProvider).append(", lineName=").append(lineName).append(")").toString();
            }

            @Override
            public final String getType() {
                return this.type;
            }

            @Override
            public final Distance getDistanceMeter() {
                return this.distanceMeter;
            }

            @Override
            public final MoveType getMove() {
                return this.move;
            }

            @Override
            public final int getTimeMinute() {
                return this.timeMinute;
            }

            public static final class Companion {
                public final KSerializer<Bicycle> serializer() {
                    return $serializer.INSTANCE;
                }
            }

            /**
             * Maps Bicycle to a 7-element structure. Index order in the descriptor, child
             * serializers, decode switch and mask bits must match.
             */
            public static final class $serializer implements GeneratedSerializer<Bicycle> {

                public static final $serializer INSTANCE = new $serializer();
                public static final SerialDescriptor descriptor;

                static {
                    PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.section.RouteSection.MoveSection.Bicycle", INSTANCE, 7);
                    pluginGeneratedSerialDescriptor.addElement("type", false);
                    pluginGeneratedSerialDescriptor.addElement("move", false);
                    pluginGeneratedSerialDescriptor.addElement("distanceMeter", true);
                    pluginGeneratedSerialDescriptor.addElement("timeMinute", true);
                    pluginGeneratedSerialDescriptor.addElement("externalLinks", true);
                    // This key feeds the shareCycleProvider field.
                    pluginGeneratedSerialDescriptor.addElement("shareCycleProviderId", true);
                    pluginGeneratedSerialDescriptor.addElement("lineName", true);
                    descriptor = pluginGeneratedSerialDescriptor;
                }

                private $serializer() {
                }

                @Override
                public SerialDescriptor getDescriptor() {
                    return descriptor;
                }

                @Override
                public KSerializer<?>[] childSerializers() {
                    // The first four entries match the common leg fields; the last three are
                    // nullable because their fields default to null.
                    return new KSerializer[]{
                            StringSerializer.INSTANCE,
                            MoveTypeSerializer.INSTANCE,
                            BuiltinSerializersKt.getNullable(Distance.$serializer.INSTANCE),
                            Minutes.$serializer.INSTANCE,
                            BuiltinSerializersKt.getNullable(new ArrayListSerializer(RouteSectionExternalLinkSerializer.INSTANCE)),
                            BuiltinSerializersKt.getNullable(ShareCycleProviderSerializer.INSTANCE),
                            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
                    };
                }

                @Override
                public KSerializer<?>[] typeParametersSerializers() {
                    // Bicycle has no type parameters, so the shared empty array is returned.
                    return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
                }

                @Override
                public Bicycle deserialize(Decoder decoder) {
                    Intrinsics.checkNotNullParameter(decoder, "decoder");
                    SerialDescriptor descriptor2 = getDescriptor();
                    CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
                    beginStructure.decodeSequentially();
                    Object lineName = null;
                    boolean reading = true;
                    int seenMask = 0;
                    Object move = null;
                    Object distance = null;
                    Object minutes = null;
                    Object externalLinks = null;
                    Object shareCycleProvider = null;
                    String type = null;
                    while (reading) {
                        // -1 ends the loop; indices above 6 throw UnknownFieldException.
                        int decodeElementIndex = beginStructure.decodeElementIndex(descriptor2);
                        switch (decodeElementIndex) {
                            case -1:
                                reading = false;
                                continue;
                            case 0:
                                type = beginStructure.decodeStringElement(descriptor2, 0);
                                seenMask |= 1;
                                continue;
                            case 1:
                                move = beginStructure.decodeSerializableElement(descriptor2, 1, MoveTypeSerializer.INSTANCE, move);
                                seenMask |= 2;
                                continue;
                            case 2:
                                distance = beginStructure.decodeNullableSerializableElement(descriptor2, 2, Distance.$serializer.INSTANCE, distance);
                                seenMask |= 4;
                                continue;
                            case 3:
                                minutes = beginStructure.decodeSerializableElement(descriptor2, 3, Minutes.$serializer.INSTANCE, minutes);
                                seenMask |= 8;
                                continue;
                            case 4:
                                externalLinks = beginStructure.decodeNullableSerializableElement(descriptor2, 4, new ArrayListSerializer(RouteSectionExternalLinkSerializer.INSTANCE), externalLinks);
                                seenMask |= 16;
                                continue;
                            case 5:
                                shareCycleProvider = beginStructure.decodeNullableSerializableElement(descriptor2, 5, ShareCycleProviderSerializer.INSTANCE, shareCycleProvider);
                                seenMask |= 32;
                                continue;
                            case 6:
                                lineName = beginStructure.decodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, lineName);
                                seenMask |= 64;
                                continue;
                            default:
                                throw new UnknownFieldException(decodeElementIndex);
                        }
                    }
                    // The structure is closed before the constructor validates the mask.
                    beginStructure.endStructure(descriptor2);
                    return new Bicycle(seenMask, type, (MoveType) move, (Distance) distance, (Minutes) minutes,
                            (List) externalLinks, (ShareCycleProvider) shareCycleProvider, (String) lineName);
                }

                @Override
                public void serialize(Encoder encoder, Bicycle bicycle) {
                    Intrinsics.checkNotNullParameter(encoder, "encoder");
                    Intrinsics.checkNotNullParameter(bicycle, "value");
                    SerialDescriptor descriptor2 = getDescriptor();
                    CompositeEncoder output = encoder.beginStructure(descriptor2);
                    Companion companion = Bicycle.Companion;
                    Intrinsics.checkNotNullParameter(output, "output");
                    Intrinsics.checkNotNullParameter(descriptor2, "serialDesc");
                    output.encodeStringElement(descriptor2, 0, bicycle.type);
                    output.encodeSerializableElement(descriptor2, 1, MoveTypeSerializer.INSTANCE, bicycle.move);
                    if (output.shouldEncodeElementDefault(descriptor2, 2) || bicycle.distanceMeter != null) {
                        output.encodeNullableSerializableElement(descriptor2, 2, Distance.$serializer.INSTANCE, bicycle.distanceMeter);
                    }
                    if (output.shouldEncodeElementDefault(descriptor2, 3) || bicycle.timeMinute != 0) {
                        Minutes.$serializer minutesSerializer = Minutes.$serializer.INSTANCE;
                        output.encodeSerializableElement(descriptor2, 3, minutesSerializer, new Minutes(bicycle.timeMinute));
                    }
                    if (output.shouldEncodeElementDefault(descriptor2, 4) || bicycle.externalLinks != null) {
                        output.encodeNullableSerializableElement(descriptor2, 4, new ArrayListSerializer(RouteSectionExternalLinkSerializer.INSTANCE), bicycle.externalLinks);
                    }
                    if (output.shouldEncodeElementDefault(descriptor2, 5) || bicycle.shareCycleProvider != null) {
                        output.encodeNullableSerializableElement(descriptor2, 5, ShareCycleProviderSerializer.INSTANCE, bicycle.shareCycleProvider);
                    }
                    if (output.shouldEncodeElementDefault(descriptor2, 6) || bicycle.lineName != null) {
                        output.encodeNullableSerializableElement(descriptor2, 6, StringSerializer.INSTANCE, bicycle.lineName);
                    }
                    output.endStructure(descriptor2);
                }
            }
        }

        /**
         * Java generics will not convert KSerializer<Object> straight to KSerializer<MoveSection>,
         * so serializer() casts through the raw KSerializer type. The value comes from
         * serializerLazy on first use and is shared afterwards.
         */
        public static final class Companion {
            public final KSerializer<MoveSection> serializer() {
                return (KSerializer<MoveSection>) (KSerializer) MoveSection.serializerLazy.getValue();
            }
        }
    }

    /**
     * Each of the six concrete section classes returns its stored type string, which is a required
     * serialized element in every one of them.
     */
    public abstract String getType();

    /**
     * Companion for the base type; its serializer() hands out the same RouteSectionSerializer
     * named on the class annotation.
     */
    public static final class Companion {
        public final KSerializer<RouteSection> serializer() {
            return RouteSectionSerializer.INSTANCE;
        }
    }
}
