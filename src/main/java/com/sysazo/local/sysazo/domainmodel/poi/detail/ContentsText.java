/*
 * Holds a label and its text value as an immutable pair, and converts it to and from any
 * kotlinx.serialization format. The nested serializer writes label and then value as string
 * elements 0 and 1. When reading, it takes them in whatever order the decoder reports them, sets
 * one bit in a mask for each, and passes the mask to the constructor. The constructor rejects the
 * object unless both bits are set. Equality and hashing use both fields, so two instances decoded
 * from the same data compare equal.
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
public final class ContentsText {

    /**
     * The Companion's serializer() returns the single shared $serializer instance, so every caller
     * gets the same descriptor.
     */
    public static final Companion Companion = new Companion();

    public final String label;

    public final String value;

    @Override
    public final String toString() {
        return "ContentsText(label=" + label + ", value=" + value + ")";
    }

    @Override
    public final int hashCode() {
        // Combines label first, then value: 31 * label.hashCode() + value.hashCode(). For label
        // "a" (97) and value "b" (98) the result is 97 * 31 + 98 = 3105. Neither field can be null
        // after decoding, because the mask check needs both strings to have been read.
        return this.value.hashCode() + (this.label.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentsText)) {
            return false;
        }
        ContentsText contentsText = (ContentsText) obj;
        // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals, so labels are
        // compared by content, not by reference.
        if (!Intrinsics.areEqual(this.label, contentsText.label)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, contentsText.value);
    }

    public static final class Companion {
        public final KSerializer<ContentsText> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<ContentsText> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The element indices given here (label 0, value 1) are the same indices that
            // deserialize switches on and serialize writes to. Reordering the elements means
            // changing all three places together.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.detail.ContentsText", serializer, 2);
            // false marks the element as required, so it has no default to fall back on when the
            // input lacks it.
            pluginGeneratedSerialDescriptor.addElement("label", false);
            pluginGeneratedSerialDescriptor.addElement("value", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // One serializer per element, listed in element-index order.
            return new KSerializer[]{stringSerializer, stringSerializer};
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
        public ContentsText deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
            // Result unused: elements are always read by index.
            beginStructure.decodeSequentially();
            boolean decoding = true;
            int seenMask = 0;
            String label = null;
            String value = null;
            while (decoding) {
                // -1 is CompositeDecoder.DECODE_DONE, which means the structure has no more
                // elements.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
                if (decodeElementIndex == -1) {
                    decoding = false;
                } else if (decodeElementIndex == 0) {
                    label = beginStructure.decodeStringElement(serialDescriptor, 0);
                    // Bit 0 records label, and bit 1 below records value.
                    seenMask |= 1;
                } else if (decodeElementIndex == 1) {
                    value = beginStructure.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                } else {
                    // Any index other than the two declared elements fails the decode.
                    throw new UnknownFieldException(decodeElementIndex);
                }
            }
            beginStructure.endStructure(serialDescriptor);
            // The mask check happens in the constructor, not here, so a missing element is
            // reported only after the whole structure has been read.
            return new ContentsText(seenMask, label, value);
        }

        @Override
        public void serialize(Encoder encoder, ContentsText contentsText) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(contentsText, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
            // Writes in element order. The reader does not depend on this order, because it
            // dispatches on each index.
            beginStructure.encodeStringElement(serialDescriptor, 0, contentsText.label);
            beginStructure.encodeStringElement(serialDescriptor, 1, contentsText.value);
            beginStructure.endStructure(serialDescriptor);
        }
    }

    // Used by the serializer; seenMask has one bit per decoded field.
    public ContentsText(int seenMask, String label, String value) {
        // 3 covers both bits. If only label was read, seenMask is 1, and 1 & 3 = 1, so the decode
        // fails with a missing-field error for value.
        if (3 != (seenMask & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws. This statement is never reached; it only
            // tells Java's flow analysis that the constructor ends here.
            throw null;
        }
        this.label = label;
        this.value = value;
    }
}
