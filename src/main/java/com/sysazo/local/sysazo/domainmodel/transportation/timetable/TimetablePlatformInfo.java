package com.sysazo.local.sysazo.domainmodel.transportation.timetable;

import androidx.fragment.app.v0_2;

import coroutines.d0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import app.util3.b_2;

import n30.k_2;
import n30.o_2;

import p30.a_2;

import serialization.a0;
import serialization.j1_2;
import serialization.x0_2;

/**
 * Platform number with its suffix. Both elements are required and serialized as plain strings.
 */
@k_2
public final class TimetablePlatformInfo {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        public final KSerializer<TimetablePlatformInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public final String number;
    public final String suffix;

    /**
     * Deserialization constructor, and the only constructor of this class. seen must have bit 1
     * (number) and bit 2 (suffix) set, so seen & 3 == 3. Otherwise it ends in throw null and no
     * instance is produced.
     */
    public TimetablePlatformInfo(int seen, String number, String suffix) {
        if (3 == (seen & 3)) {
            this.number = number;
            this.suffix = suffix;
            return;
        }
        b_2.R(seen, 3, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetablePlatformInfo)) {
            return false;
        }
        TimetablePlatformInfo timetablePlatformInfo = (TimetablePlatformInfo) obj;
        if (!d0_2.z(this.number, timetablePlatformInfo.number)) {
            return false;
        }
        if (!d0_2.z(this.suffix, timetablePlatformInfo.suffix)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as number * 31 + suffix. For number "1" and suffix "A" this gives 49 * 31 + 65
        // = 1584. Both fields are assumed non-null here.
        return this.suffix.hashCode() + (this.number.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String str = this.number;
        return v0_2.v("TimetablePlatformInfo(number=", str, ", suffix=", this.suffix, ")");
    }

    public static final class $serializer implements a0<TimetablePlatformInfo> {

        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Index 0 is number and index 1 is suffix. deserialize, serialize and childSerializers
            // rely on this order.
            x0_2 pluginGeneratedSerialDescriptor = new x0_2("com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetablePlatformInfo", serializer, 2);
            pluginGeneratedSerialDescriptor.k("number", false);
            pluginGeneratedSerialDescriptor.k("suffix", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final TimetablePlatformInfo deserialize(Decoder decoder) {
            d0_2.S(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            a_2 input = decoder.b_6(descriptor2);
            input.t();
            boolean decoding = true;
            int seen = 0;
            String number = null;
            String suffix = null;
            // Stops at index -1, and any index other than 0 or 1 throws o_2. A missing element
            // leaves its bit clear and is rejected by the constructor.
            while (decoding) {
                int index = input.s(descriptor2);
                if (index != -1) {
                    if (index == 0) {
                        number = input.q(descriptor2, 0);
                        seen |= 1;
                    } else if (index == 1) {
                        suffix = input.q(descriptor2, 1);
                        seen |= 2;
                    } else {
                        throw new o_2(index);
                    }
                } else {
                    decoding = false;
                }
            }
            input.c(descriptor2);
            return new TimetablePlatformInfo(seen, number, suffix);
        }

        @Override
        public final void serialize(Encoder encoder, TimetablePlatformInfo timetablePlatformInfo) {
            d0_2.S(encoder, "encoder");
            d0_2.S(timetablePlatformInfo, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            p30.b_2 output = v0_2.w(encoder, descriptor2, "output", descriptor2, "serialDesc");
            // Both elements are always written, in index order.
            output.Y(descriptor2, 0, timetablePlatformInfo.number);
            output.Y(descriptor2, 1, timetablePlatformInfo.suffix);
            output.c(descriptor2);
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{j1_2.a, j1_2.a};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return b9.a_2.g0;
        }
    }
}
