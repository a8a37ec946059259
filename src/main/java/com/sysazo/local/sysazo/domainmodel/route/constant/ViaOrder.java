/*
 * Two rules for the order of a route's via points, optimize or keep, serialized with
 * kotlinx.serialization as "optimize" and "keep". The serializer writes the constant's ordinal and
 * reads a decoded index straight into values(). The declaration order and the descriptor's element
 * order must therefore stay aligned.
 */
package com.sysazo.local.sysazo.domainmodel.route.constant;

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


/**
 * ルートの経由地の順序をあらわす
 */
@Serializable
@Keep
public enum ViaOrder {

    /**
     * 順序を最適化する
     */
    OPTIMIZE,

    /**
     * 指定順序を維持する
     */
    KEEP;

    public static final Companion Companion = new Companion();

    public static final class $serializer implements GeneratedSerializer<ViaOrder> {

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
        public ViaOrder deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // For example, index 1 yields KEEP. Adding a constant before KEEP without updating the
            // descriptor would shift that mapping.
            return ViaOrder.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, ViaOrder value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // OPTIMIZE is ordinal 0 and is written under the first name, "optimize".
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        static {
            // The serial name is the fully qualified enum name, and the count 2 matches the
            // constants.
            EnumDescriptor pluginDescriptor = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.route.constant.ViaOrder", 2);
            pluginDescriptor.addElement("optimize", false);
            pluginDescriptor.addElement("keep", false);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {

        public final KSerializer<ViaOrder> serializer() {
            return ViaOrder.$serializer.INSTANCE;
        }
    }
}
