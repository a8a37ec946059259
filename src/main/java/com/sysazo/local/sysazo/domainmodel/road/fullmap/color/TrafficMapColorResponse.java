/*
 * Holds the list of shape colors carried by a traffic map color payload, with value equality, and
 * the kotlinx.serialization serializer that maps it to and from a structure with one required
 * element named color. Decoding runs through $serializer.deserialize. It reads element indices
 * until the decoder reports the end, fills the list through the TrafficMapShapeColor serializer
 * and records each element it sees as a bit. It then hands that mask to the constructor, which
 * rejects a payload without the list. Encoding writes the same single element back with the same
 * list serializer.
 */
package com.sysazo.local.sysazo.domainmodel.road.fullmap.color;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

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
public final class TrafficMapColorResponse {
    /**
     * Gives callers the serializer singleton through Companion.serializer() without touching the
     * nested class.
     */
    public static final Companion Companion = new Companion();

    public final List<TrafficMapShapeColor> colorList;

    /**
     * Called from deserialize with the element mask, where bit 0 (value 1) stands for color; with
     * seen = 0 the check fails and the exception names the absent element using the descriptor.
     */
    public TrafficMapColorResponse(int seen, List colorList) {
        // Each set bit in seen marks a decoded element; the color list is required.
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.colorList = colorList;
    }

    @Override
    public final String toString() {
        return "TrafficMapColorResponse(colorList=" + this.colorList + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TrafficMapColorResponse)) {
            return false;
        } else {
            TrafficMapColorResponse response = (TrafficMapColorResponse) other;
            if (!Intrinsics.areEqual(this.colorList, response.colorList)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Delegates to the list's own hash, which combines each entry's hash, so it agrees with
        // equals comparing the same list through Intrinsics.areEqual.
        return this.colorList.hashCode();
    }

    public static final class Companion {
        public final KSerializer<com.sysazo.local.sysazo.domainmodel.road.fullmap.color.TrafficMapColorResponse> serializer() {
            return TrafficMapColorResponse.$serializer.INSTANCE;
        }
    }

    /**
     * Stateless; the single INSTANCE is shared by Companion.serializer() and by the constructor's
     * missing-field check.
     */
    public static final class $serializer implements GeneratedSerializer<com.sysazo.local.sysazo.domainmodel.road.fullmap.color.TrafficMapColorResponse> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, com.sysazo.local.sysazo.domainmodel.road.fullmap.color.TrafficMapColorResponse value) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeSerializableElement(descriptor, 0, new ArrayListSerializer(TrafficMapShapeColor.$serializer.INSTANCE), value.colorList);
            output.endStructure(descriptor);
        }

        @Override
        public com.sysazo.local.sysazo.domainmodel.road.fullmap.color.TrafficMapColorResponse deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            int seen = 0;
            CompositeDecoder structure = decoder.beginStructure(descriptor);
            // Its result is not used, so reading always goes through the index loop below.
            structure.decodeSequentially();
            boolean reading = true;
            Object colorList = null;
            while (reading) {
                int index = structure.decodeElementIndex(descriptor);
                // -1 is the decoder's end-of-structure signal; any index other than 0 lies outside
                // the one-element descriptor.
                if (index != -1) {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }

                    // Each list entry is decoded by the TrafficMapShapeColor serializer, and bit 0
                    // of seen marks the list as present.
                    colorList = structure.decodeSerializableElement(descriptor, 0, new ArrayListSerializer(TrafficMapShapeColor.$serializer.INSTANCE), colorList);
                    seen |= 1;
                } else {
                    reading = false;
                }
            }

            structure.endStructure(descriptor);
            // The constructor, not this loop, enforces that color was present.
            return new TrafficMapColorResponse(seen, (List) colorList);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{new ArrayListSerializer(TrafficMapShapeColor.$serializer.INSTANCE)};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {}

        static {
            // INSTANCE is assigned above this block, so the descriptor receives a non-null
            // serializer; 1 is the element count.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.road.fullmap.color.TrafficMapColorResponse", INSTANCE, 1);
            // color is the wire name of element 0; false marks it required, matching the bit check
            // in the constructor.
            classDescriptor.addElement("color", false);
            descriptor = classDescriptor;
        }
    }
}
