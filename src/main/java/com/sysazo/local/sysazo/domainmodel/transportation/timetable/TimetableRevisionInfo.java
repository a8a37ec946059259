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
 * Revision notice with a title and an HTML body. Both elements are required and serialized as
 * strings.
 */
@k_2
public final class TimetableRevisionInfo {

    public static final Companion Companion = new Companion();

    public static final class Companion {

        public final KSerializer<TimetableRevisionInfo> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Fields are declared html first, but every other member uses the order title, html.
     */
    public final String html;
    public final String title;

    /**
     * Parameter order is title then html, matching element indices 0 and 1 rather than the field
     * declaration order. seen & 3 must equal 3, or the constructor ends in throw null.
     */
    public TimetableRevisionInfo(int seen, String title, String html) {
        if (3 == (seen & 3)) {
            this.title = title;
            this.html = html;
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
        if (!(obj instanceof TimetableRevisionInfo)) {
            return false;
        }
        TimetableRevisionInfo timetableRevisionInfo = (TimetableRevisionInfo) obj;
        if (!d0_2.z(this.title, timetableRevisionInfo.title)) {
            return false;
        }
        if (!d0_2.z(this.html, timetableRevisionInfo.html)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computed as title * 31 + html, with title first like equals and toString. For title "A"
        // and html "B" this gives 65 * 31 + 66 = 2081.
        return this.html.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String str = this.title;
        return v0_2.v("TimetableRevisionInfo(title=", str, ", html=", this.html, ")");
    }

    public static final class $serializer implements a0<TimetableRevisionInfo> {

        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Index 0 is title and index 1 is html. The decode loop and serialize depend on this
            // order.
            x0_2 pluginGeneratedSerialDescriptor = new x0_2("com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableRevisionInfo", serializer, 2);
            pluginGeneratedSerialDescriptor.k("title", false);
            pluginGeneratedSerialDescriptor.k("html", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public final TimetableRevisionInfo deserialize(Decoder decoder) {
            d0_2.S(decoder, "decoder");
            SerialDescriptor descriptor2 = getDescriptor();
            a_2 input = decoder.b_6(descriptor2);
            input.t();
            boolean decoding = true;
            int seen = 0;
            String title = null;
            String html = null;
            // Stops at index -1, and any index other than 0 or 1 throws o_2. An absent element
            // leaves its bit clear and is rejected by the constructor.
            while (decoding) {
                int index = input.s(descriptor2);
                if (index != -1) {
                    if (index != 0) {
                        if (index == 1) {
                            html = input.q(descriptor2, 1);
                            seen |= 2;
                        } else {
                            throw new o_2(index);
                        }
                    } else {
                        title = input.q(descriptor2, 0);
                        seen |= 1;
                    }
                } else {
                    decoding = false;
                }
            }
            input.c(descriptor2);
            return new TimetableRevisionInfo(seen, title, html);
        }

        @Override
        public final void serialize(Encoder encoder, TimetableRevisionInfo timetableRevisionInfo) {
            d0_2.S(encoder, "encoder");
            d0_2.S(timetableRevisionInfo, "value");
            SerialDescriptor descriptor2 = getDescriptor();
            p30.b_2 output = v0_2.w(encoder, descriptor2, "output", descriptor2, "serialDesc");
            output.Y(descriptor2, 0, timetableRevisionInfo.title);
            output.Y(descriptor2, 1, timetableRevisionInfo.html);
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
