/*
 * Lists the door sides LEFT, RIGHT and LEFT_RIGHT and serializes them through
 * kotlinx.serialization as an enum with the wire names "left", "right" and "left-right". The
 * serializer maps by position: encoding writes the constant's ordinal, and decoding indexes
 * values() with the decoded element position. The constant order and the descriptor's element
 * order must therefore stay aligned.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.timetable;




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
public enum DoorSide {
    LEFT,
    RIGHT,
    /**
     * Reordering or inserting constants shifts the ordinals and changes which wire name each
     * constant maps to.
     */
    LEFT_RIGHT;

    public static final Companion Companion = new Companion();

    DoorSide() {}

    public static final class Companion {
        public final KSerializer<DoorSide> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<DoorSide> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The element count 3 must equal the number of constants, and the addElement calls
            // follow the declaration order.
            EnumDescriptor serialDescriptor = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.timetable.DoorSide", 3);
            serialDescriptor.addElement("left", false);
            serialDescriptor.addElement("right", false);
            serialDescriptor.addElement("left-right", false);
            descriptor = serialDescriptor;
        }

        @Override
        public DoorSide deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // decodeEnum returns the element's position in the descriptor; for example
            // "left-right" gives 2, which selects LEFT_RIGHT from values().
            return DoorSide.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public void serialize(Encoder encoder, DoorSide value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // The ordinal doubles as the descriptor index, so RIGHT is written as the element
            // "right" at index 1.
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Empty because the enum has no nested elements to serialize.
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
