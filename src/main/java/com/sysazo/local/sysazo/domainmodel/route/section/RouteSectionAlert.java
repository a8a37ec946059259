/*
 * Holds one alert for a route section, made of a level and a text, and converts it to and from any
 * kotlinx.serialization format. The nested $serializer reads the two elements in whatever order
 * the decoder reports them and records each one in a bit mask. It hands that mask to the
 * constructor, which rejects the object unless both bits are set. Companion.serializer() returns
 * that same singleton, and equals, hashCode and toString use both fields.
 */
package com.sysazo.local.sysazo.domainmodel.route.section;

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
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class RouteSectionAlert {
    public static final Companion Companion = new Companion();
    public final AlertLevel level;
    public final String text;

    /**
     * seenFields holds one bit per element, in descriptor order: 1 for level and 2 for text. For
     * example, a payload with only level gives 1, and 1 & 3 is 1, not 3. The missing-field
     * exception is then raised with the descriptor, so it can name text as the absent element.
     */
    public RouteSectionAlert(int seenFields, AlertLevel level, String text) {
        // both "level" and "text" are required
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.level = level;
        this.text = text;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RouteSectionAlert)) {
            return false;
        }
        RouteSectionAlert alert = (RouteSectionAlert) o;
        if (level != alert.level) {
            return false;
        }
        if (!Intrinsics.areEqual(text, alert.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields as 31 * level hash + text hash, so alerts that are equal under
        // equals also get equal hashes.
        int i = level.hashCode() * 31;
        return text.hashCode() + i;
    }

    @Override
    public final String toString() {
        AlertLevel level = this.level;
        String text = this.text;
        return "RouteSectionAlert(level=" + level + ", text=" + text + ")";
    }

    public static final class Companion {
        public final KSerializer<RouteSectionAlert> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<RouteSectionAlert> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Built once in the static block. The element order fixes the indices 0 and 1 that
         * deserialize, serialize and childSerializers rely on, so all four must change together.
         */
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionAlert", INSTANCE, 2);
            // false marks the element as not optional, so the format treats it as required.
            desc.addElement("level", false);
            desc.addElement("text", false);
            descriptor = desc;
        }

        @Override
        public RouteSectionAlert deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder composite = decoder.beginStructure(descriptor);
            // Its result is ignored; the loop below always asks for indices one at a time.
            composite.decodeSequentially();
            String text = null;
            int reading = 1;
            Object level = null;
            int seenFields = 0;
            // Reads until decodeElementIndex returns -1, which means the structure has no more
            // elements. Any index other than 0, 1 or -1 throws UnknownFieldException.
            while (reading != 0) {
                int index = composite.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        text = composite.decodeStringElement(descriptor, 1);
                        seenFields |= 2;
                    } else {
                        // The level read so far is passed in as the previous value. If the key
                        // appears twice, both reads go through this call and the bit is set again.
                        level = composite.decodeSerializableElement(descriptor, 0, AlertLevel.$serializer.INSTANCE, level);
                        seenFields |= 1;
                    }
                } else {
                    reading = 0;
                }
            }
            composite.endStructure(descriptor);
            // The cast and construction happen even if an element was absent; the constructor's
            // mask check is what rejects that case.
            return new RouteSectionAlert(seenFields, (AlertLevel) level, text);
        }

        @Override
        public void serialize(Encoder encoder, RouteSectionAlert value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Both elements are always written, in index order, which matches their required flags
            // in the descriptor.
            output.encodeSerializableElement(descriptor, 0, AlertLevel.$serializer.INSTANCE, value.level);
            output.encodeStringElement(descriptor, 1, value.text);
            output.endStructure(descriptor);
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order must follow the descriptor indices: the AlertLevel serializer at 0 and the
            // string serializer at 1.
            return new KSerializer[]{AlertLevel.$serializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so no serializers are needed here.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
