/*
 * Declares the constants SHADE_PRIORITY and AVOID_SHADE as a serializable enum.
 * Companion.serializer() returns a single $serializer whose descriptor lists the encoded names.
 * Values are written by ordinal and read back by indexing values(), so the descriptor order has to
 * follow the declaration order.
 */
package com.sysazo.local.sysazo.domainmodel.route;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


@Serializable
public enum SunshineInfoType {
    SHADE_PRIORITY,
    AVOID_SHADE;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<SunshineInfoType> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<SunshineInfoType> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Index 0 is shadePriority for SHADE_PRIORITY and index 1 is avoidShade for
            // AVOID_SHADE. The count of 2 must grow with any new constant.
            EnumDescriptor pluginGeneratedSerialDescriptor = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.route.SunshineInfoType", 2);
            pluginGeneratedSerialDescriptor.addElement("shadePriority", false);
            pluginGeneratedSerialDescriptor.addElement("avoidShade", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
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
        public KSerializer<?>[] childSerializers() {
            // An enum has no nested elements, so the child serializer array is empty.
            return new KSerializer[0];
        }

        @Override
        public SunshineInfoType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The decoded index goes straight into values(), so a text input of avoidShade yields
            // index 1 and therefore AVOID_SHADE.
            return SunshineInfoType.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public void serialize(Encoder encoder, SunshineInfoType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // The ordinal is resolved against the descriptor, so reordering the constants changes
            // what each one encodes as.
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }
    }
}
