/*
 * Pairs a Poi with a history key string and gives the pair value equality and a
 * kotlinx.serialization serializer. The nested $serializer writes the poi through PoiSerializer.
 * It wraps the string in PoiHistoryKey so it goes out through that key's inline serializer, and it
 * unwraps the key again when reading. Decoding records which elements were seen in a bit mask and
 * hands it to the mask-taking constructor, which rejects input lacking either element.
 * Companion.serializer() returns the single shared $serializer instance.
 */
package com.sysazo.local.sysazo.domainmodel.poi.history;

import com.sysazo.local.sysazo.domainmodel.poi.Poi;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import serializers.PoiSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class HistoryPoi {

    public static final Companion Companion = new Companion();
    public final Poi poi;
    /**
     * Raw string of a PoiHistoryKey, stored unwrapped; it is wrapped again only when serialized or
     * printed.
     */
    public final String spotKey;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryPoi)) {
            return false;
        }
        HistoryPoi historyPoi = (HistoryPoi) other;
        if (Intrinsics.areEqual(this.poi, historyPoi.poi)) {
            return Intrinsics.areEqual(this.spotKey, historyPoi.spotKey);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as poi * 31 + spotKey, over the same two fields that equals
        // compares, so equal objects hash alike.
        return this.spotKey.hashCode() + (this.poi.hashCode() * 31);
    }

    @Override
    public final String toString() {
        Poi poi = this.poi;
        // Prints the key through PoiHistoryKey's formatter, so it shows as
        // PoiHistoryKey(value=...) under the label key.
        String formatValue = PoiHistoryKey.formatValue(this.spotKey);
        return "HistoryPoi(poi=" + poi + ", key=" + formatValue + ")";
    }

    /**
     * Constructor used by deserialization: bit 0 of seenMask marks poi as read and bit 1 marks
     * spotKey. For example, a mask of 1 (only poi seen) gives 1 & 3 = 1, which is not 3, so a
     * missing-field exception naming the absent element is thrown.
     */
    public HistoryPoi(int seenMask, Poi poi, String spotKey) {
        // both fields are required
        if (3 == (seenMask & 3)) {
            this.poi = poi;
            this.spotKey = spotKey;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seenMask, 3, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    public static final class Companion {
        public final KSerializer<HistoryPoi> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<HistoryPoi> {
        public static final $serializer INSTANCE = new $serializer();
        /**
         * Describes two non-optional elements, poi at index 0 and spotKey at index 1; these
         * indices must match the ones used in deserialize, serialize and childSerializers.
         */
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.sysazo.local.sysazo.domainmodel.poi.history.HistoryPoi", INSTANCE, 2);
            pluginDescriptor.addElement("poi", false);
            pluginDescriptor.addElement("spotKey", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public HistoryPoi deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            String missingKey = null;
            int reading = 1;
            Object keyValue = null;
            Object poiValue = null;
            int seenMask = 0;
            // Loops until decodeElementIndex returns -1, which ends the structure; elements may
            // arrive in any order, and any index other than 0 or 1 raises UnknownFieldException.
            while (reading != 0) {
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // The previous value is passed in so the decoder can merge or replace it
                        // if the element appears again.
                        keyValue = input.decodeSerializableElement(descriptor, 1, PoiHistoryKey.$serializer.INSTANCE, keyValue);
                        seenMask |= 2;
                        continue;
                    }
                    poiValue = input.decodeSerializableElement(descriptor, 0, PoiSerializer.INSTANCE, poiValue);
                    seenMask |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            PoiHistoryKey key;
            // If spotKey never arrived, keyValue is still null and null is passed, but the mask
            // then lacks bit 1, so the constructor throws before storing anything.
            return new HistoryPoi(seenMask, (Poi) poiValue, (key = (PoiHistoryKey) keyValue) != null ? key.value : missingKey);
        }

        @Override
        public void serialize(Encoder encoder, HistoryPoi value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeSerializableElement(descriptor, 0, PoiSerializer.INSTANCE, value.poi);
            PoiHistoryKey.$serializer keySerializer = PoiHistoryKey.$serializer.INSTANCE;
            String spotKey = value.spotKey;
            // Wraps the raw string so index 1 is written in the same inline key form that
            // deserialize reads back.
            output.encodeSerializableElement(descriptor, 1, keySerializer, new PoiHistoryKey(spotKey));
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Order follows the descriptor indices: poi serializer first, key serializer second.
            return new KSerializer[]{PoiSerializer.INSTANCE, PoiHistoryKey.$serializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
