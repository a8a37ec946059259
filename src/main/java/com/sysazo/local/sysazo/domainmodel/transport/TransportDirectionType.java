package com.sysazo.local.sysazo.domainmodel.transport;

import a3.d_2;

import androidx.annotation.Keep;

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
 * Two directions. The serializer encodes them by ordinal, while Link's parcel code stores name(),
 * so both the order and the names of the constants matter.
 */
@k_2
@Keep
public enum TransportDirectionType {
    UP,
    DOWN;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<TransportDirectionType> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements a0<TransportDirectionType> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // "up" is index 0 (UP) and "down" is index 1 (DOWN). The name order must follow the
            // constant order.
            x0_2 descriptorBuilder = d_2.o("com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType", 2, "up", false);
            descriptorBuilder.k("down", false);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, TransportDirectionType value) {
            d0_2.S(encoder, "encoder");
            d0_2.S(value, "value");
            // Writes the ordinal, so adding a constant before DOWN would shift its encoding.
            encoder.u(getDescriptor(), value.ordinal());
        }

        @Override
        public final TransportDirectionType deserialize(Decoder decoder) {
            d0_2.S(decoder, "decoder");
            // The index goes straight into values(). Anything other than 0 or 1 throws
            // ArrayIndexOutOfBoundsException.
            return TransportDirectionType.values()[decoder.g(getDescriptor())];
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
