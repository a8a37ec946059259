/*
 * Defines three alert states for a route section and its own serializer, which writes each
 * constant by position and reads it back by position. The descriptor lists the serial names
 * attention, suspend and normal in the same order as the constants. The ordinal written by
 * serialize and the index looked up in deserialize both depend on that shared order, so adding or
 * reordering a constant means updating the descriptor to match.
 */
package com.sysazo.local.sysazo.domainmodel.route.section;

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
public enum AlertLevel {
    // 注意
    ATTENTION,
    // 運休
    SUSPEND,
    // 通常
    NORMAL;

    /**
     * The serialization library reaches the single serializer instance through this holder.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<AlertLevel> serializer() {
            return AlertLevel.$serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<AlertLevel> {
        public static final AlertLevel.$serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            AlertLevel.$serializer instance = new AlertLevel.$serializer();
            INSTANCE = instance;
            // The element count of 3 must equal the number of constants, and descriptor element i
            // names the constant whose ordinal is i.
            EnumDescriptor enumDescriptor = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.route.section.AlertLevel", 3);
            enumDescriptor.addElement("attention", false);
            enumDescriptor.addElement("suspend", false);
            enumDescriptor.addElement("normal", false);
            descriptor = enumDescriptor;
        }

        @Override
        public AlertLevel deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // values() returns the constants in declaration order, so the decoded index picks the
            // constant directly; for example, index 1 gives SUSPEND.
            AlertLevel[] values = AlertLevel.values();
            int index = decoder.decodeEnum(this.getDescriptor());
            return values[index];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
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
        public void serialize(Encoder encoder, AlertLevel value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Only the ordinal is written; NORMAL, for example, goes out as element 2, which the
            // format resolves to the name normal.
            encoder.encodeEnum(this.getDescriptor(), value.ordinal());
        }
    }
}
