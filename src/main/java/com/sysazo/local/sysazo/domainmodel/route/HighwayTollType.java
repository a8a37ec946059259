/*
 * Lists the two highway toll types and serializes each one by its position, which the descriptor
 * turns into the matching serial name. The descriptor's elements are added by hand. Adding,
 * renaming or reordering a constant therefore needs the same change there, and in the element
 * count passed to EnumDescriptor.
 */
package com.sysazo.local.sysazo.domainmodel.route;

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
 * Highway toll type. NORMAL (ordinal 0) is the primary fare of HighwayToll and ETC (ordinal 1)
 * the secondary one.
 */
@Serializable
public enum HighwayTollType {
    NORMAL,
    ETC;

    public static final Companion Companion = new Companion();
    public static final class Companion {
        public final KSerializer<HighwayTollType> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<HighwayTollType> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // One element per constant, in declaration order; the serial names are the constant names.
            EnumDescriptor enumDescriptor = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.route.HighwayTollType", 2);
            enumDescriptor.addElement("NORMAL", false);
            enumDescriptor.addElement("ETC", false);
            descriptor = enumDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final HighwayTollType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // decodeEnum yields the element index, which is used directly as an index into
            // values(); for example, index 1 gives ETC. This holds only while the descriptor order
            // equals the declaration order.
            return HighwayTollType.values()[decoder.decodeEnum(descriptor)];
        }

        @Override
        public final void serialize(Encoder encoder, HighwayTollType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // The ordinal doubles as the descriptor index, so NORMAL is written as element 0.
            encoder.encodeEnum(descriptor, value.ordinal());
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Enum constants have no child elements.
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
