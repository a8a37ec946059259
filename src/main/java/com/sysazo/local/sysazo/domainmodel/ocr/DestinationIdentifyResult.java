/*
 * Carries an immutable id and name pair handled through kotlinx.serialization, and is used as the
 * lastNode of TrainIdentifyResult. Its single constructor takes a bitmask of the fields the nested
 * $serializer actually read, and throws unless both were present. The descriptor order (id, then
 * name), childSerializers, deserialize and serialize must all agree on indices 0 and 1. equals and
 * hashCode both cover the two fields.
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
public final class DestinationIdentifyResult {
    public final String id;
    public final String name;

    @Override
    public String toString() {
        return "DestinationIdentifyResult(id=" + id + ", name=" + name + ")";
    }

    @Override
    public int hashCode() {
        // With id "a" (hash 97) and name "b" (hash 98), the result is 97*31 + 98 = 3105.
        int i = id.hashCode() * 31;
        return name.hashCode() + i;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DestinationIdentifyResult)) return false;
        DestinationIdentifyResult that = (DestinationIdentifyResult) o;
        // areEqual compares the fields by value and tolerates nulls.
        if (!Intrinsics.areEqual(id, that.id)) return false;
        if (!Intrinsics.areEqual(name, that.name)) return false;

        return true;
    }

    // Used by the generated serializer; seen1 marks which fields were read.
    public DestinationIdentifyResult(int seen1, String id, String name) {
        // 3 is bits 1 and 2. For example, seen1 = 1 (only id decoded) gives 1 & 3 = 1, which
        // triggers the missing-field exception.
        if (3 == (seen1 & 3)) {
            this.id = id;
            this.name = name;
        } else {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            // Unreachable, because throwMissingFieldException always throws. Ending the path here
            // keeps Java from requiring the final fields to be assigned on it.
            throw null;
        }
    }

    public static final class $serializer implements GeneratedSerializer<DestinationIdentifyResult> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Both elements are required. Their serial names, id and name, are the keys expected
            // in the encoded input.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.ocr.DestinationIdentifyResult", INSTANCE, 2);
            serialDesc.addElement("id", false);
            serialDesc.addElement("name", false);
            descriptor = serialDesc;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public DestinationIdentifyResult deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder dec = decoder.beginStructure(desc);
            String id, name;
            // The result is ignored; elements are always read by index.
            dec.decodeSequentially();
            id = name = null;
            boolean read = true;
            int i = 0;
            while (read) {
                // -1 ends the structure. Each known index decodes a string and records its bit in
                // i for the constructor's check.
                int index = dec.decodeElementIndex(desc);
                switch (index) {
                    case -1:
                        read = false;
                        break;
                    case 0:
                        id = dec.decodeStringElement(desc, 0);
                        i |= 1;
                        break;
                    case 1:
                        name = dec.decodeStringElement(desc, 1);
                        i |= 2;
                        break;
                    default:
                        // Any input index other than 0 or 1 aborts decoding.
                        throw new UnknownFieldException(index);
                }
            }
            dec.endStructure(desc);
            // Duplicate keys overwrite earlier values. Absent keys come to light only when this
            // constructor checks the mask.
            return new DestinationIdentifyResult(i, id, name);
        }

        @Override
        public void serialize(Encoder encoder, DestinationIdentifyResult value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder enc = encoder.beginStructure(desc);
            // Both fields are always written, in descriptor index order.
            enc.encodeStringElement(desc, 0, value.id);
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
         * Returns the shared $serializer singleton, which plugs this type into a kotlinx format.
         */
        public final KSerializer<DestinationIdentifyResult> serializer() {
            return $serializer.INSTANCE;
        }
    }

}
