/*
 * Holds a list of mountain trail routes and converts it to and from kotlinx.serialization formats
 * through the nested $serializer, which the Companion hands out. Decoding walks element indexes,
 * reads the list with an ArrayListSerializer over MountainTrailRoute's serializer and records each
 * decoded field in a bit mask. The seen-mask constructor then rejects input that lacks the list.
 * Encoding always writes the single element, and equals, hashCode and toString all derive from
 * that one list field.
 */
package com.sysazo.local.sysazo.domainmodel.poi.detail;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class MountainTrailInfo {
    public static final Companion Companion = new Companion();

    /**
     * Element index 0 and the only field; it has no default, so decoding fails when the input does
     * not contain it.
     */
    public final List<MountainTrailRoute> mountainTrailRoutes;

    @Override
    public final String toString() {
        return "MountainTrailInfo(mountainTrailRoutes=" + this.mountainTrailRoutes + ")";
    }

    // Used by the generated serializer; seen is the bitmask of decoded fields.
    public MountainTrailInfo(int seen, List mountainTrailRoutes) {
        // The value 1 in seen stands for mountainTrailRoutes; for example seen = 0 gives 0 & 1 =
        // 0, so the missing-field exception is raised against this class's descriptor.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.mountainTrailRoutes = mountainTrailRoutes;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the list directly, so the field must be non-null here, unlike the
        // null-tolerant areEqual used in equals.
        return this.mountainTrailRoutes.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof MountainTrailInfo)) {
            return false;
        }

        final MountainTrailInfo that = (MountainTrailInfo) other;
        return Intrinsics.areEqual(this.mountainTrailRoutes, that.mountainTrailRoutes);
    }

    public static final class Companion {

        public final KSerializer<MountainTrailInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<MountainTrailInfo> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Registers one element under the class's full name; the element count 1 has to match
            // the single addElement call below.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                    "com.sysazo.local.sysazo.domainmodel.poi.detail.MountainTrailInfo", INSTANCE, 1);
            serialDesc.addElement("mountainTrailRoutes", false);
            descriptor = serialDesc;
        }

        @Override
        public MountainTrailInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            int reading = 1;
            Object routes = null;
            int seen = 0;
            // Loops until decodeElementIndex returns -1, which marks the end of the structure; any
            // index other than 0 is treated as unknown and aborts with UnknownFieldException.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // The previous value is passed back to the decoder, and 1 is ORed into seen
                    // afterwards so the constructor can tell the list arrived; a repeated key
                    // decodes again and leaves the bit set.
                    routes = input.decodeSerializableElement(descriptor, 0,
                            new ArrayListSerializer(MountainTrailRoute.Companion.serializer()), routes);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            return new MountainTrailInfo(seen, (List) routes);
        }

        @Override
        public void serialize(Encoder encoder, MountainTrailInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Writes the list unconditionally, because element 0 is not optional and has no
            // default that could be skipped.
            output.encodeSerializableElement(descriptor, 0, new ArrayListSerializer(MountainTrailRoute.Companion.serializer()),
                    value.mountainTrailRoutes);
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Uses the same list serializer as deserialize and serialize, so the element types
            // reported here match both paths.
            return new KSerializer[]{new ArrayListSerializer(MountainTrailRoute.Companion.serializer())};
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
