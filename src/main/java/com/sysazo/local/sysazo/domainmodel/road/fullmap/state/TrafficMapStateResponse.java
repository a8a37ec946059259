/*
 * Top-level traffic-map state payload: a version string under the key "serial" and a list of
 * TrafficMapStateItem entries under "items". Its $serializer decodes the version as a string and
 * the list with an ArrayListSerializer over TrafficMapStateItem.$serializer. That serializer in
 * turn decodes each item's TrafficMapStatus, so a single decode walks the response, its items and
 * their statuses in that nesting. The same bitmask check used by the other types makes both
 * top-level elements mandatory. serialize writes them back as "serial" and then "items".
 */
package com.sysazo.local.sysazo.domainmodel.road.fullmap.state;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;






@Serializable
public final class TrafficMapStateResponse {
    /**
     * Gives access to the $serializer singleton, for example to pass to a format's decode call.
     */
    public static final Companion Companion = new Companion();
    public final String serialVersion;
    /**
     * 状態アイテムのリスト
     */
    public final List<TrafficMapStateItem> items;

    /**
     * Bit 0 of seen marks serialVersion and bit 1 marks items; only a mask with both bits set
     * yields an instance.
     */
    public TrafficMapStateResponse(
            int seen,
            String serialVersion,
            List<TrafficMapStateItem> items
    ) {
        // 必須の2要素がどちらも読み込まれていなければ例外を投げる
        if (3 != (seen & 3)) {
            // For example, input with only "items" sets seen to 2; 2 & 3 = 2, so the error names
            // "serial" as missing. An empty items list still sets bit 1 and passes the check.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.serialVersion = serialVersion;
        this.items = items;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrafficMapStateResponse)) return false;
        TrafficMapStateResponse response = (TrafficMapStateResponse) other;
        // Responses are equal when the version strings match and the item lists match element by
        // element in order. Each item is compared by its path codes and its status.
        if (!Intrinsics.areEqual(this.serialVersion, response.serialVersion)) return false;
        if (!Intrinsics.areEqual(this.items, response.items)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is serialHash * 31 + itemsHash, built from the same fields equals compares.
        int result = serialVersion.hashCode();
        result = result * 31 + items.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "TrafficMapStateResponse(serialVersion=" + serialVersion + ", items=" + items + ")";
    }

    public static final class $serializer implements GeneratedSerializer<TrafficMapStateResponse> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.sysazo.local.sysazo.domainmodel.road.fullmap.state.TrafficMapStateResponse",
                    INSTANCE,
                    2
            );
            // The key read and written for serialVersion is "serial", not the field name, so
            // changing this string changes which input key fills that field.
            serialDescriptor.addElement("serial", false);
            serialDescriptor.addElement("items", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Element 0 is a string and element 1 is a list of items decoded by the item
            // serializer; this order must match the descriptor indices.
            return new KSerializer[]{
                    StringSerializer.INSTANCE,
                    new ArrayListSerializer(TrafficMapStateItem.$serializer.INSTANCE)
            };
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final TrafficMapStateResponse deserialize(
                Decoder decoder
        ) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            beginStructure.decodeSequentially();
            String serialVersion = null;
            // items stays an Object until the final cast because decodeSerializableElement returns
            // an untyped value; its previous value is passed back in on each decode of index 1.
            Object items = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex == 1) {
                            // Each list element is decoded by TrafficMapStateItem.$serializer, so
                            // a missing field inside any item stops the decode of the whole
                            // response.
                            items =
                                    beginStructure.decodeSerializableElement(
                                            serialDesc,
                                            1,
                                            new ArrayListSerializer(TrafficMapStateItem.$serializer.INSTANCE),
                                            items
                                    );
                            seen |= 2;
                        } else {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    } else {
                        // A plain string read; it sets bit 0 so that, together with items, the
                        // mask reaches 3.
                        serialVersion = beginStructure.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            beginStructure.endStructure(serialDesc);
            // Nulls left by absent elements reach the constructor, whose mask check rejects them
            // before any field is assigned.
            return new TrafficMapStateResponse(seen, serialVersion, (List<TrafficMapStateItem>) items);
        }

        @Override
        public final void serialize(
                Encoder encoder,
                TrafficMapStateResponse value
        ) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Encoding order is serial, then items, which is the descriptor's index order.
            output.encodeStringElement(serialDesc, 0, value.serialVersion);
            output.encodeSerializableElement(
                    serialDesc,
                    1,
                    new ArrayListSerializer(TrafficMapStateItem.$serializer.INSTANCE),
                    value.items
            );
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        public final KSerializer<TrafficMapStateResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

}
