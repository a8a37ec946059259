/*
 * Wraps a list of DressTopItem entries and a list of category strings, and converts them to and
 * from kotlinx.serialization formats. Its $serializer reads the two elements into locals, marks
 * each in the seen1 mask, and passes both to the constructor, which requires both. Each list goes
 * through an ArrayListSerializer built over either the item serializer or the string serializer.
 */
package com.sysazo.local.sysazo.domainmodel.dress;


import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.ArrayListSerializer;



import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;


import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class DressTopResponse {

    public static final Companion Companion = new Companion();

    public final List<DressTopItem> items;

    public final List<String> category;

    /**
     * Both bits must be set (mask 3). For seen1 = 1 (category absent), 1 & 3 = 1 fails with
     * MissingFieldException; otherwise both lists are stored as given.
     */
    public DressTopResponse(int seen1, List<DressTopItem> items, List<String> category) {
        if (3 != (seen1 & 0x00000003)) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.items = items;
        this.category = category;
    }

    /**
     * Compares both lists with areEqual, which for lists means the same elements in the same
     * order.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) { return true; }
        if (!(other instanceof DressTopResponse)) { return false; }
        var dressTopResponse = ((DressTopResponse)other);
        if (!Intrinsics.areEqual(this.items, dressTopResponse.items)) { return false; }
        if (!Intrinsics.areEqual(this.category, dressTopResponse.category)) { return false; }
        return true;
    }

    /**
     * Computes items.hashCode() * 31 + category.hashCode(); for example, list hashes 5 and 7 give
     * 5 * 31 + 7 = 162.
     */
    @Override
    public final int hashCode() {
        int result = this.items.hashCode();
        result = (result * 0x0000001f) + this.category.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "DressTopResponse(items=" + this.items + ", category=" + this.category + ")";
    }

    public static final class Companion {

        /**
         * Returns the single shared serializer.
         */
        public final KSerializer<DressTopResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<DressTopResponse> {

        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        static {
            // Two required elements: items at index 0 and category at index 1.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.dress.DressTopResponse", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("items", false);
            pluginGeneratedSerialDescriptor.addElement("category", false);
            descriptor = (SerialDescriptor)pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public DressTopResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            var descriptor = getDescriptor();
            var josa = decoder.beginStructure(descriptor);
            // josa drives the element loop and must be closed with endStructure afterwards.
            josa.decodeSequentially();
            List category = null;
            List items = null;
            int seen1 = 0x00000000;
            boolean reading = true;

            while (reading) {
                int decodeElementIndex = josa.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {

                    case 0x00000000: {
                        // Each array entry is decoded by DressTopItem's serializer, so every item
                        // passes that class's own required-field check.
                        items = josa.decodeSerializableElement(descriptor, 0, new ArrayListSerializer(DressTopItem.$serializer.INSTANCE), items);
                        seen1 |= 0x00000001;
                        break;
                    }
                    case 0x00000001: {
                        category = josa.decodeSerializableElement(descriptor, 1, new ArrayListSerializer(StringSerializer.INSTANCE), category);
                        seen1 |= 0x00000002;
                        break;
                    }
                    case (-1): {
                        reading = false;
                        break;
                    }
                    default: {
                        // Any index other than 0 or 1 aborts decoding.
                        throw new UnknownFieldException(decodeElementIndex);
                    }
                }
            }

            josa.endStructure(descriptor);

            return new DressTopResponse(seen1, items, category);
        }

        @Override
        public final void serialize(Encoder encoder, DressTopResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            var serialDesc = getDescriptor();
            var output = encoder.beginStructure(serialDesc);
            // Both lists are always written, since neither element is optional.
            output.encodeSerializableElement(serialDesc, 0, new ArrayListSerializer(DressTopItem.$serializer.INSTANCE), value.items);
            output.encodeSerializableElement(serialDesc, 1, new ArrayListSerializer(StringSerializer.INSTANCE), value.category);
            output.endStructure(serialDesc);
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Serializers in index order, matching the descriptor's two elements.
            return new KSerializer<?>[] { new ArrayListSerializer(DressTopItem.$serializer.INSTANCE), new ArrayListSerializer(StringSerializer.INSTANCE) };
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
