/*
 * Five congestion grades used as NodeCongestion.level, serialized with kotlinx.serialization under
 * the names "1" through "5". The $serializer writes a constant as its ordinal and reads an index
 * back into values(). Its descriptor lists one name per index, so the order of the constants and
 * the order of the addElement calls must stay in step.
 */
package com.sysazo.local.sysazo.domainmodel.route.congestion;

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
public enum NodeCongestionLevel {

    LEVEL_1,
    LEVEL_2,
    LEVEL_3,
    LEVEL_4,
    LEVEL_5;

    public static final Companion Companion = new Companion();

    public static final class $serializer implements GeneratedSerializer<NodeCongestionLevel> {

        public static final SerialDescriptor descriptor;

        public static final $serializer INSTANCE = new $serializer();

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[0];
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public NodeCongestionLevel deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // decodeEnum returns an element index of the descriptor. Indexing values() with it
            // works only while that index equals the constant's ordinal.
            return NodeCongestionLevel.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, NodeCongestionLevel value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // For example, LEVEL_3 has ordinal 2, which the descriptor names "3", so formats that
            // write names, such as JSON, emit "3".
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        static {
            // The count 5 must equal the number of constants. Each name below sits at the same
            // index as the constant in the same position.
            EnumDescriptor pluginDescriptor = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.route.congestion.NodeCongestionLevel", 5);
            pluginDescriptor.addElement("1", false);
            pluginDescriptor.addElement("2", false);
            pluginDescriptor.addElement("3", false);
            pluginDescriptor.addElement("4", false);
            pluginDescriptor.addElement("5", false);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {

        public final KSerializer<NodeCongestionLevel> serializer() {
            return NodeCongestionLevel.$serializer.INSTANCE;
        }
    }
}
