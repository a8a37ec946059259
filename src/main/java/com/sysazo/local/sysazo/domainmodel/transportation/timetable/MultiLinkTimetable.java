/*
 * Holds a day type, an optional target date string and a list of operations, together with a
 * kotlinx.serialization serializer. Deserializing records the elements seen in a bit mask; the
 * mask constructor rejects input that lacks dayType or operations and nulls targetDate when it is
 * absent. Serializing always writes dayType and operations and writes targetDate only when it is
 * non-null or the format encodes defaults. The three-argument constructor builds instances
 * directly without any checks.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.timetable;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class MultiLinkTimetable {
    public static final Companion Companion = new Companion();
    public final TimetableDayType dayType;
    public final String targetDate;
    public final List<MultiLinkTimetableOperation> operations;

    /**
     * Bit 1 stands for dayType, 2 for targetDate and 4 for operations, matching the ORs in
     * deserialize.
     */
    public MultiLinkTimetable(int seenFields, TimetableDayType dayType, String targetDate, List operations) {
        // dayType and operations are required
        if (5 != (seenFields & 5)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 5, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // No null fallback is needed here because the mask check has guaranteed that this element
        // was decoded.
        this.dayType = dayType;
        if ((seenFields & 2) == 0) {
            this.targetDate = null;
        } else {
            this.targetDate = targetDate;
        }
        this.operations = operations;
    }

    @Override
    public final String toString() {
        TimetableDayType dayType = this.dayType;
        String targetDate = this.targetDate;
        List<MultiLinkTimetableOperation> operations = this.operations;
        return new StringBuilder().append("MultiLinkTimetable(dayType=").append(dayType)
                .append(", rawTargetDate=").append(targetDate).append(", operations=").append(operations).append(")").toString();
    }

    /**
     * Does no mask or null checks; hashCode dereferences dayType and operations, so both must be
     * non-null for it to work.
     */
    public MultiLinkTimetable(TimetableDayType dayType, String targetDate, List<MultiLinkTimetableOperation> operations) {
        this.dayType = dayType;
        this.targetDate = targetDate;
        this.operations = operations;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MultiLinkTimetable)) {
            return false;
        }
        MultiLinkTimetable timetable = (MultiLinkTimetable) o;
        if (dayType != timetable.dayType) {
            return false;
        }
        if (!Intrinsics.areEqual(targetDate, timetable.targetDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(operations, timetable.operations)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (dayType hash × 31 + targetDate hash, or 0 when null) × 31 + operations hash.
        int result = dayType.hashCode() * 31;
        String targetDate = this.targetDate;
        int result1 = (result + (targetDate == null ? 0 : targetDate.hashCode())) * 31;
        return operations.hashCode() + result1;
    }

    public static final class Companion {
        public final KSerializer<MultiLinkTimetable> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<MultiLinkTimetable> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Index 0 dayType is required, index 1 targetDate is optional and index 2 operations
            // is required. The same indices are used in deserialize, serialize and
            // childSerializers.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetable",
                    INSTANCE, 3);
            serialDescriptor.addElement("dayType", false);
            serialDescriptor.addElement("targetDate", true);
            serialDescriptor.addElement("operations", false);
            descriptor = serialDescriptor;
        }

        @Override
        public MultiLinkTimetable deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            Object targetDate = null;
            boolean reading = true;
            Object dayType = null;
            Object operations = null;
            int seenFields = 0;
            while (reading) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            operations = input.decodeSerializableElement(descriptor, 2,
                                    new ArrayListSerializer(MultiLinkTimetableOperation.$serializer.INSTANCE), operations);
                            seenFields |= 4;
                            continue;
                        }
                        targetDate = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE,
                                targetDate);
                        seenFields |= 2;
                        continue;
                    }
                    dayType = input.decodeSerializableElement(descriptor, 0, TimetableDayType.$serializer.INSTANCE,
                            dayType);
                    seenFields |= 1;
                    continue;
                }
                // -1 from decodeElementIndex ends the structure; any index outside 0 to 2 has
                // already thrown above.
                reading = false;
            }
            input.endStructure(descriptor);
            // The required-field check runs inside this constructor, after the structure has been
            // closed.
            return new MultiLinkTimetable(seenFields, (TimetableDayType) dayType, (String) targetDate, (List) operations);
        }

        @Override
        public void serialize(Encoder encoder, MultiLinkTimetable value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // dayType and operations are written unconditionally because reading requires both.
            output.encodeSerializableElement(descriptor, 0, TimetableDayType.$serializer.INSTANCE, value.dayType);
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.targetDate != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.targetDate);
            }
            output.encodeSerializableElement(descriptor, 2,
                    new ArrayListSerializer(MultiLinkTimetableOperation.$serializer.INSTANCE), value.operations);
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Only targetDate is wrapped as nullable; the other two serializers are non-null, as
            // the required flags demand.
            return new KSerializer[]{TimetableDayType.$serializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    new ArrayListSerializer(MultiLinkTimetableOperation.$serializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
