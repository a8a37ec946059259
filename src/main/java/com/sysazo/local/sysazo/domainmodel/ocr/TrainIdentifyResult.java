/*
 * Holds an immutable identified train made of a trainId, a name and an optional destination,
 * handled through kotlinx.serialization. The nested $serializer decodes the two required strings
 * plus a nullable DestinationIdentifyResult under last_node. The constructor's bitmask requires
 * only the first two bits and sets lastNode to null when bit 4 is clear. On output, serialize
 * omits a null lastNode unless the format requests defaults, and decoding the omitted key restores
 * null. equals and hashCode treat a null lastNode consistently.
 */
package com.sysazo.local.sysazo.domainmodel.ocr;


import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class TrainIdentifyResult {
    public final String trainId;
    public final String name;
    /**
     * Optional and nullable: both an absent key and an explicit null in the input leave this field
     * null.
     */
    public final DestinationIdentifyResult lastNode;

    @Override
    public String toString() {
        return new StringBuilder("TrainIdentifyResult(trainId=").append(trainId).append(", name=").append(name).append(", lastNode=").append(lastNode).append(")").toString();
    }

    @Override
    public int hashCode() {
        int i = trainId.hashCode() * 31;
        int h = (i + name.hashCode()) * 31;
        // A null lastNode contributes 0. For trainId "a" (hash 97), name "b" (hash 98) and no
        // lastNode, the result is (97*31 + 98)*31 = 96255.
        return h + (lastNode == null ? 0 : lastNode.hashCode());
    }

    // Used by the generated serializer; seen1 marks which fields were read, lastNode is optional.
    public TrainIdentifyResult(int seen1, String trainId, String name, DestinationIdentifyResult lastNode) {
        // Only bits 1 and 2 (trainId and name) are required, and bit 4 records whether lastNode
        // was read. For example, seen1 = 3 yields a null lastNode whatever was passed, seen1 = 7
        // keeps the passed value, and seen1 = 5 fails because 5 & 3 = 1.
        if (3 == (seen1 & 3)) {
            this.trainId = trainId;
            this.name = name;
            if ((seen1 & 4) == 0) {
                this.lastNode = null;
            } else {
                this.lastNode = lastNode;
            }
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            // Unreachable, because throwMissingFieldException always throws. Ending the path here
            // keeps Java from requiring the final fields to be assigned on it.
            throw null;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TrainIdentifyResult)) return false;
        TrainIdentifyResult that = (TrainIdentifyResult) other;
        if (!Intrinsics.areEqual(trainId, that.trainId)) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;
        // areEqual is null-tolerant, so two trains that both lack a lastNode compare equal.
        if (!Intrinsics.areEqual(lastNode, that.lastNode)) return false;

        return true;
    }

    public static final class $serializer implements GeneratedSerializer<TrainIdentifyResult> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.ocr.TrainIdentifyResult", INSTANCE, 3);
            serialDesc.addElement("train_id", false);
            serialDesc.addElement("name", false);
            // true marks last_node as optional, which matches the bit-4 default in the
            // constructor.
            serialDesc.addElement("last_node", true);
            descriptor = serialDesc;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // getNullable wraps the destination serializer so an explicit null in the input
            // decodes without error.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(DestinationIdentifyResult.$serializer.INSTANCE)};
        }

        @Override
        public TrainIdentifyResult deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(desc);
            String trainId, name;
            DestinationIdentifyResult lastNode;
            int id;
            // The result is ignored; elements are always read by index.
            dec.decodeSequentially();
            trainId = name = null;
            lastNode = null;
            id = 0;
            boolean read = true;
            // The do-while acts like the while loops of the other types because read starts true.
            // Here the local id accumulates the seen-field bits.
            do {
                int index = dec.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        read = false;
                        break;
                    case 0:
                        id |= 1;
                        trainId = dec.decodeStringElement(desc, 0);
                        break;
                    case 1:
                        id |= 2;
                        name = dec.decodeStringElement(desc, 1);
                        break;
                    case 2:
                        id |= 4;
                        // Accepts an explicit null from the input, and passes the value decoded so
                        // far as the previous value.
                        lastNode = dec.decodeNullableSerializableElement(desc, 2, DestinationIdentifyResult.$serializer.INSTANCE, lastNode);
                        break;
                    default:
                        // Any index outside 0 to 2 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            } while (read);
            dec.endStructure(desc);
            // Only trainId and name are enforced by the constructor's mask. A missing last_node is
            // allowed.
            return new TrainIdentifyResult(id, trainId, name, lastNode);
        }

        @Override
        public void serialize(Encoder encoder, TrainIdentifyResult value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder enc = encoder.beginStructure(desc);
            enc.encodeStringElement(desc, 0, value.trainId);
            enc.encodeStringElement(desc, 1, value.name);
            // A null lastNode is left out of the output unless the format asks for defaults to be
            // encoded. Decoding such output takes the bit-4-absent path and restores null, so the
            // round trip holds.
            if (enc.shouldEncodeElementDefault(desc, 2) || value.lastNode != null) {
                enc.encodeNullableSerializableElement(desc, 2, DestinationIdentifyResult.$serializer.INSTANCE, value.lastNode);
            }
            enc.endStructure(desc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }

    public static final Companion Companion = new Companion();

    public static final class Companion {
        /**
         * Returns the shared $serializer singleton for use with a kotlinx format.
         */
        public final KSerializer<TrainIdentifyResult> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
