/*
 * Provides a two-value colour choice whose wire form is the lowercase names "white" and "black".
 * The nested serializer encodes a constant by its ordinal against an enum descriptor, and decodes
 * by indexing values() with the returned element index. Constant order and descriptor element
 * order must therefore stay aligned, and the companion hands out the single serializer instance.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.timetable;


import androidx.annotation.Keep;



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



@Keep
@Serializable
public enum RecommendedTextColorType {
    WHITE,
    BLACK;

    /**
     * Static entry point so callers obtain the serializer through Companion.serializer() rather
     * than naming the nested class.
     */
    public static final Companion Companion = new Companion();

    public static final class $serializer implements GeneratedSerializer<RecommendedTextColorType> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The element count of 2 and the order of the addElement calls below must match WHITE
            // then BLACK. Index 0 is written as "white" and index 1 as "black".
            EnumDescriptor serialDescriptor = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.timetable.RecommendedTextColorType", 2);
            serialDescriptor.addElement("white", false);
            serialDescriptor.addElement("black", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[0];
        }

        @Override
        public RecommendedTextColorType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // decodeEnum returns the descriptor index of the name it read, and that index is used
            // directly on values(). For example, "black" gives index 1 and so BLACK.
            return RecommendedTextColorType.values()[decoder.decodeEnum(getDescriptor())];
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
        public void serialize(Encoder encoder, RecommendedTextColorType recommendedTextColorType) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(recommendedTextColorType, "value");
            // Writes the ordinal, which the format maps to the descriptor name at that index, so
            // WHITE goes out as "white".
            encoder.encodeEnum(getDescriptor(), recommendedTextColorType.ordinal());
        }
    }

    public static final class Companion {
        public final KSerializer<RecommendedTextColorType> serializer() {
            return $serializer.INSTANCE;
        }
    }
}
