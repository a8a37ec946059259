/*
 * Describes a link to show to the user: a title, a URL, and an ExternalLinkType that chooses how
 * it opens. The link converts to and from kotlinx.serialization formats. The nested serializer
 * writes title, type and url as elements 0, 1 and 2. The type is delegated to ExternalLinkType's
 * own serializer, so it appears as that enum's serial name. Decoding collects the elements in any
 * order, records each one as a bit in a mask, and lets the constructor reject input that lacks any
 * of the three. Equality and hashing cover all three fields.
 */
package com.sysazo.local.sysazo.domainmodel.poi.detail;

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
public final class ExternalLink {

    /**
     * serializer() on the Companion hands out the shared $serializer instance.
     */
    public static final Companion Companion = new Companion();

    public final String title;

    public final ExternalLinkType type;

    public final String url;

    @Override
    public final String toString() {
        String title = this.title;
        ExternalLinkType type = this.type;
        String url = this.url;
        StringBuilder sb = new StringBuilder("ExternalLink(title=");
        sb.append(title);
        sb.append(", type=");
        sb.append(type);
        sb.append(", url=");
        return sb.append(url).append(")").toString();
    }

    @Override
    public final int hashCode() {
        // Combines title, then type, then url with the usual factor of 31: (title.hashCode() * 31
        // + type.hashCode()) * 31 + url.hashCode(). Because type is an enum constant, its hash is
        // its identity hash, so it is stable within one process but can differ between runs.
        return this.url.hashCode() + ((this.type.hashCode() + (this.title.hashCode() * 31)) * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExternalLink)) {
            return false;
        }
        ExternalLink externalLink = (ExternalLink) obj;
        if (!Intrinsics.areEqual(this.title, externalLink.title)) {
            return false;
        }
        // Enum constants are singletons, so a reference comparison is enough for type.
        if (this.type != externalLink.type) {
            return false;
        }
        return Intrinsics.areEqual(this.url, externalLink.url);
    }

    public static final class Companion {
        public final KSerializer<ExternalLink> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ExternalLink> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The descriptor declares 3 elements. Their indices (title 0, type 1, url 2) must
            // match the branches in deserialize and the writes in serialize.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.detail.ExternalLink", serializer, 3);
            pluginGeneratedSerialDescriptor.addElement("title", false);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("url", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // The middle entry is the enum's serializer, because element 1 holds an
            // ExternalLinkType rather than a string.
            return new KSerializer[]{stringSerializer, ExternalLinkType.$serializer.INSTANCE, stringSerializer};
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
        public ExternalLink deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Result unused: elements are always read by index.
            beginStructure.decodeSequentially();
            boolean decoding = true;
            int seenMask = 0;
            String title = null;
            ExternalLinkType type = null;
            String url = null;
            while (decoding) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    title = beginStructure.decodeStringElement(serialDescriptor, 0);
                    seenMask |= 1;
                } else if (decodeElementIndex == 1) {
                    // The current value of type is passed as the previous value, which the decoder
                    // may use if the element appears more than once. On the first read it is null.
                    type = beginStructure.decodeSerializableElement(serialDescriptor, 1, ExternalLinkType.$serializer.INSTANCE, type);
                    // Bits 1, 2 and 4 stand for title, type and url respectively.
                    seenMask |= 2;
                } else if (decodeElementIndex == 2) {
                    url = beginStructure.decodeStringElement(serialDescriptor, 2);
                    seenMask |= 4;
                } else {
                    // An index outside 0 to 2 fails the decode.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The missing-field check runs inside the constructor, using the collected mask.
            return new ExternalLink(seenMask, title, type, url);
        }

        @Override
        public void serialize(Encoder encoder, ExternalLink externalLink) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(externalLink, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            beginStructure.encodeStringElement(serialDescriptor, 0, externalLink.title);
            // Encodes the enum through its own serializer, which writes the element's serial name
            // rather than the Java constant name.
            beginStructure.encodeSerializableElement(serialDescriptor, 1, ExternalLinkType.$serializer.INSTANCE, externalLink.type);
            beginStructure.encodeStringElement(serialDescriptor, 2, externalLink.url);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    // Used by the serializer; seenMask has one bit per decoded field.
    public ExternalLink(int seenMask, String title, ExternalLinkType type, String url) {
        // 7 needs all three bits. For example, input with only title and url gives 1 | 4 = 5, and
        // 5 & 7 = 5, so the decode fails with a missing-field error that names type.
        if (7 != (seenMask & 7)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 7, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws. This line only marks the end of the path
            // for Java's flow analysis.
            throw null;
        }
        this.title = title;
        this.type = type;
        this.url = url;
    }
}
