/*
 * Holds a code string and a name string that are read from serialized data through the nested
 * $serializer, which Companion.serializer() returns. The only constructor takes a bit mask of
 * decoded fields, so instances come from deserialize. deserialize sets bit 1 for code and bit 2
 * for name, and the constructor throws unless both are present. serialize writes code at index 0
 * and name at index 1, matching the descriptor built in the static block, and equals and hashCode
 * compare the same two fields.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo;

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
public final class TrafficCode {

    public final String code;

    public final String name;

    public static final class Companion {

        public final KSerializer<TrafficCode> serializer() {
            return TrafficCode.$serializer.INSTANCE;
        }
    }

    public static final TrafficCode.Companion Companion = new TrafficCode.Companion();

    @Override
    public String toString() {
        return "TrafficCode(code=" + this.code + ", name=" + this.name + ")";
    }

    @Override
    public int hashCode() {
        // Computes 31 * code hash + name hash; a code hash of 2 and a name hash of 5 give 67.
        return name.hashCode() + (code.hashCode() * 31);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TrafficCode)) return false;
        TrafficCode trafficCode = (TrafficCode) obj;
        if (!Intrinsics.areEqual(code, trafficCode.code)) return false;
        return Intrinsics.areEqual(name, trafficCode.name);
    }

    public static final class $serializer implements GeneratedSerializer<TrafficCode> {

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One string serializer per element, in descriptor order: code, then name.
            return new KSerializer[]{
                StringSerializer.INSTANCE,
                StringSerializer.INSTANCE
            };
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
        public void serialize(Encoder encoder, TrafficCode value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // These indexes must match the descriptor and the branches in deserialize, or encoded
            // data will not decode back into the same fields.
            output.encodeStringElement(descriptor, 0, value.code);
            output.encodeStringElement(descriptor, 1, value.name);
            output.endStructure(descriptor);
        }

        @Override
        public TrafficCode deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            String name = null;
            int more = 1;
            String code = null;
            int seen = 0;
            // Loops until decodeElementIndex returns -1; elements may arrive in any order, and an
            // index outside 0 and 1 throws UnknownFieldException.
            while (more != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    more = 0;
                } else {
                    if (index == 0) {
                        code = input.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    } else {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        name = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                    }
                }
            }
            input.endStructure(descriptor);
            // A missing element leaves its bit clear, and the constructor turns that into a
            // missing-field exception.
            return new TrafficCode(seen, code, name);
        }

        public static final TrafficCode.$serializer INSTANCE = new TrafficCode.$serializer();

        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.TrafficCode",
                INSTANCE,
                2
            );
            // The element names are the keys a named format reads and writes, and false makes both
            // elements required.
            pluginGeneratedSerialDescriptor.addElement("code", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }
    }

    // Used by the generated serializer; seen holds one bit per decoded field.
    public TrafficCode(int seen, String code, String name) {
        // Example: if only code was decoded, seen is 1, and 1 & 3 = 1 fails the check, so the
        // exception reports name as missing.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, TrafficCode.$serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
        this.name = name;
    }
}
