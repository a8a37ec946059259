/*
 * Two payment styles for showing a fare, ticket and IC, serialized with kotlinx.serialization
 * under the names "ticket" and "ic". Writing passes the constant's ordinal to encodeEnum, and
 * reading indexes values() with the decoded index. The constant order and the descriptor's element
 * order must therefore match.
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
 * 運賃表示時の支払い方式
 */
@Serializable
@Keep
public enum FareDisplayType {

    /**
     * TICKET is index 0 and is written as "ticket"; IC is index 1 and is written as "ic".
     */
    TICKET,
    IC;

    public static final Companion Companion = new Companion();

    public static final class $serializer implements GeneratedSerializer<FareDisplayType> {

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
        public FareDisplayType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // The decoded index is used directly as an ordinal. Moving a constant would silently
            // change which constant is read for a given name.
            return FareDisplayType.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, FareDisplayType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Only the ordinal reaches the encoder; the descriptor turns it into the name stored
            // at that index.
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        static {
            // The serial name is the fully qualified enum name, and the element count is 2, one
            // per constant.
            EnumDescriptor pluginDescriptor = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType", 2);
            pluginDescriptor.addElement("ticket", false);
            pluginDescriptor.addElement("ic", false);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {

        public final KSerializer<FareDisplayType> serializer() {
            return FareDisplayType.$serializer.INSTANCE;
        }
    }
}
