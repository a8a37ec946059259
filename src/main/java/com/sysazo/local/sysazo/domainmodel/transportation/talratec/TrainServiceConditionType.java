package com.sysazo.local.sysazo.domainmodel.transportation.talratec;

import constants.EmptySerializers;

import coroutines.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import resolver.StringResolver;

import serialcore.Serializable2;

import serialization.GeneratedSerializer;
import serialization.PluginGeneratedSerialDescriptor;

/**
 * Service condition serialized by position. The constants and the descriptor names below must stay
 * in the same order.
 */
@Serializable2
public enum TrainServiceConditionType {
    SUSPEND,
    ATTENTION,
    NORMAL;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<TrainServiceConditionType> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TrainServiceConditionType> {
        public static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        static {
            // the helper creates the descriptor with its first element already added
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = StringResolver.enumDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.talratec.TrainServiceConditionType",
                    3, "suspend", false);
            // The serial names are lower case, so the serial form differs from the constant names.
            pluginGeneratedSerialDescriptor.k("attention", false);
            pluginGeneratedSerialDescriptor.k("normal", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[0];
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
        public final TrainServiceConditionType deserialize(Decoder decoder) {
            Intrinsics.S(decoder, "decoder");
            // The decoded int is used as an index into values(), so any value outside 0 to 2
            // throws ArrayIndexOutOfBoundsException.
            return TrainServiceConditionType.values()[decoder.g(getDescriptor())];
        }

        @Override
        public final void serialize(Encoder encoder, TrainServiceConditionType value) {
            Intrinsics.S(encoder, "encoder");
            Intrinsics.S(value, "value");
            // Written as the ordinal, so reordering or inserting constants changes what existing
            // data decodes to.
            encoder.u(getDescriptor(), value.ordinal());
        }
    }
}
