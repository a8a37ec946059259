package com.sysazo.local.sysazo.domainmodel.selvonex;

import androidx.fragment.app.v0_2;

import coroutines.d0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.util3.b_2;

import n30.k_2;
import n30.o_2;

import serialization.a0;
import serialization.j1_2;
import serialization.x0_2;

/**
 * Holds four required strings. Equality, hash code and text form all use every field.
 */
@k_2
public final class SelvoNexSettingInfo {

    public static final Companion Companion = new Companion();
    public final String type;
    public final String version;
    public final String url;

    public final String forceVersion;

    /**
     * Bit i of seen marks field i as read, in declaration order: 1 type, 2 version, 4 url, 8
     * forceVersion. All four give 15. With seen = 7 (forceVersion missing) the check fails.
     */
    public SelvoNexSettingInfo(int seen, String type, String version, String url, String forceVersion) {
        // All four fields are required; report the missing ones otherwise.
        if (15 != (seen & 0xf)) {
            b_2.R(seen, 15, $serializer.INSTANCE.getDescriptor());
            // Ends the branch. Should the call above return, Java throws a NullPointerException
            // here, so the fields are never assigned after an incomplete read.
            throw null;
        }
        this.type = type;
        this.version = version;
        this.url = url;
        this.forceVersion = forceVersion;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelvoNexSettingInfo)) {
            return false;
        }
        SelvoNexSettingInfo that = (SelvoNexSettingInfo) other;
        if (!d0_2.z(type, that.type)) {
            return false;
        }
        if (!d0_2.z(version, that.version)) {
            return false;
        }
        if (!d0_2.z(url, that.url)) {
            return false;
        }
        if (!d0_2.z(forceVersion, that.forceVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on every field with no null check, so a null field throws here.
        int result = type.hashCode();
        result = 31 * result + version.hashCode();
        result = 31 * result + url.hashCode();
        result = 31 * result + forceVersion.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "SelvoNexSettingInfo(type=" + type + ", version=" + version + ", url=" + url + ", forceVersion=" + forceVersion + ")";
    }

    public static final class Companion {
        public KSerializer<SelvoNexSettingInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements a0<SelvoNexSettingInfo> {
        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The order of these calls fixes indices 0–3 used by deserialize and serialize, and
            // the bit each index sets. Reordering them breaks both.
            x0_2 desc = new x0_2("com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexSettingInfo", serializer, 4);
            desc.k("type", false);
            desc.k("version", false);
            desc.k("url", false);
            desc.k("forceVersion", false);
            descriptor = desc;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{j1_2.a, j1_2.a, j1_2.a, j1_2.a};
        }

        @Override
        public SelvoNexSettingInfo deserialize(Decoder decoder) {
            d0_2.S(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            p30.a_2 input = decoder.b_6(descriptor);
            input.t();
            boolean done = false;
            int flag = 0;
            String type = null;
            String version = null;
            String url = null;
            String forceVersion = null;
            // Elements may arrive in any order until -1. An unknown index throws. A repeated index
            // overwrites the earlier value and leaves its bit set.
            while (!done) {
                int indexOrDone = input.s(descriptor);
                switch (indexOrDone) {
                    case 0:
                        type = input.q(descriptor, 0);
                        flag |= 0b00000001;
                        break;
                    case 1:
                        version = input.q(descriptor, 1);
                        flag |= 0b00000010;
                        break;
                    case 2:
                        url = input.q(descriptor, 2);
                        flag |= 0b00000100;
                        break;
                    case 3:
                        forceVersion = input.q(descriptor, 3);
                        flag |= 0b00001000;
                        break;
                    case -1:
                        done = true;
                        break;
                    default:
                        throw new o_2(indexOrDone);
                }
            }
            input.c(descriptor);
            // The constructor rejects any flag without all four bits, so absent fields never reach
            // an instance.
            return new SelvoNexSettingInfo(flag, type, version, url, forceVersion);
        }

        @Override
        public void serialize(Encoder encoder, SelvoNexSettingInfo value) {
            d0_2.S(encoder, "encoder");
            d0_2.S(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            p30.b_2 output = v0_2.w(encoder, descriptor, "output", descriptor, "serialDesc");
            // All four fields are always written, in index order.
            output.Y(descriptor, 0, value.type);
            output.Y(descriptor, 1, value.version);
            output.Y(descriptor, 2, value.url);
            output.Y(descriptor, 3, value.forceVersion);
            output.c(descriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return b9.a_2.g0;
        }
    }
}
