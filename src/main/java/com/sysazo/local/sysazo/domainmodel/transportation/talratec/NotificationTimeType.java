/*
 * Lists the four notification time ranges a setting can select, and each constant carries a
 * display label read through getDisplayName. Serialization works by ordinal: the nested serializer
 * maps a constant to its index, and the descriptor element at that index supplies its serial name.
 * Declaration order and descriptor order must therefore stay in step.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.talratec;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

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
public enum NotificationTimeType {

    WHILE_7_22("7時～22時"),
    WHILE_7_LAST("7時～終電"),
    WHILE_FIRST_22("始発～22時"),
    WHILE_FIRST_LAST("始発～終電"),
    ;

    private final String displayName;

    NotificationTimeType(String displayName) {
        this.displayName = displayName;
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final static class $serializer implements GeneratedSerializer<NotificationTimeType> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public NotificationTimeType deserialize(Decoder decoder) {
            // decodeEnum returns the matched element's index, which is used directly as an index
            // into values(). Input "0300,2200" yields 2 and so WHILE_FIRST_22.
            return NotificationTimeType.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public void serialize(Encoder encoder, NotificationTimeType value) {
            // Encodes by ordinal. WHILE_7_LAST has ordinal 1, so the format writes element 1's
            // name, "0700,2700".
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        static {
            INSTANCE = new $serializer();
            // Serial names of the constants, in declaration order
            EnumDescriptor enumDescriptor = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.talratec.NotificationTimeType", 4);
            // These names are separate from both the constant names and the display labels, so
            // renaming a constant leaves the serialized form intact. A new constant needs its name
            // added here at the same position and the count of 4 raised.
            enumDescriptor.addElement("0700,2200", false);
            enumDescriptor.addElement("0700,2700", false);
            enumDescriptor.addElement("0300,2200", false);
            enumDescriptor.addElement("0300,2700", false);
            descriptor = enumDescriptor;
        }

    }

    @NonNull
    public final static Companion Companion = new Companion();

    public final static class Companion {
        @NonNull
        public final KSerializer<NotificationTimeType> serializer() {
            return $serializer.INSTANCE;
        }

    }

}
