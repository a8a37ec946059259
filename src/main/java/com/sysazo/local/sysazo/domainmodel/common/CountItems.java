/*
 * Holds one page of a counted listing: a CountResponse with paging numbers, a list of items of any
 * element type T, and an optional OpinionInformation. It converts that page to and from
 * kotlinx.serialization formats. Companion.serializer takes the serializer for T and returns a
 * $serializer that handles count, items and opinionInfo as elements 0, 1 and 2. Items go through
 * an ArrayListSerializer built from that element serializer. Decoding records each element it
 * reads in a bit mask and hands the mask to the four-argument constructor, which rejects input
 * lacking count or items and leaves opinionInfo null when it was absent.
 */
package com.sysazo.local.sysazo.domainmodel.common;


import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import com.sysazo.local.sysazo.domainmodel.route.OpinionInformation;


import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class CountItems<T> {

    public static final Companion Companion = new Companion();
    /**
     * Describes the three elements, with only opinionInfo marked optional; the decoding
     * constructor passes this copy when it reports missing fields.
     */
    public static final PluginGeneratedSerialDescriptor descriptor;

    public final CountResponse count;
    public final List<T> items;
    public final OpinionInformation opinionInfo;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.common.CountItems", null, 3);
        pluginGeneratedSerialDescriptor.addElement("count", false);
        pluginGeneratedSerialDescriptor.addElement("items", false);
        pluginGeneratedSerialDescriptor.addElement("opinionInfo", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    // Used by the serializer; the bits of seen mark which fields were decoded.
    public CountItems(int seen, CountResponse count, List items, OpinionInformation opinionInfo) {
        // Bits 1 and 2 stand for count and items, both required. For example, seen = 5 (count and
        // opinionInfo read, items not) gives 5 & 3 = 1, not 3, so the library raises a
        // missing-field error naming items.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, descriptor);
            throw null;
        }
        this.count = count;
        this.items = items;
        // Bit 4 is opinionInfo; when it is clear the argument is ignored and the field is null,
        // matching the optional flag in the descriptor.
        if ((seen & 4) == 0) {
            this.opinionInfo = null;
        } else {
            this.opinionInfo = opinionInfo;
        }
    }

    /**
     * Only count is checked for null; opinionInfo may be null, and the list reference is stored as
     * given, so later changes to that list show through this object.
     */
    public CountItems(CountResponse count, List<? extends T> items, OpinionInformation opinionInfo) {
        Intrinsics.checkNotNullParameter(count, "count");
        this.count = count;
        this.items = (List<T>) items;
        this.opinionInfo = opinionInfo;
    }

    /**
     * Compares count, items and opinionInfo in that order with null-safe equality; the type
     * argument T plays no part, so two instances whose contents are equal are equal whatever T
     * they were built with.
     */
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CountItems)) {
            return false;
        }
        CountItems countItems = (CountItems) object;
        if (!Intrinsics.areEqual(this.count, countItems.count)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.items, countItems.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.opinionInfo, countItems.opinionInfo)) {
            return false;
        }
        return true;
    }

    /**
     * Combines as (count * 31 + items) * 31 + opinionInfo, using 0 for a null opinionInfo, so
     * objects equal under equals hash alike; count and items are dereferenced directly.
     */
    public final int hashCode() {
        int hashCode = this.count.hashCode() * 31;
        int itemsHash = (hashCode + this.items.hashCode()) * 31;
        OpinionInformation opinionInformation = this.opinionInfo;
        if (opinionInformation == null) {
            hashCode = 0;
        } else {
            hashCode = opinionInformation.hashCode();
        }
        return itemsHash + hashCode;
    }

    public final String toString() {
        CountResponse countResponse = this.count;
        List<T> list = this.items;
        OpinionInformation opinionInformation = this.opinionInfo;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CountItems(count=")
                .append(countResponse)
                .append(", items=")
                .append(list)
                .append(", poiOpinionInfo=");
        stringBuilder.append(opinionInformation);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }

    public static final class Companion {
        /**
         * Each call builds a new $serializer bound to the given element serializer, which then
         * encodes and decodes every entry of items.
         */
        public final <T> KSerializer<CountItems<T>> serializer(KSerializer<T> typeSerial0) {
            Intrinsics.checkNotNullParameter(typeSerial0, "typeSerial0");
            return new $serializer((KSerializer) typeSerial0);
        }
    }

    /**
     * Serializer for one choice of T. It has to be built through the one-argument constructor,
     * which sets typeSerializer; the no-argument constructor only builds the descriptor.
     */
    public static final class $serializer<T> implements GeneratedSerializer<CountItems<T>> {
        public final SerialDescriptor descriptor;
        private KSerializer<T> typeSerializer;

        private $serializer() {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.common.CountItems", this, 3);
            pluginGeneratedSerialDescriptor.addElement("count", false);
            pluginGeneratedSerialDescriptor.addElement("items", false);
            pluginGeneratedSerialDescriptor.addElement("opinionInfo", true);
            this.descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Reports the element serializer for T, through which the library describes the
            // generic parameter.
            return new KSerializer[]{this.typeSerializer};
        }

        @Override
        public CountItems<T> deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            // The loop below reads elements through decodeElementIndex whatever this call returns,
            // so elements may arrive in any order and any of them may be absent.
            input.decodeSequentially();
            Object itemsValue = null;
            int reading = 1;
            Object countValue = null;
            Object opinionValue = null;
            int seen = 0;
            while (reading != 0) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop; 0, 1 and 2 are count,
                // items and opinionInfo, setting bits 1, 2 and 4, and any other index throws
                // UnknownFieldException.
                int index = input.decodeElementIndex(serialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            opinionValue = input.decodeNullableSerializableElement(serialDescriptor, 2, OpinionInformation.$serializer.INSTANCE, opinionValue);
                            seen |= 4;
                        } else {
                            itemsValue = input.decodeSerializableElement(serialDescriptor, 1, new ArrayListSerializer(this.typeSerializer), itemsValue);
                            seen |= 2;
                        }
                    } else {
                        countValue = input.decodeSerializableElement(serialDescriptor, 0, CountResponse.$serializer.INSTANCE, countValue);
                        seen |= 1;
                    }
                } else {
                    reading = 0;
                }
            }
            input.endStructure(serialDescriptor);
            // The mask seen carries which of the three elements were present; the required-field
            // check happens in the constructor, after endStructure.
            return new CountItems(seen, (CountResponse) countValue, (List) itemsValue, (OpinionInformation) opinionValue);
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Same three serializers that deserialize and serialize use, with opinionInfo wrapped
            // as nullable.
            return new KSerializer[]{CountResponse.$serializer.INSTANCE, new ArrayListSerializer(this.typeSerializer), BuiltinSerializersKt.getNullable(OpinionInformation.$serializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return this.descriptor;
        }

        @Override
        public void serialize(Encoder encoder, CountItems<T> countItems) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(countItems, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            KSerializer elementSerializer = this.typeSerializer;
            Companion companion = CountItems.Companion;
            Intrinsics.checkNotNullParameter(output, "output");
            Intrinsics.checkNotNullParameter(serialDescriptor, "serialDesc");
            Intrinsics.checkNotNullParameter(elementSerializer, "typeSerial0");
            // count and items are written every time, as elements 0 and 1.
            output.encodeSerializableElement(serialDescriptor, 0, CountResponse.$serializer.INSTANCE, countItems.count);
            output.encodeSerializableElement(serialDescriptor, 1, new ArrayListSerializer(elementSerializer), countItems.items);
            // A null opinionInfo is written only when output.shouldEncodeElementDefault returns true. Otherwise it is
            // omitted, and decoding restores it as null.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || countItems.opinionInfo != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, OpinionInformation.$serializer.INSTANCE, countItems.opinionInfo);
            }
            output.endStructure(serialDescriptor);
        }

        /**
         * The usable constructor: this() builds the descriptor, then the element serializer is
         * checked and stored, so a null argument fails before the field is set.
         */
        public $serializer(KSerializer kSerializer) {
            this();
            Intrinsics.checkNotNullParameter(kSerializer, "typeSerial0");
            this.typeSerializer = kSerializer;
        }
    }

}
