/*
 * Carries an immutable nodeId and name pair handled through kotlinx.serialization. It serves as
 * the departure and arrival of TicketIdentifyResult, whose serializer calls this nested
 * $serializer for them. The only constructor takes a bitmask of the fields that were decoded and
 * throws unless both are set. The field nodeId is stored under the serial name node_id, so the
 * encoded key differs from the Java field name. Indices 0 and 1 must stay consistent across the
 * descriptor, childSerializers, deserialize and serialize.
 */
package com.sysazo.local.sysazo.domainmodel.ocr;


import kotlinx.serialization.internal.PluginExceptionsKt;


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
public final class NodeIdentifyResult {
    public final String nodeId;
    public final String name;

    @Override
    public String toString() {
        return "NodeIdentifyResult(nodeId=" + nodeId + ", name=" + name + ")";
    }

    @Override
    public int hashCode() {
        // With nodeId "a" (hash 97) and name "b" (hash 98), the result is 97*31 + 98 = 3105.
        // equals compares the same two fields, so equal objects hash alike.
        int i = nodeId.hashCode() * 31;
        return name.hashCode() + i;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NodeIdentifyResult)) return false;
        NodeIdentifyResult that = (NodeIdentifyResult) o;
        if (!Intrinsics.areEqual(nodeId, that.nodeId)) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;

        return true;
    }

    // Used by the generated serializer; seen1 marks which fields were read.
    public NodeIdentifyResult(int seen1, String nodeId, String name) {
        // 3 is bits 1 and 2. Input that has name but lacks node_id gives seen1 = 2, and 2 & 3 = 2,
        // so the missing-field exception is thrown.
        if (3 == (seen1 & 3)) {
            this.nodeId = nodeId;
            this.name = name;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            // Unreachable, because throwMissingFieldException always throws. Ending the path here
            // keeps Java from requiring the final fields to be assigned on it.
            throw null;
        }
    }

    public static final class $serializer implements GeneratedSerializer<NodeIdentifyResult> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.ocr.NodeIdentifyResult", INSTANCE, 2);
            // The wire key is node_id, not nodeId. Renaming either element would stop existing
            // encoded data from decoding.
            serialDesc.addElement("node_id", false);
            serialDesc.addElement("name", false);
            descriptor = serialDesc;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Supplies one string serializer per element, in index order.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public NodeIdentifyResult deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(desc);
            String nodeId, name;
            // The result is ignored; elements are always read by index.
            dec.decodeSequentially();
            boolean read = true;
            int i = 0;
            nodeId = name = null;
            while (read) {
                // -1 signals the end of the structure. Each recognised index decodes its string
                // and sets its bit in i.
                int index = dec.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        read = false;
                        break;
                    case 0:
                        nodeId = dec.decodeStringElement(desc, 0);
                        i |= 1;
                        break;
                    case 1:
                        name = dec.decodeStringElement(desc, 1);
                        i |= 2;
                        break;
                    default:
                        // Any index other than 0 or 1 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            dec.endStructure(desc);
            // The missing-field check happens in this constructor. A repeated key just overwrites
            // the earlier value.
            return new NodeIdentifyResult(i, nodeId, name);
        }

        @Override
        public void serialize(Encoder encoder, NodeIdentifyResult value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder enc = encoder.beginStructure(desc);
            // Both elements are always written, in index order.
            enc.encodeStringElement(desc, 0, value.nodeId);
            enc.encodeStringElement(desc, 1, value.name);
            enc.endStructure(desc);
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

    public static final Companion Companion = new Companion();

    public static final class Companion {

        /**
         * Returns the shared $serializer singleton. TicketIdentifyResult's serializer uses the
         * same INSTANCE directly.
         */
        public final KSerializer<NodeIdentifyResult> serializer() {
            return $serializer.INSTANCE;
        }
    }

}
