/*
 * Holds five immutable drawing attributes for a line, two ints and three strings, and converts
 * them to and from any kotlinx.serialization format through the nested serializer. Decoding
 * collects elements in whatever order the format yields them and records each one in a bit mask.
 * It then hands the values and the mask to the six-argument constructor, which refuses to build
 * the object unless all five were seen. Encoding writes all five back in index order under the
 * snake_case names set in the descriptor. Equality, hashing and the text form all use every field.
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
public final class TrafficMapLineAttr {

    public final int strokeWidth;
    public final String strokeLineCap;
    public final String fill;
    public final int opacity;
    public final String stroke;

    public TrafficMapLineAttr(int seen, int strokeWidth, String strokeLineCap, String fill, int opacity, String stroke) {
        // Every property is required; report the ones missing from the input.
        if (31 != (seen & 0x1f)) {
            // Bit i of seen stands for descriptor element i. For seen = 23 (binary 10111) the mask
            // gives 23, not 31, so the helper reports index 3, "opacity", as the one missing
            // element. Bits above the lowest five are ignored by the mask.
            PluginExceptionsKt.throwMissingFieldException(seen, 31, $serializer.INSTANCE.getDescriptor());
            // The helper throws, so this line is never reached; it only ends the branch under
            // Java's flow rules so the final fields need no assignment on that path.
            throw null;
        }
        this.strokeWidth = strokeWidth;
        this.strokeLineCap = strokeLineCap;
        this.fill = fill;
        this.opacity = opacity;
        this.stroke = stroke;
    }

    @Override
    public final String toString() {
        return "TrafficMapLineAttr(strokeWidth=" + strokeWidth + ", strokeLineCap=" + strokeLineCap + ", fill=" + fill + ", opacity=" + opacity + ", stroke=" + stroke + ")";
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31, the same fields that equals
        // compares, so equal instances hash alike.
        int result = Integer.hashCode(strokeWidth);
        result = 31 * result + strokeLineCap.hashCode();
        result = 31 * result + fill.hashCode();
        result = 31 * result + Integer.hashCode(opacity);
        result = 31 * result + stroke.hashCode();
        return result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrafficMapLineAttr)) return false;
        TrafficMapLineAttr that = (TrafficMapLineAttr) other;
        if (this.strokeWidth != that.strokeWidth) return false;
        // areEqual treats two nulls as equal and otherwise defers to String.equals, so text is
        // compared by content rather than identity.
        if (!Intrinsics.areEqual(this.strokeLineCap, that.strokeLineCap)) return false;
        if (!Intrinsics.areEqual(this.fill, that.fill)) return false;
        if (this.opacity != that.opacity) return false;
        if (!Intrinsics.areEqual(this.stroke, that.stroke)) return false;
        return true;
    }

    public static final class $serializer implements GeneratedSerializer<TrafficMapLineAttr> {

        /**
         * Declared before the static block, so it is already non-null when the descriptor is built
         * with it as owner.
         */
        public static final $serializer INSTANCE = new $serializer();

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * Assigned once in the static block below. getDescriptor and both directions of conversion
         * share it, so an element index means the same thing everywhere.
         */
        public static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Array position must match descriptor index: positions 0 and 3 are the int elements
            // strokeWidth and opacity, and the rest are strings.
            KSerializer<?>[] serializers = new KSerializer[5];
            serializers[0] = IntSerializer.INSTANCE;
            serializers[1] = StringSerializer.INSTANCE;
            serializers[2] = StringSerializer.INSTANCE;
            serializers[3] = IntSerializer.INSTANCE;
            serializers[4] = StringSerializer.INSTANCE;
            return serializers;
        }

        @Override
        public TrafficMapLineAttr deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            boolean reading = true;
            // Each decoded element sets its own bit, 1, 2, 4, 8 or 16 for indices 0 to 4, so an
            // input with all five yields 31.
            int seenMask = 0;
            int strokeWidth = 0;
            String strokeLineCap = null;
            String fill = null;
            int opacity = 0;
            String stroke = null;
            while (reading) {
                // Indices arrive in the order the input presents them, so fields may come in any
                // order. A repeated key overwrites the earlier value and leaves the mask
                // unchanged.
                int index = input.decodeElementIndex(descriptor);
                switch (index) {
                    // -1 is the decoder's signal that the structure has no more elements.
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
                        fill = input.decodeStringElement(descriptor, 2);
                        seenMask |= 4;
                        break;
                    case 3:
                        opacity = input.decodeIntElement(descriptor, 3);
                        seenMask |= 8;
                        break;
                    case 4:
                        stroke = input.decodeStringElement(descriptor, 4);
                        seenMask |= 16;
                        break;
                    default:
                        // Any index outside 0..4 aborts decoding instead of skipping the element.
                        throw new UnknownFieldException(index);
                }
            }
            // The structure is closed before the constructor runs, so a missing-field failure
            // surfaces only after the whole object has been read.
            input.endStructure(descriptor);
            // Locals for absent elements are still 0 or null here; the constructor's mask check
            // stops them from becoming a value.
            return new TrafficMapLineAttr(seenMask, strokeWidth, strokeLineCap, fill, opacity, stroke);
        }

        @Override
        public void serialize(Encoder encoder, TrafficMapLineAttr value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Writes every element unconditionally and in index order, so the output always
            // carries all five keys and passes the mask check when read back.
            output.encodeIntElement(descriptor, 0, value.strokeWidth);
            output.encodeStringElement(descriptor, 1, value.strokeLineCap);
            output.encodeStringElement(descriptor, 2, value.fill);
            output.encodeIntElement(descriptor, 3, value.opacity);
            output.encodeStringElement(descriptor, 4, value.stroke);
            output.endStructure(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Empty because the class has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The serial name is the fully qualified class name, and the count 5 fixes the valid
            // indices at 0 to 4.
            PluginGeneratedSerialDescriptor pluginClassDesc = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.road.fullmap.draw.TrafficMapLineAttr", INSTANCE, 5);
            // The element names are snake_case and differ from the Java field names, so input keys
            // must read stroke_width and stroke_linecap. false marks each element as not optional.
            pluginClassDesc.addElement("stroke_width", false);
            pluginClassDesc.addElement("stroke_linecap", false);
            pluginClassDesc.addElement("fill", false);
            pluginClassDesc.addElement("opacity", false);
            pluginClassDesc.addElement("stroke", false);
            descriptor = pluginClassDesc;
        }
    }

    public static final class Companion {
        public final KSerializer<TrafficMapLineAttr> serializer() {
            // Returns the shared singleton, which callers pass to a format's encode and decode
            // calls.
            return $serializer.INSTANCE;
        }
    }
    public static final Companion Companion = new Companion();
}
