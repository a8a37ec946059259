/*
 * Holds the detail of a multi-link timetable result (rail info, a list of timetables, revision,
 * caution and transport-message sections, a warranty flag, a day type and a search time) and
 * converts it to and from a kotlinx.serialization format. The nested $serializer reads elements by
 * index into local slots and records each one it reads in a bit mask. It then passes both to the
 * mask-taking constructor, which rejects input lacking any of the last three elements and sets
 * unread optional sections to null. Writing works the other way and usually omits null optional
 * sections. Companion.serializer hands out the single serializer instance, and getTables gives
 * callers a non-null view of the list.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.timetable;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.threeten.bp.ZonedDateTime;

import serializers.IsoZonedDateTimeSerializer;
import kotlin.collections.EmptyList;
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
import kotlin.jvm.internal.Intrinsics;


/**
 * Immutable value whose first five fields may be null; hasOutOfWarranty, dayType and searchTime
 * must be present in serialized input.
 */
@Serializable
public final class MultiLinkTimetableDetail {
    public static final Companion Companion = new Companion();

    public final TimetableRailInfo railInfo;
    /**
     * Stored under the serial name "tables" and may be null, so readers who want a list that is
     * never null should call getTables instead of reading this field.
     */
    public final List<MultiLinkTimetable> rawTables;

    public final TimetableRevisionInfo revisionInfo;

    public final TimetableCautionInfo cautionInfo;

    public final TimetableTransportMessage transportMessage;

    public final boolean hasOutOfWarranty;

    public final TimetableDayType dayType;

    public final ZonedDateTime searchTime;

    /**
     * Stateless serializer; the static block builds INSTANCE and descriptor once, and every caller
     * shares them.
     */
    public static final class $serializer implements GeneratedSerializer<MultiLinkTimetableDetail> {

        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Declares eight elements, and their order here fixes the indices 0 to 7 that
            // childSerializers, deserialize and serialize all rely on, so reordering or inserting
            // an element means changing all four places together.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableDetail", $serializer, 8);
            // The second argument marks the element optional: true for the first five elements,
            // false for the last three, which the constructor then insists on.
            pluginGeneratedSerialDescriptor.addElement("railInfo", true);
            // The serial name "tables" differs from the field name rawTables; changing this string
            // alters the wire format and stops existing data from matching.
            pluginGeneratedSerialDescriptor.addElement("tables", true);
            pluginGeneratedSerialDescriptor.addElement("revisionInfo", true);
            pluginGeneratedSerialDescriptor.addElement("cautionInfo", true);
            pluginGeneratedSerialDescriptor.addElement("transportMessage", true);
            pluginGeneratedSerialDescriptor.addElement("hasOutOfWarranty", false);
            pluginGeneratedSerialDescriptor.addElement("dayType", false);
            pluginGeneratedSerialDescriptor.addElement("searchTime", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entries follow descriptor indices; the first five are wrapped nullable so a null
            // section can be written and read, and index 1 is a list whose items use the
            // MultiLinkTimetable serializer.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(TimetableRailInfo.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(new ArrayListSerializer(MultiLinkTimetable.$serializer.INSTANCE)), BuiltinSerializersKt.getNullable(TimetableRevisionInfo.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(TimetableCautionInfo.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(TimetableTransportMessage.$serializer.INSTANCE), BooleanSerializer.INSTANCE, TimetableDayType.$serializer.INSTANCE, IsoZonedDateTimeSerializer.INSTANCE};
        }

        @Override
        public MultiLinkTimetableDetail deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor2);
            compositeDecoder.decodeSequentially();
            boolean reading = true;
            // Bit mask of elements read so far: index i sets bit 1 << i, so the eight elements use
            // the values 1, 2, 4 and so on up to 128.
            int seen = 0;
            // Slots are typed Object because the decode calls return Object; each slot is also
            // passed back as the previous value when its element is decoded.
            Object searchTime = null;
            boolean hasOutOfWarranty = false;
            Object transportMessage = null;
            Object dayType = null;
            Object tables = null;
            Object revisionInfo = null;
            Object railInfo = null;
            Object cautionInfo = null;
            while (reading) {
                // Elements may arrive in any order; -1 ends the loop, 0 to 7 fill a slot and set
                // its bit, and any other index throws UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(descriptor2);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        railInfo = compositeDecoder.decodeNullableSerializableElement(descriptor2, 0, TimetableRailInfo.$serializer.INSTANCE, railInfo);
                        seen |= 1;
                        break;
                    case 1:
                        tables = compositeDecoder.decodeNullableSerializableElement(descriptor2, 1, new ArrayListSerializer(MultiLinkTimetable.$serializer.INSTANCE), tables);
                        seen |= 2;
                        break;
                    case 2:
                        revisionInfo = compositeDecoder.decodeNullableSerializableElement(descriptor2, 2, TimetableRevisionInfo.$serializer.INSTANCE, revisionInfo);
                        seen |= 4;
                        break;
                    case 3:
                        cautionInfo = compositeDecoder.decodeNullableSerializableElement(descriptor2, 3, TimetableCautionInfo.$serializer.INSTANCE, cautionInfo);
                        seen |= 8;
                        break;
                    case 4:
                        transportMessage = compositeDecoder.decodeNullableSerializableElement(descriptor2, 4, TimetableTransportMessage.$serializer.INSTANCE, transportMessage);
                        seen |= 16;
                        break;
                    case 5:
                        // A primitive with no nullable wrapper; the false default only survives if
                        // element 5 is never read, and in that case the constructor rejects the
                        // input.
                        hasOutOfWarranty = compositeDecoder.decodeBooleanElement(descriptor2, 5);
                        seen |= 32;
                        break;
                    case 6:
                        dayType = compositeDecoder.decodeSerializableElement(descriptor2, 6, TimetableDayType.$serializer.INSTANCE, dayType);
                        seen |= 64;
                        break;
                    case 7:
                        searchTime = compositeDecoder.decodeSerializableElement(descriptor2, 7, IsoZonedDateTimeSerializer.INSTANCE, searchTime);
                        seen |= 128;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            // endStructure must follow the loop so the decoder can close the structure before the
            // value is built.
            compositeDecoder.endStructure(descriptor2);
            // Example: input with railInfo, tables, hasOutOfWarranty, dayType and searchTime gives
            // seen = 1 + 2 + 32 + 64 + 128 = 227, which passes the constructor check and leaves
            // revisionInfo, cautionInfo and transportMessage null.
            return new MultiLinkTimetableDetail(seen, (TimetableRailInfo) railInfo, (List) tables, (TimetableRevisionInfo) revisionInfo, (TimetableCautionInfo) cautionInfo, (TimetableTransportMessage) transportMessage, hasOutOfWarranty, (TimetableDayType) dayType, (ZonedDateTime) searchTime);
        }

        @Override
        public void serialize(Encoder encoder, MultiLinkTimetableDetail multiLinkTimetableDetail) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(multiLinkTimetableDetail, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor2);
            // Each optional section is written only when it is non-null or the encoder's
            // shouldEncodeElementDefault asks for it, so a null section is usually left out rather
            // than written as null; on reading it comes back null through the constructor.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 0) || multiLinkTimetableDetail.railInfo != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor2, 0, TimetableRailInfo.$serializer.INSTANCE, multiLinkTimetableDetail.railInfo);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 1) || multiLinkTimetableDetail.rawTables != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor2, 1, new ArrayListSerializer(MultiLinkTimetable.$serializer.INSTANCE), multiLinkTimetableDetail.rawTables);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 2) || multiLinkTimetableDetail.revisionInfo != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor2, 2, TimetableRevisionInfo.$serializer.INSTANCE, multiLinkTimetableDetail.revisionInfo);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 3) || multiLinkTimetableDetail.cautionInfo != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor2, 3, TimetableCautionInfo.$serializer.INSTANCE, multiLinkTimetableDetail.cautionInfo);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor2, 4) || multiLinkTimetableDetail.transportMessage != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor2, 4, TimetableTransportMessage.$serializer.INSTANCE, multiLinkTimetableDetail.transportMessage);
            }
            // The three required elements are written unconditionally, so output from this method
            // always carries what deserialize demands.
            compositeEncoder.encodeBooleanElement(descriptor2, 5, multiLinkTimetableDetail.hasOutOfWarranty);
            compositeEncoder.encodeSerializableElement(descriptor2, 6, TimetableDayType.$serializer.INSTANCE, multiLinkTimetableDetail.dayType);
            compositeEncoder.encodeSerializableElement(descriptor2, 7, IsoZonedDateTimeSerializer.INSTANCE, multiLinkTimetableDetail.searchTime);
            compositeEncoder.endStructure(descriptor2);
        }
    }

    public static final class Companion {
        public final KSerializer<MultiLinkTimetableDetail> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // Used by the serializer; bits of "seen" mark decoded fields, and the last three are required.
    public MultiLinkTimetableDetail(int seen, TimetableRailInfo timetableRailInfo, List list, TimetableRevisionInfo timetableRevisionInfo, TimetableCautionInfo timetableCautionInfo, TimetableTransportMessage timetableTransportMessage, boolean hasOutOfWarranty, TimetableDayType timetableDayType, ZonedDateTime zonedDateTime) {
        // 224 is 0xe0, bits 5 to 7, meaning elements 5, 6 and 7; for seen = 99 (bits 0, 1, 5, 6)
        // the masked value is 96, so the check fails and the missing-field exception names
        // searchTime.
        if (224 != (seen & 0xe0)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 224, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Each optional field takes the passed value only when its bit is set; otherwise it gets
        // null, its default.
        if ((seen & 1) == 0) {
            this.railInfo = null;
        } else {
            this.railInfo = timetableRailInfo;
        }
        if ((seen & 2) == 0) {
            this.rawTables = null;
        } else {
            this.rawTables = list;
        }
        if ((seen & 4) == 0) {
            this.revisionInfo = null;
        } else {
            this.revisionInfo = timetableRevisionInfo;
        }
        if ((seen & 8) == 0) {
            this.cautionInfo = null;
        } else {
            this.cautionInfo = timetableCautionInfo;
        }
        if ((seen & 0x10) == 0) {
            this.transportMessage = null;
        } else {
            this.transportMessage = timetableTransportMessage;
        }
        // The last three fields are assigned directly, since the check above has already confirmed
        // that bits 5 to 7 are set.
        this.hasOutOfWarranty = hasOutOfWarranty;
        this.dayType = timetableDayType;
        this.searchTime = zonedDateTime;
    }

    /**
     * Plain constructor with no presence check; every argument, null included, is stored as given.
     */
    public MultiLinkTimetableDetail(TimetableRailInfo timetableRailInfo, List<MultiLinkTimetable> list, TimetableRevisionInfo timetableRevisionInfo, TimetableCautionInfo timetableCautionInfo, TimetableTransportMessage timetableTransportMessage, boolean hasOutOfWarranty, TimetableDayType timetableDayType, ZonedDateTime zonedDateTime) {
        this.railInfo = timetableRailInfo;
        this.rawTables = list;
        this.revisionInfo = timetableRevisionInfo;
        this.cautionInfo = timetableCautionInfo;
        this.transportMessage = timetableTransportMessage;
        this.hasOutOfWarranty = hasOutOfWarranty;
        this.dayType = timetableDayType;
        this.searchTime = zonedDateTime;
    }

    /**
     * Returns the stored list itself when present and the shared empty list when rawTables is
     * null, so callers can iterate without a null check.
     */
    public final List<MultiLinkTimetable> getTables() {
        List<MultiLinkTimetable> list = this.rawTables;
        return list != null ? list : EmptyList.INSTANCE;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MultiLinkTimetableDetail)) {
            return false;
        }
        MultiLinkTimetableDetail multiLinkTimetableDetail = (MultiLinkTimetableDetail) obj;
        // Compares field by field; Intrinsics.areEqual treats two nulls as equal and otherwise
        // uses equals, while dayType is compared with != and so by reference.
        if (!Intrinsics.areEqual(this.railInfo, multiLinkTimetableDetail.railInfo) || !Intrinsics.areEqual(this.rawTables, multiLinkTimetableDetail.rawTables) || !Intrinsics.areEqual(this.revisionInfo, multiLinkTimetableDetail.revisionInfo) || !Intrinsics.areEqual(this.cautionInfo, multiLinkTimetableDetail.cautionInfo) || !Intrinsics.areEqual(this.transportMessage, multiLinkTimetableDetail.transportMessage) || this.hasOutOfWarranty != multiLinkTimetableDetail.hasOutOfWarranty || this.dayType != multiLinkTimetableDetail.dayType || !Intrinsics.areEqual(this.searchTime, multiLinkTimetableDetail.searchTime)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        TimetableRailInfo timetableRailInfo = this.railInfo;
        // Fields are folded in with the usual multiply-by-31 pattern, and a null optional field
        // contributes 0.
        int iHashCode = (timetableRailInfo == null ? 0 : timetableRailInfo.hashCode()) * 31;
        List<MultiLinkTimetable> list = this.rawTables;
        int iHashCode2 = (iHashCode + (list == null ? 0 : list.hashCode())) * 31;
        TimetableRevisionInfo timetableRevisionInfo = this.revisionInfo;
        int iHashCode3 = (iHashCode2 + (timetableRevisionInfo == null ? 0 : timetableRevisionInfo.hashCode())) * 31;
        TimetableCautionInfo timetableCautionInfo = this.cautionInfo;
        int iHashCode4 = (iHashCode3 + (timetableCautionInfo == null ? 0 : timetableCautionInfo.hashCode())) * 31;
        TimetableTransportMessage timetableTransportMessage = this.transportMessage;
        int iHashCode5 = (iHashCode4 + (timetableTransportMessage != null ? timetableTransportMessage.hashCode() : 0)) * 31;
        // The flag contributes 1 when true and 0 when false.
        int warrantyHash = this.hasOutOfWarranty ? 1 : 0;
        // dayType and searchTime are called directly with no null test. Example: with all five
        // optional fields null and the flag true, iHashCode5 is 0, (0 + 1) * 31 is 31, and the
        // result is (dayType.hashCode() + 31) * 31 + searchTime.hashCode().
        return this.searchTime.hashCode() + ((this.dayType.hashCode() + ((iHashCode5 + warrantyHash) * 31)) * 31);
    }

    @Override
    public final String toString() {
        TimetableRailInfo timetableRailInfo = this.railInfo;
        List<MultiLinkTimetable> list = this.rawTables;
        TimetableRevisionInfo timetableRevisionInfo = this.revisionInfo;
        TimetableCautionInfo timetableCautionInfo = this.cautionInfo;
        TimetableTransportMessage timetableTransportMessage = this.transportMessage;
        boolean outOfWarranty = this.hasOutOfWarranty;
        TimetableDayType timetableDayType = this.dayType;
        ZonedDateTime zonedDateTime = this.searchTime;
        // Prints the field name rawTables, not the serial name "tables", and shows absent sections
        // as null rather than as an empty list.
        StringBuilder sb2 = new StringBuilder("MultiLinkTimetableDetail(railInfo=");
        sb2.append(timetableRailInfo);
        sb2.append(", rawTables=");
        sb2.append(list);
        sb2.append(", revisionInfo=");
        sb2.append(timetableRevisionInfo);
        sb2.append(", cautionInfo=");
        sb2.append(timetableCautionInfo);
        sb2.append(", transportMessage=");
        sb2.append(timetableTransportMessage);
        sb2.append(", hasOutOfWarranty=");
        sb2.append(outOfWarranty);
        sb2.append(", dayType=");
        sb2.append(timetableDayType);
        sb2.append(", searchTime=");
        sb2.append(zonedDateTime);
        sb2.append(")");
        return sb2.toString();
    }
}
