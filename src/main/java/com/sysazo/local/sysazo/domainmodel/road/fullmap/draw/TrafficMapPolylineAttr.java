/*
 * Holds six immutable polyline drawing attributes, two ints and four strings, and converts them to
 * and from kotlinx.serialization formats through the nested serializer. It follows the same
 * pattern as the line attribute type but adds a line-join string at index 2. Because of that extra
 * element, every later index moves up by one and the complete mask becomes 63. The descriptor, the
 * child serializer array, the decode switch and the encode calls must all keep that shift in step.
 * Equality and hashing cover all six fields.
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
public final class TrafficMapPolylineAttr {

    public final int strokeWidth;
    public final String strokeLineCap;
    public final String strokeLineJoin;
    public final String fill;
    public final int opacity;
    public final String stroke;

    public TrafficMapPolylineAttr(int seen, int strokeWidth, String strokeLineCap, String strokeLineJoin, String fill, int opacity, String stroke) {
        // Every property is required; report the ones missing from the input.
        if (63 != (seen & 0x3f)) {
            // For seen = 47 (binary 101111) the mask gives 47 rather than 63. Bit 16, index 4, is
            // clear, so opacity is reported missing.
            PluginExceptionsKt.throwMissingFieldException(seen, 63, $serializer.INSTANCE.getDescriptor());
            // The helper never returns normally; this throw only ends the branch for Java's flow
            // rules.
            throw null;
        }
        this.strokeWidth = strokeWidth;
        this.strokeLineCap = strokeLineCap;
        this.strokeLineJoin = strokeLineJoin;
        this.fill = fill;
        this.opacity = opacity;
        this.stroke = stroke;
    }

    @Override
    public final String toString() {
        return "TrafficMapPolylineAttr(strokeWidth=" + strokeWidth + ", strokeLineCap=" + strokeLineCap + ", strokeLineJoin=" + strokeLineJoin + ", fill=" + fill + ", opacity=" + opacity + ", stroke=" + stroke + ")";
    }

    @Override
    public final int hashCode() {
        // Folds all six fields with multiplier 31 in declaration order, consistent with equals
        // comparing the same six fields.
        int result = Integer.hashCode(strokeWidth);
        result = 31 * result + strokeLineCap.hashCode();
        result = 31 * result + strokeLineJoin.hashCode();
        result = 31 * result + fill.hashCode();
        result = 31 * result + Integer.hashCode(opacity);
        result = 31 * result + stroke.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrafficMapPolylineAttr)) return false;
        TrafficMapPolylineAttr that = (TrafficMapPolylineAttr) other;
        if (this.strokeWidth != that.strokeWidth) return false;
        if (!Intrinsics.areEqual(this.strokeLineCap, that.strokeLineCap)) return false;
        // areEqual tolerates null and compares string content.
        if (!Intrinsics.areEqual(this.strokeLineJoin, that.strokeLineJoin)) return false;
        if (!Intrinsics.areEqual(this.fill, that.fill)) return false;
        if (this.opacity != that.opacity) return false;
        if (!Intrinsics.areEqual(this.stroke, that.stroke)) return false;
        return true;
    }

    public static final class $serializer implements GeneratedSerializer<TrafficMapPolylineAttr> {

        /**
         * Created before the static block runs, so it is already non-null when passed to the
         * descriptor as its owner.
         */
        public static final $serializer INSTANCE = new $serializer();

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Six entries: ints at positions 0 and 4, strings at 1, 2, 3 and 5, matching the
            // descriptor indices.
            KSerializer<?>[] serializers = new KSerializer[6];
            serializers[0] = IntSerializer.INSTANCE;
            serializers[1] = StringSerializer.INSTANCE;
            serializers[2] = StringSerializer.INSTANCE;
            serializers[3] = StringSerializer.INSTANCE;
            serializers[4] = IntSerializer.INSTANCE;
            serializers[5] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public TrafficMapPolylineAttr deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            boolean reading = true;
            // Bits 1 through 32 mark indices 0 through 5, so a complete input gives 63.
            int seenMask = 0;
            int strokeWidth = 0;
            String strokeLineCap = null;
            String strokeLineJoin = null;
            String fill = null;
            int opacity = 0;
            String stroke = null;
            while (reading) {
                // Input order does not matter, and a repeated key keeps the last value read.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 means the decoder has no more elements for this structure.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        strokeWidth = input.decodeIntElement(descriptor, 0);
                        seenMask |= 1;
                        break;
                    case 1:
                        strokeLineCap = input.decodeStringElement(descriptor, 1);
                        seenMask |= 2;
                        break;
                    case 2:
                        strokeLineJoin = input.decodeStringElement(descriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        fill = input.decodeStringElement(descriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        opacity = input.decodeIntElement(descriptor, 4);
                        seenMask |= 16;
                        break;
                    case 5:
                        stroke = input.decodeStringElement(descriptor, 5);
                        seenMask |= 32;
                        break;
                    default:
                        // Unknown indices abort the decode rather than being ignored.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure ends before validation, so a missing-field error is raised only after
            // every present element has been read.
            input.endStructure(descriptor);
            // Locals still at 0 or null for missing elements are discarded when the constructor
            // throws on an incomplete mask.
            return new TrafficMapPolylineAttr(seenMask, strokeWidth, strokeLineCap, strokeLineJoin, fill, opacity, stroke);
        }

        @Override
        public void serialize(Encoder encoder, TrafficMapPolylineAttr value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Writes all six elements in index order, so decoding the output always yields the
            // full mask of 63.
            output.encodeIntElement(descriptor, 0, value.strokeWidth);
            output.encodeStringElement(descriptor, 1, value.strokeLineCap);
            output.encodeStringElement(descriptor, 2, value.strokeLineJoin);
            output.encodeStringElement(descriptor, 3, value.fill);
            output.encodeIntElement(descriptor, 4, value.opacity);
            output.encodeStringElement(descriptor, 5, value.stroke);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class is not generic, so there are no type-parameter serializers.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The count 6 limits valid indices to 0 through 5.
            PluginGeneratedSerialDescriptor pluginClassDesc = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.road.fullmap.draw.TrafficMapPolylineAttr", INSTANCE, 6);
            // Encoded data uses these snake_case names as keys, not the Java field names. false
            // marks each element as required.
            pluginClassDesc.addElement("stroke_width", false);
            pluginClassDesc.addElement("stroke_linecap", false);
            pluginClassDesc.addElement("stroke_linejoin", false);
            pluginClassDesc.addElement("fill", false);
            pluginClassDesc.addElement("opacity", false);
            pluginClassDesc.addElement("stroke", false);
            descriptor = pluginClassDesc;
        }
    }

    public static final class Companion {
        public final KSerializer<TrafficMapPolylineAttr> serializer() {
            // Returns the shared serializer singleton.
            return $serializer.INSTANCE;
        }
    }
    public static final Companion Companion = new Companion();
}
