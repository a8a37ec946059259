package com.sysazo.local.sysazo.domainmodel.route.section;

import androidx.fragment.app.v0_2;

import coroutines.d0_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import n30.k_2;
import n30.o_2;

import serialization.a0;
import serialization.e_2;
import serialization.j1_2;
import serialization.x0_2;

import app.util3.AppUtils;
import support.EmptySerializers;
import enums.PageEnumUtils;

/**
 * Banner text with the list of shinkansen ids it refers to; both properties are required.
 */
@k_2
public final class ShinkansenTypeChangeBanner {

    public static final Companion Companion = new Companion();
    public final List<String> shinkansenIds;
    public final String text;

    public static final class Companion {
        public final KSerializer<ShinkansenTypeChangeBanner> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements a0<ShinkansenTypeChangeBanner> {

        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Index 0 is text and index 1 is shinkansenIds, the reverse of the field declaration
            // order; the seenFields bits follow these indices.
            x0_2 pluginGeneratedSerialDescriptor = new x0_2("com.sysazo.local.sysazo.domainmodel.route.section.ShinkansenTypeChangeBanner", serializer, 2);
            pluginGeneratedSerialDescriptor.k("text", false);
            pluginGeneratedSerialDescriptor.k("shinkansenIds", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            j1_2 stringSerializer = j1_2.a;
            return new KSerializer[]{stringSerializer, new e_2(stringSerializer, 0)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        @Override
        public ShinkansenTypeChangeBanner deserialize(Decoder decoder) {
            d0_2.S(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            p30.a_2 input = decoder.b_6(serialDesc);
            input.t();
            int seenFields = 0;
            boolean reading = true;
            String bannerText = null;
            Object ids = null;
            // Only indices 0 and 1 are accepted; -1 ends the loop and anything else throws.
            while (reading) {
                int index = input.s(serialDesc);
                if (index == -1) {
                    reading = false;
                } else if (index == 0) {
                    bannerText = input.q(serialDesc, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    ids = input.y(serialDesc, 1, new e_2(j1_2.a, 0), ids);
                    seenFields |= 2;
                } else {
                    throw new o_2(index);
                }
            }
            input.c(serialDesc);
            return new ShinkansenTypeChangeBanner(seenFields, bannerText, (List) ids);
        }

        @Override
        public void serialize(Encoder encoder, ShinkansenTypeChangeBanner shinkansenTypeChangeBanner) {
            d0_2.S(encoder, "encoder");
            d0_2.S(shinkansenTypeChangeBanner, "value");
            SerialDescriptor serialDesc = getDescriptor();
            p30.b_2 output = v0_2.w(encoder, serialDesc, "output", serialDesc, "serialDesc");
            output.Y(serialDesc, 0, shinkansenTypeChangeBanner.text);
            output.P(serialDesc, 1, new e_2(j1_2.a, 0), shinkansenTypeChangeBanner.shinkansenIds);
            output.c(serialDesc);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShinkansenTypeChangeBanner)) {
            return false;
        }
        ShinkansenTypeChangeBanner other = (ShinkansenTypeChangeBanner) obj;
        return d0_2.z(this.text, other.text) && d0_2.z(this.shinkansenIds, other.shinkansenIds);
    }

    @Override
    public final int hashCode() {
        // Equals 31 * text hash + shinkansenIds hash, over the fields equals compares.
        return this.shinkansenIds.hashCode() + (this.text.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String bannerText = this.text;
        List<String> list = this.shinkansenIds;
        return PageEnumUtils.joinFiveStrings("ShinkansenTypeChangeBanner(text=", bannerText, ", shinkansenIds=", list, ")");
    }

    // Used by the serializer; the bits of seenFields mark which properties were decoded
    public ShinkansenTypeChangeBanner(int seenFields, String text, List shinkansenIds) {
        // Both bits are required. This is the class's only constructor, so every instance passes
        // this check.
        if (3 == (seenFields & 3)) {
            this.text = text;
            this.shinkansenIds = shinkansenIds;
            return;
        }
        AppUtils.throwMissingField(seenFields, 3, $serializer.INSTANCE.getDescriptor());
        // Ends this path for the compiler, leaving the final fields unassigned; if reached, it
        // throws NullPointerException.
        throw null;
    }
}
