package com.sysazo.local.sysazo.domainmodel.auth;

import androidx.fragment.app.v0_2;

import coroutines.d0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.util3.AppUtils;

import n30.k_2;
import n30.o_2;

import p30.a_2;
import p30.b_2;

import serialization.a0;
import serialization.h_2;
import serialization.j1_2;
import serialization.x0_2;

import common.EmptySerializers;

@k_2
public final class SeamlessAccountCheckResult {
    public static final Companion Companion = new Companion();
    /**
     * Index 0 maps to mask bit 1, and token at index 1 maps to bit 2. Both are required.
     */
    public final boolean isValid;
    public final String token;

    public SeamlessAccountCheckResult(int i, boolean z, String str) {
        // Both bits are required, giving mask 3. For example, i = 1 (only isValid present) reaches
        // throwMissingFields.
        if (3 == (i & 3)) {
            this.isValid = z;
            this.token = str;
        } else {
            AppUtils.throwMissingFields(i, 3, $serializer.INSTANCE.getDescriptor());
            // Ends this path abruptly so the final fields are never left unassigned.
            throw null;
        }
    }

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
        if (!d0_2.z(this.token, seamlessAccountCheckResult.token)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = (this.isValid ? 1 : 0) * 31;
        // token is dereferenced directly. The required-bit check guarantees it was decoded.
        return this.token.hashCode() + i;
    }

    public final String toString() {
        return "SeamlessAccountCheckResult(isValid=" + this.isValid + ", token=" + this.token + ")";
    }

    public static final class $serializer implements a0<SeamlessAccountCheckResult> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            x0_2 pluginGeneratedSerialDescriptor = new x0_2("com.sysazo.local.sysazo.domainmodel.auth.SeamlessAccountCheckResult", serializer, 2);
            pluginGeneratedSerialDescriptor.k("isValid", false);
            // The wire key for index 1 is "sysId", not the field name token. Renaming the Java
            // field leaves the key unchanged, and changing the key breaks decoding of existing
            // payloads.
            pluginGeneratedSerialDescriptor.k("sysId", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Neither entry is nullable, so a null isValid or sysId value fails to decode.
            return new KSerializer[]{h_2.a, j1_2.a};
        }

        @Override
        public final SeamlessAccountCheckResult deserialize(Decoder decoder) {
            d0_2.S(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            a_2 input = decoder.beginStructure(descriptor2);
            input.t();
            String str = null;
            int i = 0;
            boolean z2 = true;
            boolean z3 = false;
            while (z2) {
                // -1 ends decoding. Indexes other than 0 and 1 throw o_2.
                int s = input.s(descriptor2);
                if (s == -1) {
                    z2 = false;
                } else if (s == 0) {
                    z3 = input.b0(descriptor2, 0);
                    i |= 1;
                } else if (s == 1) {
                    str = input.q(descriptor2, 1);
                    i |= 2;
                } else {
                    throw new o_2(s);
                }
            }
            input.c(descriptor2);
            // Passes the collected bits so the constructor can reject a payload that lacks either
            // key.
            return new SeamlessAccountCheckResult(i, z3, str);
        }

        @Override
        public final void serialize(Encoder encoder, SeamlessAccountCheckResult value) {
            d0_2.S(encoder, "encoder");
            d0_2.S(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            b_2 output = v0_2.w(encoder, descriptor2, "output", descriptor2, "serialDesc");
            // Both fields are always written, with no omission rule, because neither is optional.
            output.X(descriptor2, 0, value.isValid);
            output.Y(descriptor2, 1, value.token);
            output.c(descriptor2);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }
    }

    public static final class Companion {
        public final KSerializer<SeamlessAccountCheckResult> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
