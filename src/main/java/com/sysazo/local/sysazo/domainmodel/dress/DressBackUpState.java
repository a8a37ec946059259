/*
 * Lists the three outcomes of a dress back-up, success, over limit and error, and gives them
 * serial names for kotlinx.serialization. The nested $serializer builds an enum descriptor whose
 * entries follow the declaration order. It maps constants to descriptor indices by ordinal() and
 * back through values(), so the constant order and the descriptor order must stay the same.
 */
package com.sysazo.local.sysazo.domainmodel.dress;


import kotlinx.serialization.internal.EnumDescriptor;


import kotlinx.serialization.internal.PluginHelperInterfacesKt;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public enum DressBackUpState {
    SUCCESS,
    OVER_LIMIT,
    ERROR;

    public static final Companion Companion = new Companion();

    public static final class $serializer implements GeneratedSerializer<DressBackUpState> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Entries are added in ordinal order. Reordering either the constants or these entries
            // would make a value decode as a different constant.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.dress.DressBackUpState", 3);
            // Serial names need not match constant names: OVER_LIMIT reads and writes as
            // error_over_limit, while ERROR keeps its own name.
            pluginGeneratedSerialDescriptor.addElement("success", false);
            pluginGeneratedSerialDescriptor.addElement("error_over_limit", false);
            pluginGeneratedSerialDescriptor.addElement("ERROR", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[0];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public DressBackUpState deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // decodeEnum returns the descriptor index of the serial name. The text
            // error_over_limit yields 1, and values()[1] is OVER_LIMIT.
            return DressBackUpState.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public void serialize(Encoder encoder, DressBackUpState dressBackUpState) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(dressBackUpState, "value");
            // Writes the ordinal as the descriptor index, so SUCCESS (0) is emitted as success.
            encoder.encodeEnum(getDescriptor(), dressBackUpState.ordinal());
        }
    }
    public static final class Companion {
        public final KSerializer<DressBackUpState> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
