/*
 * Holds a traffic-map state as a name string and a code string and converts it with
 * kotlinx.serialization through the nested $serializer. TrafficMapStateItem decodes and encodes
 * its status element with this serializer, so a status appears as a nested structure with the keys
 * "name" and "code" inside each item. Decoding marks each element in a bitmask, and the
 * constructor refuses the object unless both were present. Encoding writes name, then code.
 */
package com.sysazo.local.sysazo.domainmodel.road.fullmap.state;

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






@Serializable
public final class TrafficMapStatus {
    /**
     * Returns the $serializer singleton, the same instance TrafficMapStateItem refers to directly.
     */
    public static final Companion Companion = new Companion();
    /**
     * 状態名称。
     */
    public final String name;
    /**
     * 状態コード。
     */
    public final String code;

    /**
     * Bit 0 of seen marks name and bit 1 marks code; a complete decode passes 3.
     */
    public TrafficMapStatus(
            int seen,
            String name,
            String code
    ) {
        // 必須の2要素がどちらも読み込まれていなければ例外を投げる
        if (3 != (seen & 3)) {
            // For example, a status carrying only "code" gives seen 2; 2 & 3 = 2, which is not 3,
            // so the error names "name" as missing.
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.code = code;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrafficMapStatus)) return false;
        // Statuses are equal when both name and code match; equality of TrafficMapStateItem relies
        // on this comparison.
        TrafficMapStatus status = (TrafficMapStatus) other;
        if (!Intrinsics.areEqual(this.name, status.name)) return false;
        if (!Intrinsics.areEqual(this.code, status.code)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is nameHash * 31 + codeHash. For example, name "a" (97) and code "b" (98) give
        // 97 * 31 + 98 = 3105.
        int result = name.hashCode();
        result = result * 31 + code.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "TrafficMapStatus(name=" + name + ", code=" + code + ")";
    }

    public static final class $serializer implements GeneratedSerializer<TrafficMapStatus> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.sysazo.local.sysazo.domainmodel.road.fullmap.state.TrafficMapStatus",
                    INSTANCE,
                    2
            );
            // The keys match the field names; the false argument makes both elements required.
            serialDescriptor.addElement("name", false);
            serialDescriptor.addElement("code", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Both elements are strings, at indices 0 and 1 in descriptor order.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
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
        public final TrafficMapStatus deserialize(
                Decoder decoder
        ) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder beginStructure = decoder.beginStructure(serialDesc);
            beginStructure.decodeSequentially();
            String name = null;
            String code = null;
            boolean reading = true;
            int seen = 0;
            while (reading) {
                // -1 ends the loop once the structure has no more elements; 0 reads name, 1 reads
                // code, and any other index throws UnknownFieldException.
                int decodeElementIndex = beginStructure.decodeElementIndex(serialDesc);
                if (decodeElementIndex != -1) {
                    if (decodeElementIndex != 0) {
                        if (decodeElementIndex == 1) {
                            code = beginStructure.decodeStringElement(serialDesc, 1);
                            seen |= 2;
                        } else {
                            throw new UnknownFieldException(decodeElementIndex);
                        }
                    } else {
                        name = beginStructure.decodeStringElement(serialDesc, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }
            beginStructure.endStructure(serialDesc);
            // Absent elements arrive here as null and are rejected by the constructor's mask
            // check.
            return new TrafficMapStatus(seen, name, code);
        }

        @Override
        public final void serialize(
                Encoder encoder,
                TrafficMapStatus value
        ) {
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Written by index in descriptor order, which matches what deserialize expects.
            output.encodeStringElement(serialDesc, 0, value.name);
            output.encodeStringElement(serialDesc, 1, value.code);
            output.endStructure(serialDesc);
        }
    }

    public static final class Companion {
        public final KSerializer<TrafficMapStatus> serializer() {
            return $serializer.INSTANCE;
        }
    }

}
