/*
 * Holds the timetable detail for a bus platform: an optional link, direction, day type and list of
 * tables, plus a required search time and out-of-warranty flag. The nested `$serializer` decodes
 * elements by index, records each one as a bit in an int mask, and hands the mask to the
 * constructor. The constructor throws unless both required bits are present and nulls any optional
 * field whose bit is missing. Encoding writes optional elements only when they are non-null or
 * defaults are requested, and always writes the two required ones. `equals`, `hashCode` and
 * `toString` cover all six fields.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.timetable;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.threeten.bp.ZonedDateTime;

import serializers.IsoZonedDateTimeSerializer;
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


@Serializable
public final class TimetableBusPlatformDetail {
    public static final Companion Companion = new Companion();
    /**
     * Each of the six fields is null when its element was absent on decode, except `searchTime`
     * and `hasOutOfWarranty`, which the constructor requires.
     */
    public final TimetableLink link;
    public final TimetableDirection direction;
    public final TimetableDayType dayType;
    public final ZonedDateTime searchTime;
    public final boolean hasOutOfWarranty;
    public final List<TimetableBusPlatformTableInfo> tables;


    /**
     * Folds the fields with a multiplier of 31, and each null field adds 0. `searchTime` is hashed
     * directly because the constructor requires it. Example: with everything else null, a
     * `searchTime` hash of 7 and the flag true, the steps are 0, 0, 0, then (0+7)*31 = 217, then
     * (217+1)*31 = 6758. Adding 0 for the null tables gives 6758.
     */
    @Override
    public final int hashCode() {
        TimetableLink timetableLink = this.link;
        int linkHash = (timetableLink == null ? 0 : timetableLink.hashCode()) * 31;
        TimetableDirection timetableDirection = this.direction;
        int directionHash = (linkHash + (timetableDirection == null ? 0 : timetableDirection.hashCode())) * 31;
        TimetableDayType timetableDayType = this.dayType;
        int dayTypeHash = (directionHash + (timetableDayType == null ? 0 : timetableDayType.hashCode())) * 31;
        int searchTimeHash = (dayTypeHash + this.searchTime.hashCode()) * 31;
        boolean warrantyFlag = this.hasOutOfWarranty;
        int warrantyHash = (searchTimeHash + (warrantyFlag ? 1 : 0)) * 31;
        List<TimetableBusPlatformTableInfo> list = this.tables;
        return warrantyHash + (list != null ? list.hashCode() : 0);
    }

    /**
     * Bit 1 << i marks element i as seen: 1 link, 2 direction, 4 `dayType`, 8 `searchTime`, 16
     * `hasOutOfWarranty`, 32 tables. The required mask is 8 | 16 = 24. For example, a mask of 40
     * gives 40 & 24 = 8, so `hasOutOfWarranty` is reported missing and construction fails.
     */
    public TimetableBusPlatformDetail(int seenFields, TimetableLink timetableLink, TimetableDirection timetableDirection, TimetableDayType timetableDayType, ZonedDateTime zonedDateTime, boolean hasOutOfWarranty, List list) {
        // searchTime and hasOutOfWarranty must both be present
        if (24 != (seenFields & 24)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 24, $serializer.INSTANCE.getDescriptor());
            // Reached only if the helper returns instead of throwing. It keeps the constructor
            // from going on to assign fields.
            throw null;
        }
        // Each optional argument is used only when its bit is set, so an unseen element always
        // becomes null.
        if ((seenFields & 1) == 0) {
            this.link = null;
        } else {
            this.link = timetableLink;
        }
        if ((seenFields & 2) == 0) {
            this.direction = null;
        } else {
            this.direction = timetableDirection;
        }
        if ((seenFields & 4) == 0) {
            this.dayType = null;
        } else {
            this.dayType = timetableDayType;
        }
        // Assigned as given, with no null check. It relies on the required-bit test above and on
        // the non-nullable decode of element 3.
        this.searchTime = zonedDateTime;
        this.hasOutOfWarranty = hasOutOfWarranty;
        if ((seenFields & 32) == 0) {
            this.tables = null;
        } else {
            this.tables = list;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableBusPlatformDetail)) {
            return false;
        }
        TimetableBusPlatformDetail timetableBusPlatformDetail = (TimetableBusPlatformDetail) obj;
        // `dayType` is compared by reference. Every other reference field uses the null-safe
        // `areEqual`, and the flag is compared by value.
        if (!Intrinsics.areEqual(this.link, timetableBusPlatformDetail.link) || !Intrinsics.areEqual(this.direction, timetableBusPlatformDetail.direction) || this.dayType != timetableBusPlatformDetail.dayType || !Intrinsics.areEqual(this.searchTime, timetableBusPlatformDetail.searchTime) || this.hasOutOfWarranty != timetableBusPlatformDetail.hasOutOfWarranty || !Intrinsics.areEqual(this.tables, timetableBusPlatformDetail.tables)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        TimetableLink timetableLink = this.link;
        TimetableDirection timetableDirection = this.direction;
        TimetableDayType timetableDayType = this.dayType;
        ZonedDateTime zonedDateTime = this.searchTime;
        boolean warrantyFlag = this.hasOutOfWarranty;
        List<TimetableBusPlatformTableInfo> list = this.tables;
        // Builds the text field by field in declaration order. Null fields print as "null".
        StringBuilder sb = new StringBuilder("TimetableBusPlatformDetail(link=");
        sb.append(timetableLink);
        sb.append(", direction=");
        sb.append(timetableDirection);
        sb.append(", dayType=");
        sb.append(timetableDayType);
        sb.append(", searchTime=");
        sb.append(zonedDateTime);
        sb.append(", hasOutOfWarranty=");
        sb.append(warrantyFlag);
        sb.append(", tables=");
        sb.append(list);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {

        public final KSerializer<TimetableBusPlatformDetail> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton that maps this class to and from the six-element descriptor below.
     */
    public static final class $serializer implements GeneratedSerializer<TimetableBusPlatformDetail> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The order of the `addElement` calls sets the element indices that the decode switch,
            // the encode calls and `childSerializers` must follow. Only `searchTime` and
            // `hasOutOfWarranty` are marked as not optional, which matches the mask of 24.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableBusPlatformDetail", INSTANCE, 6);
            pluginGeneratedSerialDescriptor.addElement("link", true);
            pluginGeneratedSerialDescriptor.addElement("direction", true);
            pluginGeneratedSerialDescriptor.addElement("dayType", true);
            pluginGeneratedSerialDescriptor.addElement("searchTime", false);
            pluginGeneratedSerialDescriptor.addElement("hasOutOfWarranty", false);
            pluginGeneratedSerialDescriptor.addElement("tables", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public TimetableBusPlatformDetail deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            compositeDecoder.decodeSequentially();
            Object direction = null;
            boolean reading = true;
            Object searchTime = null;
            Object tables = null;
            Object link = null;
            Object dayType = null;
            int seenFields = 0;
            boolean hasOutOfWarranty = false;
            // Reads elements in whatever order the decoder yields them until it returns -1. An
            // index outside 0 to 5 throws `UnknownFieldException`.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        // The link serializer is fetched through `TimetableLink`'s `Companion`
                        // rather than a `$serializer` field. The same call is used in `serialize`
                        // and `childSerializers`.
                        link = compositeDecoder.decodeNullableSerializableElement(descriptor, 0, TimetableLink.Companion.serializer(), link);
                        seenFields |= 1;
                        break;
                    case 1:
                        direction = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, TimetableDirection.$serializer.INSTANCE, direction);
                        seenFields |= 2;
                        break;
                    case 2:
                        // Decoded as nullable, so an explicit null still sets bit 4 and counts as
                        // present.
                        dayType = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, TimetableDayType.$serializer.INSTANCE, dayType);
                        seenFields |= 4;
                        break;
                    case 3:
                        // `searchTime` is parsed by `IsoZonedDateTimeSerializer` as a non-nullable
                        // element. A missing value leaves bit 8 clear, and the constructor then
                        // rejects it.
                        searchTime = compositeDecoder.decodeSerializableElement(descriptor, 3, IsoZonedDateTimeSerializer.INSTANCE, searchTime);
                        seenFields |= 8;
                        break;
                    case 4:
                        hasOutOfWarranty = compositeDecoder.decodeBooleanElement(descriptor, 4);
                        seenFields |= 16;
                        break;
                    case 5:
                        // Tables are decoded as a nullable list with
                        // `TimetableBusPlatformTableInfo`'s serializer for each entry.
                        tables = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, new ArrayListSerializer(TimetableBusPlatformTableInfo.$serializer.INSTANCE), tables);
                        seenFields |= 32;
                        break;
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(descriptor);
            // Values of absent elements arrive as null or false. The mask tells the constructor
            // which of them to reject or to keep as null.
            return new TimetableBusPlatformDetail(seenFields, (TimetableLink) link, (TimetableDirection) direction, (TimetableDayType) dayType, (ZonedDateTime) searchTime, hasOutOfWarranty, (List) tables);
        }

        @Override
        public void serialize(Encoder encoder, TimetableBusPlatformDetail value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // optional fields are written when set or when defaults are to be encoded
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.link != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 0, TimetableLink.Companion.serializer(), value.link);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.direction != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 1, TimetableDirection.$serializer.INSTANCE, value.direction);
            }
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.dayType != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 2, TimetableDayType.$serializer.INSTANCE, value.dayType);
            }
            // Both required elements are written unconditionally at their descriptor positions.
            compositeEncoder.encodeSerializableElement(descriptor, 3, IsoZonedDateTimeSerializer.INSTANCE, value.searchTime);
            compositeEncoder.encodeBooleanElement(descriptor, 4, value.hasOutOfWarranty);
            // Like the other optional elements, tables are written only when non-null or when
            // defaults are requested.
            if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || value.tables != null) {
                compositeEncoder.encodeNullableSerializableElement(descriptor, 5, new ArrayListSerializer(TimetableBusPlatformTableInfo.$serializer.INSTANCE), value.tables);
            }
            compositeEncoder.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Four of the six serializers are nullable wrappers, one for each optional element.
            // `searchTime` and the flag use their plain serializers, matching the descriptor
            // order.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(TimetableLink.Companion.serializer()), BuiltinSerializersKt.getNullable(TimetableDirection.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(TimetableDayType.$serializer.INSTANCE), IsoZonedDateTimeSerializer.INSTANCE, BooleanSerializer.INSTANCE, BuiltinSerializersKt.getNullable(new ArrayListSerializer(TimetableBusPlatformTableInfo.$serializer.INSTANCE))};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so the array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
