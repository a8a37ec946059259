/*
 * Pairs a TalraTecLinkItem with an integer count and supports kotlinx.serialization only. Its
 * $serializer hands the link element to TalraTecLinkItem.$serializer and writes numberOfTalraTec
 * under the key count. Both elements are required: deserialize records each arrival as bit 1 or
 * bit 2, and the sole constructor throws unless the mask reaches 3.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.talratec;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


@Serializable
public final class TalraTecLink {
    public static final Companion Companion = new Companion();
    /**
     * Element 0, encoded and decoded through TalraTecLinkItem.$serializer.
     */
    public final TalraTecLinkItem link;
    /**
     * Element 1, carried under the serialized key count.
     */
    public final int numberOfTalraTec;

    // Used by the generated serializer; both fields are required.
    public TalraTecLink(int seenFields, TalraTecLinkItem link, int numberOfTalraTec) {
        // Example: input carrying only count gives seenFields 2, and 2 & 3 = 2 != 3, so the
        // missing link is reported.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.link = link;
        this.numberOfTalraTec = numberOfTalraTec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TalraTecLink)) {
            return false;
        }
        TalraTecLink linkInfo = (TalraTecLink) other;
        // Link equality is delegated to TalraTecLinkItem.equals.
        if (!Intrinsics.areEqual(this.link, linkInfo.link)) {
            return false;
        }
        return this.numberOfTalraTec == linkInfo.numberOfTalraTec;
    }

    @Override
    public final int hashCode() {
        // Equals link.hashCode() * 31 + numberOfTalraTec; for example, a link hash of 2 and a
        // count of 4 give 66.
        return Integer.hashCode(this.numberOfTalraTec) + (this.link.hashCode() * 31);
    }

    @Override
    public final String toString() {
        TalraTecLinkItem talraTecLinkItem = this.link;
        int i = this.numberOfTalraTec;
        // The link part prints through TalraTecLinkItem.toString.
        return "TalraTecLink(link=" + talraTecLinkItem + ", numberOfTalraTec=" + i + ")";
    }

    public static final class Companion {
        public final KSerializer<TalraTecLink> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TalraTecLink> {
        public static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        static {
            // Two non-optional elements, at indices 0 and 1, corresponding to bits 1 and 2.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTecLink", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("link", false);
            // The serialized key is "count", and it maps to numberOfTalraTec.
            pluginGeneratedSerialDescriptor.addElement("count", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The order must follow the descriptor indices: link, then count.
            return new KSerializer[]{TalraTecLinkItem.$serializer.INSTANCE, IntSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final TalraTecLink deserialize(Decoder decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            // Its result is not used; decoding always goes through the index loop.
            compositeDecoder.decodeSequentially();
            int reading = 1;
            Object link = null;
            // Defaults to 0, which is kept only when bit 2 shows that a count was decoded.
            int count = 0;
            int seenFields = 0;
            // Runs until the decoder returns -1; elements may come in either order.
            while (reading != 0) {
                final int index = compositeDecoder.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    // The previous link is passed in so that a repeated element can be combined
                    // with it.
                    link = compositeDecoder.decodeSerializableElement(serialDesc, 0, TalraTecLinkItem.$serializer.INSTANCE, link);
                    seenFields |= 1;
                } else if (index == 1) {
                    count = compositeDecoder.decodeIntElement(serialDesc, 1);
                    seenFields |= 2;
                } else {
                    // Any index other than 0 or 1 aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDesc);
            // The required-field check happens in the constructor, which throws unless seenFields
            // is 3.
            return new TalraTecLink(seenFields, (TalraTecLinkItem) link, count);
        }

        @Override
        public final void serialize(Encoder encoder, TalraTecLink value) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
            // Both elements are written unconditionally, link before count.
            compositeEncoder.encodeSerializableElement(serialDesc, 0, TalraTecLinkItem.$serializer.INSTANCE, value.link);
            compositeEncoder.encodeIntElement(serialDesc, 1, value.numberOfTalraTec);
            compositeEncoder.endStructure(serialDesc);
        }
    }
}
