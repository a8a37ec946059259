/*
 * Lists four transportation kinds and serializes them with kotlinx.serialization as enum values
 * through the nested $serializer returned by the Companion. The descriptor gives each constant a
 * lower-case serial name. Both directions convert by ordinal, so the order of the addElement calls
 * must match the declaration order of the constants.
 */
package com.sysazo.local.sysazo.domainmodel.poi.detail;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.EnumDescriptor;

@Serializable
public enum PoiDetailTransportationType {
    TRAIN,
    BUS,
    FERRY,
    AIRPLANE;

    public static final Companion Companion = new Companion();

    public static final class Companion {

        public final KSerializer<PoiDetailTransportationType> serializer() {
            return PoiDetailTransportationType.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<PoiDetailTransportationType> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        // Serial names are the lower-case constant names, encoded by ordinal.
        static {
            // The count 4 has to equal both the number of constants and the number of elements
            // added below.
            EnumDescriptor serialDesc = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetailTransportationType", 4);
            serialDesc.addElement("train", false);
            serialDesc.addElement("bus", false);
            serialDesc.addElement("ferry", false);
            serialDesc.addElement("airplane", false);
            descriptor = serialDesc;
        }

        @Override
        public PoiDetailTransportationType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // Indexes values() with the decoded ordinal, so the index must lie in 0..3; for
            // example a decoded 2 yields FERRY.
            return PoiDetailTransportationType.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public void serialize(Encoder encoder, PoiDetailTransportationType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Writes the ordinal, so reordering the constants changes what each encoded value
            // means.
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Enum values have no element serializers, so this array is empty.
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
    }
}
