/*
 * Wraps one optional value of any type so it can be carried through kotlinx.serialization as a
 * structure with a single optional element named "item". Companion.serializer takes the element's
 * serializer and builds a $serializer. On decoding, that serializer gathers a bitmask of the
 * elements it saw and the decoded value, and hands both to the two-argument constructor, which
 * leaves item null when the bit is clear. On encoding, the element is written only when it is
 * non-null or the format asks for defaults. Equality and hashing depend on item alone.
 */
package com.sysazo.local.sysazo.infra.net.response;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

@Serializable
public final class Item<T> {

    /**
     * Holds null both when the input omitted the element and when it carried an explicit null;
     * after decoding, the two cases look the same.
     */
    public final T item;

    public static final Companion Companion = new Companion();

    public Item() {
        this.item = null;
    }

    @Override
    public final String toString() {
        return "Item(item=" + this.item + ")";
    }

    // i is the bitmask of the elements present in the decoded input
    public Item(int i, Object t) {
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, descriptor);
            throw null;
        }
        // Bit 0 stands for element index 0: seen = 1 keeps the decoded value, and seen = 0 gives a
        // null item even if t is non-null.
        if ((i & 1) == 0) {
            this.item = null;
        } else {
            this.item = (T) t;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Item)) {
            return false;
        }
        Item this$0 = (Item) obj;
        // Intrinsics.areEqual treats two nulls as equal, so two empty Items compare equal.
        if (!Intrinsics.areEqual(this.item, this$0.item)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        T t = this.item;
        // A null item hashes to 0, which stays consistent with equals, where two null items are
        // equal.
        if (t == null) {
            return 0;
        }
        return t.hashCode();
    }

    static {
        // Shared descriptor that names one element, "item", with the optional flag set to true, so
        // an input without it decodes to a null item instead of failing. It is built without a
        // serializer, unlike the per-instance descriptor in $serializer.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.infra.net.response.Item", null, 1);
        pluginGeneratedSerialDescriptor.addElement("item", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public static final PluginGeneratedSerialDescriptor descriptor;

    public static final class Companion {
        /**
         * Each call returns a new serializer bound to the given element serializer.
         */
        public final <T> KSerializer<Item<T>> serializer(KSerializer<T> typeSerial0) {
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            return new $serializer<>(typeSerial0);
        }
    }

    public static final class $serializer<T> implements GeneratedSerializer<Item<T>> {

        public final SerialDescriptor descriptor;
        /**
         * Set by the public constructor; the private constructor alone leaves it null.
         */
        private KSerializer<T> typeSerial0;

        public $serializer(KSerializer typeSerial0) {
            this();
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            this.typeSerial0 = typeSerial0;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Wrapped with getNullable because item may hold null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(this.typeSerial0)};
        }

        @Override
        public final Item<T> deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            beginStructure.decodeSequentially();
            boolean z = true;
            int seen = 0;
            Object item = null;
            while (z) {
                // Index -1 ends the structure; only index 0 is known, so any other index from the
                // format raises UnknownFieldException.
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex != 0) {
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    // The earlier value is passed back in so that a repeated "item" element can be
                    // merged with it. The bit is set even when the decoded value is null.
                    item = beginStructure.decodeNullableSerializableElement(descriptor, 0, this.typeSerial0, item);
                    seen |= 1;
                }
            }
            beginStructure.endStructure(descriptor);
            // With an Int element serializer, {"item":5} gives seen = 1 and item 5, while {} gives
            // seen = 0 and a null item.
            return new Item(seen, item);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return new KSerializer[]{this.typeSerial0};
        }

        @Override
        public final void serialize(Encoder encoder, Item<T> value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            KSerializer<T> typeSerial0 = this.typeSerial0;
            Companion companion = Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            // A null item is skipped unless the format encodes defaults, so new Item() can encode
            // as an empty structure.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.item != null) {
                output.encodeNullableSerializableElement(descriptor, 0, typeSerial0, value.item);
            }
            output.endStructure(descriptor);
        }

        /**
         * Builds the per-instance descriptor with this serializer attached; getDescriptor returns
         * it.
         */
        private $serializer() {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.infra.net.response.Item", this, 1);
            pluginGeneratedSerialDescriptor.addElement("item", true);
            this.descriptor = pluginGeneratedSerialDescriptor;
        }
    }
}
