package com.sysazo.local.sysazo.domainmodel.transport;

import a3.d_2;

import b9.a_2;

import coroutines.d0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import n30.k_2;

import serialization.a0;
import serialization.x0_2;

/**
 * Six levels encoded by ordinal, with serial names "1" to "6".
 */
@k_2
public enum TransportCongestionLevel {
    LEVEL_1,
    LEVEL_2,
    LEVEL_3,
    LEVEL_4,
    LEVEL_5,
    LEVEL_6;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<TransportCongestionLevel> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements a0<TransportCongestionLevel> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Serial names follow ordinal order, so LEVEL_1 is "1" and LEVEL_6 is "6". The count 6
            // must equal the number of constants.
            x0_2 descriptorBuilder = d_2.o("com.sysazo.local.sysazo.domainmodel.transport.TransportCongestionLevel", 6, "1", false);
            descriptorBuilder.k("2", false);
            descriptorBuilder.k("3", false);
            descriptorBuilder.k("4", false);
            descriptorBuilder.k("5", false);
            descriptorBuilder.k("6", false);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, TransportCongestionLevel value) {
            d0_2.S(encoder, "encoder");
            d0_2.S(value, "value");
            // Encodes the position, not the name. Reordering constants or inserting one before the
            // end changes what stored data means.
            encoder.u(getDescriptor(), value.ordinal());
        }

        @Override
        public final TransportCongestionLevel deserialize(Decoder decoder) {
            d0_2.S(decoder, "decoder");
            // The decoded index goes straight into values(). An index outside 0 to 5 throws
            // ArrayIndexOutOfBoundsException.
            return TransportCongestionLevel.values()[decoder.g(getDescriptor())];
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[0];
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return a_2.g0;
        }
    }
}
