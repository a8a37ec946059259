/*
 * Holds a rectangle's four integer bounds and gives kotlinx.serialization a plugin-style
 * serializer for it. Serialization writes the bounds as elements 0 to 3 in the order y1, y2, x1,
 * x2. Deserialization reads them either in that fixed order or by element index, and records each
 * one in a bitmask. It hands the mask to the constructor, which throws unless all four bits are
 * set. The Companion exposes the single shared serializer instance, and equals, hashCode and
 * toString each use the same four values.
 */
package com.sysazo.local.sysazo.domainmodel.road.fullmap.config;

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
public final class TrafficMapBaseArea {
    public static final Companion Companion = new Companion();
    public final int x1;
    public final int x2;
    public final int y1;
    public final int y2;

    /**
     * Takes the presence mask first, then the bounds in serial order: bit 1 is y1, bit 2 y2, bit 4
     * x1, bit 8 x2. For example, if x2 is absent the mask is 7, and 7 & 15 = 7 fails the check, so
     * a MissingFieldException naming the absent element is thrown.
     */
    public TrafficMapBaseArea(int seen, int y1, int y2, int x1, int x2) {
        // All four properties are required.
        if (15 != (seen & 15)) {
            // The helper throws, so the statement after it is never reached.
            PluginExceptionsKt.throwMissingFieldException(seen, 15, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.y1 = y1;
        this.y2 = y2;
        this.x1 = x1;
        this.x2 = x2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrafficMapBaseArea)) {
            return false;
        }
        TrafficMapBaseArea trafficMapBaseArea = (TrafficMapBaseArea) obj;
        return this.y1 == trafficMapBaseArea.y1 && this.y2 == trafficMapBaseArea.y2 && this.x1 == trafficMapBaseArea.x1 && this.x2 == trafficMapBaseArea.x2;
    }

    @Override
    public final int hashCode() {
        // Combines the bounds with a multiply-by-31 chain in the order y1, y2, x1, x2, so objects
        // that are equal under equals always get equal hashes.
        return Integer.hashCode(this.x2) + (((Integer.hashCode(this.y1) * 31 + Integer.hashCode(this.y2)) * 31 + Integer.hashCode(this.x1)) * 31);
    }

    @Override
    public final String toString() {
        int y1 = this.y1;
        int y2 = this.y2;
        int x1 = this.x1;
        int x2 = this.x2;
        StringBuilder builder = new StringBuilder("TrafficMapBaseArea(y1=").append(y1).append(", y2=").append(y2).append(", x1=");
        builder.append(x1);
        builder.append(", x2=");
        builder.append(x2);
        builder.append(")");
        return builder.toString();
    }

    public static final class $serializer implements GeneratedSerializer<TrafficMapBaseArea> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // Element indices 0 to 3 fix the wire order and match the bits in the presence mask;
            // the false flag marks each element as not optional.
            PluginGeneratedSerialDescriptor $cdesc = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.road.fullmap.config.TrafficMapBaseArea", $serializer, 4);
            $cdesc.addElement("y1", false);
            $cdesc.addElement("y2", false);
            $cdesc.addElement("x1", false);
            $cdesc.addElement("x2", false);
            descriptor = $cdesc;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            // One serializer per element, in descriptor order; all four bounds are plain ints.
            return new KSerializer[]{intSerializer, intSerializer, intSerializer, intSerializer};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, TrafficMapBaseArea value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeIntElement(serialDescriptor, 0, value.y1);
            output.encodeIntElement(serialDescriptor, 1, value.y2);
            output.encodeIntElement(serialDescriptor, 2, value.x1);
            output.encodeIntElement(serialDescriptor, 3, value.x2);
            output.endStructure(serialDescriptor);
        }

        @Override
        public TrafficMapBaseArea deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            int seen = 0;
            // When the decoder reads sequentially, all four elements are taken in index order and
            // the mask is set to 15 at once; otherwise the loop below reads elements in whatever
            // order the input gives them.
            boolean reading = !input.decodeSequentially();
            int y1 = 0;
            int y2 = 0;
            int x1 = 0;
            int x2 = 0;
            if (!reading) {
                y1 = input.decodeIntElement(serialDescriptor, 0);
                y2 = input.decodeIntElement(serialDescriptor, 1);
                x1 = input.decodeIntElement(serialDescriptor, 2);
                x2 = input.decodeIntElement(serialDescriptor, 3);
                seen = 15;
            }
            while (reading) {
                // An index of -1 means the structure has no more elements; any index other than 0
                // to 3 is rejected as an unknown field.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index == 0) {
                        y1 = input.decodeIntElement(serialDescriptor, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        y2 = input.decodeIntElement(serialDescriptor, 1);
                        seen |= 2;
                    } else if (index == 2) {
                        x1 = input.decodeIntElement(serialDescriptor, 2);
                        seen |= 4;
                    } else if (index == 3) {
                        x2 = input.decodeIntElement(serialDescriptor, 3);
                        seen |= 8;
                    } else {
                        throw new UnknownFieldException(index);
                    }
                } else {
                    reading = false;
                }
            }
            input.endStructure(serialDescriptor);
            // Bounds that were never read are still 0 here, but the constructor's mask check
            // throws before such a value is stored.
            return new TrafficMapBaseArea(seen, y1, y2, x1, x2);
        }
    }

    public static final class Companion {
        public final KSerializer<TrafficMapBaseArea> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
