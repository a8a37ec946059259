/*
 * Pairs a day type with the list of bus platform operations for that day and converts the pair
 * through kotlinx.serialization. The nested $serializer reads the two required elements in any
 * order, sets bit 1 for dayType and bit 2 for operations, and hands the mask to the constructor,
 * which throws unless both bits are set. The list is read and written with an ArrayListSerializer
 * around TimetableBusPlatformOperation's serializer, so every entry goes through that class's own
 * decode and encode.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.timetable;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


@Serializable
public final class TimetableBusPlatformTableInfo {
    public static final Companion Companion = new Companion();

    /**
     * Required, serial index 0; compared by identity in equals.
     */
    public final TimetableDayType dayType;

    /**
     * Required, serial index 1; decoding produces the list built by ArrayListSerializer.
     */
    public final List<TimetableBusPlatformOperation> operations;

    /**
     * Equal when the day types are the same instance and the lists are equal, which compares the
     * operations element by element with TimetableBusPlatformOperation.equals.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableBusPlatformTableInfo)) {
            return false;
        }
        TimetableBusPlatformTableInfo timetableBusPlatformTableInfo = (TimetableBusPlatformTableInfo) obj;
        if (this.dayType != timetableBusPlatformTableInfo.dayType) {
            return false;
        }
        if (Intrinsics.areEqual(this.operations, timetableBusPlatformTableInfo.operations)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equal to 31 times the dayType hash plus the list hash, so it agrees with equals; an
        // empty list contributes 1 under the standard List hash contract.
        return this.operations.hashCode() + (this.dayType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "TimetableBusPlatformTableInfo(dayType=" + this.dayType + ", operations=" + this.operations + ")";
    }

    // seen is a bit mask of the fields present in the decoded input
    public TimetableBusPlatformTableInfo(int seen, TimetableDayType dayType, List operations) {
        // 3 covers both bits, 1 for dayType and 2 for operations. Input with only dayType gives
        // seen = 1, and 1 & 3 = 1, so the helper throws and reports operations as missing.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Unreachable since the helper throws; it lets the Java compiler treat the final
            // fields as assigned on every path that continues.
            throw null;
        }
        this.dayType = dayType;
        this.operations = operations;
    }

    /**
     * Entry point that formats use to obtain this class's serializer.
     */
    public static final class Companion {
        public final KSerializer<TimetableBusPlatformTableInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless singleton; the static descriptor is built once and shared by every call.
     */
    public static final class $serializer implements GeneratedSerializer<TimetableBusPlatformTableInfo> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableBusPlatformTableInfo",
                    INSTANCE, 2);
            // Both elements are marked non-optional, which is why the required mask is 3.
            serialDescriptor.addElement("dayType", false);
            serialDescriptor.addElement("operations", false);
            descriptor = serialDescriptor;
        }

        /**
         * Loops until the decoder reports -1, ORing each element's bit into seen, then closes the
         * structure and builds the object through the mask constructor.
         */
        @Override
        public TimetableBusPlatformTableInfo deserialize(Decoder decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            Object operations = null;
            boolean decoding = true;
            Object dayType = null;
            int seen = 0;
            while (decoding) {
                int index = input.decodeElementIndex(descriptor);
                // The nested ifs act as a switch: -1 ends the loop, 1 reads operations, 0 reads
                // dayType, and any other index throws.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // A new ArrayListSerializer is built on each call, wrapping the operation
                        // serializer so each list entry is decoded by it.
                        operations = input.decodeSerializableElement(descriptor, 1,
                                new ArrayListSerializer(TimetableBusPlatformOperation.$serializer.INSTANCE), operations);
                        seen |= 2;
                        continue;
                    }
                    dayType = input.decodeSerializableElement(descriptor, 0, TimetableDayType.$serializer.INSTANCE, dayType);
                    seen |= 1;
                    continue;
                }
                decoding = false;
            }
            input.endStructure(descriptor);
            return new TimetableBusPlatformTableInfo(seen, (TimetableDayType) dayType, (List) operations);
        }

        @Override
        public void serialize(Encoder encoder, TimetableBusPlatformTableInfo value) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Both elements are written unconditionally since neither has a default.
            output.encodeSerializableElement(descriptor, 0, TimetableDayType.$serializer.INSTANCE, value.dayType);
            output.encodeSerializableElement(descriptor, 1, new ArrayListSerializer(TimetableBusPlatformOperation.$serializer.INSTANCE), value.operations);
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order matches the descriptor indices: dayType at 0, the list serializer at 1.
            return new KSerializer[]{TimetableDayType.$serializer.INSTANCE,
                    new ArrayListSerializer(TimetableBusPlatformOperation.$serializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * No type parameters, so the shared empty array is returned.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
