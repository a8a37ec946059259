package com.sysazo.local.sysazo.domainmodel.poi.lanrazo;

import enums.b_2;

import androidx.fragment.app.v0_2;

import bb.n_2;

import coroutines.d0_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import n30.k_2;
import n30.o_2;

import p30.a_2;

import serialization.a0;
import serialization.e_2;
import serialization.x0_2;

/**
 * Holds an optional list. A null list means the field was absent and is kept apart from an empty
 * list.
 */
@k_2
public final class LanraZoList {

    public static final Companion Companion = new Companion();
    public final List<LanraZo> spotList;

    public static final class Companion {

        public final KSerializer<LanraZoList> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public LanraZoList() {
        this.spotList = null;
    }

    /**
     * Masking with 0 is always 0, so no field is required and this branch never runs. Bit 0 (value
     * 1) marks spotList as present, and a missing field yields null.
     */
    public LanraZoList(int seenFields, List spotList) {
        if ((seenFields & 0) != 0) {
            me.b_2.R(seenFields, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // spotList is optional and defaults to null
        if ((seenFields & 1) == 0) {
            this.spotList = null;
        } else {
            this.spotList = spotList;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof LanraZoList) && d0_2.z(this.spotList, ((LanraZoList) obj).spotList));
    }

    @Override
    public final int hashCode() {
        List<LanraZo> list = this.spotList;
        // Null hashes to 0, while an empty list hashes to 1 under the List contract, so the two
        // states hash differently.
        if (list == null) {
            return 0;
        }
        return list.hashCode();
    }

    @Override
    public final String toString() {
        List<LanraZo> list = this.spotList;
        return b_2.l("LanraZoList(spotList=", list, ")");
    }

    public static final class $serializer implements a0<LanraZoList> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            x0_2 serialDesc = new x0_2("com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoList", serializer, 1);
            // The only element sits at index 0, matching the single accepted index in deserialize.
            serialDesc.k("spotList", true);
            descriptor = serialDesc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return b9.a_2.g0;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{n_2.Y(new e_2(LanraZo.$serializer.INSTANCE, 0))};
        }

        @Override
        public LanraZoList deserialize(Decoder decoder) {
            d0_2.S(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            a_2 input = decoder.b_6(desc);
            input.t();

            int totalIndex = 0;
            boolean isRemainingAvailable = true;
            Object spotList = null;
            // Only index 0 is accepted, and any other index throws. The previous spotList is
            // passed into each read, which matters when the field repeats.
            while (isRemainingAvailable) {
                final int lastReadIndex = input.s(desc);
                if (lastReadIndex == -1) {
                    isRemainingAvailable = false;
                } else {
                    if (lastReadIndex != 0) {
                        throw new o_2(lastReadIndex);
                    }
                    spotList = input.j(desc, 0, new e_2(LanraZo.$serializer.INSTANCE, 0), spotList);
                    totalIndex |= 1;
                }
            }
            input.c(desc);
            return new LanraZoList(totalIndex, (List) spotList);
        }

        @Override
        public void serialize(Encoder encoder, LanraZoList value) {
            d0_2.S(encoder, "encoder");
            d0_2.S(value, "value");
            SerialDescriptor desc = getDescriptor();
            p30.b_2 output = v0_2.w(encoder, desc, "output", desc, "serialDesc");
            // the optional list is written when it is set or when the format asks for defaults
            if (output.B(desc) || value.spotList != null) {
                // Skipping a null list loses nothing. On decode the absent field leaves bit 0
                // clear, and the constructor restores null.
                output.K(desc, 0, new e_2(LanraZo.$serializer.INSTANCE, 0), value.spotList);
            }
            output.c(desc);
        }
    }
}
