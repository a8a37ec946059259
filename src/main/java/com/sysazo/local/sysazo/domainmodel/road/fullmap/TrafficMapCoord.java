/*
 * Holds an immutable pair of integer coordinates, with a kotlinx.serialization serializer that
 * reads and writes it as a structure with elements "x" and "y". The nested serializer singleton
 * builds its descriptor once in its static block. deserialize reads the elements in any order,
 * records which ones it saw in a bitmask, and passes that mask to the three-argument constructor,
 * which throws unless both elements were present. serialize writes the two fields back under the
 * same indices, and the companion returns the singleton.
 */
package com.sysazo.local.sysazo.domainmodel.road.fullmap;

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
public final class TrafficMapCoord {

    /**
     * Serialized under the element name "x" at index 0, not under the field name; pointY likewise
     * maps to "y" at index 1.
     */
    public final int pointX;
    public final int pointY;

    public static final class $serializer implements GeneratedSerializer<TrafficMapCoord> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block and shared by every serialize and deserialize call;
         * indices 0 and 1 in decodeIntElement and encodeIntElement refer to its elements in the
         * order they are added.
         */
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.road.fullmap.TrafficMapCoord", INSTANCE, 2);
            // The false flag marks the element as non-optional, which matches the constructor's
            // rule that both elements must be present.
            desc.addElement("x", false);
            desc.addElement("y", false);
            descriptor = desc;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element, in descriptor index order; both elements are plain ints.
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            return new KSerializer[]{intSerializer, intSerializer};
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
        public final TrafficMapCoord deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            // Bit 0 records that x was read and bit 1 that y was read, so a complete input ends
            // with the value 3.
            int seenFields = 0;
            int y = 0;
            int x = 0;
            boolean readingElements = true;
            while (readingElements) {
                int index = input.decodeElementIndex(serialDescriptor);
                // -1 is the decoder's end-of-structure signal and ends the loop; any index other
                // than -1, 0 or 1 is rejected with UnknownFieldException.
                if (index == -1) {
                    readingElements = false;
                } else if (index == 0) {
                    x = input.decodeIntElement(serialDescriptor, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    y = input.decodeIntElement(serialDescriptor, 1);
                    seenFields |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // A missing element leaves its local at 0 and its bit clear, so the constructor, not
            // this method, decides whether the input was complete.
            return new TrafficMapCoord(seenFields, x, y);
        }

        @Override
        public final void serialize(Encoder encoder, TrafficMapCoord trafficMapCoord) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(trafficMapCoord, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeIntElement(serialDescriptor, 0, trafficMapCoord.pointX);
            output.encodeIntElement(serialDescriptor, 1, trafficMapCoord.pointY);
            output.endStructure(serialDescriptor);
        }
    }

    public TrafficMapCoord(int seenFields, int pointX, int pointY) {
        // Both fields are required
        if (3 != (seenFields & 3)) {
            // With only x present the mask is 1, and 1 & 3 = 1 differs from 3, so this reports the
            // missing field using the descriptor's element names.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.pointX = pointX;
        this.pointY = pointY;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrafficMapCoord)) {
            return false;
        }
        TrafficMapCoord trafficMapCoord = (TrafficMapCoord) obj;
        return this.pointX == trafficMapCoord.pointX && this.pointY == trafficMapCoord.pointY;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as x * 31 + y; for x = 2 and y = 3 the hash is 65, and it agrees
        // with equals, which compares both coordinates.
        return Integer.hashCode(this.pointY) + Integer.hashCode(this.pointX) * 31;
    }

    @Override
    public final String toString() {
        return "TrafficMapCoord(x=" + this.pointX + ", y=" + this.pointY + ")";
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<TrafficMapCoord> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
