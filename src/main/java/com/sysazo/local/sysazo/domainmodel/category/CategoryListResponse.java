/*
 * Pairs a list of Category items with a CategoryLevel and converts that pair through
 * kotlinx.serialization. The nested $serializer handles two required elements: items, through a
 * list serializer built around Category's own serializer, and level, through the CategoryLevel
 * serializer. It builds the object through the mask-taking constructor, so decoding fails when
 * either element is missing. Equality and hashing cover both fields.
 */
package com.sysazo.local.sysazo.domainmodel.category;


import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.ArrayListSerializer;


import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CategoryListResponse {
    public static final Companion Companion = new Companion();
    /**
     * Decoded as an ArrayList by ArrayListSerializer and stored as passed, without a copy.
     */
    public final List<Category> items;
    public final CategoryLevel level;

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof CategoryListResponse)) {
            return false;
        }
        // List equality compares elements pairwise in order, through Category's equals.
        if(!Intrinsics.areEqual(this.items, ((CategoryListResponse)other).items)) {
            return false;
        }
        return this.level == ((CategoryListResponse)other).level;
    }

    @Override
    public final int hashCode() {
        // Computes items hash × 31 + level hash. level's hash is the enum's identity hash, so
        // results vary between processes. Both fields are dereferenced, so a null field makes this
        // throw.
        return this.level.hashCode() + this.items.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        return "CategoryListResponse(items=" + this.items + ", level=" + this.level + ")";
    }

    // Used by the generated serializer; the bits of seen mark the decoded fields.
    public CategoryListResponse(int seen, List items, CategoryLevel level) {
        // Both elements are required, so seen must carry bit 1 (items) and bit 2 (level); seen 1
        // gives 1 & 3 = 1, so a response without level throws a missing-field exception built from
        // the descriptor.
        if(3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // Ends this path after the helper throws, so the final fields need no assignment on
            // it.
            throw null;
        }
        this.items = items;
        this.level = level;
    }

    public static final class Companion {
        public final KSerializer<CategoryListResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CategoryListResponse> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Two elements, both marked required with false, matching the mask 3 in the
            // constructor.
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.category.CategoryListResponse", instance, 2);
            generatedDescriptor.addElement("items", false);
            generatedDescriptor.addElement("level", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final CategoryListResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
            // The result is not used; elements are always read by index.
            compositeDecoder.decodeSequentially();
            CategoryLevel categoryLevel = null;
            boolean reading = true;
            List list = null;
            int seen = 0;
            while(reading) {
                // Elements may arrive in any order and each sets its own bit;
                // {"level":"small","items":[]} ends with seen 3, an empty list and SMALL.
                int index = compositeDecoder.decodeElementIndex(serialDescriptor);
                switch(index) {
                    case -1: {
                        reading = false;
                        break;
                    }
                    case 0: {
                        seen |= 1;
                        // A fresh ArrayListSerializer around Category's serializer is built here,
                        // in serialize and in childSerializers; the list read so far is passed as
                        // previousValue.
                        list = compositeDecoder.decodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer(Category.Companion.serializer()), list);
                        break;
                    }
                    case 1: {
                        seen |= 2;
                        categoryLevel = compositeDecoder.decodeSerializableElement(serialDescriptor, 1, CategoryLevel.$serializer.INSTANCE, categoryLevel);
                        break;
                    }
                    default: {
                        // Any index other than 0 or 1 is rejected, as the descriptor has only two
                        // elements.
                        throw new UnknownFieldException(index);
                    }
                }
            }
            compositeDecoder.endStructure(serialDescriptor);
            return new CategoryListResponse(seen, list, categoryLevel);
        }

        @Override
        public final void serialize(Encoder encoder, CategoryListResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
            // Written in descriptor order, items first; neither element is optional, so both are
            // always written.
            compositeEncoder.encodeSerializableElement(serialDescriptor, 0, new ArrayListSerializer(Category.Companion.serializer()), value.items);
            compositeEncoder.encodeSerializableElement(serialDescriptor, 1, CategoryLevel.$serializer.INSTANCE, value.level);
            compositeEncoder.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Element serializers in descriptor order, the same ones deserialize and serialize
            // use.
            return new KSerializer[]{new ArrayListSerializer(Category.Companion.serializer()), CategoryLevel.$serializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

}
