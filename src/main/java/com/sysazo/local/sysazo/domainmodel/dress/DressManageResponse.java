/*
 * Wraps a required list of items and an optional list of backup deletions as one serializable
 * value. The nested $serializer decodes both lists with ArrayListSerializer, delegating each
 * element to DressManageItem.$serializer or DressDeleteBackUpItem.$serializer. It passes a
 * seen-element mask to the mask constructor, which requires items and sets deleteBackupItems to
 * null when it was absent. Equality and hashing compare both lists, treating a null
 * deleteBackupItems as its own value.
 */
package com.sysazo.local.sysazo.domainmodel.dress;


import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;


import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class DressManageResponse {
    public static final Companion Companion = new Companion();
    /**
     * Element 0, optional in the descriptor; null when the serialized form omits it.
     */
    public final List<DressDeleteBackUpItem> deleteBackupItems;
    /**
     * Element 1, required when decoding and always written by serialize.
     */
    public final List<DressManageItem> items;

    // Used by the serializer; seenMask has one bit per decoded property.
    public DressManageResponse(int seenMask, List deleteBackupItems, List items) {
        // Bit 2 stands for items and bit 1 for deleteBackupItems, which may be absent. Example: a
        // payload with only items gives mask 2 and a null deleteBackupItems, while one with only
        // deleteBackupItems gives mask 1 and fails here.
        if (2 != (seenMask & 2)) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 2, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((seenMask & 1) == 0) {
            this.deleteBackupItems = null;
        } else {
            this.deleteBackupItems = deleteBackupItems;
        }
        this.items = items;
    }

    /**
     * Performs no null checks on either list.
     */
    public DressManageResponse(List<DressDeleteBackUpItem> deleteBackupItems, List<DressManageItem> items) {
        this.deleteBackupItems = deleteBackupItems;
        this.items = items;
    }

    /**
     * Lists compare element by element through their own equals, so order matters; a null
     * deleteBackupItems equals only null.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DressManageResponse)) {
            return false;
        }
        DressManageResponse response = (DressManageResponse) o;
        if (!Intrinsics.areEqual(deleteBackupItems, response.deleteBackupItems)) {
            return false;
        }
        if (!Intrinsics.areEqual(items, response.items)) {
            return false;
        }
        return true;
    }

    /**
     * Consistent with equals: 31 times the deleteBackupItems hash (0 when null) plus the items
     * hash.
     */
    @Override
    public final int hashCode() {
        List<DressDeleteBackUpItem> deleteBackupItems = this.deleteBackupItems;
        int hash = (deleteBackupItems == null ? 0 : deleteBackupItems.hashCode()) * 31;
        return items.hashCode() + hash;
    }

    @Override
    public final String toString() {
        List deleteBackupItems = this.deleteBackupItems;
        List items = this.items;
        return "DressManageResponse(deleteBackupItems=" + deleteBackupItems + ", items=" + items + ")";
    }

    public static final class Companion {
        public final KSerializer<DressManageResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Singleton whose descriptor fixes deleteBackupItems as element 0 and items as element 1;
     * seenMask uses bit 1 << index for each.
     */
    public static final class $serializer implements GeneratedSerializer<DressManageResponse> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.sysazo.local.sysazo.domainmodel.dress.DressManageResponse", INSTANCE, 2);
            // true marks deleteBackupItems optional, and false makes items required.
            generatedDescriptor.addElement("deleteBackupItems", true);
            generatedDescriptor.addElement("items", false);
            descriptor = generatedDescriptor;
        }

        /**
         * Loops until the decoder returns -1. Index 1 decodes items, index 0 decodes
         * deleteBackupItems as a nullable list, and any other index throws UnknownFieldException.
         * The mask constructor then enforces that items arrived.
         */
        @Override
        public DressManageResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            Object items = null;
            int reading = 1;
            Object deleteBackupItems = null;
            int seenMask = 0;
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        items = input.decodeSerializableElement(descriptor, 1,
                                new ArrayListSerializer(DressManageItem.$serializer.INSTANCE), items);
                        seenMask |= 2;
                        continue;
                    }
                    deleteBackupItems = input.decodeNullableSerializableElement(descriptor, 0,
                            new ArrayListSerializer(DressDeleteBackUpItem.$serializer.INSTANCE),
                            deleteBackupItems);
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            return new DressManageResponse(seenMask, (List) deleteBackupItems, (List) items);
        }

        /**
         * Writes the optional element before items, so output keeps index order.
         */
        @Override
        public void serialize(Encoder encoder, DressManageResponse value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // deleteBackupItems is left out while null unless shouldEncodeElementDefault reports true, matching its
            // optional flag in the descriptor.
            if ((output.shouldEncodeElementDefault(descriptor, 0) || value.deleteBackupItems != null ? 1 : 0) != 0) {
                output.encodeNullableSerializableElement(descriptor, 0,
                        new ArrayListSerializer(DressDeleteBackUpItem.$serializer.INSTANCE),
                        value.deleteBackupItems);
            }
            output.encodeSerializableElement(descriptor, 1,
                    new ArrayListSerializer(DressManageItem.$serializer.INSTANCE), value.items);
            output.endStructure(descriptor);
        }

        private $serializer() {}

        /**
         * Follows index order: a nullable list serializer for element 0 and a plain list
         * serializer for element 1, mirroring the descriptor.
         */
        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{
                    BuiltinSerializersKt.getNullable(
                            new ArrayListSerializer(DressDeleteBackUpItem.$serializer.INSTANCE)),
                    new ArrayListSerializer(DressManageItem.$serializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        /**
         * The class has no type parameters, so the array is empty.
         */
        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
