/*
 * Pairs a direction name with a TransportDirectionType value and converts the pair to and from
 * kotlinx.serialization formats. The nested $serializer puts upDown at index 0 and name at index
 * 1. It hands upDown to TransportDirectionType's own serializer and reads name as a plain string,
 * setting one bit per element read. The constructor requires both bits, so either element missing
 * from the input aborts decoding. equals, hashCode and toString all use both fields.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.timetable;

import com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class TimetableDirection {
    public static final Companion Companion = new Companion();
    public final String name;
    public final TransportDirectionType upDown;

    public static final class $serializer implements GeneratedSerializer<TimetableDirection> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Two elements, both marked not optional, in index order: upDown first, then name.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDirection", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("upDown", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Child serializers in descriptor index order, so index 0 uses
            // TransportDirectionType's serializer and index 1 uses String.
            return new KSerializer[]{TransportDirectionType.$serializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public TimetableDirection deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            compositeDecoder.decodeSequentially();
            // upDown is held as Object because decodeSerializableElement returns a generic value.
            // It is passed back in as the previous value when the element repeats, and it is cast
            // when the object is built.
            Object upDown = null;
            String name = null;
            boolean decoding = true;
            // Bit 1 means upDown was read and bit 2 means name. For example, input with only name
            // ends at 2; since 2 & 3 is not 3, the constructor reports upDown as missing.
            int seenMask = 0;
            while (decoding) {
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                // An index of -1 means the decoder has no more elements to report.
                if (index == -1) {
                    decoding = false;
                } else if (index == 0) {
                    upDown = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, TransportDirectionType.$serializer.INSTANCE, upDown);
                    seenMask |= 1;
                } else {
                    if (index != 1) {
                        // Any index other than 0 or 1 is rejected rather than skipped.
                        throw new UnknownFieldException(index);
                    }
                    name = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new TimetableDirection(seenMask, (TransportDirectionType) upDown, name);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public void serialize(Encoder encoder, TimetableDirection timetableDirection) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(timetableDirection, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // upDown is written as a nested value through its own serializer, so its encoded form
            // is whatever that serializer produces.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, TransportDirectionType.$serializer.INSTANCE, timetableDirection.upDown);
            compositeEncoder.encodeStringElement(serialDescriptor, 1, timetableDirection.name);
            compositeEncoder.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer<TimetableDirection> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableDirection)) {
            return false;
        }
        TimetableDirection timetableDirection = (TimetableDirection) obj;
        // upDown is compared by reference, while name is compared with equals through
        // Intrinsics.areEqual.
        if (this.upDown != timetableDirection.upDown) {
            return false;
        }
        return Intrinsics.areEqual(this.name, timetableDirection.name);
    }

    @Override
    public final int hashCode() {
        // Combines the two fields as upDown.hashCode() * 31 + name.hashCode(), matching the two
        // fields equals checks.
        return this.name.hashCode() + (this.upDown.hashCode() * 31);
    }

    @Override
    public final String toString() {
        TransportDirectionType transportDirectionType = this.upDown;
        String str = this.name;
        return "TimetableDirection(upDown=" + transportDirectionType + ", name=" + str + ")";
    }

    // Used by the serializer; both fields are required.
    public TimetableDirection(int seenMask, TransportDirectionType transportDirectionType, String str) {
        // The value 3 has both element bits set. throwMissingFieldException reports the absent
        // elements using the descriptor, and the throw null after it ends the branch so neither
        // field is assigned.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.upDown = transportDirectionType;
        this.name = str;
    }
}
