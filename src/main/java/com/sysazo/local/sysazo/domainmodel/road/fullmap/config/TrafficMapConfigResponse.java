/*
 * Wraps the list of area configurations carried by a traffic map configuration response, stored
 * under the serial name "config", and supplies its kotlinx.serialization serializer. The list goes
 * through an ArrayListSerializer built over the element type's own serializer, both when writing
 * and when reading. Deserialization collects the list together with a one-bit presence mask. The
 * constructor throws unless that bit is set, so the element is required in any input.
 */
package com.sysazo.local.sysazo.domainmodel.road.fullmap.config;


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
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class TrafficMapConfigResponse {
    public static final Companion Companion = new Companion();
    public final List<TrafficMapAreaConfigResponse> configList;

    /**
     * Bit 1 records whether the config element was read; if the element is absent the mask is 0,
     * the check fails, and the constructor throws before the field is assigned.
     */
    public TrafficMapConfigResponse(int seen, List configList) {
        if (1 == (seen & 1)) {
            this.configList = configList;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrafficMapConfigResponse)) {
            return false;
        }
        // Intrinsics.areEqual treats two null lists as equal and otherwise defers to List.equals,
        // which compares element by element.
        if (!Intrinsics.areEqual(this.configList, ((TrafficMapConfigResponse) obj).configList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Delegates to the list, which keeps it consistent with equals; it calls hashCode on
        // configList directly, so it depends on the list being set.
        return this.configList.hashCode();
    }

    @Override
    public final String toString() {
        return "TrafficMapConfigResponse(configList=" + this.configList + ")";
    }

    public static final class $serializer implements GeneratedSerializer<TrafficMapConfigResponse> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            PluginGeneratedSerialDescriptor $cdesc = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.road.fullmap.config.TrafficMapConfigResponse", $serializer, 1);
            // The serial name differs from the Java field name, so input must use "config" for
            // this element.
            $cdesc.addElement("config", false);
            descriptor = $cdesc;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // A new list serializer is built on each call; it wraps the shared element serializer.
            return new KSerializer[]{new ArrayListSerializer(TrafficMapAreaConfigResponse.$serializer.INSTANCE)};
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
        public void serialize(Encoder encoder, TrafficMapConfigResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer(TrafficMapAreaConfigResponse.$serializer.INSTANCE), value.configList);
            output.endStructure(serialDescriptor);
        }

        @Override
        public TrafficMapConfigResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // The result is discarded, so elements are always read through the index loop below,
            // in whatever order the input supplies them.
            input.decodeSequentially();
            Object configList = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // The value decoded so far, null on the first read, is passed to the decoder
                    // as the previous value in case the element appears again.
                    configList = input.decodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer(TrafficMapAreaConfigResponse.$serializer.INSTANCE), configList);
                    seen |= 1;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Whether this result is accepted is decided by the mask check in the constructor, not
            // here.
            return new TrafficMapConfigResponse(seen, (List) configList);
        }
    }

    public static final class Companion {
        public final KSerializer<TrafficMapConfigResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
