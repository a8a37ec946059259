/*
 * Holds a suggestion result made of a category list and a POI list, with value equality and a
 * kotlinx.serialization serializer. Decoding goes through $serializer.deserialize, which reads
 * elements by index into locals, records each one in a bitmask and passes that mask to the
 * mask-taking constructor. That constructor rejects the object unless both elements were read.
 * Encoding always writes both lists in descriptor order, index 0 then 1, and
 * Companion.serializer() hands out the single $serializer instance built in its static block.
 */
package com.sysazo.local.sysazo.domainmodel.poi.parameter;

import com.sysazo.local.sysazo.domainmodel.category.Category;
import com.sysazo.local.sysazo.domainmodel.poi.Poi;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import serializers.PoiSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class PoiSuggestResponse {
    /**
     * Entry point for serializer lookup; it returns the shared $serializer.INSTANCE, so every
     * caller uses the same descriptor.
     */
    public static final Companion Companion = new Companion();
    public final List<Category> categoryItems;
    public final List<Poi> poiItems;

    /**
     * Bit 1 of seen marks categoryItems and bit 2 marks poiItems. For example, seen = 1 gives 1 &
     * 3 = 1, which is not 3, so construction fails; seen = 3 passes and both list references are
     * stored as given.
     */
    public PoiSuggestResponse(int seen, List categoryItems, List poiItems) {
        // both fields are required, so both bits of the mask must be set
        if (3 != (seen & 3)) {
            // The mask, the required bits and the descriptor are passed so the error can name the
            // elements whose bits are absent from seen.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.categoryItems = categoryItems;
        this.poiItems = poiItems;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PoiSuggestResponse)) {
            return false;
        }
        PoiSuggestResponse poiSuggestResponse = (PoiSuggestResponse) obj;
        // Intrinsics.areEqual treats two nulls as equal and otherwise uses List.equals, so element
        // order and element equality both count.
        if (!Intrinsics.areEqual(this.categoryItems, poiSuggestResponse.categoryItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.poiItems, poiSuggestResponse.poiItems)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31 multiplier with categoryItems first, matching the fields equals compares.
        // For example, category hash 2 and poi hash 5 give 2 * 31 + 5 = 67. Both lists are
        // dereferenced, so they are expected to be non-null here.
        return this.poiItems.hashCode() + (this.categoryItems.hashCode() * 31);
    }

    @Override
    public final String toString() {
        List categories = this.categoryItems;
        List pois = this.poiItems;
        StringBuilder sb = new StringBuilder("PoiSuggestResponse(categoryItems=");
        sb.append(categories);
        sb.append(", poiItems=");
        sb.append(pois);
        sb.append(")");
        return sb.toString();
    }

    public static final class Companion {
        public final KSerializer<PoiSuggestResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Stateless serializer whose only data is the static descriptor, so the one INSTANCE can be
     * shared.
     */
    public static final class $serializer implements GeneratedSerializer<PoiSuggestResponse> {
        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // The array order matches the descriptor indices: index 0 holds categories through
            // Category's serializer, and index 1 holds POIs through PoiSerializer.
            return new KSerializer[]{new ArrayListSerializer(Category.Companion.serializer()), new ArrayListSerializer(PoiSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, PoiSuggestResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            // beginStructure and endStructure bracket the object. Both elements are written
            // unconditionally because neither one is optional in the descriptor.
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            output.encodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer(Category.Companion.serializer()), value.categoryItems);
            output.encodeSerializableElement(serialDescriptor, 1, new ArrayListSerializer(PoiSerializer.INSTANCE), value.poiItems);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // INSTANCE is assigned before the descriptor is built because the descriptor takes the
            // serializer reference. Both elements are added as non-optional (false), which is why
            // decoding demands mask 3.
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiSuggestResponse", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("categoryItems", false);
            pluginGeneratedSerialDescriptor.addElement("poiItems", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public PoiSuggestResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            input.decodeSequentially();
            boolean reading = true;
            int seenFields = 0;
            Object poiItems = null;
            Object categoryItems = null;
            while (reading) {
                // The format reports which element comes next, so input order is free. An index of
                // -1 ends the loop, and any index other than 0 or 1 throws UnknownFieldException.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    // A repeated element is decoded again with the earlier value passed in as the
                    // old value, and the result replaces it. The bit is set either way.
                    categoryItems = input.decodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer(Category.Companion.serializer()), categoryItems);
                    seenFields |= 1;
                } else if (index == 1) {
                    poiItems = input.decodeSerializableElement(serialDescriptor, 1, new ArrayListSerializer(PoiSerializer.INSTANCE), poiItems);
                    seenFields |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // The unchecked casts rely on the constructor's mask check; an element that was never
            // read stays null and is rejected there.
            return new PoiSuggestResponse(seenFields, (List) categoryItems, (List) poiItems);
        }
    }
}
