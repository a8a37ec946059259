package com.sysazo.local.sysazo.domainmodel.auth;

import app.core.ConstantMappers;

import androidx.fragment.app.v0_2;

import support.CoroutineLauncher;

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
import serialization.j1_2;
import serialization.x0_2;

import common.EmptySerializers;

@k_2
public final class ProMapInfo {
    public static final Companion Companion = new Companion();
    /**
     * Null when the key is absent or explicitly null.
     */
    public final String zenrinMapImageUrl;

    /**
     * Same state as decoding an object with no keys, so the two compare equal.
     */
    public ProMapInfo() {
        this.zenrinMapImageUrl = null;
    }

    public final String toString() {
        return ConstantMappers.concatThree("ProMapInfo(zenrinMapImageUrl=", this.zenrinMapImageUrl, ")");
    }

    public ProMapInfo(int i, String str) {
        // With no required fields the mask is 0, so this test is always false and never throws.
        if ((i & 0) != 0) {
            AppUtils.throwMissingFields(i, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Bit 1 clear means the key was absent, so the field stays null.
        if ((i & 1) == 0) {
            this.zenrinMapImageUrl = null;
        } else {
            this.zenrinMapImageUrl = str;
        }
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ProMapInfo) && d0_2.z(this.zenrinMapImageUrl, ((ProMapInfo) obj).zenrinMapImageUrl);
        }
        return true;
    }

    public final int hashCode() {
        String str = this.zenrinMapImageUrl;
        // A null URL hashes to 0, in line with equals treating two nulls as equal.
        return str == null ? 0 : str.hashCode();
    }

    public static final class $serializer implements a0<ProMapInfo> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            x0_2 pluginGeneratedSerialDescriptor = new x0_2("com.sysazo.local.sysazo.domainmodel.auth.ProMapInfo", serializer, 1);
            // Marked optional, which lets an empty object decode.
            pluginGeneratedSerialDescriptor.k("zenrinMapImageUrl", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Nullable string, so an explicit null value decodes without error.
            return new KSerializer[]{CoroutineLauncher.nullable(j1_2.a)};
        }

        @Override
        public final ProMapInfo deserialize(Decoder decoder) {
            d0_2.S(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            a_2 input = decoder.beginStructure(descriptor2);
            input.t();
            Object obj = null;
            int i = 0;
            boolean z = true;
            while (z) {
                int s = input.s(descriptor2);
                // -1 ends decoding. Any index other than 0 throws o_2.
                if (s == -1) {
                    z = false;
                } else if (s == 0) {
                    obj = input.j(descriptor2, 0, j1_2.a, obj);
                    i |= 1;
                } else {
                    throw new o_2(s);
                }
            }
            input.c(descriptor2);
            return new ProMapInfo(i, (String) obj);
        }

        @Override
        public final void serialize(Encoder encoder, ProMapInfo value) {
            d0_2.S(encoder, "encoder");
            d0_2.S(value, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            b_2 output = v0_2.w(encoder, descriptor2, "output", descriptor2, "serialDesc");
            // A null URL is omitted unless B reports otherwise, so an empty object can round-trip
            // as an empty structure.
            if (output.B(descriptor2) || value.zenrinMapImageUrl != null) {
                output.K(descriptor2, 0, j1_2.a, value.zenrinMapImageUrl);
            }
            output.c(descriptor2);
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return EmptySerializers.EMPTY;
        }
    }

    public static final class Companion {
        public final KSerializer<ProMapInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
