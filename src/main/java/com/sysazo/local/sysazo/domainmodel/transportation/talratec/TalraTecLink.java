package com.sysazo.local.sysazo.domainmodel.transportation.talratec;

import androidx.fragment.app.v0_2;

import constants.EmptySerializers;

import coroutines.Intrinsics;

import encoding.CompositeDecoder;
import encoding.CompositeEncoder;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import serialcore.Serializable2;
import serialcore.UnknownFieldException;

import serialization.GeneratedSerializer;
import serialization.IntSerializer;
import serialization.PluginGeneratedSerialDescriptor;

import app.util3.AppUtils;

/**
 * Link item paired with its service-info count. It is serializable only, and both fields are
 * required.
 */
@Serializable2
public final class TalraTecLink {
    public static final Companion Companion = new Companion();
    public final TalraTecLinkItem link;
    public final int numberOfTalraTec;

    // Used by the generated serializer; both fields are required.
    public TalraTecLink(int seenFields, TalraTecLinkItem link, int numberOfTalraTec) {
        // Bits 1 (link) and 2 (count) must both be set. Construction never completes otherwise.
        if (3 != (seenFields & 3)) {
            AppUtils.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.link = link;
        this.numberOfTalraTec = numberOfTalraTec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TalraTecLink)) {
            return false;
        }
        TalraTecLink linkInfo = (TalraTecLink) other;
        if (!Intrinsics.areEqual(this.link, linkInfo.link)) {
            return false;
        }
        return this.numberOfTalraTec == linkInfo.numberOfTalraTec;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so this is 31 * link.hashCode() + count. A
        // link hash of 2 with count 5 gives 67.
        return Integer.hashCode(this.numberOfTalraTec) + (this.link.hashCode() * 31);
    }

    @Override
    public final String toString() {
        TalraTecLinkItem talraTecLinkItem = this.link;
        int i = this.numberOfTalraTec;
        return "TalraTecLink(link=" + talraTecLinkItem + ", numberOfTalraTec=" + i + ")";
    }

    public static final class Companion {
        public final KSerializer<TalraTecLink> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TalraTecLink> {
        public static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTecLink", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.k("link", false);
            // The serialized key is "count", and it maps to numberOfTalraTec.
            pluginGeneratedSerialDescriptor.k("count", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{TalraTecLinkItem.$serializer.INSTANCE, IntSerializer.a};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final TalraTecLink deserialize(Decoder decoder) {
            Intrinsics.S(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder compositeDecoder = decoder.b_6(serialDesc);
            compositeDecoder.t();
            int reading = 1;
            Object link = null;
            // The default 0 is discarded by the constructor check unless the count element was
            // actually read.
            int count = 0;
            int seenFields = 0;
            while (reading != 0) {
                final int index = compositeDecoder.s(serialDesc);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    link = compositeDecoder.y(serialDesc, 0, TalraTecLinkItem.$serializer.INSTANCE, link);
                    seenFields |= 1;
                } else if (index == 1) {
                    count = compositeDecoder.m(serialDesc, 1);
                    seenFields |= 2;
                } else {
                    throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.c(serialDesc);
            return new TalraTecLink(seenFields, (TalraTecLinkItem) link, count);
        }

        @Override
        public final void serialize(Encoder encoder, TalraTecLink value) {
            Intrinsics.S(encoder, "encoder");
            Intrinsics.S(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder compositeEncoder = v0_2.w(encoder, serialDesc, "output", serialDesc, "serialDesc");
            // The write order matches the descriptor indices: link at 0, count at 1.
            compositeEncoder.P(serialDesc, 0, TalraTecLinkItem.$serializer.INSTANCE, value.link);
            compositeEncoder.T(serialDesc, 1, value.numberOfTalraTec);
            compositeEncoder.c(serialDesc);
        }
    }
}
