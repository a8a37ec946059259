/*
 * Lists four groups and serializes each one as its position in the declaration, through the nested
 * $serializer. serialize writes ordinal(), and deserialize uses the decoded position as an index
 * into values(). Because positions, not constant names, carry the value, adding or reordering
 * constants changes what existing serialized data decodes to.
 */
package com.sysazo.local.sysazo.domainmodel.route.commuter;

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
public enum GaldeBexGroup {
    COMMUTING,
    UNIVERSITY,
    HIGH_SCHOOL,
    JUNIOR_HIGH_SCHOOL;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<GaldeBexGroup> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<GaldeBexGroup> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Element names are the digits 0 to 3, not the constant names, so a format that writes
            // enum values by element name writes these strings. The count of 4 must match the
            // length of values().
            EnumDescriptor serialDescriptor = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.route.commuter.GaldeBexGroup", 4);
            serialDescriptor.addElement("0", false);
            serialDescriptor.addElement("1", false);
            serialDescriptor.addElement("2", false);
            serialDescriptor.addElement("3", false);
            descriptor = serialDescriptor;
        }

        @Override
        public GaldeBexGroup deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // decodeEnum returns an index into the descriptor's elements, which is used directly
            // as an array index into values().
            return GaldeBexGroup.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public void serialize(Encoder encoder, GaldeBexGroup value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        private $serializer() {}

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
    }
}
