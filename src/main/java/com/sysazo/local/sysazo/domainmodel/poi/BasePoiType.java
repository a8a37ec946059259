/*
 * Enumerates the five base point-of-interest kinds and serializes each one as its lowercase name.
 * The nested $serializer maps each constant by its ordinal to the descriptor's element list and
 * back, and isWhat3words tests for one constant.
 */
package com.sysazo.local.sysazo.domainmodel.poi;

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


/**
 * 基本地点種類
 */
@Serializable
public enum BasePoiType {
    SPOT,
    NODE,
    ADDRESS,
    WHAT3WORDS,
    ZENRIN;

    public static final Companion Companion = new Companion();

    public static final class Companion {

        public final KSerializer<BasePoiType> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<BasePoiType> {

        public static final $serializer INSTANCE = new $serializer();

        public static final SerialDescriptor descriptor;

        static {
            // The count 5 must equal the number of constants, and the names are added in
            // declaration order. If a constant moves without its name, the encodings swap; as it
            // stands, ordinal 3 is written as "what3words".
            EnumDescriptor serialDescriptor = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.poi.BasePoiType", 5);
            serialDescriptor.addElement("spot", false);
            serialDescriptor.addElement("node", false);
            serialDescriptor.addElement("address", false);
            serialDescriptor.addElement("what3words", false);
            serialDescriptor.addElement("zenrin", false);
            descriptor = serialDescriptor;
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
        public BasePoiType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The decoded position selects from values(): for JSON input "node" the position is 1,
            // giving NODE.
            return BasePoiType.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public void serialize(Encoder encoder, BasePoiType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }
    }

    public final boolean isWhat3words() {
        // Identity comparison is enough because each enum constant is a single instance.
        return this == WHAT3WORDS;
    }
}
