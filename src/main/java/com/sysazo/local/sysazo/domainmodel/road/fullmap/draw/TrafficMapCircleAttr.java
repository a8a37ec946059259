/*
 * Holds the shared drawing settings for dots, made of a radius and a stroke color kept as text and
 * an integer opacity, and converts them to and from any kotlinx.serialization format. The nested
 * serializer reads the three elements in whatever order the format yields them and sets one bit
 * per element in a mask. It then hands the mask to the constructor, which rejects the object
 * unless all three bits are set. Serialization always writes all three elements in index order.
 * Other code should reach the serializer through Companion.serializer() rather than building one.
 */
package com.sysazo.local.sysazo.domainmodel.road.fullmap.draw;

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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


/**
 * ドット表示用の条件
 */
@Serializable
public final class TrafficMapCircleAttr {

    /**
     * Element "r" at index 0, tracked by mask bit 1; the text is stored as received and never
     * parsed here.
     */
    public final String radius;
    /**
     * Element "opacity" at index 1, tracked by mask bit 2; no range is checked, so any int
     * round-trips unchanged.
     */
    public final int opacity;
    /**
     * Element "stroke" at index 2, tracked by mask bit 4; stored as received text.
     */
    public final String strokeColor;

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, so hash = (radius*31 + opacity)*31 + stroke; e.g.
        // hashes 1, 2, 3 give (31+2)*31+3 = 1026. It dereferences both strings, so it relies on
        // them being non-null, as a full-mask decode leaves them.
        return strokeColor.hashCode() + ((radius.hashCode() * 31 + Integer.hashCode(opacity)) * 31);
    }

    @Override
    public final String toString() {
        // Labels follow the serialized names "r" and "stroke" rather than the field names.
        return new StringBuilder("TrafficMapCircleAttr(r=").append(radius).append(", opacity=").append(opacity).append(", stroke=").append(strokeColor).append(")").toString();
    }

    /**
     * The seen mask says which elements were actually read: bit 1 radius, bit 2 opacity, bit 4
     * stroke. Direct callers must pass 7, or construction fails.
     */
    public TrafficMapCircleAttr(int seen, String radius, int opacity, String strokeColor) {
        // 必須項目がすべて揃っていなければ例外を投げる
        if ((seen & 7) != 7) {
            // Reports every element whose bit is missing, e.g. seen = 5 names only "opacity". The
            // throw null after it only ends this path, so the final fields need not be assigned
            // here.
            PluginExceptionsKt.throwMissingFieldException(seen, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.radius = radius;
        this.opacity = opacity;
        this.strokeColor = strokeColor;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TrafficMapCircleAttr)) return false;
        TrafficMapCircleAttr that = (TrafficMapCircleAttr) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so the
        // comparison cannot fail on a null field.
        if (!Intrinsics.areEqual(this.radius, that.radius)) return false;
        if (this.opacity != that.opacity) return false;
        if (!Intrinsics.areEqual(this.strokeColor, that.strokeColor)) return false;
        return true;
    }

    /**
     * Stateless singleton that maps between the three fields and the format's structure through
     * element indexes 0 to 2.
     */
    public static final class $serializer implements GeneratedSerializer<TrafficMapCircleAttr> {
        public static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE;

        static {
            // INSTANCE must be set first because the descriptor is given it as its owning
            // serializer; swapping the two lines would pass null.
            INSTANCE = new $serializer();
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.road.fullmap.draw.TrafficMapCircleAttr", INSTANCE, 3);
            // The false flag marks each element as required, which matches the full mask demanded
            // by the constructor.
            serialDescriptor.addElement("r", false);
            serialDescriptor.addElement("opacity", false);
            serialDescriptor.addElement("stroke", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One serializer per element, in the same index order as the descriptor; adding a
            // field means updating the descriptor, this array, both switch paths and the mask
            // together.
            return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // Empty because the class has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final TrafficMapCircleAttr deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            CompositeDecoder beginStructure = decoder.beginStructure(this.getDescriptor());
            beginStructure.decodeSequentially();
            String radius = null;
            String strokeColor = null;
            int opacity = 0;
            boolean running = true;
            int seen = 0;
            while (running) {
                // Returns element indexes as the format meets them and -1 once the structure is
                // exhausted, so fields may arrive in any order.
                int elementIndex = beginStructure.decodeElementIndex(this.getDescriptor());
                if (elementIndex == -1) {
                    running = false;
                } else if (elementIndex == 0) {
                    radius = beginStructure.decodeStringElement(this.getDescriptor(), 0);
                    // ORing the bit is idempotent, so a repeated element just overwrites the
                    // earlier value without harm.
                    seen |= 1;
                } else if (elementIndex == 1) {
                    opacity = beginStructure.decodeIntElement(this.getDescriptor(), 1);
                    seen |= 2;
                } else if (elementIndex != 2) {
                    // Any index beyond 2 means the input names an element this descriptor does not
                    // know.
                    throw new UnknownFieldException(elementIndex);
                } else {
                    strokeColor = beginStructure.decodeStringElement(this.getDescriptor(), 2);
                    seen |= 4;
                }
            }
            beginStructure.endStructure(this.getDescriptor());
            // Validation of completeness happens in the constructor, not in this loop.
            return new TrafficMapCircleAttr(seen, radius, opacity, strokeColor);
        }

        @Override
        public final void serialize(Encoder encoder, TrafficMapCircleAttr value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            CompositeEncoder beginStructure = encoder.beginStructure(this.getDescriptor());
            // All three elements are written unconditionally, since none of them has a default.
            beginStructure.encodeStringElement(this.getDescriptor(), 0, value.radius);
            beginStructure.encodeIntElement(this.getDescriptor(), 1, value.opacity);
            beginStructure.encodeStringElement(this.getDescriptor(), 2, value.strokeColor);
            beginStructure.endStructure(this.getDescriptor());
        }
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Returns the shared singleton; no new serializer is created per call.
         */
        public final KSerializer<TrafficMapCircleAttr> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
