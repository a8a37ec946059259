/*
 * Lists the two directions a Link can take and converts them through a generated enum serializer
 * that uses the lowercase names "up" and "down". Both directions use the constant's ordinal as its
 * descriptor index. Link's Parcel code uses the constant names through name() and valueOf, which
 * @Keep keeps from being removed or renamed by code shrinking.
 */
package com.sysazo.local.sysazo.domainmodel.transport;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


@Serializable
@Keep
public enum TransportDirectionType {
    UP,
    DOWN;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<TransportDirectionType> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TransportDirectionType> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Index 0 is "up" for UP and index 1 is "down" for DOWN; the order must follow the
            // declaration order.
            EnumDescriptor descriptorBuilder = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.transport.TransportDirectionType", 2);
            descriptorBuilder.addElement("up", false);
            descriptorBuilder.addElement("down", false);
            descriptor = descriptorBuilder;
        }

        private $serializer() {
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final void serialize(Encoder encoder, TransportDirectionType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // UP is written as ordinal 0, which the format emits as "up".
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        @Override
        public final TransportDirectionType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // Input "down" decodes to index 1, and values()[1] is DOWN.
            return TransportDirectionType.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[0];
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
