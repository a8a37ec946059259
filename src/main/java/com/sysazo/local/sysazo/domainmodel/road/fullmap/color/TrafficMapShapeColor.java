/*
 * Pairs a state code with an rgb string, both kept as raw text, and supplies the
 * kotlinx.serialization serializer that reads and writes them as the required elements state_code
 * and rgb. TrafficMapColorResponse uses this serializer for every entry of its color list.
 * Deserialization loops over element indices, stores each string and sets bit value 1 for
 * state_code or 2 for rgb. The constructor then checks that both bits are present before assigning
 * the fields.
 */
package com.sysazo.local.sysazo.domainmodel.road.fullmap.color;

import kotlin.jvm.internal.Intrinsics;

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


@Serializable
public final class TrafficMapShapeColor {
    public static final Companion Companion = new Companion();

    public final String stateCode;
    public final String rgb;

    /**
     * Worked case: if only rgb was read, seen = 2, and 2 & 3 = 2 is not 3, so a missing-field
     * exception is raised naming state_code.
     */
    public TrafficMapShapeColor(int seen, String stateCode, String rgb) {
        // Both elements are required; each set bit in seen marks a decoded one.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.stateCode = stateCode;
        this.rgb = rgb;
    }

    @Override
    public final String toString() {
        return "TrafficMapShapeColor(stateCode=" + this.stateCode + ", rgb=" + this.rgb + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TrafficMapShapeColor)) {
            return false;
        } else {
            TrafficMapShapeColor color = (TrafficMapShapeColor) other;
            if (!Intrinsics.areEqual(this.stateCode, color.stateCode)) {
                return false;
            } else if (!Intrinsics.areEqual(this.rgb, color.rgb)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination; for example stateCode "a" (hash 97) and rgb
        // "b" (hash 98) give 97 * 31 + 98 = 3105. Neither field is null-checked, which the
        // constructor's mask check backs for decoded instances.
        int stateCodeHash = this.stateCode.hashCode();
        return stateCodeHash * 31 + this.rgb.hashCode();
    }

    public static final class Companion {
        public final KSerializer<com.sysazo.local.sysazo.domainmodel.road.fullmap.color.TrafficMapShapeColor> serializer() {
            return TrafficMapShapeColor.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<com.sysazo.local.sysazo.domainmodel.road.fullmap.color.TrafficMapShapeColor> {

        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        @Override
        public void serialize(Encoder encoder, TrafficMapShapeColor value) {
            // Elements are written in descriptor index order, state_code at 0 and rgb at 1, and
            // both are always written because neither is optional.
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.stateCode);
            output.encodeStringElement(descriptor, 1, value.rgb);
            output.endStructure(descriptor);
        }

        @Override
        public TrafficMapShapeColor deserialize(Decoder decoder) {
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder structure = decoder.beginStructure(descriptor);
            // The returned flag is ignored; elements are always read through the index loop.
            structure.decodeSequentially();
            boolean reading = true;
            String stateCode = null;
            String rgb = null;
            int seen = 0;

            while (reading) {
                int index = structure.decodeElementIndex(descriptor);
                // -1 ends the structure, index 1 reads rgb, index 0 reads state_code and anything
                // else is rejected; a key seen twice overwrites the earlier string while its bit
                // stays set.
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }

                        rgb = structure.decodeStringElement(descriptor, 1);
                        seen |= 2;
                    } else {
                        stateCode = structure.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            structure.endStructure(descriptor);
            // Fields still null here are caught by the mask check in the constructor.
            return new TrafficMapShapeColor(seen, stateCode, rgb);
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element, in the same order as the descriptor entries.
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {}

        static {
            // Built after INSTANCE is assigned, so the descriptor refers to the live serializer; 2
            // is the element count.
            PluginGeneratedSerialDescriptor classDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.road.fullmap.color.TrafficMapShapeColor", INSTANCE, 2);
            // Wire names differ from field names, as state_code maps to stateCode; false marks
            // both elements required.
            classDescriptor.addElement("state_code", false);
            classDescriptor.addElement("rgb", false);
            descriptor = classDescriptor;
        }
    }
}
