/*
 * Models a timetable detail as an abstract base with two concrete kinds, Normal and
 * DepartureArrival, which carry the same sixteen values and differ only in the element type of
 * their table list. Each kind has its own generated kotlinx.serialization serializer. On reading,
 * the serializer records each element index it sees as a bit in a mask, then hands the mask and
 * the values to a constructor that rejects missing required elements and fills absent optional
 * ones with defaults. On writing, optional elements still at their default are omitted unless the
 * format asks for defaults. The base type exposes a lazily built sealed serializer, made by
 * TimetableDetailSerializerFactory, that picks one of the two kinds, and both kinds report tables
 * as an empty list rather than null.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.timetable;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import com.sysazo.local.sysazo.domainmodel.route.OpinionInformation;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.threeten.bp.ZonedDateTime;

import serializers.IsoZonedDateTimeSerializer;
import serializers.TransportLinkTypeSerializer;
import kotlin.Lazy;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.SerializationConstructorMarker;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serialized polymorphically: Companion returns the sealed serializer from
 * TimetableDetailSerializerFactory, which knows both nested kinds by class. A further subclass
 * would also have to be listed in that factory's parallel arrays before the base serializer could
 * read or write it.
 */
@Serializable
public abstract class TimetableDetail {

    /**
     * Holder for the base serializer accessor, reached as TimetableDetail.Companion.serializer().
     */
    public static final Companion Companion = new Companion();

    /**
     * With PUBLICATION mode, threads racing on the first getValue may each run the factory, but
     * every caller then sees the one value that was stored first. The holder is typed to
     * KSerializer<Object>, so Companion casts the result back to the TimetableDetail type.
     */
    public static final Lazy<KSerializer<Object>> serializerLazy = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, TimetableDetailSerializerFactory.INSTANCE);

    /**
     * Plain constructor; both public subclass constructors reach it through the
     * DefaultConstructorMarker overload below.
     */
    public TimetableDetail() {
    }

    /**
     * Called by the subclasses' serialization constructors. The base class has no serialized state
     * of its own, so the element mask and the marker are ignored here and checked in the subclass
     * instead.
     */
    public TimetableDetail(int i, SerializationConstructorMarker serializationConstructorMarker) {
    }

    /**
     * Both public subclass constructors call this with null; the marker only gives this overload a
     * distinct signature.
     */
    public TimetableDetail(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    /**
     * May be null in both kinds; the serializer leaves it null when the element is absent.
     */
    public abstract String getBeforeNodeName();

    public abstract TimetableCautionInfo getCautionInfo();

    public abstract TimetableDayType getDayType();

    public abstract TimetableDirection getDirection();

    /**
     * Named as a query rather than a getter. Both kinds return the boolean that must appear at
     * element index 13 when read.
     */
    public abstract boolean hasOutOfWarranty();

    public abstract TimetableLink getLink();

    /**
     * Never null for a deserialized instance, because an absent element becomes
     * TransportLinkType.Unknown.INSTANCE.
     */
    public abstract TransportLinkType getLinkType();

    public abstract String getNextNodeName();

    public abstract String getNodeName();

    public abstract OpinionInformation getOpinionInfo();

    public abstract TimetableRailInfo getRailInfo();

    public abstract TimetableRevisionInfo getRevisionInfo();

    public abstract String getRuby();

    /**
     * A required element in both kinds, written and read through IsoZonedDateTimeSerializer.
     */
    public abstract ZonedDateTime getSearchTime();

    /**
     * Widened to the base element type. Both kinds return an empty list instead of null when no
     * tables were set, so callers can iterate without a null check.
     */
    public abstract List<TimetableTableInfo> getTables();

    public abstract TimetableTransportMessage getTransportMessage();

    public static final class Companion {
        public final KSerializer<TimetableDetail> serializer() {
            // The double cast goes through the raw KSerializer because the lazy holds
            // KSerializer<Object>. The value is the sealed serializer, so it accepts either nested
            // kind.
            return (KSerializer<TimetableDetail>) (KSerializer) TimetableDetail.serializerLazy.getValue();
        }
    }

    /**
     * Only its tables list, which holds TimetableTableInfo.Normal entries, tells this kind apart
     * from DepartureArrival; the element names, indices and defaults are the same in both.
     */
    @Serializable
    public final static class Normal extends TimetableDetail {
        public static final Companion Companion = new Companion();
        /**
         * When built by the serializer this holds TransportLinkType.Unknown.INSTANCE rather than
         * null if the element was absent.
         */
        public final TransportLinkType linkType;
        public final String ruby;
        public final TimetableLink link;
        public final TimetableDirection direction;
        public final String nodeName;
        public final String beforeNodeName;
        public final String nextNodeName;
        public final TimetableDayType dayType;
        public final ZonedDateTime searchTime;
        public final TimetableCautionInfo cautionInfo;
        public final TimetableRailInfo railInfo;
        public final TimetableTransportMessage transportMessage;
        public final TimetableRevisionInfo revisionInfo;
        /**
         * A required element with no default; a false value is still written out.
         */
        public final boolean hasOutOfWarranty;
        /**
         * Stored as given and may be null; getTables turns null into an empty list, while equals,
         * hashCode and toString use the stored value.
         */
        public final List<TimetableTableInfo.Normal> tables;
        public final OpinionInformation opinionInfo;

        /**
         * Serialization constructor. Bit n of i is set when the decoder saw element n, and each
         * optional argument is used only when its bit is set. The list arrives raw and is stored
         * without a check of its element type.
         */
        public Normal(int i, TransportLinkType linkType, String ruby, TimetableLink link, TimetableDirection direction, String nodeName, String beforeNodeName, String nextNodeName, TimetableDayType timetableDayType, ZonedDateTime searchTime, TimetableCautionInfo timetableCautionInfo, TimetableRailInfo timetableRailInfo, TimetableTransportMessage timetableTransportMessage, TimetableRevisionInfo timetableRevisionInfo, boolean z, List list, OpinionInformation opinionInformation) {
            super(i, null);
            // link, direction, nodeName, searchTime and hasOutOfWarranty must be present
            if (8476 != (i & 8476)) {
                // The helper works out which required names are missing by comparing i with 8476
                // against the descriptor, and it never returns; the throw after it only marks the
                // branch as ending.
                PluginExceptionsKt.throwMissingFieldException(i, 8476, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            // linkType is the only optional element with a non-null default. This must stay equal
            // to the value serialize tests against, or omitted values would not read back the
            // same.
            this.linkType = (i & 1) == 0 ? TransportLinkType.Unknown.INSTANCE : linkType;
            // For each optional element whose bit is clear, the argument is ignored and the field
            // is set to null.
            if ((i & 2) == 0) {
                this.ruby = null;
            } else {
                this.ruby = ruby;
            }
            // link, direction and nodeName are assigned without a bit test, because the mask check
            // above has already required bits 2, 3 and 4.
            this.link = link;
            this.direction = direction;
            this.nodeName = nodeName;
            if ((i & 32) == 0) {
                this.beforeNodeName = null;
            } else {
                this.beforeNodeName = beforeNodeName;
            }
            if ((i & 64) == 0) {
                this.nextNodeName = null;
            } else {
                this.nextNodeName = nextNodeName;
            }
            if ((i & 128) == 0) {
                this.dayType = null;
            } else {
                this.dayType = timetableDayType;
            }
            // Bit 8 (256) was required above, so searchTime is assigned directly.
            this.searchTime = searchTime;
            if ((i & 512) == 0) {
                this.cautionInfo = null;
            } else {
                this.cautionInfo = timetableCautionInfo;
            }
            if ((i & 1024) == 0) {
                this.railInfo = null;
            } else {
                this.railInfo = timetableRailInfo;
            }
            if ((i & 2048) == 0) {
                this.transportMessage = null;
            } else {
                this.transportMessage = timetableTransportMessage;
            }
            if ((i & 4096) == 0) {
                this.revisionInfo = null;
            } else {
                this.revisionInfo = timetableRevisionInfo;
            }
            // Bit 13 (8192) was required above; this is the value decoded at index 13.
            this.hasOutOfWarranty = z;
            // Bit 14 is 16384. A null kept here becomes an empty list only when read through
            // getTables.
            if ((i & 16384) == 0) {
                this.tables = null;
            } else {
                this.tables = list;
            }
            if ((i & 32768) == 0) {
                this.opinionInfo = null;
            } else {
                this.opinionInfo = opinionInformation;
            }
        }

        /**
         * Another object is equal only if it is also a Normal and all sixteen fields match; a
         * DepartureArrival holding the same values is not equal. areEqual treats two nulls as
         * equal.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TimetableDetail.Normal)) {
                return false;
            }
            TimetableDetail.Normal normal = (TimetableDetail.Normal) obj;
            // dayType alone is compared with ==, so on that field two details match only when they
            // hold the same instance or are both null.
            return Intrinsics.areEqual(this.linkType, normal.linkType) && Intrinsics.areEqual(this.ruby, normal.ruby) && Intrinsics.areEqual(this.link, normal.link) && Intrinsics.areEqual(this.direction, normal.direction) && Intrinsics.areEqual(this.nodeName, normal.nodeName) && Intrinsics.areEqual(this.beforeNodeName, normal.beforeNodeName) && Intrinsics.areEqual(this.nextNodeName, normal.nextNodeName) && this.dayType == normal.dayType && Intrinsics.areEqual(this.searchTime, normal.searchTime) && Intrinsics.areEqual(this.cautionInfo, normal.cautionInfo) && Intrinsics.areEqual(this.railInfo, normal.railInfo) && Intrinsics.areEqual(this.transportMessage, normal.transportMessage) && Intrinsics.areEqual(this.revisionInfo, normal.revisionInfo) && this.hasOutOfWarranty == normal.hasOutOfWarranty && Intrinsics.areEqual(this.tables, normal.tables) && Intrinsics.areEqual(this.opinionInfo, normal.opinionInfo);
        }

        /**
         * Folds the same sixteen fields that equals compares, using a multiplier of 31 in
         * declaration order, so equal objects hash alike. Null optional fields add 0, and the int
         * arithmetic wraps silently on overflow.
         */
        @Override
        public final int hashCode() {
            // linkType, link, direction, nodeName and searchTime are hashed without a null check,
            // so they must be non-null in any Normal that gets hashed, including one built through
            // the public constructor.
            int result = this.linkType.hashCode() * 31;
            String str = this.ruby;
            int hashCode = (result + (str == null ? 0 : str.hashCode())) * 31;
            int hashCode2 = (this.link.hashCode() + hashCode) * 31;
            int hashCode3 = (this.direction.hashCode() + hashCode2) * 31;
            int hashCode4 = (hashCode3 + this.nodeName.hashCode()) * 31;
            String beforeNodeName = this.beforeNodeName;
            int hashCode5 = (hashCode4 + (beforeNodeName == null ? 0 : beforeNodeName.hashCode())) * 31;
            String nextNodeName = this.nextNodeName;
            int hashCode6 = (hashCode5 + (nextNodeName == null ? 0 : nextNodeName.hashCode())) * 31;
            TimetableDayType timetableDayType = this.dayType;
            int hashCode7 = (hashCode6 + (timetableDayType == null ? 0 : timetableDayType.hashCode())) * 31;
            int hashCode8 = (hashCode7 + this.searchTime.hashCode()) * 31;
            TimetableCautionInfo timetableCautionInfo = this.cautionInfo;
            int hashCode9 = (hashCode8 + (timetableCautionInfo == null ? 0 : timetableCautionInfo.hashCode())) * 31;
            TimetableRailInfo timetableRailInfo = this.railInfo;
            int hashCode10 = (hashCode9 + (timetableRailInfo == null ? 0 : timetableRailInfo.hashCode())) * 31;
            TimetableTransportMessage timetableTransportMessage = this.transportMessage;
            int hashCode11 = (hashCode10 + (timetableTransportMessage == null ? 0 : timetableTransportMessage.hashCode())) * 31;
            TimetableRevisionInfo timetableRevisionInfo = this.revisionInfo;
            int hashCode12 = (hashCode11 + (timetableRevisionInfo == null ? 0 : timetableRevisionInfo.hashCode())) * 31;
            // Example: with hasOutOfWarranty true and hashCode12 = 5, this step gives (5 + 1) * 31
            // = 186; with false it gives 155.
            int hashCode13 = (hashCode12 + (this.hasOutOfWarranty ? 1 : 0)) * 31;
            List<TimetableTableInfo.Normal> list = this.tables;
            int hashCode14 = (hashCode13 + (list == null ? 0 : list.hashCode())) * 31;
            OpinionInformation opinionInformation = this.opinionInfo;
            return hashCode14 + (opinionInformation == null ? 0 : opinionInformation.hashCode());
        }

        /**
         * Prints the fields in declaration order, with null values shown as null. Code that parses
         * or searches these logs has to use the labels exactly as written here.
         */
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("Normal(linkType=");
            sb.append(this.linkType);
            sb.append(", ruby=");
            sb.append(this.ruby);
            sb.append(", link=");
            sb.append(this.link);
            sb.append(", direction=");
            sb.append(this.direction);
            sb.append(", nodeName=");
            sb.append(this.nodeName).append(", beforeNodeName=").append(this.beforeNodeName).append(", nextNodeName=");
            sb.append(this.nextNodeName);
            sb.append(", dayType=");
            sb.append(this.dayType);
            sb.append(", searchTime=");
            sb.append(this.searchTime);
            sb.append(", cautionInfo=");
            sb.append(this.cautionInfo);
            sb.append(", railInfo=");
            sb.append(this.railInfo);
            sb.append(", transportMessage=");
            sb.append(this.transportMessage);
            sb.append(", revisionInfo=");
            sb.append(this.revisionInfo);
            sb.append(", hasOutOfWarranty=");
            sb.append(this.hasOutOfWarranty);
            // The label for the tables field is rawTables, and the stored list is printed, so an
            // absent tables element shows as null here even though getTables returns an empty
            // list.
            sb.append(", rawTables=");
            sb.append(this.tables);
            sb.append(", opinionInfo=");
            sb.append(this.opinionInfo);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Public constructor. Every argument is stored as given, with no defaults and no mask
         * check, so a caller must pass TransportLinkType.Unknown.INSTANCE or nulls itself where
         * the serializer would fill in defaults.
         */
        public Normal(TransportLinkType linkType, String ruby, TimetableLink link, TimetableDirection direction, String nodeName, String beforeNodeName, String nextNodeName, TimetableDayType timetableDayType, ZonedDateTime searchTime, TimetableCautionInfo timetableCautionInfo, TimetableRailInfo timetableRailInfo, TimetableTransportMessage timetableTransportMessage, TimetableRevisionInfo timetableRevisionInfo, boolean z, List<TimetableTableInfo.Normal> list, OpinionInformation opinionInformation) {
            // Passes null for the DefaultConstructorMarker to reach the base class's no-argument
            // constructor.
            super(null);
            this.linkType = linkType;
            this.ruby = ruby;
            this.link = link;
            this.direction = direction;
            this.nodeName = nodeName;
            this.beforeNodeName = beforeNodeName;
            this.nextNodeName = nextNodeName;
            this.dayType = timetableDayType;
            this.searchTime = searchTime;
            this.cautionInfo = timetableCautionInfo;
            this.railInfo = timetableRailInfo;
            this.transportMessage = timetableTransportMessage;
            this.revisionInfo = timetableRevisionInfo;
            this.hasOutOfWarranty = z;
            this.tables = list;
            this.opinionInfo = opinionInformation;
        }

        @Override
        public final String getBeforeNodeName() {
            return this.beforeNodeName;
        }

        @Override
        public final TimetableCautionInfo getCautionInfo() {
            return this.cautionInfo;
        }

        @Override
        public final TimetableDayType getDayType() {
            return this.dayType;
        }

        @Override
        public final TimetableDirection getDirection() {
            return this.direction;
        }

        /**
         * Overrides the base query method, returning the stored boolean.
         */
        @Override
        public final boolean hasOutOfWarranty() {
            return this.hasOutOfWarranty;
        }

        @Override
        public final TimetableLink getLink() {
            return this.link;
        }

        @Override
        public final TransportLinkType getLinkType() {
            return this.linkType;
        }

        @Override
        public final String getNextNodeName() {
            return this.nextNodeName;
        }

        @Override
        public final String getNodeName() {
            return this.nodeName;
        }

        @Override
        public final OpinionInformation getOpinionInfo() {
            return this.opinionInfo;
        }

        @Override
        public final TimetableRailInfo getRailInfo() {
            return this.railInfo;
        }

        @Override
        public final TimetableRevisionInfo getRevisionInfo() {
            return this.revisionInfo;
        }

        @Override
        public final String getRuby() {
            return this.ruby;
        }

        @Override
        public final ZonedDateTime getSearchTime() {
            return this.searchTime;
        }

        /**
         * Returns the shared EmptyList instance when tables is null. Otherwise it returns the
         * stored list itself, without a copy, through an unchecked cast to the wider element type.
         */
        @Override
        public final List<TimetableTableInfo> getTables() {
            List<TimetableTableInfo.Normal> list = this.tables;
            return list == null ? EmptyList.INSTANCE : (List<TimetableTableInfo>) (List) list;
        }

        @Override
        public final TimetableTransportMessage getTransportMessage() {
            return this.transportMessage;
        }

        public static final class Companion {
            public final KSerializer<TimetableDetail.Normal> serializer() {
                // Returns the eagerly created singleton directly. Unlike the base Companion, no
                // lazy holder is involved.
                return TimetableDetail.Normal.$serializer.INSTANCE;
            }
        }

        /**
         * Reads and writes a Normal. Element indices 0 to 15 follow the addElement order in the
         * static block, and one field must use the same index in childSerializers, deserialize,
         * serialize and the constructor mask bits.
         */
        public static final class $serializer implements GeneratedSerializer<TimetableDetail.Normal> {
            public static final $serializer INSTANCE;
            public static final SerialDescriptor descriptor;

            @Override
            public KSerializer<?>[] childSerializers() {
                // The order must match the descriptor's element order. Optional elements other
                // than linkType are wrapped with getNullable, while linkType, link, direction,
                // nodeName, searchTime and hasOutOfWarranty use non-null serializers.
                return new KSerializer[]{TransportLinkTypeSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), TimetableLink.Companion.serializer(), TimetableDirection.$serializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TimetableDayType.$serializer.INSTANCE), IsoZonedDateTimeSerializer.INSTANCE, BuiltinSerializersKt.getNullable(TimetableCautionInfo.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(TimetableRailInfo.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(TimetableTransportMessage.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(TimetableRevisionInfo.$serializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(new ArrayListSerializer(TimetableTableInfo.Normal.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(OpinionInformation.$serializer.INSTANCE)};
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                // Normal has no type parameters, so the shared empty array is returned.
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public TimetableDetail.Normal deserialize(Decoder decoder) {
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
                // The boolean result of decodeSequentially is not used; the loop below asks
                // decodeElementIndex for every element, in whatever order the format yields them.
                beginStructure.decodeSequentially();
                // These slots hold decoded values until the loop ends, and each is named after
                // the field it fills, so the casts in the final constructor call stay aligned.
                Object ruby = null;
                Object link = null;
                Object direction = null;
                Object beforeNodeName = null;
                Object nextNodeName = null;
                Object dayType = null;
                Object searchTime = null;
                Object cautionInfo = null;
                Object railInfo = null;
                Object transportMessage = null;
                Object revisionInfo = null;
                Object tables = null;
                Object opinionInfo = null;
                Object linkType = null;
                // nodeName and hasOutOfWarranty use typed slots because they are read with
                // primitive calls. If either element never arrives, its bit stays clear and the
                // constructor fails before these starting values are used.
                String nodeName = null;
                boolean hasOutOfWarranty = false;
                boolean reading = true;
                // i accumulates 1 << index for each element decoded. Reading only link, direction,
                // nodeName, searchTime and hasOutOfWarranty gives i = 4 + 8 + 16 + 256 + 8192 =
                // 8476, the smallest mask the constructor accepts.
                int i = 0;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    switch (decodeElementIndex) {
                        // -1 is CompositeDecoder.DECODE_DONE, which signals that no elements
                        // remain.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            // The slot's earlier value is passed back as the previous value.
                            // Because the bit is OR-ed in, a repeated element leaves i unchanged
                            // and the slot holds whatever the decoder last returned.
                            linkType = beginStructure.decodeSerializableElement(serialDescriptor, 0, TransportLinkTypeSerializer.INSTANCE, linkType);
                            i |= 1;
                            break;
                        case 1:
                            ruby = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, ruby);
                            i |= 2;
                            break;
                        case 2:
                            link = beginStructure.decodeSerializableElement(serialDescriptor, 2, TimetableLink.Companion.serializer(), link);
                            i |= 4;
                            break;
                        case 3:
                            direction = beginStructure.decodeSerializableElement(serialDescriptor, 3, TimetableDirection.$serializer.INSTANCE, direction);
                            i |= 8;
                            break;
                        case 4:
                            // Read as a plain string with no nullable wrapper, matching the
                            // non-null serializer given at index 4 in childSerializers.
                            nodeName = beginStructure.decodeStringElement(serialDescriptor, 4);
                            i |= 16;
                            break;
                        case 5:
                            beforeNodeName = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, beforeNodeName);
                            i |= 32;
                            break;
                        case 6:
                            nextNodeName = beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, nextNodeName);
                            i |= 64;
                            break;
                        case 7:
                            dayType = beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, TimetableDayType.$serializer.INSTANCE, dayType);
                            i |= 128;
                            break;
                        case 8:
                            searchTime = beginStructure.decodeSerializableElement(serialDescriptor, 8, IsoZonedDateTimeSerializer.INSTANCE, searchTime);
                            i |= 256;
                            break;
                        case 9:
                            cautionInfo = beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, TimetableCautionInfo.$serializer.INSTANCE, cautionInfo);
                            i |= 512;
                            break;
                        case 10:
                            railInfo = beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, TimetableRailInfo.$serializer.INSTANCE, railInfo);
                            i |= 1024;
                            break;
                        case 11:
                            transportMessage = beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, TimetableTransportMessage.$serializer.INSTANCE, transportMessage);
                            i |= 2048;
                            break;
                        case 12:
                            revisionInfo = beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, TimetableRevisionInfo.$serializer.INSTANCE, revisionInfo);
                            i |= 4096;
                            break;
                        case 13:
                            hasOutOfWarranty = beginStructure.decodeBooleanElement(serialDescriptor, 13);
                            i |= 8192;
                            break;
                        case 14:
                            // A fresh ArrayListSerializer is built each time; its item serializer
                            // limits the list to TimetableTableInfo.Normal entries.
                            tables = beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, new ArrayListSerializer(TimetableTableInfo.Normal.$serializer.INSTANCE), tables);
                            i |= 16384;
                            break;
                        case 15:
                            opinionInfo = beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, OpinionInformation.$serializer.INSTANCE, opinionInfo);
                            i |= 32768;
                            break;
                        default:
                            // Any index outside 0 to 15 is not in this descriptor and stops
                            // decoding.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                // The structure is closed before the object is built, so a missing required
                // element is detected only afterwards, in the constructor.
                beginStructure.endStructure(serialDescriptor);
                // Casting a null slot yields null, so absent elements pass through as null and the
                // constructor chooses their defaults from i.
                return new TimetableDetail.Normal(i, (TransportLinkType) linkType, (String) ruby, (TimetableLink) link, (TimetableDirection) direction, nodeName, (String) beforeNodeName, (String) nextNodeName, (TimetableDayType) dayType, (ZonedDateTime) searchTime, (TimetableCautionInfo) cautionInfo, (TimetableRailInfo) railInfo, (TimetableTransportMessage) transportMessage, (TimetableRevisionInfo) revisionInfo, hasOutOfWarranty, (List) tables, (OpinionInformation) opinionInfo);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, TimetableDetail.Normal value) {
                // Required elements link, direction, nodeName, searchTime and hasOutOfWarranty are
                // written unconditionally. All elements are written in index order, so the output
                // follows the descriptor's order.
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
                Companion companion = TimetableDetail.Normal.Companion;
                // Optional elements are written only when they differ from their defaults
                if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.linkType, TransportLinkType.Unknown.INSTANCE)) {
                    beginStructure.encodeSerializableElement(serialDescriptor, 0, TransportLinkTypeSerializer.INSTANCE, value.linkType);
                }
                // A null ruby is skipped. On reading, its clear bit makes the constructor set null
                // again, so leaving it out loses nothing.
                if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || value.ruby != null) {
                    beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.ruby);
                }
                // Written with a non-null serializer, so link must not be null when serializing.
                beginStructure.encodeSerializableElement(serialDescriptor, 2, TimetableLink.Companion.serializer(), value.link);
                beginStructure.encodeSerializableElement(serialDescriptor, 3, TimetableDirection.$serializer.INSTANCE, value.direction);
                beginStructure.encodeStringElement(serialDescriptor, 4, value.nodeName);
                if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || value.beforeNodeName != null) {
                    beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.beforeNodeName);
                }
                if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || value.nextNodeName != null) {
                    beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.nextNodeName);
                }
                if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || value.dayType != null) {
                    beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, TimetableDayType.$serializer.INSTANCE, value.dayType);
                }
                beginStructure.encodeSerializableElement(serialDescriptor, 8, IsoZonedDateTimeSerializer.INSTANCE, value.searchTime);
                if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || value.cautionInfo != null) {
                    beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, TimetableCautionInfo.$serializer.INSTANCE, value.cautionInfo);
                }
                if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || value.railInfo != null) {
                    beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, TimetableRailInfo.$serializer.INSTANCE, value.railInfo);
                }
                if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 11) || value.transportMessage != null) {
                    beginStructure.encodeNullableSerializableElement(serialDescriptor, 11, TimetableTransportMessage.$serializer.INSTANCE, value.transportMessage);
                }
                if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 12) || value.revisionInfo != null) {
                    beginStructure.encodeNullableSerializableElement(serialDescriptor, 12, TimetableRevisionInfo.$serializer.INSTANCE, value.revisionInfo);
                }
                // Written even when false, because the reader requires index 13 to be present.
                beginStructure.encodeBooleanElement(serialDescriptor, 13, value.hasOutOfWarranty);
                if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 14) || value.tables != null) {
                    // An empty but non-null list is still written, because only null counts as the
                    // default here; it reads back as an empty list, not null.
                    beginStructure.encodeNullableSerializableElement(serialDescriptor, 14, new ArrayListSerializer(TimetableTableInfo.Normal.$serializer.INSTANCE), value.tables);
                }
                if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 15) || value.opinionInfo != null) {
                    beginStructure.encodeNullableSerializableElement(serialDescriptor, 15, OpinionInformation.$serializer.INSTANCE, value.opinionInfo);
                }
                beginStructure.endStructure(serialDescriptor);
            }

            /**
             * Private constructor, so INSTANCE is the only serializer object.
             */
            private $serializer() {
            }

            static {
                // The single instance and its descriptor are created together, and the descriptor
                // receives the instance so it can look up child serializers. The element names
                // added below become the keys a format such as Json uses.
                $serializer serializer = new $serializer();
                INSTANCE = serializer;
                // The serial name is the fully qualified class name, which the sealed serializer
                // also uses to tell the two kinds apart; 16 is the element count.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDetail.Normal", serializer, 16);
                // The boolean marks an element as optional. The five false entries are exactly the
                // bits in the constructor's 8476 mask.
                pluginGeneratedSerialDescriptor.addElement("linkType", true);
                pluginGeneratedSerialDescriptor.addElement("ruby", true);
                pluginGeneratedSerialDescriptor.addElement("link", false);
                pluginGeneratedSerialDescriptor.addElement("direction", false);
                pluginGeneratedSerialDescriptor.addElement("nodeName", false);
                pluginGeneratedSerialDescriptor.addElement("beforeNodeName", true);
                pluginGeneratedSerialDescriptor.addElement("nextNodeName", true);
                pluginGeneratedSerialDescriptor.addElement("dayType", true);
                pluginGeneratedSerialDescriptor.addElement("searchTime", false);
                pluginGeneratedSerialDescriptor.addElement("cautionInfo", true);
                pluginGeneratedSerialDescriptor.addElement("railInfo", true);
                pluginGeneratedSerialDescriptor.addElement("transportMessage", true);
                pluginGeneratedSerialDescriptor.addElement("revisionInfo", true);
                pluginGeneratedSerialDescriptor.addElement("hasOutOfWarranty", false);
                pluginGeneratedSerialDescriptor.addElement("tables", true);
                pluginGeneratedSerialDescriptor.addElement("opinionInfo", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }
    }

    /**
     * This kind's tables list holds TimetableTableInfo.DepartureArrival entries. Its fields and
     * serializer repeat Normal's code line for line, and nothing is shared between them, so a
     * layout change made in one kind does not reach the other.
     */
    @Serializable
    public final static class DepartureArrival extends TimetableDetail {
        public static final Companion Companion = new Companion();
        public final TransportLinkType linkType;
        public final String ruby;
        public final TimetableLink link;
        public final TimetableDirection direction;
        public final String nodeName;
        public final String beforeNodeName;
        public final String nextNodeName;
        public final TimetableDayType dayType;
        public final ZonedDateTime searchTime;
        public final TimetableCautionInfo cautionInfo;
        public final TimetableRailInfo railInfo;
        public final TimetableTransportMessage transportMessage;
        public final TimetableRevisionInfo revisionInfo;
        /**
         * Required on the wire, like in Normal; it has no default.
         */
        public final boolean hasOutOfWarranty;
        /**
         * Stored as given and may be null; only getTables turns null into an empty list.
         */
        public final List<TimetableTableInfo.DepartureArrival> tables;
        public final OpinionInformation opinionInfo;

        /**
         * Serialization constructor used by the DepartureArrival serializer. i carries one bit per
         * decoded element index, using the same bit layout as Normal.
         */
        public DepartureArrival(int i, TransportLinkType linkType, String ruby, TimetableLink link, TimetableDirection direction, String nodeName, String beforeNodeName, String nextNodeName, TimetableDayType timetableDayType, ZonedDateTime searchTime, TimetableCautionInfo timetableCautionInfo, TimetableRailInfo timetableRailInfo, TimetableTransportMessage timetableTransportMessage, TimetableRevisionInfo timetableRevisionInfo, boolean z, List list, OpinionInformation opinionInformation) {
            super(i, null);
            // link, direction, nodeName, searchTime and hasOutOfWarranty must be present
            if (8476 != (i & 8476)) {
                // The helper names the missing elements using this kind's descriptor and does not
                // return.
                PluginExceptionsKt.throwMissingFieldException(i, 8476, $serializer.INSTANCE.getDescriptor());
                throw null;
            }
            // When bit 0 is clear, linkType falls back to TransportLinkType.Unknown.INSTANCE, the
            // same value serialize skips.
            this.linkType = (i & 1) == 0 ? TransportLinkType.Unknown.INSTANCE : linkType;
            if ((i & 2) == 0) {
                this.ruby = null;
            } else {
                this.ruby = ruby;
            }
            this.link = link;
            this.direction = direction;
            this.nodeName = nodeName;
            // Bit 5 (32) controls beforeNodeName, and the same pattern repeats for each optional
            // element below: a clear bit means null, whatever the argument holds.
            if ((i & 32) == 0) {
                this.beforeNodeName = null;
            } else {
                this.beforeNodeName = beforeNodeName;
            }
            if ((i & 64) == 0) {
                this.nextNodeName = null;
            } else {
                this.nextNodeName = nextNodeName;
            }
            if ((i & 128) == 0) {
                this.dayType = null;
            } else {
                this.dayType = timetableDayType;
            }
            this.searchTime = searchTime;
            if ((i & 512) == 0) {
                this.cautionInfo = null;
            } else {
                this.cautionInfo = timetableCautionInfo;
            }
            if ((i & 1024) == 0) {
                this.railInfo = null;
            } else {
                this.railInfo = timetableRailInfo;
            }
            if ((i & 2048) == 0) {
                this.transportMessage = null;
            } else {
                this.transportMessage = timetableTransportMessage;
            }
            if ((i & 4096) == 0) {
                this.revisionInfo = null;
            } else {
                this.revisionInfo = timetableRevisionInfo;
            }
            this.hasOutOfWarranty = z;
            // Bit 14 is 16384. With that bit clear the field is null, and getTables reports it as
            // an empty list.
            if ((i & 16384) == 0) {
                this.tables = null;
            } else {
                this.tables = list;
            }
            if ((i & 32768) == 0) {
                this.opinionInfo = null;
            } else {
                this.opinionInfo = opinionInformation;
            }
        }

        /**
         * A Normal with identical values is not equal to this object, because of the instanceof
         * check on the exact kind.
         */
        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TimetableDetail.DepartureArrival)) {
                return false;
            }
            TimetableDetail.DepartureArrival departureArrival = (TimetableDetail.DepartureArrival) obj;
            // As in Normal, dayType is compared by reference with == while the other fields go
            // through areEqual.
            return Intrinsics.areEqual(this.linkType, departureArrival.linkType) && Intrinsics.areEqual(this.ruby, departureArrival.ruby) && Intrinsics.areEqual(this.link, departureArrival.link) && Intrinsics.areEqual(this.direction, departureArrival.direction) && Intrinsics.areEqual(this.nodeName, departureArrival.nodeName) && Intrinsics.areEqual(this.beforeNodeName, departureArrival.beforeNodeName) && Intrinsics.areEqual(this.nextNodeName, departureArrival.nextNodeName) && this.dayType == departureArrival.dayType && Intrinsics.areEqual(this.searchTime, departureArrival.searchTime) && Intrinsics.areEqual(this.cautionInfo, departureArrival.cautionInfo) && Intrinsics.areEqual(this.railInfo, departureArrival.railInfo) && Intrinsics.areEqual(this.transportMessage, departureArrival.transportMessage) && Intrinsics.areEqual(this.revisionInfo, departureArrival.revisionInfo) && this.hasOutOfWarranty == departureArrival.hasOutOfWarranty && Intrinsics.areEqual(this.tables, departureArrival.tables) && Intrinsics.areEqual(this.opinionInfo, departureArrival.opinionInfo);
        }

        /**
         * Folds the same fields that equals uses, so equal instances hash alike. Example for the
         * first steps: if linkType hashes to 2, result is 62, and a null ruby adds 0, giving 62 *
         * 31 = 1922 before link is added.
         */
        @Override
        public final int hashCode() {
            // linkType, link, direction, nodeName and searchTime are hashed without a null check
            // and must be non-null for this method to return.
            int result = this.linkType.hashCode() * 31;
            String str = this.ruby;
            int hashCode = (result + (str == null ? 0 : str.hashCode())) * 31;
            int hashCode2 = (this.link.hashCode() + hashCode) * 31;
            int hashCode3 = (this.direction.hashCode() + hashCode2) * 31;
            int hashCode4 = (hashCode3 + this.nodeName.hashCode()) * 31;
            String beforeNodeName = this.beforeNodeName;
            int hashCode5 = (hashCode4 + (beforeNodeName == null ? 0 : beforeNodeName.hashCode())) * 31;
            String nextNodeName = this.nextNodeName;
            int hashCode6 = (hashCode5 + (nextNodeName == null ? 0 : nextNodeName.hashCode())) * 31;
            TimetableDayType timetableDayType = this.dayType;
            int hashCode7 = (hashCode6 + (timetableDayType == null ? 0 : timetableDayType.hashCode())) * 31;
            int hashCode8 = (hashCode7 + this.searchTime.hashCode()) * 31;
            TimetableCautionInfo timetableCautionInfo = this.cautionInfo;
            int hashCode9 = (hashCode8 + (timetableCautionInfo == null ? 0 : timetableCautionInfo.hashCode())) * 31;
            TimetableRailInfo timetableRailInfo = this.railInfo;
            int hashCode10 = (hashCode9 + (timetableRailInfo == null ? 0 : timetableRailInfo.hashCode())) * 31;
            TimetableTransportMessage timetableTransportMessage = this.transportMessage;
            int hashCode11 = (hashCode10 + (timetableTransportMessage == null ? 0 : timetableTransportMessage.hashCode())) * 31;
            TimetableRevisionInfo timetableRevisionInfo = this.revisionInfo;
            int hashCode12 = (hashCode11 + (timetableRevisionInfo == null ? 0 : timetableRevisionInfo.hashCode())) * 31;
            int hashCode13 = (hashCode12 + (this.hasOutOfWarranty ? 1 : 0)) * 31;
            List<TimetableTableInfo.DepartureArrival> list = this.tables;
            int hashCode14 = (hashCode13 + (list == null ? 0 : list.hashCode())) * 31;
            OpinionInformation opinionInformation = this.opinionInfo;
            return hashCode14 + (opinionInformation == null ? 0 : opinionInformation.hashCode());
        }

        /**
         * The text begins with DepartureArrival( and otherwise has the same layout as Normal's,
         * including the rawTables label for the stored tables list.
         */
        @Override
        public final String toString() {
            StringBuilder sb = new StringBuilder("DepartureArrival(linkType=");
            sb.append(this.linkType);
            sb.append(", ruby=");
            sb.append(this.ruby);
            sb.append(", link=");
            sb.append(this.link);
            sb.append(", direction=");
            sb.append(this.direction);
            sb.append(", nodeName=");
            sb.append(this.nodeName).append(", beforeNodeName=").append(this.beforeNodeName).append(", nextNodeName=");
            sb.append(this.nextNodeName);
            sb.append(", dayType=");
            sb.append(this.dayType);
            sb.append(", searchTime=");
            sb.append(this.searchTime);
            sb.append(", cautionInfo=");
            sb.append(this.cautionInfo);
            sb.append(", railInfo=");
            sb.append(this.railInfo);
            sb.append(", transportMessage=");
            sb.append(this.transportMessage);
            sb.append(", revisionInfo=");
            sb.append(this.revisionInfo);
            sb.append(", hasOutOfWarranty=");
            sb.append(this.hasOutOfWarranty);
            sb.append(", rawTables=");
            sb.append(this.tables);
            sb.append(", opinionInfo=");
            sb.append(this.opinionInfo);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Public constructor. Every argument is stored as given, so this path applies no defaults
         * and no required-field check.
         */
        public DepartureArrival(TransportLinkType linkType, String ruby, TimetableLink link, TimetableDirection direction, String nodeName, String beforeNodeName, String nextNodeName, TimetableDayType timetableDayType, ZonedDateTime searchTime, TimetableCautionInfo timetableCautionInfo, TimetableRailInfo timetableRailInfo, TimetableTransportMessage timetableTransportMessage, TimetableRevisionInfo timetableRevisionInfo, boolean z, List<TimetableTableInfo.DepartureArrival> list, OpinionInformation opinionInformation) {
            // The null argument only selects the base constructor overload that takes a
            // DefaultConstructorMarker.
            super(null);
            this.linkType = linkType;
            this.ruby = ruby;
            this.link = link;
            this.direction = direction;
            this.nodeName = nodeName;
            this.beforeNodeName = beforeNodeName;
            this.nextNodeName = nextNodeName;
            this.dayType = timetableDayType;
            this.searchTime = searchTime;
            this.cautionInfo = timetableCautionInfo;
            this.railInfo = timetableRailInfo;
            this.transportMessage = timetableTransportMessage;
            this.revisionInfo = timetableRevisionInfo;
            this.hasOutOfWarranty = z;
            this.tables = list;
            this.opinionInfo = opinionInformation;
        }

        @Override
        public final String getBeforeNodeName() {
            return this.beforeNodeName;
        }

        @Override
        public final TimetableCautionInfo getCautionInfo() {
            return this.cautionInfo;
        }

        @Override
        public final TimetableDayType getDayType() {
            return this.dayType;
        }

        @Override
        public final TimetableDirection getDirection() {
            return this.direction;
        }

        @Override
        public final boolean hasOutOfWarranty() {
            return this.hasOutOfWarranty;
        }

        @Override
        public final TimetableLink getLink() {
            return this.link;
        }

        @Override
        public final TransportLinkType getLinkType() {
            return this.linkType;
        }

        @Override
        public final String getNextNodeName() {
            return this.nextNodeName;
        }

        @Override
        public final String getNodeName() {
            return this.nodeName;
        }

        @Override
        public final OpinionInformation getOpinionInfo() {
            return this.opinionInfo;
        }

        @Override
        public final TimetableRailInfo getRailInfo() {
            return this.railInfo;
        }

        @Override
        public final TimetableRevisionInfo getRevisionInfo() {
            return this.revisionInfo;
        }

        @Override
        public final String getRuby() {
            return this.ruby;
        }

        @Override
        public final ZonedDateTime getSearchTime() {
            return this.searchTime;
        }

        /**
         * Returns the shared EmptyList when no tables were set. Otherwise the stored list is
         * returned uncopied through an unchecked cast to the base element type.
         */
        @Override
        public final List<TimetableTableInfo> getTables() {
            List<TimetableTableInfo.DepartureArrival> list = this.tables;
            return list == null ? EmptyList.INSTANCE : (List<TimetableTableInfo>) (List) list;
        }

        @Override
        public final TimetableTransportMessage getTransportMessage() {
            return this.transportMessage;
        }

        public static final class Companion {
            public final KSerializer<TimetableDetail.DepartureArrival> serializer() {
                // Returns the eagerly created DepartureArrival serializer singleton.
                return TimetableDetail.DepartureArrival.$serializer.INSTANCE;
            }
        }

        /**
         * Same element indices, optional flags and defaults as Normal's serializer. Only the item
         * serializer for tables and the serial name differ.
         */
        public static final class $serializer implements GeneratedSerializer<TimetableDetail.DepartureArrival> {
            public static final $serializer INSTANCE;
            public static final SerialDescriptor descriptor;

            @Override
            public KSerializer<?>[] childSerializers() {
                // The order must match the descriptor. Index 14 wraps an ArrayListSerializer of
                // TimetableTableInfo.DepartureArrival in getNullable.
                return new KSerializer[]{TransportLinkTypeSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), TimetableLink.Companion.serializer(), TimetableDirection.$serializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TimetableDayType.$serializer.INSTANCE), IsoZonedDateTimeSerializer.INSTANCE, BuiltinSerializersKt.getNullable(TimetableCautionInfo.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(TimetableRailInfo.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(TimetableTransportMessage.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(TimetableRevisionInfo.$serializer.INSTANCE), BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(new ArrayListSerializer(TimetableTableInfo.DepartureArrival.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(OpinionInformation.$serializer.INSTANCE)};
            }

            @Override
            public KSerializer<?>[] typeParametersSerializers() {
                // No type parameters, so the shared empty array is returned.
                return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
            }

            @Override
            public TimetableDetail.DepartureArrival deserialize(Decoder decoder) {
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
                // The returned boolean is ignored; elements are still fetched one index at a time
                // below.
                beginStructure.decodeSequentially();
                Object linkType = null;
                Object ruby = null;
                Object link = null;
                Object direction = null;
                Object dayType = null;
                Object searchTime = null;
                Object cautionInfo = null;
                Object railInfo = null;
                Object transportMessage = null;
                Object revisionInfo = null;
                Object tables = null;
                Object opinionInfo = null;
                Object nextNodeName = null;
                Object beforeNodeName = null;
                String nodeName = null;
                boolean hasOutOfWarranty = false;
                boolean reading = true;
                // Bits do not depend on arrival order: a decoder that yields indices 4, 2, 13, 3
                // and 8 in that order still ends with i = 8476.
                int i = 0;
                while (reading) {
                    int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                    switch (decodeElementIndex) {
                        // The decoder returns -1 (CompositeDecoder.DECODE_DONE) once no elements
                        // remain, which ends the loop.
                        case -1:
                            reading = false;
                            break;
                        case 0:
                            linkType = beginStructure.decodeSerializableElement(serialDescriptor, 0, TransportLinkTypeSerializer.INSTANCE, linkType);
                            i |= 1;
                            break;
                        case 1:
                            ruby = beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, ruby);
                            i |= 2;
                            break;
                        case 2:
                            link = beginStructure.decodeSerializableElement(serialDescriptor, 2, TimetableLink.Companion.serializer(), link);
                            i |= 4;
                            break;
                        case 3:
                            direction = beginStructure.decodeSerializableElement(serialDescriptor, 3, TimetableDirection.$serializer.INSTANCE, direction);
                            i |= 8;
                            break;
                        case 4:
                            // A primitive string read, so a null value here is not accepted at
                            // index 4.
                            nodeName = beginStructure.decodeStringElement(serialDescriptor, 4);
                            i |= 16;
                            break;
                        case 5:
                            beforeNodeName = beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, beforeNodeName);
                            i |= 32;
                            break;
                        case 6:
                            nextNodeName = beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, nextNodeName);
                            i |= 64;
                            break;
                        case 7:
                            dayType = beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, TimetableDayType.$serializer.INSTANCE, dayType);
                            i |= 128;
                            break;
                        case 8:
                            searchTime = beginStructure.decodeSerializableElement(serialDescriptor, 8, IsoZonedDateTimeSerializer.INSTANCE, searchTime);
                            i |= 256;
                            break;
                        case 9:
                            cautionInfo = beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, TimetableCautionInfo.$serializer.INSTANCE, cautionInfo);
                            i |= 512;
                            break;
                        case 10:
                            railInfo = beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, TimetableRailInfo.$serializer.INSTANCE, railInfo);
                            i |= 1024;
                            break;
                        case 11:
                            transportMessage = beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, TimetableTransportMessage.$serializer.INSTANCE, transportMessage);
                            i |= 2048;
                            break;
                        case 12:
                            revisionInfo = beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, TimetableRevisionInfo.$serializer.INSTANCE, revisionInfo);
                            i |= 4096;
                            break;
                        case 13:
                            // A primitive boolean read for the required index 13; bit 8192 records
                            // it.
                            hasOutOfWarranty = beginStructure.decodeBooleanElement(serialDescriptor, 13);
                            i |= 8192;
                            break;
                        case 14:
                            // The item serializer here, TimetableTableInfo.DepartureArrival, is
                            // what sets this reader apart from Normal's.
                            tables = beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, new ArrayListSerializer(TimetableTableInfo.DepartureArrival.$serializer.INSTANCE), tables);
                            i |= 16384;
                            break;
                        case 15:
                            opinionInfo = beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, OpinionInformation.$serializer.INSTANCE, opinionInfo);
                            i |= 32768;
                            break;
                        default:
                            // An index that the descriptor does not define aborts decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(decodeElementIndex);
                    }
                }
                // The structure is closed before construction, so an exception for a missing
                // required element comes after the whole input has been read.
                beginStructure.endStructure(serialDescriptor);
                // Mask validation and defaults happen in the constructor. The casts here must
                // match each slot to the field it is named after.
                return new TimetableDetail.DepartureArrival(i, (TransportLinkType) linkType, (String) ruby, (TimetableLink) link, (TimetableDirection) direction, nodeName, (String) beforeNodeName, (String) nextNodeName, (TimetableDayType) dayType, (ZonedDateTime) searchTime, (TimetableCautionInfo) cautionInfo, (TimetableRailInfo) railInfo, (TimetableTransportMessage) transportMessage, (TimetableRevisionInfo) revisionInfo, hasOutOfWarranty, (List) tables, (OpinionInformation) opinionInfo);
            }

            @Override
            public SerialDescriptor getDescriptor() {
                return descriptor;
            }

            @Override
            public void serialize(Encoder encoder, TimetableDetail.DepartureArrival value) {
                // Required indices 2, 3, 4, 8 and 13 are written unconditionally, and every
                // element is written in ascending index order.
                SerialDescriptor serialDescriptor = getDescriptor();
                CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
                Companion companion = TimetableDetail.DepartureArrival.Companion;
                // Optional elements are written only when they differ from their defaults
                if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || !Intrinsics.areEqual(value.linkType, TransportLinkType.Unknown.INSTANCE)) {
                    beginStructure.encodeSerializableElement(serialDescriptor, 0, TransportLinkTypeSerializer.INSTANCE, value.linkType);
                }
                if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || value.ruby != null) {
                    beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, value.ruby);
                }
                // link, direction and nodeName go through non-null serializers, so none of them
                // may be null at this point.
                beginStructure.encodeSerializableElement(serialDescriptor, 2, TimetableLink.Companion.serializer(), value.link);
                beginStructure.encodeSerializableElement(serialDescriptor, 3, TimetableDirection.$serializer.INSTANCE, value.direction);
                beginStructure.encodeStringElement(serialDescriptor, 4, value.nodeName);
                if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || value.beforeNodeName != null) {
                    beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, value.beforeNodeName);
                }
                if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || value.nextNodeName != null) {
                    beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.nextNodeName);
                }
                if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || value.dayType != null) {
                    beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, TimetableDayType.$serializer.INSTANCE, value.dayType);
                }
                // searchTime is required and is always written through IsoZonedDateTimeSerializer.
                beginStructure.encodeSerializableElement(serialDescriptor, 8, IsoZonedDateTimeSerializer.INSTANCE, value.searchTime);
                if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || value.cautionInfo != null) {
                    beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, TimetableCautionInfo.$serializer.INSTANCE, value.cautionInfo);
                }
                if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || value.railInfo != null) {
                    beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, TimetableRailInfo.$serializer.INSTANCE, value.railInfo);
                }
                if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 11) || value.transportMessage != null) {
                    beginStructure.encodeNullableSerializableElement(serialDescriptor, 11, TimetableTransportMessage.$serializer.INSTANCE, value.transportMessage);
                }
                if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 12) || value.revisionInfo != null) {
                    beginStructure.encodeNullableSerializableElement(serialDescriptor, 12, TimetableRevisionInfo.$serializer.INSTANCE, value.revisionInfo);
                }
                // Written even when false, since the reader has no default for index 13.
                beginStructure.encodeBooleanElement(serialDescriptor, 13, value.hasOutOfWarranty);
                if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 14) || value.tables != null) {
                    // A non-null empty list is written, because only null is treated as the
                    // default for tables.
                    beginStructure.encodeNullableSerializableElement(serialDescriptor, 14, new ArrayListSerializer(TimetableTableInfo.DepartureArrival.$serializer.INSTANCE), value.tables);
                }
                if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 15) || value.opinionInfo != null) {
                    beginStructure.encodeNullableSerializableElement(serialDescriptor, 15, OpinionInformation.$serializer.INSTANCE, value.opinionInfo);
                }
                // The structure is closed only after all sixteen elements have been considered,
                // whether or not each one was written.
                beginStructure.endStructure(serialDescriptor);
            }

            /**
             * Private, so INSTANCE is the only DepartureArrival serializer object.
             */
            private $serializer() {
            }

            static {
                // The instance is created first and passed to the descriptor, which needs it to
                // look up child serializers.
                $serializer serializer = new $serializer();
                INSTANCE = serializer;
                // This serial name is the one the sealed serializer uses to identify
                // DepartureArrival. It has 16 elements, the same as Normal.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDetail.DepartureArrival", serializer, 16);
                // The optional flags match Normal's: false for link, direction, nodeName,
                // searchTime and hasOutOfWarranty, whose bits make up the 8476 mask.
                pluginGeneratedSerialDescriptor.addElement("linkType", true);
                pluginGeneratedSerialDescriptor.addElement("ruby", true);
                pluginGeneratedSerialDescriptor.addElement("link", false);
                pluginGeneratedSerialDescriptor.addElement("direction", false);
                pluginGeneratedSerialDescriptor.addElement("nodeName", false);
                pluginGeneratedSerialDescriptor.addElement("beforeNodeName", true);
                pluginGeneratedSerialDescriptor.addElement("nextNodeName", true);
                pluginGeneratedSerialDescriptor.addElement("dayType", true);
                pluginGeneratedSerialDescriptor.addElement("searchTime", false);
                pluginGeneratedSerialDescriptor.addElement("cautionInfo", true);
                pluginGeneratedSerialDescriptor.addElement("railInfo", true);
                pluginGeneratedSerialDescriptor.addElement("transportMessage", true);
                pluginGeneratedSerialDescriptor.addElement("revisionInfo", true);
                pluginGeneratedSerialDescriptor.addElement("hasOutOfWarranty", false);
                pluginGeneratedSerialDescriptor.addElement("tables", true);
                pluginGeneratedSerialDescriptor.addElement("opinionInfo", true);
                descriptor = pluginGeneratedSerialDescriptor;
            }
        }
    }
}
