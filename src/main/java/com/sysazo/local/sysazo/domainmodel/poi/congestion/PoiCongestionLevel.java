/*
 * Defines the five congestion levels and their kotlinx.serialization serializer, which maps each
 * constant to the descriptor element at its ordinal. The descriptor names are digits rather than
 * constant names. So LEVEL_4 (ordinal 3) goes out as "4", and reading "4" gives index 3, which is
 * LEVEL_4.
 */
package com.sysazo.local.sysazo.domainmodel.poi.congestion;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * Congestion level of a spot. The five levels are serialized as "1" to "5", as NodeCongestionLevel.
 */
@Serializable
public enum PoiCongestionLevel {
    LEVEL_1,
    LEVEL_2,
    LEVEL_3,
    LEVEL_4,
    LEVEL_5;

    public static final Companion Companion = new Companion();
    public static final class Companion {
        public final KSerializer<PoiCongestionLevel> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<PoiCongestionLevel> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // One element per constant, in declaration order.
            EnumDescriptor enumDescriptor = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.poi.congestion.PoiCongestionLevel", 5);
            // Each digit must stay one more than the ordinal of its constant; adding or reordering
            // constants needs the same change here.
            enumDescriptor.addElement("1", false);
            enumDescriptor.addElement("2", false);
            enumDescriptor.addElement("3", false);
            enumDescriptor.addElement("4", false);
            enumDescriptor.addElement("5", false);
            descriptor = enumDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final PoiCongestionLevel deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // Indexes values() with the position that decodeEnum found, so the order of the
            // constants is part of the wire format.
            return PoiCongestionLevel.values()[decoder.decodeEnum(descriptor)];
        }

        @Override
        public final void serialize(Encoder encoder, PoiCongestionLevel value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Only the ordinal is passed and the written name comes from the descriptor. Parcels
            // in SimpleCongestion use name() instead, so they carry "LEVEL_1" and not "1".
            encoder.encodeEnum(descriptor, value.ordinal());
        }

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
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
