/*
 * Wraps an optional list of any element type so it can be carried through kotlinx.serialization as
 * a structure with one optional element named "items". Companion.serializer takes the element
 * serializer, and $serializer wraps it in an ArrayListSerializer for both decoding and encoding.
 * On decoding, the serializer records in a bitmask whether "items" appeared and passes that mask
 * and the list to the two-argument constructor, which keeps the list only when the bit is set.
 * Encoding skips a null list unless the format asks for defaults. Equality and hashing follow the
 * list.
 */
package com.sysazo.local.sysazo.infra.net.response;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.encoding.CompositeDecoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;


@Serializable
public final class Items<T> {

    /**
     * Null when the input had no "items" element, when it carried an explicit null, or when the
     * no-argument constructor was used.
     */
    public final List<T> items;

    public static final Companion Companion = new Companion();

    // i is the bitmask of the elements present in the decoded input
    public Items(int i, List list) {
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, descriptor);
            throw null;
        }
        // Bit 0 marks element index 0: seen = 1 keeps the decoded list, and seen = 0 gives null.
        if ((i & 1) == 0) {
            this.items = null;
        } else {
            this.items = list;
        }
    }

    @Override
    public final String toString() {
        return "Items(items=" + this.items + ")";
    }

    public Items(List<? extends T> items) {
        // Stores the given list as it is, with no copy made here, so later changes through the
        // caller's reference show up in this object.
        this.items = (List<T>) items;
    }

    public Items() {
        // Delegates with null, so new Items() and a decoded input without "items" hold the same
        // state.
        this(null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Items)) {
            return false;
        }
        Items this$0 = (Items) obj;
        // Compares the lists with List.equals, so two Items with equal elements in the same order
        // are equal, and two null lists are equal.
        if (!Intrinsics.areEqual(this.items, this$0.items)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        List<T> list = this.items;
        // A null list hashes to 0, which keeps hashCode consistent with equals.
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    static {
        // Shared descriptor with one element, "items", marked optional by the true flag, so inputs
        // that leave it out still decode. It is created without a serializer, unlike the
        // per-instance descriptor built in $serializer.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.infra.net.response.Items", null, 1);
        pluginGeneratedSerialDescriptor.addElement("items", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    public static final PluginGeneratedSerialDescriptor descriptor;

    public static final class Companion {
        /**
         * Each call returns a new serializer tied to the given element serializer. The list
         * wrapper is added inside $serializer, so callers pass only the element type's serializer.
         */
        public final <T> KSerializer<Items<T>> serializer(KSerializer<T> typeSerial0) {
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            return new $serializer<>(typeSerial0);
        }
    }

    public static final class $serializer<T> implements GeneratedSerializer<Items<T>> {

        public final SerialDescriptor descriptor;
        /**
         * Serializer for one list element. It is set by the public constructor and stays null if
         * only the private constructor runs.
         */
        private KSerializer<T> typeSerial0;

        public $serializer(KSerializer typeSerial0) {
            this();
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            this.typeSerial0 = typeSerial0;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Reports the list serializer as nullable because items may be null.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(new ArrayListSerializer(this.typeSerial0))};
        }

        @Override
        public final Items<T> deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            final CompositeDecoder beginStructure = decoder.beginStructure(descriptor);
            beginStructure.decodeSequentially();
            boolean z = true;
            int seen = 0;
            Object items = null;
            while (z) {
                int decodeElementIndex = beginStructure.decodeElementIndex(descriptor);
                if (decodeElementIndex == -1) {
                    z = false;
                } else if (decodeElementIndex != 0) {
                    // Only index 0 is defined, so any other index from the format fails with
                    // UnknownFieldException, and -1 ends the loop.
                    throw new UnknownFieldException(decodeElementIndex);
                } else {
                    // A fresh ArrayListSerializer is built around the element serializer for each
                    // element. The earlier value is passed in so that a repeated "items" element
                    // can be merged with it.
                    items = beginStructure.decodeNullableSerializableElement(descriptor, 0, new ArrayListSerializer(this.typeSerial0), items);
                    seen |= 1;
                }
            }
            beginStructure.endStructure(descriptor);
            // For a String element serializer, {"items":["a","b"]} gives seen = 1 and the list [a,
            // b], while {} gives seen = 0 and null.
            return new Items(seen, (List) items);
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
        public final void serialize(Encoder encoder, Items<T> value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            KSerializer<T> typeSerial0 = this.typeSerial0;
            Companion companion = Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(descriptor, "serialDesc");
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            // A null list is written only when the format encodes defaults; a non-null list, even
            // an empty one, is always written.
            if (output.shouldEncodeElementDefault(descriptor, 0) || value.items != null) {
                output.encodeNullableSerializableElement(descriptor, 0, new ArrayListSerializer(typeSerial0), value.items);
            }
            output.endStructure(descriptor);
        }

        private $serializer() {
            // Per-instance descriptor that links back to this serializer; getDescriptor returns
            // it.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.infra.net.response.Items", this, 1);
            pluginGeneratedSerialDescriptor.addElement("items", true);
            this.descriptor = pluginGeneratedSerialDescriptor;
        }
    }
}
