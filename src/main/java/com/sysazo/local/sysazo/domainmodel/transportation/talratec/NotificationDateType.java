/*
 * Defines two notification day schedules, each carrying a display string that getDisplayName
 * returns. kotlinx.serialization stores a value by its position in the descriptor, which uses
 * lower-case element names. The display string plays no part in that encoding. @Keep tells Android
 * code shrinking to retain the type.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.talratec;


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
import kotlinx.serialization.internal.StringSerializer;



@Serializable
@Keep
public enum NotificationDateType {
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
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public NotificationDateType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // decodeEnum returns a position in the descriptor, and this line maps it to the
            // constant at the same position in values(). For example, index 1 gives WEEKDAY, so
            // the descriptor order must follow the declaration order.
            return NotificationDateType.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, NotificationDateType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // The ordinal selects the descriptor element. EVERYDAY is 0, so a name-based format
            // such as JSON writes "everyday".
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        static {
            // The count 2 must equal the number of constants. A new constant needs its own
            // addElement call here, at its declaration position, or decoding will map to the wrong
            // value.
            EnumDescriptor serialDescriptor = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.talratec.NotificationDateType", 2);
            serialDescriptor.addElement("everyday", false);
            serialDescriptor.addElement("weekday", false);
            descriptor = serialDescriptor;
        }
    }
}
