/*
 * Pairs an int id with a points string as one immutable value and converts it to and from
 * kotlinx.serialization formats through the nested serializer. Decoding reads the two elements in
 * any order, records each in a two-bit mask and builds the object through the mask-taking
 * constructor, which fails unless both were present. Encoding always writes both elements. The
 * points string is stored and compared as given, and nothing here parses it.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class TrafficMapPolylineItem {

    public final int id;
    public final String points;

    public TrafficMapPolylineItem(int seen, int id, String points) {
        // Both properties are required; report the ones missing from the input.
        if (3 != (seen & 3)) {
            // seen = 1 masks to 1, not 3, so the points element is reported missing; seen = 2
            // reports id instead.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Never reached after the throwing helper; it only closes the branch so the final
            // fields need no assignment there.
            throw null;
        }
        this.id = id;
        this.points = points;
    }

    @Override
    public final String toString() {
        return "TrafficMapPolylineItem(id=" + id + ", points=" + points + ")";
    }

    @Override
    public final int hashCode() {
        // For id = 0 the result is just points.hashCode(); any other id adds id * 31 before the
        // string hash.
        int result = Integer.hashCode(id);
        result = 31 * result + points.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrafficMapPolylineItem)) return false;
        TrafficMapPolylineItem that = (TrafficMapPolylineItem) other;
        if (this.id != that.id) return false;
        // points is compared by string content through a null-tolerant check. Two items with the
        // same text but a different id are still unequal.
        if (!Intrinsics.areEqual(this.points, that.points)) return false;
        return true;
    }

    public static final class $serializer implements GeneratedSerializer<TrafficMapPolylineItem> {

        public static final $serializer INSTANCE = new $serializer();

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Index 0 is the int serializer and index 1 the string serializer, matching the
            // descriptor's id and points elements.
            KSerializer<?>[] serializers = new KSerializer[2];
            serializers[0] = IntSerializer.INSTANCE;
            serializers[1] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public TrafficMapPolylineItem deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            boolean reading = true;
            // Bit 1 marks id and bit 2 marks points, so a complete input yields 3.
            int seenMask = 0;
            int id = 0;
            String points = null;
            while (reading) {
                // Either element may come first, and a repeated key replaces the earlier value.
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
                        points = input.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        break;
                    default:
                        // Any index other than 0 or 1 stops decoding with an exception.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(descriptor);
            // A missing points element leaves the local null, but the constructor throws on the
            // incomplete mask before storing it.
            return new TrafficMapPolylineItem(seenMask, id, points);
        }

        @Override
        public void serialize(Encoder encoder, TrafficMapPolylineItem value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Both elements are written every time, so encoded output always satisfies the
            // required-field mask on decoding.
            output.encodeIntElement(descriptor, 0, value.id);
            output.encodeStringElement(descriptor, 1, value.points);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The element count 2 fixes valid indices at 0 and 1. Both names match the Java fields
            // and are marked non-optional.
            PluginGeneratedSerialDescriptor pluginClassDesc = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.road.fullmap.draw.TrafficMapPolylineItem", INSTANCE, 2);
            pluginClassDesc.addElement("id", false);
            pluginClassDesc.addElement("points", false);
            descriptor = pluginClassDesc;
        }
    }

    public static final class Companion {
        public final KSerializer<TrafficMapPolylineItem> serializer() {
            // Returns the single shared serializer.
            return $serializer.INSTANCE;
        }
    }
    public static final Companion Companion = new Companion();
}
