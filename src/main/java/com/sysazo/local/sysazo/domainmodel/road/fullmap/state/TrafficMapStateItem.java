/*
 * Describes one traffic-map state entry: a list of integer path codes plus a TrafficMapStatus,
 * serialized with kotlinx.serialization through the nested $serializer. Deserialization decodes
 * the "pathCodes" list with an ArrayListSerializer of ints. It hands "status" to
 * TrafficMapStatus.$serializer, so a status is decoded as a nested structure inside this one. Each
 * decoded element sets a bit in a mask that the constructor checks before it accepts the values.
 * serialize writes the two elements back in descriptor index order, and TrafficMapStateResponse
 * holds a list of these items.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;






@Serializable
public final class TrafficMapStateItem {
    /**
     * Entry point for getting this type's serializer; it returns the $serializer singleton.
     */
    public static final Companion Companion = new Companion();
    /**
     * 適用先のpathIDリスト
     */
    public final List<Integer> pathCodes;
    /**
     * 状態
     */
    public final TrafficMapStatus status;

    /**
     * seen uses bit 0 for pathCodes and bit 1 for status; any value whose low two bits are not
     * both set is rejected.
     */
    public TrafficMapStateItem(
            int seen,
            List<Integer> pathCodes,
            TrafficMapStatus status
    ) {
        // 必須の2要素がどちらも読み込まれていなければ例外を投げる
        if (3 != (seen & 3)) {
            // For example, a record holding only status gives seen 2, and 2 & 3 = 2, which is not
            // 3, so the error reports pathCodes as missing.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.pathCodes = pathCodes;
        this.status = status;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrafficMapStateItem)) return false;
        TrafficMapStateItem item = (TrafficMapStateItem) other;
        // pathCodes is compared as a list, so equality needs the same codes in the same order;
        // status is compared through TrafficMapStatus.equals, that is, by name and code.
        if (!Intrinsics.areEqual(this.pathCodes, item.pathCodes)) return false;
        if (!Intrinsics.areEqual(this.status, item.status)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is listHash * 31 + statusHash, built from the same two fields equals checks, so
        // equal items hash alike.
        int result = pathCodes.hashCode();
        result = result * 31 + status.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "TrafficMapStateItem(pathCodes=" + pathCodes + ", status=" + status + ")";
    }

    public static final class $serializer implements GeneratedSerializer<TrafficMapStateItem> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.sysazo.local.sysazo.domainmodel.road.fullmap.state.TrafficMapStateItem",
                    INSTANCE,
                    2
            );
            // The keys on the wire match the field names here; the false argument marks both
            // elements as required.
            serialDescriptor.addElement("pathCodes", false);
            serialDescriptor.addElement("status", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Index 0 decodes into a list of ints and index 1 into a nested TrafficMapStatus. This
            // order must match the descriptor and the indices used in deserialize and serialize.
            return new KSerializer[]{new ArrayListSerializer(IntSerializer.INSTANCE), TrafficMapStatus.$serializer.INSTANCE};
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
        public final TrafficMapStateItem deserialize(
                Decoder decoder
        ) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            beginStructure.decodeSequentially();
            // Both values are held as Object because decodeSerializableElement returns an untyped
            // value; they are cast to their field types only when the item is built.
            Object status = null;
            Object pathCodes = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex == 1) {
                            // The previous status value is passed back in, so if the format
                            // supplies this element again the decoder receives the earlier value.
                            // The mask bit is set either way.
                            status = beginStructure.decodeSerializableElement(
                                    serialDesc,
                                    1,
                                    TrafficMapStatus.$serializer.INSTANCE,
                                    status
                            );
                            seen |= 2;
                        } else {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    } else {
                        // A new ArrayListSerializer of ints is built for each decode of this
                        // element, matching the element 0 serializer in childSerializers.
                        pathCodes =
                                beginStructure.decodeSerializableElement(
                                        serialDesc,
                                        0,
                                        new ArrayListSerializer(IntSerializer.INSTANCE),
                                        pathCodes
                                );
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            beginStructure.endStructure(serialDesc);
            // A null left by a missing element passes through these casts, and the constructor's
            // mask check then rejects it.
            return new TrafficMapStateItem(
                    seen,
                    (List<Integer>) pathCodes,
                    (TrafficMapStatus) status
            );
        }

        @Override
        public final void serialize(
                Encoder encoder,
                TrafficMapStateItem value
        ) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // The list is written with the same kind of int list serializer used for reading, so a
            // round trip keeps the codes and their order.
            output.encodeSerializableElement(
                    serialDesc,
                    0,
                    new ArrayListSerializer(IntSerializer.INSTANCE),
                    value.pathCodes
            );
            // status is encoded as a nested structure by its own serializer, between this item's
            // beginStructure and endStructure calls.
            output.encodeSerializableElement(
                    serialDesc,
                    1,
                    TrafficMapStatus.$serializer.INSTANCE,
                    value.status
            );
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        public final KSerializer<TrafficMapStateItem> serializer() {
            return $serializer.INSTANCE;
        }
    }

}
