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
 * Rail link identifier and display name. Both elements are required and serialized as strings.
 */
@k_2
public final class TimetableRailInfo {

    public static final Companion Companion = new Companion();

    public final String linkId;

    public final String linkName;

    /**
     * Deserialization constructor and the only constructor here. Both bits must be set (seen & 3
     * == 3). For example, seen = 1 with only linkId decoded ends in throw null.
     */
    public TimetableRailInfo(int seen, String linkId, String linkName) {
        if (3 != (seen & 3)) {
            b_2.R(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.linkId = linkId;
        this.linkName = linkName;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimetableRailInfo)) {
            return false;
        }
        TimetableRailInfo timetableRailInfo = (TimetableRailInfo) obj;
        if (!d0_2.z(this.linkId, timetableRailInfo.linkId)) {
            return false;
        }
        if (!d0_2.z(this.linkName, timetableRailInfo.linkName)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as linkId * 31 + linkName. For linkId "12" and linkName "A" this gives (49 * 31
        // + 50) * 31 + 65 = 48704. Both fields are assumed non-null.
        return this.linkName.hashCode() + (this.linkId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String str = this.linkId;
        return v0_2.v("TimetableRailInfo(linkId=", str, ", linkName=", this.linkName, ")");
    }

    public static final class Companion {

        public final KSerializer<TimetableRailInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements a0<TimetableRailInfo> {

        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Index 0 is linkId and index 1 is linkName. The decode loop, serialize and
            // childSerializers use these indices.
            x0_2 pluginGeneratedSerialDescriptor = new x0_2("com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableRailInfo", serializer, 2);
            pluginGeneratedSerialDescriptor.k("linkId", false);
            pluginGeneratedSerialDescriptor.k("linkName", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final TimetableRailInfo deserialize(Decoder decoder) {
            d0_2.S(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            a_2 input = decoder.b_6(descriptor2);
            input.t();
            boolean decoding = true;
            int seen = 0;
            String linkId = null;
            String linkName = null;
            // Index 0 is tested first by exclusion, index 1 next. Any other index except the
            // terminating -1 throws o_2.
            while (decoding) {
                int index = input.s(descriptor2);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            linkName = input.q(descriptor2, 1);
                            seen |= 2;
                        } else {
                            throw new o_2(index);
                        }
                    } else {
                        linkId = input.q(descriptor2, 0);
                        seen |= 1;
                    }
                } else {
                    decoding = false;
                }
            }
            input.c(descriptor2);
            return new TimetableRailInfo(seen, linkId, linkName);
        }

        @Override
        public final void serialize(Encoder encoder, TimetableRailInfo timetableRailInfo) {
            d0_2.S(encoder, "encoder");
            d0_2.S(timetableRailInfo, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            p30.b_2 output = v0_2.w(encoder, descriptor2, "output", descriptor2, "serialDesc");
            // Both elements are always written, in index order.
            output.Y(descriptor2, 0, timetableRailInfo.linkId);
            output.Y(descriptor2, 1, timetableRailInfo.linkName);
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
