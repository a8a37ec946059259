/*
 * Lists the six address levels and supplies their kotlinx.serialization serializer. The serializer
 * writes a level as its position in a fixed descriptor of names and reads it back by indexing
 * values(). For that to work, the order of the constants, the order of the addElement calls and
 * each name must stay aligned.
 */
package com.sysazo.local.sysazo.domainmodel.poi.address;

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
 * Level of an address in the address hierarchy, from the prefecture down (the levels the older
 * SpotAddressModel.LevelType names). LOT is the most detailed level, with no children to list.
 */
@Serializable
public enum AddressLevel {
    PREFECTURE,
    CITY,
    TOWN,
    CITY_BLOCK,
    BLOCK,
    LOT;

    /**
     * Format code calls this to get the serializer; it returns the one shared instance and never
     * builds a new one.
     */
    public static final Companion Companion = new Companion();
    public static final class Companion {
        public final KSerializer<AddressLevel> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<AddressLevel> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // One element per constant, in declaration order; the serial names are the constant names.
            EnumDescriptor enumDescriptor = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.poi.address.AddressLevel", 6);
            enumDescriptor.addElement("PREFECTURE", false);
            enumDescriptor.addElement("CITY", false);
            enumDescriptor.addElement("TOWN", false);
            enumDescriptor.addElement("CITY_BLOCK", false);
            enumDescriptor.addElement("BLOCK", false);
            enumDescriptor.addElement("LOT", false);
            descriptor = enumDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final AddressLevel deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // decodeEnum gives the index of the name it read in the descriptor, for example 3 for
            // "CITY_BLOCK", and values()[3] is CITY_BLOCK. This only holds while the constants and
            // the descriptor share one order.
            return AddressLevel.values()[decoder.decodeEnum(descriptor)];
        }

        @Override
        public final void serialize(Encoder encoder, AddressLevel value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Only the ordinal is passed, and the encoder maps it to the descriptor element at
            // that index, so LOT (ordinal 5) goes out as "LOT".
            encoder.encodeEnum(descriptor, value.ordinal());
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // An enum has no child elements, so there are no nested serializers to report.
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
