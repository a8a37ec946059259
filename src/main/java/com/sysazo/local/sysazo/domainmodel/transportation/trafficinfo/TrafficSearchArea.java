/*
 * Pairs an optional count with a name and converts the pair through kotlinx.serialization. Both
 * elements are required in input, although count may carry an explicit null. deserialize records
 * which elements it read in a two-bit mask, and the mask-taking constructor throws if either bit
 * is missing. serialize writes both elements on every call, a null count included, so its output
 * passes that check when decoded.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class TrafficSearchArea {
    public static final Companion Companion = new Companion();
    /**
     * May be null, but the element must still appear in decoded input.
     */
    public final Integer count;
    public final String name;

    public static final class Companion {
        public final KSerializer<TrafficSearchArea> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * For example, input carrying only name yields mask 2, and since 2 & 3 is not 3 the
     * missing-field error is raised for count.
     */
    public TrafficSearchArea(int fieldMask, Integer count, String name) {
        // Both properties are required, so both bits of fieldMask must be set.
        if (3 != (fieldMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(fieldMask, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.count = count;
        this.name = name;
    }

    public static final class $serializer implements GeneratedSerializer<TrafficSearchArea> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.TrafficSearchArea", serializer, 2);
            // Both elements are non-optional; index 0 maps to mask bit 1 and index 1 to bit 2.
            serialDescriptor.addElement("count", false);
            serialDescriptor.addElement("name", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Nullable Int for count and plain String for name, in descriptor order.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), StringSerializer.INSTANCE};
        }

        @Override
        public TrafficSearchArea deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            String name = null;
            boolean running = true;
            int fieldMask = 0;
            Object count = null;
            while (running) {
                // -1 ends the structure; any index other than 0 or 1 throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                if (index == -1) {
                    running = false;
                } else if (index == 0) {
                    // A nullable read still sets bit 1, so an explicit null count is accepted
                    // while an absent count is not.
                    count = input.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, count);
                    fieldMask |= 1;
                } else {
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }
                    name = input.decodeStringElement(descriptor, 1);
                    fieldMask |= 2;
                }
            }
            input.endStructure(descriptor);
            return new TrafficSearchArea(fieldMask, (Integer) count, name);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, TrafficSearchArea value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // No default check here: count is written even when null, because the element has no
            // default to fall back on.
            output.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, value.count);
            output.encodeStringElement(descriptor, 1, value.name);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrafficSearchArea)) {
            return false;
        }
        TrafficSearchArea trafficSearchArea = (TrafficSearchArea) other;
        // Intrinsics.areEqual lets two null counts compare equal.
        return Intrinsics.areEqual(this.count, trafficSearchArea.count) && Intrinsics.areEqual(this.name, trafficSearchArea.name);
    }

    @Override
    public final int hashCode() {
        Integer num = this.count;
        // A null count contributes 0; e.g. count 2 gives 2 * 31 + name.hashCode(), since an
        // Integer hashes to its own value.
        return this.name.hashCode() + ((num == null ? 0 : num.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        Integer count = this.count;
        String name = this.name;
        return "TrafficSearchArea(count=" + count + ", name=" + name + ")";
    }
}
