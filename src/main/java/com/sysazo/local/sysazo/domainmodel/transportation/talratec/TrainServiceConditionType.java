/*
 * Lists three service states and serializes each one by its position in the enum. The descriptor
 * maps positions 0, 1 and 2 to the lowercase names suspend, attention and normal. Encoding and
 * decoding both work through ordinals, so reordering the constants or the addElement calls changes
 * which name a stored value maps to.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.talratec;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


@Serializable
public enum TrainServiceConditionType {
    /**
     * Declaration order fixes the ordinals 0, 1 and 2 that the serializer uses.
     */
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
            EnumDescriptor pluginGeneratedSerialDescriptor = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.talratec.TrainServiceConditionType", 3);
            // Element order must follow the constant order; for example, NORMAL has ordinal 2 and
            // goes with the third name, normal.
            pluginGeneratedSerialDescriptor.addElement("suspend", false);
            pluginGeneratedSerialDescriptor.addElement("attention", false);
            pluginGeneratedSerialDescriptor.addElement("normal", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public final KSerializer<?>[] childSerializers() {
            // No child serializers are needed, because an enum value is a single index.
            return new KSerializer[0];
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final TrainServiceConditionType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The decoded index selects a constant from values(); an index of 3 or more would
            // throw ArrayIndexOutOfBoundsException here.
            return TrainServiceConditionType.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public final void serialize(Encoder encoder, TrainServiceConditionType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Only the ordinal is passed on; the format decides whether the descriptor name at
            // that index or the number itself is written.
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }
    }
}
