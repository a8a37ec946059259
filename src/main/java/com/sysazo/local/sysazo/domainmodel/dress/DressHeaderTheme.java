package com.sysazo.local.sysazo.domainmodel.dress;

import b9.a_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import n30.k_2;

import serialization.a0;
import serialization.x0_2;

import support.StringResolver;

/**
 * Written and read as the names "light" and "dark", not as the constant names.
 */
@k_2
public enum DressHeaderTheme {
    /**
     * Declaration order must match the descriptor's element order. Decoding indexes values() by
     * element position, and encoding writes the ordinal, so swapping the constants swaps their
     * meaning.
     */
    LIGHT,
    DARK;

    public static final Companion Companion = new Companion();

    DressHeaderTheme() {
    }

    public static final class Companion {
        public final KSerializer<DressHeaderTheme> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements a0<DressHeaderTheme> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Creates the descriptor with its first element ("light") already added.
            x0_2 serialDescriptor = StringResolver.createEnumDescriptor(
                    "com.sysazo.local.sysazo.domainmodel.dress.DressHeaderTheme",
                    2,
                    "light",
                    false);
            // Index 1, after "light" at index 0. The descriptor was created with a size of 2, so
            // adding more names requires raising that size.
            serialDescriptor.k("dark", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[0];
        }

        @Override
        public DressHeaderTheme deserialize(Decoder decoder) {
            // The decoded index selects the constant by declaration position.
            return DressHeaderTheme.values()[decoder.g(getDescriptor())];
        }

        @Override
        public void serialize(Encoder encoder, DressHeaderTheme value) {
            encoder.u(getDescriptor(), value.ordinal());
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return a_2.g0;
        }
    }
}
