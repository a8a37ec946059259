package com.sysazo.local.sysazo.domainmodel.route;

import androidx.activity.e_2;

import cp.a_2;

import j10.k_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import m10.a0_2;
import m10.x0;

@k_2
public enum AdditionalRouteType {
    PERSONALIZED,
    PREFERRED_LOCAL_TRAIN,
    LOOSING_TIME_CONSTRAINT,
    AVOIDING_CONGESTION,
    FASTER_WALK_SPEED,
    USING_ALL_TRAIN_TYPES,
    USE_SHARE_CYCLE,
    USE_LAST_TRANSPORT_AS_POSSIBLE,
    USE_SHARE_CYCLE_WITH_TOTALNAVI,
    SIGHTSEEING,
    SHORTER_INTERSTATION_TIME;

    public static final Companion Companion = new Companion();

    public static final class $serializer implements a0_2<AdditionalRouteType> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer1 = new $serializer();
            INSTANCE = $serializer1;
            // These 11 names must match the constants one-for-one and in declaration order, since
            // an element's index is the constant's ordinal.
            x0 pluginGeneratedSerialDescriptor = e_2.q("com.sysazo.local.sysazo.domainmodel.route.AdditionalRouteType", 11, "personalized", false);
            pluginGeneratedSerialDescriptor.k("preferred_local_train", false);
            pluginGeneratedSerialDescriptor.k("loosing_time_constraint", false);
            pluginGeneratedSerialDescriptor.k("avoiding_congestion", false);
            pluginGeneratedSerialDescriptor.k("faster_walk_speed", false);
            pluginGeneratedSerialDescriptor.k("using_all_train_types", false);
            pluginGeneratedSerialDescriptor.k("use_share_cycle", false);
            pluginGeneratedSerialDescriptor.k("use_last_transport_as_possible", false);
            pluginGeneratedSerialDescriptor.k("use_share_cycle_with_totalnavi", false);
            pluginGeneratedSerialDescriptor.k("sightseeing", false);
            pluginGeneratedSerialDescriptor.k("shorter_interstation_time", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        // Values are encoded by their ordinal.
        @Override
        public AdditionalRouteType deserialize(Decoder decoder) {
            a_2.i(decoder, "decoder");
            // A decoded index outside 0 to 10 throws ArrayIndexOutOfBoundsException instead of
            // falling back to a default.
            return AdditionalRouteType.values()[decoder.l(getDescriptor())];
        }

        @Override
        public void serialize(Encoder encoder, AdditionalRouteType value) {
            a_2.i(encoder, "encoder");
            a_2.i(value, "value");
            // Inserting or reordering constants silently changes what already-encoded values mean.
            // Append new constants at the end and extend the descriptor to match.
            encoder.V(getDescriptor(), value.ordinal());
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Enum elements carry no nested values, so there are no child serializers.
            return new KSerializer[0];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return v9.e_2.b;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<AdditionalRouteType> serializer() {
            return $serializer.INSTANCE;
        }
    }

}
