/*
 * Wraps a single optional, nullable string and converts it to and from kotlinx.serialization
 * formats. Instances come from either the no-argument constructor or the bitmask constructor.
 * deserialize collects the one element into a local and a one-bit mask and passes both to the
 * bitmask constructor. Because the element is optional, an empty structure decodes to an instance
 * whose field is null, equal to new ProMapInfo(). AccountStatusResponse embeds this type as its
 * optional element 4 through the same $serializer.INSTANCE.
 */
package com.sysazo.local.sysazo.domainmodel.auth;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class ProMapInfo {
    public static final Companion Companion = new Companion();
    /**
     * The only field; it is null when the element was absent from the input or the instance came
     * from the no-argument constructor.
     */
    public final String zenrinMapImageUrl;

    /**
     * Produces the same state as decoding an empty structure.
     */
    public ProMapInfo() {
        this.zenrinMapImageUrl = null;
    }

    public final String toString() {
        return "ProMapInfo(zenrinMapImageUrl=" + this.zenrinMapImageUrl + ")";
    }

    /**
     * Bit 1 of i means element 0 was read. The required mask is 0, so the check below never
     * throws. With mask 0 the field is null even if str is not; with mask 1, str is stored as
     * given, null included.
     */
    public ProMapInfo(int i, String str) {
        if ((i & 0) != 0) {
            PluginExceptionsKt.throwMissingFieldException(i, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        if ((i & 1) == 0) {
            this.zenrinMapImageUrl = null;
        } else {
            this.zenrinMapImageUrl = str;
        }
    }

    /**
     * Two instances are equal when their fields are equal, including when both are null, because
     * areEqual handles null.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ProMapInfo) && Intrinsics.areEqual(this.zenrinMapImageUrl, ((ProMapInfo) obj).zenrinMapImageUrl);
        }
        return true;
    }

    /**
     * A null field hashes to 0, consistent with equals treating two nulls as equal.
     */
    public final int hashCode() {
        String str = this.zenrinMapImageUrl;
        return str == null ? 0 : str.hashCode();
    }

    public static final class $serializer implements GeneratedSerializer<ProMapInfo> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // One element, marked optional by the true argument, so the decoder does not demand
            // it.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.auth.ProMapInfo", serializer, 1);
            pluginGeneratedSerialDescriptor.addElement("zenrinMapImageUrl", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // The nullable wrapper lets an explicit null in the input decode to a null field.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public final ProMapInfo deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            input.decodeSequentially();
            Object obj = null;
            int i = 0;
            boolean z = true;
            while (z) {
                int s = input.decodeElementIndex(descriptor2);
                // -1 ends decoding. Any index other than 0 throws UnknownFieldException.
                if (s == -1) {
                    z = false;
                } else if (s == 0) {
                    // The previous value is passed along in case the element repeats in the input.
                    obj = input.decodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, obj);
                    i |= 1;
                } else {
                    throw new UnknownFieldException(s);
                }
            }
            input.endStructure(descriptor2);
            // Example: an empty structure leaves i = 0 and obj null, so the constructor stores
            // null.
            return new ProMapInfo(i, (String) obj);
        }

        @Override
        public final void serialize(Encoder encoder, ProMapInfo value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // A null URL is omitted unless shouldEncodeElementDefault reports otherwise, so an empty object can round-trip
            // as an empty structure.
            if (output.shouldEncodeElementDefault(descriptor2, 0) || value.zenrinMapImageUrl != null) {
                output.encodeNullableSerializableElement(descriptor2, 0, StringSerializer.INSTANCE, value.zenrinMapImageUrl);
            }
            output.endStructure(descriptor2);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        public final KSerializer<ProMapInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
