/*
 * Holds an id, a destination and a congestion level for a bus location, all optional, together
 * with a kotlinx.serialization serializer for a three-element structure. Deserializing records
 * which elements appeared in a bit mask and hands it to the mask constructor, which sets each
 * absent field to null. Serializing writes an element only when its value is non-null or the
 * format asks for defaults, so an absent field and a null field both come back as null. Equality
 * and hash cover all three fields.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.timetable;

import com.sysazo.local.sysazo.domainmodel.transport.TransportCongestionLevel;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class BusLocationDetail {
    public static final Companion Companion = new Companion();
    public final String id;
    public final String destination;
    /**
     * Serialized under the element name "congestionDegree", not under the field name.
     */
    public final TransportCongestionLevel congestionLevel;

    /**
     * All fields are null, the same result the mask constructor gives for a mask of 0.
     */
    public BusLocationDetail() {
        id = null;
        destination = null;
        congestionLevel = null;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String destination = this.destination;
        TransportCongestionLevel congestionLevel = this.congestionLevel;
        return new StringBuilder("BusLocationDetail(id=").append(id).append(", destination=").append(destination).append(", congestionLevel=")
                .append(congestionLevel).append(")").toString();
    }

    /**
     * Bit 1 marks id, bit 2 destination and bit 4 congestionLevel. For example, a mask of 5 keeps
     * id and congestionLevel and sets destination to null even if a value was passed.
     */
    public BusLocationDetail(int seenFields, String id, String destination, TransportCongestionLevel congestionLevel) {
        // No field is required, so this check never fails
        if ((seenFields & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seenFields & 1) == 0) {
            this.id = null;
        } else {
            this.id = id;
        }
        if ((seenFields & 2) == 0) {
            this.destination = null;
        } else {
            this.destination = destination;
        }
        if ((seenFields & 4) == 0) {
            this.congestionLevel = null;
        } else {
            this.congestionLevel = congestionLevel;
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BusLocationDetail)) {
            return false;
        }
        BusLocationDetail detail = (BusLocationDetail) o;
        if (!Intrinsics.areEqual(id, detail.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(destination, detail.destination)) {
            return false;
        }
        // The congestion level is compared by identity (==), not with equals.
        return congestionLevel == detail.congestionLevel;
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        // Uses the usual 31-multiplier combination with 0 for a null field; an instance with all
        // fields null hashes to 0.
        int result = (id == null ? 0 : id.hashCode()) * 31;
        String destination = this.destination;
        int result1 = (result + (destination == null ? 0 : destination.hashCode())) * 31;
        TransportCongestionLevel congestionLevel = this.congestionLevel;
        return result1 + (congestionLevel != null ? congestionLevel.hashCode() : 0);
    }

    public static final class Companion {
        public final KSerializer<BusLocationDetail> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<BusLocationDetail> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Element indices are 0 id, 1 destination and 2 congestionDegree. These must match the
            // indices in deserialize, serialize and childSerializers, and true marks each element
            // as optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.sysazo.local.sysazo.domainmodel.transportation.timetable.BusLocationDetail",
                    INSTANCE, 3);
            serialDescriptor.addElement("id", true);
            serialDescriptor.addElement("destination", true);
            serialDescriptor.addElement("congestionDegree", true);
            descriptor = serialDescriptor;
        }

        @Override
        public BusLocationDetail deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            // The result is not used; every element is read through the decodeElementIndex loop
            // below.
            input.decodeSequentially();
            Object id = null;
            boolean reading = true;
            Object congestionLevel = null;
            Object destination = null;
            int seenFields = 0;
            while (reading) {
                // -1 signals the end of the structure and stops the loop; any index other than 0,
                // 1 or 2 throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            congestionLevel = input.decodeNullableSerializableElement(descriptor, 2,
                                    TransportCongestionLevel.$serializer.INSTANCE, congestionLevel);
                            // Each branch ORs in its bit so the constructor can tell an absent
                            // element from one decoded as an explicit null.
                            seenFields |= 4;
                            continue;
                        }
                        destination = input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE,
                                destination);
                        seenFields |= 2;
                        continue;
                    }
                    id = input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, id);
                    seenFields |= 1;
                    continue;
                }
                reading = false;
            }
            input.endStructure(descriptor);
            // No element is required, so every mask is accepted and elements that never appeared
            // become null.
            return new BusLocationDetail(seenFields, (String) id, (String) destination,
                    (TransportCongestionLevel) congestionLevel);
        }

        @Override
        public void serialize(Encoder encoder, BusLocationDetail value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // A null field is skipped unless the format encodes defaults; on reading it is then
            // absent and restored as null.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.id != null) {
                output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.id);
            }
            if (output.shouldEncodeElementDefault(descriptor, 1) || value.destination != null) {
                output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.destination);
            }
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.congestionLevel != null) {
                output.encodeNullableSerializableElement(descriptor, 2, TransportCongestionLevel.$serializer.INSTANCE,
                        value.congestionLevel);
            }
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            KSerializer[] serializers = new KSerializer[3];
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Every element is wrapped as nullable, matching the nullable encode and decode calls
            // above.
            serializers[0] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[1] = BuiltinSerializersKt.getNullable(stringSerializer);
            serializers[2] = BuiltinSerializersKt.getNullable(TransportCongestionLevel.$serializer.INSTANCE);
            return serializers;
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
