/*
 * Holds five immutable int values and moves them in and out of kotlinx.serialization formats
 * through the nested serializer. The descriptor fixes the element order, and the decode switch,
 * the encode calls and the child serializer array all index into that same order. Decoding marks
 * each element it reads in a mask, and the mask-taking constructor refuses to build an instance
 * unless every element was present. Value equality and hashing cover all five ints.
 */
package com.sysazo.local.sysazo.domainmodel.road.fullmap.draw;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class TrafficMapLineItem {

    public final int id;
    public final int y1;
    public final int x1;
    public final int y2;
    public final int x2;

    public TrafficMapLineItem(int seen, int id, int y1, int x1, int y2, int x2) {
        // Every property is required; report the ones missing from the input.
        if (31 != (seen & 0x1f)) {
            // For seen = 15 (binary 01111) the masked value is 15, not 31, so the only element
            // reported missing is index 4, x2.
            PluginExceptionsKt.throwMissingFieldException(seen, 31, $serializer.INSTANCE.getDescriptor());
            // Unreachable after the throwing helper; it closes the branch so the final fields stay
            // unassigned on that path.
            throw null;
        }
        this.id = id;
        this.y1 = y1;
        this.x1 = x1;
        this.y2 = y2;
        this.x2 = x2;
    }

    @Override
    public final String toString() {
        return "TrafficMapLineItem(id=" + id + ", y1=" + y1 + ", x1=" + x1 + ", y2=" + y2 + ", x2=" + x2 + ")";
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns its argument. For id=1, y1=2, x1=3, y2=4, x2=5 the steps give
        // 1, 33, 1026, 31810 and finally 986115, and the int arithmetic wraps silently on large
        // values.
        int result = Integer.hashCode(id);
        result = 31 * result + Integer.hashCode(y1);
        result = 31 * result + Integer.hashCode(x1);
        result = 31 * result + Integer.hashCode(y2);
        result = 31 * result + Integer.hashCode(x2);
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrafficMapLineItem)) return false;
        TrafficMapLineItem that = (TrafficMapLineItem) other;
        // Compares fields in declaration order and stops at the first difference. id is treated
        // like any other field, so two items with the same id but other differing values are
        // unequal.
        if (this.id != that.id) return false;
        if (this.y1 != that.y1) return false;
        if (this.x1 != that.x1) return false;
        if (this.y2 != that.y2) return false;
        if (this.x2 != that.x2) return false;
        return true;
    }

    public static final class $serializer implements GeneratedSerializer<TrafficMapLineItem> {

        public static final $serializer INSTANCE = new $serializer();

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // All five elements use the int serializer, at positions matching descriptor indices 0
            // to 4.
            KSerializer<?>[] serializers = new KSerializer[5];
            serializers[0] = IntSerializer.INSTANCE;
            serializers[1] = IntSerializer.INSTANCE;
            serializers[2] = IntSerializer.INSTANCE;
            serializers[3] = IntSerializer.INSTANCE;
            serializers[4] = IntSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public TrafficMapLineItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            boolean reading = true;
            // Bits 1, 2, 4, 8 and 16 stand for indices 0 to 4. A missing element leaves its local
            // at 0 and its bit clear.
            int seenMask = 0;
            int id = 0;
            int y1 = 0;
            int x1 = 0;
            int y2 = 0;
            int x2 = 0;
            while (reading) {
                // Elements may appear in any order, and a duplicate key replaces the earlier value
                // without changing the mask.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        id = input.decodeIntElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        y1 = input.decodeIntElement(descriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        x1 = input.decodeIntElement(descriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        y2 = input.decodeIntElement(descriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        x2 = input.decodeIntElement(descriptor, 4);
                        seenMask |= 16;
                        break;
                    default:
                        // Indices beyond the five declared elements end decoding with an exception
                        // rather than being skipped.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // Zero defaults for absent elements never reach a field, because the constructor
            // throws first when the mask is not 31.
            return new TrafficMapLineItem(seenMask, id, y1, x1, y2, x2);
        }

        @Override
        public void serialize(Encoder encoder, TrafficMapLineItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // All five ints are written every time, so the encoded form always holds every key
            // deserialize needs to pass its mask check.
            output.encodeIntElement(descriptor, 0, value.id);
            output.encodeIntElement(descriptor, 1, value.y1);
            output.encodeIntElement(descriptor, 2, value.x1);
            output.encodeIntElement(descriptor, 3, value.y2);
            output.encodeIntElement(descriptor, 4, value.x2);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // Here the element names equal the Java field names. Each is marked non-optional,
            // matching the required-field mask.
            PluginGeneratedSerialDescriptor pluginClassDesc = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.road.fullmap.draw.TrafficMapLineItem", INSTANCE, 5);
            pluginClassDesc.addElement("id", false);
            pluginClassDesc.addElement("y1", false);
            pluginClassDesc.addElement("x1", false);
            pluginClassDesc.addElement("y2", false);
            pluginClassDesc.addElement("x2", false);
            descriptor = pluginClassDesc;
        }
    }

    public static final class Companion {
        public final KSerializer<TrafficMapLineItem> serializer() {
            // Exposes the same singleton whose descriptor the constructor uses for its error
            // report.
            return $serializer.INSTANCE;
        }
    }
    public static final Companion Companion = new Companion();
}
