/*
 * Holds a banner text together with a list of shinkansenIds strings and converts it through
 * kotlinx.serialization. The $serializer writes text and then shinkansenIds by index. Decoding
 * gathers both into locals, records each in the seenFields bitmask, and passes them to the
 * seenFields constructor, which throws when either is absent. equals, hashCode and toString all
 * use the same two fields.
 */
package com.sysazo.local.sysazo.domainmodel.route.section;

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
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class ShinkansenTypeChangeBanner {

    /**
     * Companion.serializer() returns the single $serializer.INSTANCE that formats use for this
     * class.
     */
    public static final Companion Companion = new Companion();
    public final List<String> shinkansenIds;
    public final String text;

    public static final class Companion {
        public final KSerializer<ShinkansenTypeChangeBanner> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ShinkansenTypeChangeBanner> {

        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element 0 is text and element 1 is shinkansenIds, both required. The count 2 must
            // match the addElement calls.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.section.ShinkansenTypeChangeBanner", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("text", false);
            pluginGeneratedSerialDescriptor.addElement("shinkansenIds", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Positions match descriptor indices: a plain string for text, then a list of strings
            // for the IDs.
            return new KSerializer[]{stringSerializer, new ArrayListSerializer(stringSerializer)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public ShinkansenTypeChangeBanner deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            int seenFields = 0;
            boolean reading = true;
            String bannerText = null;
            Object ids = null;
            while (reading) {
                // -1 ends the loop. Index 0 sets bit 1, index 1 sets bit 2, and any other index
                // throws UnknownFieldException.
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    bannerText = input.decodeStringElement(serialDesc, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    ids = input.decodeSerializableElement(serialDesc, 1, new ArrayListSerializer(StringSerializer.INSTANCE), ids);
                    seenFields |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDesc);
            // Example: input with only text gives seenFields 1, which the constructor rejects
            // because 1 & 3 is not 3.
            return new ShinkansenTypeChangeBanner(seenFields, bannerText, (List) ids);
        }

        @Override
        public void serialize(Encoder encoder, ShinkansenTypeChangeBanner shinkansenTypeChangeBanner) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(shinkansenTypeChangeBanner, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Both elements are always written, in index order, since neither has a default.
            output.encodeStringElement(serialDesc, 0, shinkansenTypeChangeBanner.text);
            output.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer(StringSerializer.INSTANCE), shinkansenTypeChangeBanner.shinkansenIds);
            output.endStructure(serialDesc);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShinkansenTypeChangeBanner)) {
            return false;
        }
        ShinkansenTypeChangeBanner other = (ShinkansenTypeChangeBanner) obj;
        // List equality makes the order of shinkansenIds matter.
        return Intrinsics.areEqual(this.text, other.text) && Intrinsics.areEqual(this.shinkansenIds, other.shinkansenIds);
    }

    @Override
    public final int hashCode() {
        // Equals 31 times the text hash plus the shinkansenIds hash, over the same fields that
        // equals compares.
        return this.shinkansenIds.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String bannerText = this.text;
        List<String> list = this.shinkansenIds;
        return "ShinkansenTypeChangeBanner(text=" + bannerText + ", shinkansenIds=" + list + ")";
    }

    // Used by the serializer; the bits of seenFields mark which properties were decoded
    public ShinkansenTypeChangeBanner(int seenFields, String text, List shinkansenIds) {
        // Mask 3 requires both elements. Otherwise the missing one is reported through the
        // descriptor by throwing, so the throw null line is not reached.
        if (3 == (seenFields & 3)) {
            this.text = text;
            this.shinkansenIds = shinkansenIds;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
        throw null;
    }
}
