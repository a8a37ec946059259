/*
 * Models a route node as one of two immutable variants behind a common abstract type, so callers
 * can read the node ID, specified time and country code without knowing which variant they hold.
 * Normal holds a node ID, link type, optional transport direction, time and country code.
 * DepartureArrival adds a required BaseNode torveRa. Both reject a null nodeId or linkIdType at
 * construction, which lets hashCode use them without null guards. copy builds a new instance from
 * a source and a bit mask, taking a field from the source where its bit is set and from the
 * argument otherwise.
 */
package app.route;

import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.node.BaseNode;
import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;

import app.navigation.link.NavigationLink;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

import org.threeten.bp.ZonedDateTime;

/**
 * 結點的種類：一般結點或出發抵達結點
 */
public abstract class NodePoint {

    /** 點ID */
    public abstract String getNodeId();
    /** 指定時間 */
    public abstract ZonedDateTime getSpecifiedTime();
    /** 國別代碼 */
    public abstract CountryCode getCountryCode();

    /**
     * 一般結點
     *
     * @param nodeId 結點ID
     * @param linkIdType 連結ID種類
     * @param direction 大眾交通方向
     * @param specifiedTime 指定時間
     * @param countryCode 國別代碼
     */
    public static final class Normal extends NodePoint
    {

        /**
         * The constructor check keeps this non-null, as it does linkIdType; direction,
         * specifiedTime and countryCode may hold null.
         */
        public final String nodeId;
        public final NavigationLink linkIdType;
        public final TransportDirectionType direction;
        public final ZonedDateTime specifiedTime;
        public final CountryCode countryCode;

        /**
         * Throws, naming the parameter, when nodeId or linkIdType is null. The other three
         * arguments are stored as given, null included.
         */
        public Normal(String nodeId, NavigationLink linkIdType, TransportDirectionType direction, ZonedDateTime specifiedTime, CountryCode countryCode)
        {
            super();
            Intrinsics.checkNotNullParameter(nodeId, "nodeId");
            Intrinsics.checkNotNullParameter(linkIdType, "linkIdType");
            this.nodeId = nodeId;
            this.linkIdType = linkIdType;
            this.direction = direction;
            this.specifiedTime = specifiedTime;
            this.countryCode = countryCode;
        }

        // 依mask位元決定沿用原值或使用新值；countryCode未沿用時為null
        public static NodePoint.Normal copy(NodePoint.Normal source, String nodeId, NavigationLink linkIdType,
                TransportDirectionType direction, ZonedDateTime specifiedTime, int mask)
        {
            // Bit 1 keeps the source nodeId, and bits 2, 4 and 8 do the same for linkIdType,
            // direction and specifiedTime. Example: mask 0x1E with nodeId "N2" gives a copy that
            // differs from source only in nodeId.
            String newNodeId = (mask & 1) != 0 ? source.nodeId : nodeId;
            NavigationLink newLinkIdType = (mask & 2) != 0 ? source.linkIdType : linkIdType;
            TransportDirectionType newDirection = (mask & 4) != 0 ? source.direction : direction;
            ZonedDateTime newSpecifiedTime = (mask & 8) != 0 ? source.specifiedTime : specifiedTime;
            // Example: mask 0x0F drops the source's country code, so the copy has none.
            CountryCode newCountryCode = (mask & 0x10) != 0 ? source.countryCode : null;
            Objects.requireNonNull(source);
            // Repeats the constructor's checks, so a null nodeId or linkIdType argument whose bit
            // is clear fails here.
            Intrinsics.checkNotNullParameter(newNodeId, "nodeId");
            Intrinsics.checkNotNullParameter(newLinkIdType, "linkIdType");
            return new NodePoint.Normal(newNodeId, newLinkIdType, newDirection, newSpecifiedTime, newCountryCode);
        }

        /**
         * Equal only when all five fields match. A DepartureArrival is never equal to a Normal,
         * because the instanceof check rejects it even when the shared fields are identical.
         */
        @Override
        public final boolean equals(Object o)
        {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NodePoint.Normal)) {
                return false;
            }
            NodePoint.Normal other = (NodePoint.Normal) o;
            if (!Intrinsics.areEqual(this.nodeId, other.nodeId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.linkIdType, other.linkIdType)) {
                return false;
            }
            // direction is compared by reference with !=, and countryCode is compared the same way
            // below. The other fields go through Intrinsics.areEqual, which treats two nulls as
            // equal.
            if (this.direction != other.direction) {
                return false;
            }
            if (!Intrinsics.areEqual(this.specifiedTime, other.specifiedTime)) {
                return false;
            }
            return this.countryCode == other.countryCode;
        }

        @Override
        public final int hashCode()
        {
            // Folds the five fields with multiplier 31, counting a null field as 0; int overflow
            // simply wraps. Example: nodeId hash 1, linkIdType hash 2 and the other three null
            // give 33*31*31*31 = 983103.
            int result = this.nodeId.hashCode() * 31;
            result = (this.linkIdType.hashCode() + result) * 31;
            result = (result + (this.direction == null ? 0 : this.direction.hashCode())) * 31;
            result = (result + (this.specifiedTime == null ? 0 : this.specifiedTime.hashCode())) * 31;
            return result + (this.countryCode != null ? this.countryCode.hashCode() : 0);
        }

        @Override
        public final String toString()
        {
            // Prints the fields in declaration order, with null for unset ones.
            return "Normal(nodeId=" + this.nodeId + ", linkIdType=" + this.linkIdType + ", direction=" + this.direction
                    + ", specifiedTime=" + this.specifiedTime + ", countryCode=" + this.countryCode + ")";
        }

        @Override
        public final String getNodeId()
        {
            return this.nodeId;
        }

        @Override
        public final ZonedDateTime getSpecifiedTime()
        {
            // Returns null when no time was supplied.
            return this.specifiedTime;
        }

        @Override
        public final CountryCode getCountryCode()
        {
            // Returns null when no country code was supplied.
            return this.countryCode;
        }
    }

    /**
     * 出發抵達結點
     *
     * @param nodeId 結點ID
     * @param linkIdType 連結ID種類
     * @param direction 大眾交通方向
     * @param specifiedTime 指定時間
     * @param countryCode 國別代碼
     * @param torveRa 抵達結點
     */
    public static final class DepartureArrival extends NodePoint
    {

        /**
         * Same fields as Normal plus torveRa, which is required and takes part in equals,
         * hashCode and toString.
         */
        public final String nodeId;
        public final NavigationLink linkIdType;
        public final TransportDirectionType direction;
        public final ZonedDateTime specifiedTime;
        public final CountryCode countryCode;
        public final BaseNode torveRa;

        /**
         * Checks nodeId, linkIdType and then torveRa, so when several of them are null the
         * exception names nodeId.
         */
        public DepartureArrival(String nodeId, NavigationLink linkIdType, TransportDirectionType direction, ZonedDateTime specifiedTime, CountryCode countryCode, BaseNode torveRa)
        {
            super();
            Intrinsics.checkNotNullParameter(nodeId, "nodeId");
            Intrinsics.checkNotNullParameter(linkIdType, "linkIdType");
            Intrinsics.checkNotNullParameter(torveRa, "torveRa");
            this.nodeId = nodeId;
            this.linkIdType = linkIdType;
            this.direction = direction;
            this.specifiedTime = specifiedTime;
            this.countryCode = countryCode;
            this.torveRa = torveRa;
        }

        // 依mask位元決定沿用原值或使用新值；未沿用的nodeId、linkIdType、direction、countryCode為null
        public static NodePoint.DepartureArrival copy(NodePoint.DepartureArrival source, ZonedDateTime specifiedTime,
                BaseNode torveRa, int mask)
        {
            // Same bit layout as Normal.copy, plus 0x20 for torveRa. There are no nodeId,
            // linkIdType, direction or countryCode arguments, so a clear bit 1, 2, 4 or 0x10
            // yields null for that field.
            CountryCode countryCode = null;
            String newNodeId;
            if ((mask & 1) != 0) {
                newNodeId = source.nodeId;
            } else {
                newNodeId = null;
            }
            NavigationLink newLinkIdType;
            if ((mask & 2) != 0) {
                newLinkIdType = source.linkIdType;
            } else {
                newLinkIdType = null;
            }
            TransportDirectionType newDirection = (mask & 4) != 0 ? source.direction : null;
            ZonedDateTime newSpecifiedTime = (mask & 8) != 0 ? source.specifiedTime : specifiedTime;
            CountryCode newCountryCode = (mask & 0x10) != 0 ? source.countryCode : countryCode;
            // Example: mask 0x17 with a new time and node keeps the source ID, link type,
            // direction and country code, but takes specifiedTime and torveRa from the arguments
            // because bits 8 and 0x20 are clear.
            BaseNode newTorveRa = (mask & 0x20) != 0 ? source.torveRa : torveRa;
            Objects.requireNonNull(source);
            // These checks throw unless mask contains both 1 and 2. With 0x20 clear, the
            // torveRa argument must also be non-null.
            Intrinsics.checkNotNullParameter(newNodeId, "nodeId");
            Intrinsics.checkNotNullParameter(newLinkIdType, "linkIdType");
            Intrinsics.checkNotNullParameter(newTorveRa, "torveRa");
            return new NodePoint.DepartureArrival(newNodeId, newLinkIdType, newDirection, newSpecifiedTime,
                    newCountryCode, newTorveRa);
        }

        /**
         * Equal only when all six fields match, with torveRa compared through Intrinsics.areEqual.
         * A Normal with the same shared fields is never equal.
         */
        @Override
        public final boolean equals(Object o)
        {
            if (this == o) {
                return true;
            }
            if (!(o instanceof NodePoint.DepartureArrival)) {
                return false;
            }
            NodePoint.DepartureArrival other = (NodePoint.DepartureArrival) o;
            if (!Intrinsics.areEqual(this.nodeId, other.nodeId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.linkIdType, other.linkIdType)) {
                return false;
            }
            if (this.direction != other.direction) {
                return false;
            }
            if (!Intrinsics.areEqual(this.specifiedTime, other.specifiedTime)) {
                return false;
            }
            // Like direction, countryCode is compared by reference.
            if (this.countryCode != other.countryCode) {
                return false;
            }
            if (!Intrinsics.areEqual(this.torveRa, other.torveRa)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode()
        {
            // Uses the same 31-based fold as Normal.hashCode with one more step. The result is the
            // Normal-style hash of the shared fields, times 31, plus the hash of torveRa.
            int result = this.nodeId.hashCode() * 31;
            result = (this.linkIdType.hashCode() + result) * 31;
            result = (result + (this.direction == null ? 0 : this.direction.hashCode())) * 31;
            result = (result + (this.specifiedTime == null ? 0 : this.specifiedTime.hashCode())) * 31;
            result = (result + (this.countryCode != null ? this.countryCode.hashCode() : 0)) * 31;
            // torveRa is hashed last without a null guard, relying on the constructor check.
            return this.torveRa.hashCode() + result;
        }

        @Override
        public final String toString()
        {
            return "DepartureArrival(nodeId=" + this.nodeId + ", linkIdType=" + this.linkIdType + ", direction="
                    + this.direction + ", specifiedTime=" + this.specifiedTime + ", countryCode=" + this.countryCode
                    + ", torveRa=" + this.torveRa + ")";
        }

        @Override
        public final String getNodeId()
        {
            return this.nodeId;
        }

        @Override
        public final ZonedDateTime getSpecifiedTime()
        {
            // Returns null when no time was supplied.
            return this.specifiedTime;
        }

        @Override
        public final CountryCode getCountryCode()
        {
            return this.countryCode;
        }
    }
}
