/*
 * Five walking speeds from MORE_SLOW to MORE_FAST, serialized with kotlinx.serialization under
 * lower-case snake names such as "more_slow". Writing passes the ordinal to encodeEnum, and
 * reading indexes values() with the decoded index. The declaration order and the descriptor's
 * element order must therefore match.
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


@Serializable
@Keep
public enum WalkSpeed {
    MORE_SLOW,
    SLOW,

    /**
     * STANDARD is at ordinal 2, the middle of the five, and is written as "standard".
     */
    STANDARD,

    FAST,
    MORE_FAST;

    public static final Companion Companion = new Companion();

    public static final class $serializer implements GeneratedSerializer<WalkSpeed> {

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
        public WalkSpeed deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The decoded index is taken directly as an ordinal; nothing here matches serial names
            // to constants by name.
            return WalkSpeed.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, WalkSpeed value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // For example, SLOW has ordinal 1 and is written under the second descriptor name,
            // "slow".
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        static {
            // The count 5 equals the number of constants. The names follow the constants' order,
            // for example index 4 is "more_fast" for MORE_FAST.
            EnumDescriptor pluginDescriptor = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.route.constant.WalkSpeed", 5);
            pluginDescriptor.addElement("more_slow", false);
            pluginDescriptor.addElement("slow", false);
            pluginDescriptor.addElement("standard", false);
            pluginDescriptor.addElement("fast", false);
            pluginDescriptor.addElement("more_fast", false);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {

        public final KSerializer<WalkSpeed> serializer() {
            return WalkSpeed.$serializer.INSTANCE;
        }
    }
}
