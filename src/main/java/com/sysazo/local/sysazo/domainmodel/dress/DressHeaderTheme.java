/*
 * Gives a two-valued theme, LIGHT or DARK, serialized as an enum through a descriptor whose
 * element names are "light" and "dark". The nested $serializer maps each constant to its ordinal
 * when encoding and looks the constant up by index when decoding. Companion.serializer() exposes
 * the single serializer instance.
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


@Serializable
public enum DressHeaderTheme {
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

    public static final class $serializer implements GeneratedSerializer<DressHeaderTheme> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Creates the descriptor with its first element ("light") already added.
            PluginGeneratedSerialDescriptor serialDescriptor = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.dress.DressHeaderTheme", 2);
            serialDescriptor.addElement("light", false);
            serialDescriptor.addElement("dark", false);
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
            // The enum elements carry no values of their own, so there are no child serializers.
            return new KSerializer[0];
        }

        @Override
        public DressHeaderTheme deserialize(Decoder decoder) {
            // decodeEnum yields an element index, which is used directly as a position in
            // values(). The descriptor element order must therefore match the constant declaration
            // order: index 0 gives LIGHT and index 1 gives DARK.
            return DressHeaderTheme.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public void serialize(Encoder encoder, DressHeaderTheme value) {
            // The ordinal doubles as the descriptor element index, so LIGHT is written as element
            // 0, "light".
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
