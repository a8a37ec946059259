/*
 * Lists six ordered congestion levels and converts them through a generated enum serializer.
 * Serialized form uses the names "1" to "6" instead of the constant names, and both directions go
 * through the constant's ordinal position in the descriptor.
 */
package com.sysazo.local.sysazo.domainmodel.transport;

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

    public static final class $serializer implements GeneratedSerializer<TransportCongestionLevel> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Element i carries the serial name of constant i, so "1" pairs with LEVEL_1 and "6"
            // with LEVEL_6; adding or reordering constants needs a matching change here.
            EnumDescriptor descriptorBuilder = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.transport.TransportCongestionLevel", 6);
            descriptorBuilder.addElement("1", false);
            descriptorBuilder.addElement("2", false);
            descriptorBuilder.addElement("3", false);
            descriptorBuilder.addElement("4", false);
            descriptorBuilder.addElement("5", false);
            descriptorBuilder.addElement("6", false);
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
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Encodes by ordinal, which the format turns into the descriptor name at that index:
            // LEVEL_4 has ordinal 3 and is written as "4".
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        @Override
        public final TransportCongestionLevel deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The decoded index picks the constant by position: input "3" is element 2, and
            // values()[2] is LEVEL_3.
            return TransportCongestionLevel.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // No element serializers, since enum values have no nested fields.
            return new KSerializer[0];
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
