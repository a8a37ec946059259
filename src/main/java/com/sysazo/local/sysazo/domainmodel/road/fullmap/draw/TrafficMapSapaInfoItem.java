/*
 * Holds one SA/PA entry as two strings and converts it to and from kotlinx.serialization formats
 * through the nested $serializer. Decoding reads the "sapa_id" and "direction" elements in
 * whatever order the format yields them and records each one in a bitmask. It passes that mask to
 * the constructor, which rejects the object unless both elements were seen. Encoding writes the
 * same two elements by index, so the descriptor order, the childSerializers order and the index
 * numbers in deserialize and serialize must stay in step.
 */
package com.sysazo.local.sysazo.domainmodel.road.fullmap.draw;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;


/**
 * SA/PA情報のアイテム.
 */
@Serializable
public final class TrafficMapSapaInfoItem {
    /**
     * Companion.serializer() returns the shared $serializer.INSTANCE, so every caller asking for
     * this type's serializer gets the same singleton.
     */
    public static final Companion Companion = new Companion();
    /**
     * SA/PAのID
     */
    public final String sapaId;
    /**
     * 方向
     */
    public final String direction;

    /**
     * seen is a bitmask of decoded elements: bit 0 stands for sapaId and bit 1 for direction, so a
     * caller building an instance directly must pass 3.
     */
    public TrafficMapSapaInfoItem(
            int seen,
            String sapaId,
            String direction
    ) {
        // 必須の2要素がどちらも読み込まれていなければ例外を投げる
        if (3 != (seen & 3)) {
            // For example, seen 1 (only sapa_id was read) gives 1 & 3 = 1, which is not 3, so the
            // missing-field error is raised with the descriptor and lets it name "direction". Bits
            // above the low two are ignored by the mask.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // The helper above throws, so this line is never reached; it ends that path without
            // the final fields being assigned.
            throw null;
        }
        this.sapaId = sapaId;
        this.direction = direction;
    }

    /**
     * Two items are equal only when both strings match; Intrinsics.areEqual also treats two nulls
     * as equal.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrafficMapSapaInfoItem)) return false;
        TrafficMapSapaInfoItem item = (TrafficMapSapaInfoItem) other;
        if (!Intrinsics.areEqual(this.sapaId, item.sapaId)) return false;
        if (!Intrinsics.areEqual(this.direction, item.direction)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two string hashes as sapaHash * 31 + directionHash. For sapaId "A" (65) and
        // direction "B" (66) that gives 65 * 31 + 66 = 2081. It uses the same fields equals
        // compares.
        int result = sapaId.hashCode();
        result = result * 31 + direction.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "TrafficMapSapaInfoItem(sapaId=" + sapaId + ", direction=" + direction + ")";
    }

    /**
     * Singleton serializer; its static descriptor is built once when the class loads and is reused
     * by every encode and decode.
     */
    public static final class $serializer implements GeneratedSerializer<TrafficMapSapaInfoItem> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.sysazo.local.sysazo.domainmodel.road.fullmap.draw.TrafficMapSapaInfoItem",
                    INSTANCE,
                    2
            );
            // These names are the keys on the wire, so input must use "sapa_id" rather than the
            // field name sapaId. The false argument marks each element as required.
            serialDescriptor.addElement("sapa_id", false);
            serialDescriptor.addElement("direction", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer<?>[] childSerializers() {
            // One serializer per element, in descriptor index order; index 0 and index 1 are both
            // plain strings.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The class has no type parameters, so there are no serializers to supply for them.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final TrafficMapSapaInfoItem deserialize(
                Decoder decoder
        ) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            beginStructure.decodeSequentially();
            String sapaId = null;
            String direction = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                // decodeElementIndex returns -1 once the structure has no more elements, which
                // ends the loop; 0 and 1 map to the descriptor entries above.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex == 1) {
                            direction = beginStructure.decodeStringElement(serialDesc, 1);
                            seen |= 2;
                        } else {
                            // Any other index has no matching element, and decoding stops with
                            // UnknownFieldException.
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    } else {
                        sapaId = beginStructure.decodeStringElement(serialDesc, 0);
                        // Records that element 0 was read; together with direction's bit 2, a
                        // complete object yields seen 3.
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            // endStructure must follow the last element so the decoder finishes the enclosing
            // structure before the object is built.
            beginStructure.endStructure(serialDesc);
            // Elements that were absent arrive here as null; the constructor's mask check rejects
            // them.
            return new TrafficMapSapaInfoItem(seen, sapaId, direction);
        }

        @Override
        public final void serialize(
                Encoder encoder,
                TrafficMapSapaInfoItem value
        ) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Elements are written in index order, using the same indices the descriptor assigned.
            output.encodeStringElement(serialDesc, 0, value.sapaId);
            output.encodeStringElement(serialDesc, 1, value.direction);
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        public final KSerializer<TrafficMapSapaInfoItem> serializer() {
            return $serializer.INSTANCE;
        }
    }

}
