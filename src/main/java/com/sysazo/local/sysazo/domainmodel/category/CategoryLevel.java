/*
 * Lists the four levels a category can have and converts them through kotlinx.serialization by
 * position. The nested $serializer maps each constant's ordinal to an element of an enum
 * descriptor whose serial names are the lowercase words, and maps a decoded position back through
 * values(). Companion.serializer returns that one shared serializer.
 */
package com.sysazo.local.sysazo.domainmodel.category;


import kotlinx.serialization.internal.EnumDescriptor;


import kotlinx.serialization.internal.PluginHelperInterfacesKt;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public enum CategoryLevel {
    LARGE,
    MIDDLE,
    SMALL,
    DETAIL;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<CategoryLevel> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<CategoryLevel> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer instance = new $serializer();
            INSTANCE = instance;
            // Four elements, one per constant, whose order must match the declaration order
            // because positions are used both ways; serial name "small" is element 2 and decodes
            // to SMALL, the third constant.
            PluginGeneratedSerialDescriptor generatedDescriptor = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.category.CategoryLevel", 4);
            generatedDescriptor.addElement("large", false);
            generatedDescriptor.addElement("middle", false);
            generatedDescriptor.addElement("small", false);
            generatedDescriptor.addElement("detail", false);
            descriptor = generatedDescriptor;
        }

        @Override
        public final CategoryLevel deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // decodeEnum gives the element's position in the descriptor, which indexes values()
            // directly.
            return CategoryLevel.values()[decoder.decodeEnum(this.getDescriptor())];
        }

        @Override
        public final void serialize(Encoder encoder, CategoryLevel value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Writes the ordinal; with the descriptor above, MIDDLE goes out as position 1, named
            // "middle".
            encoder.encodeEnum(this.getDescriptor(), value.ordinal());
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[0];
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

}
