/*
 * Names the two kinds of route history entry. Each constant is serialized by ordinal through an
 * enum descriptor whose element names, not the constant names, appear in the encoded form.
 * Encoding passes ordinal(), and decoding indexes values() with the index the decoder returns. The
 * order of the constants must therefore stay in step with the addElement order.
 */
package com.sysazo.local.sysazo.domainmodel.route.history;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public enum RouteHistoryType {
    TRANSFER,
    TOTALNAVI;
    
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<RouteHistoryType> serializer() {
            return RouteHistoryType.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<RouteHistoryType> {

        public static final RouteHistoryType.$serializer INSTANCE = new RouteHistoryType.$serializer();
        public static final SerialDescriptor descriptor;

        static {
            // serial names follow the constant order: TRANSFER is "train", TOTALNAVI is "route"
            EnumDescriptor pluginGeneratedSerialDescriptor = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.route.history.RouteHistoryType", 2);
            // TOTALNAVI has ordinal 1, so encodeEnum writes index 1, which a name-based format
            // renders as "route"; reading "route" gives 1, and values()[1] is TOTALNAVI.
            pluginGeneratedSerialDescriptor.addElement("train", false);
            pluginGeneratedSerialDescriptor.addElement("route", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public RouteHistoryType deserialize(Decoder decoder) {
            // Depends on descriptor order equalling constant order; reordering the constants alone
            // would swap them silently in both directions.
            return RouteHistoryType.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public void serialize(Encoder encoder, RouteHistoryType value) {
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // An enum has no child elements, so the array is empty.
            return new KSerializer[0];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
