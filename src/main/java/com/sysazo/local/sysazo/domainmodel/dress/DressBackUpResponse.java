/*
 * Wraps the single required status of a dress back-up call and converts it with
 * kotlinx.serialization. The nested $serializer decodes the one element by index and records its
 * presence in a mask. It passes the value and mask to the constructor, which rejects input that
 * lacks status. Encoding always writes status through the DressBackUpState serializer, and
 * equality, hashing and text form follow that one field.
 */
package com.sysazo.local.sysazo.domainmodel.dress;


import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.internal.PluginExceptionsKt;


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
public final class DressBackUpResponse {

    public static final Companion Companion = new Companion();

    /**
     * Required on input; serialize writes it unconditionally.
     */
    public final DressBackUpState status;

    public static final class $serializer implements GeneratedSerializer<DressBackUpResponse> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor =
                new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.dress.DressBackUpResponse", serializer, 1);
            // Passing false marks status required, which the constructor enforces through the
            // mask.
            pluginGeneratedSerialDescriptor.addElement("status", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Delegates to the enum's serializer so status travels as its serial name, such as
            // success.
            return new KSerializer[]{DressBackUpState.$serializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public DressBackUpResponse deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            Object status = null;
            // Bit 1 is set once status has been read.
            int seenMask = 0;
            boolean decoding = true;
            while (decoding) {
                int index = input.decodeElementIndex(desc);
                if (index == -1) {
                    decoding = false;
                } else if (index != 0) {
                    // The descriptor has a single element, so every index other than 0 or
                    // DECODE_DONE is rejected.
                    throw new UnknownFieldException(index);
                } else {
                    status = input.decodeSerializableElement(desc, 0, DressBackUpState.$serializer.INSTANCE, status);
                    seenMask |= 1;
                }
            }
            input.endStructure(desc);
            return new DressBackUpResponse(seenMask, (DressBackUpState) status);
        }

        @Override
        public void serialize(Encoder encoder, DressBackUpResponse dressBackUpResponse) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(dressBackUpResponse, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Not guarded by shouldEncodeElementDefault because a required element has no default
            // to omit.
            output.encodeSerializableElement(desc, 0, DressBackUpState.$serializer.INSTANCE, dressBackUpResponse.status);
            output.endStructure(desc);
        }
    }
    public static final class Companion {
        public final KSerializer<DressBackUpResponse> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Requires bit 1 of seen0. Decoding {} leaves seenMask 0, 0 & 1 == 0, so a missing-field error
     * naming status is thrown instead of building an object without a status.
     */
    public DressBackUpResponse(int seen0, DressBackUpState status) {
        if ((seen0 & 1) == 0) {
            PluginExceptionsKt.throwMissingFieldException(seen0, 1, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.status = status;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DressBackUpResponse)) {
            return false;
        }
        // Reference comparison is enough because enum constants are singletons.
        return this.status == ((DressBackUpResponse) o).status;
    }

    @Override
    public final int hashCode() {
        // Delegates to the enum constant's hash, matching the status-only equality.
        return this.status.hashCode();
    }

    @Override
    public final String toString() {
        return "DressBackUpResponse(status=" + this.status + ")";
    }
}
