package com.sysazo.local.sysazo.domainmodel.transportation.talratec;

import descriptorhelpers.StringResolver;

import androidx.annotation.Keep;

import serialhelpers.EmptySerializers;

import coroutines.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import serialapi.Serializable2;

import serialization.GeneratedSerializer;
import serialization.StringSerializer;
import serialization.PluginGeneratedSerialDescriptor;

@Serializable2
@Keep
public enum NotificationDateType {
    /**
     * displayName is only the on-screen label. The serialized form uses the lowercase names in the
     * descriptor.
     */
    EVERYDAY("毎日"),
    WEEKDAY("平日のみ");

    public static final Companion Companion = new Companion();
    private final String displayName;

    NotificationDateType(String displayName) {
        this.displayName = displayName;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public static final class Companion {
        public final KSerializer<NotificationDateType> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<NotificationDateType> {

        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.a};
        }

        @Override
        public NotificationDateType deserialize(Decoder decoder) {
            Intrinsics.S(decoder, "decoder");
            // The decoded index selects from values(), so the constant order must match the
            // descriptor order. An index outside 0..1 throws ArrayIndexOutOfBoundsException.
            return NotificationDateType.values()[decoder.g(getDescriptor())];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, NotificationDateType value) {
            Intrinsics.S(encoder, "encoder");
            Intrinsics.S(value, "value");
            // The ordinal is written, so reordering or inserting constants changes what existing
            // data decodes to.
            encoder.u(getDescriptor(), value.ordinal());
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return EmptySerializers.EMPTY_ARRAY;
        }

        private $serializer() {
        }

        static {
            // The element count 2 and the name order "everyday", "weekday" must stay in step with
            // the constants.
            PluginGeneratedSerialDescriptor serialDescriptor = StringResolver.createDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.talratec.NotificationDateType", 2, "everyday", false);
            serialDescriptor.k("weekday", false);
            descriptor = serialDescriptor;
        }
    }
}
