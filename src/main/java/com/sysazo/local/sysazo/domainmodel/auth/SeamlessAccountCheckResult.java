/*
 * Carries a boolean validity flag and a string that the Java code calls token but that is written
 * and read under the element name sysId. Both elements are required. deserialize records each
 * index it sees in a two-bit mask, and the bitmask constructor throws a missing-field exception
 * unless that mask is 3. With no optional element, serialize writes both fields unconditionally,
 * so there is no shouldEncodeElementDefault check as in the other two types.
 */
package com.sysazo.local.sysazo.domainmodel.auth;

import kotlin.jvm.internal.Intrinsics;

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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class SeamlessAccountCheckResult {
    public static final Companion Companion = new Companion();
    /**
     * Wire element 0.
     */
    public final boolean isValid;
    /**
     * Wire element 1, whose serial name is sysId. Input must use that key, and renaming the
     * descriptor element would change the wire format.
     */
    public final String token;

    /**
     * 3 covers bits 0 and 1. Example: input with only isValid gives mask 1, 1 & 3 = 1, which is
     * not 3, so the missing sysId is reported.
     */
    public SeamlessAccountCheckResult(int i, boolean z, String str) {
        if (3 == (i & 3)) {
            this.isValid = z;
            this.token = str;
        } else {
            PluginExceptionsKt.throwMissingFieldException(i, 3, $serializer.INSTANCE.getDescriptor());
            // Never reached, since throwMissingFieldException does not return; the throw satisfies
            // the compiler's checks on the final fields.
            throw null;
        }
    }

    /**
     * Compares the flag first and then the string, using areEqual for the string.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SeamlessAccountCheckResult)) {
            return false;
        }
        SeamlessAccountCheckResult seamlessAccountCheckResult = (SeamlessAccountCheckResult) obj;
        if (this.isValid != seamlessAccountCheckResult.isValid) {
            return false;
        }
        if (!Intrinsics.areEqual(this.token, seamlessAccountCheckResult.token)) {
            return false;
        }
        return true;
    }

    /**
     * The flag counts as 1 or 0, times 31, plus the string's hash. Example: isValid true and token
     * "a" give 31 + 97 = 128.
     */
    public final int hashCode() {
        int i = (this.isValid ? 1 : 0) * 31;
        return this.token.hashCode() + i;
    }

    /**
     * Prints the Java field name token, not the serial name sysId.
     */
    public final String toString() {
        return "SeamlessAccountCheckResult(isValid=" + this.isValid + ", token=" + this.token + ")";
    }

    public static final class $serializer implements GeneratedSerializer<SeamlessAccountCheckResult> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Two elements, declared below in index order.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.auth.SeamlessAccountCheckResult", serializer, 2);
            pluginGeneratedSerialDescriptor.addElement("isValid", false);
            // This is the serial name for the token field; both elements are marked required.
            pluginGeneratedSerialDescriptor.addElement("sysId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{BooleanSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final SeamlessAccountCheckResult deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor2);
            input.decodeSequentially();
            // The locals hold decoded values until the loop ends; i collects bit 1 for index 0 and
            // bit 2 for index 1.
            String token = null;
            int i = 0;
            boolean reading = true;
            boolean isValid = false;
            while (reading) {
                // -1 ends decoding. Indexes other than 0 and 1 throw UnknownFieldException.
                int s = input.decodeElementIndex(descriptor2);
                if (s == -1) {
                    reading = false;
                } else if (s == 0) {
                    isValid = input.decodeBooleanElement(descriptor2, 0);
                    i |= 1;
                } else if (s == 1) {
                    token = input.decodeStringElement(descriptor2, 1);
                    i |= 2;
                } else {
                    throw new UnknownFieldException(s);
                }
            }
            input.endStructure(descriptor2);
            // Example: both keys present give i = 1|2 = 3, so the constructor accepts the values.
            return new SeamlessAccountCheckResult(i, isValid, token);
        }

        @Override
        public final void serialize(Encoder encoder, SeamlessAccountCheckResult value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor2);
            // Both elements are written in index order with no default check, because neither is
            // optional.
            output.encodeBooleanElement(descriptor2, 0, value.isValid);
            output.encodeStringElement(descriptor2, 1, value.token);
            output.endStructure(descriptor2);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // The type has no type parameters, so this array is empty.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        /**
         * Returns the same singleton that the generated code uses.
         */
        public final KSerializer<SeamlessAccountCheckResult> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
