/*
 * Lists extra route options and gives them a kotlinx.serialization serializer, which the
 * companion's serializer() returns. The static descriptor names the eleven elements in lowercase.
 * A format encodes or decodes a value by its position in that list, so the descriptor order must
 * match the declaration order of the constants.
 */
package com.sysazo.local.sysazo.domainmodel.route;




import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.EnumDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;


@Serializable
public enum AdditionalRouteType {
    PERSONALIZED,
    PREFERRED_LOCAL_TRAIN,
    LOOSING_TIME_CONSTRAINT,
    AVOIDING_CONGESTION,
    FASTER_WALK_SPEED,
    USING_ALL_TRAIN_TYPES,
    USE_SHARE_CYCLE,
    USE_LAST_TRANSPORT_AS_POSSIBLE,
    USE_SHARE_CYCLE_WITH_TOTALNAVI,
    SIGHTSEEING,
    SHORTER_INTERSTATION_TIME;

    /**
     * Java callers reach the serializer through AdditionalRouteType.Companion.serializer().
     */
    public static final Companion Companion = new Companion();

    public static final class $serializer implements GeneratedSerializer<AdditionalRouteType> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer1 = new $serializer();
            INSTANCE = $serializer1;
            // The 11 is the element count and must equal the number of constants. Each addElement
            // call below fixes the name at its index, so index 3 is "avoiding_congestion" for
            // AVOIDING_CONGESTION. The false flag marks an element as not optional.
            EnumDescriptor pluginGeneratedSerialDescriptor = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.route.AdditionalRouteType", 11);
            pluginGeneratedSerialDescriptor.addElement("personalized", false);
            pluginGeneratedSerialDescriptor.addElement("preferred_local_train", false);
            pluginGeneratedSerialDescriptor.addElement("loosing_time_constraint", false);
            pluginGeneratedSerialDescriptor.addElement("avoiding_congestion", false);
            pluginGeneratedSerialDescriptor.addElement("faster_walk_speed", false);
            pluginGeneratedSerialDescriptor.addElement("using_all_train_types", false);
            pluginGeneratedSerialDescriptor.addElement("use_share_cycle", false);
            pluginGeneratedSerialDescriptor.addElement("use_last_transport_as_possible", false);
            pluginGeneratedSerialDescriptor.addElement("use_share_cycle_with_totalnavi", false);
            pluginGeneratedSerialDescriptor.addElement("sightseeing", false);
            pluginGeneratedSerialDescriptor.addElement("shorter_interstation_time", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        // Values are encoded by their ordinal.
        @Override
        public AdditionalRouteType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // decodeEnum yields a descriptor index that is used directly on values(). For example,
            // "faster_walk_speed" sits at index 4 and so becomes FASTER_WALK_SPEED.
            return AdditionalRouteType.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public void serialize(Encoder encoder, AdditionalRouteType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // The format looks up the lowercase serial name at this ordinal, so USE_SHARE_CYCLE is
            // written as "use_share_cycle".
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Enum elements have no child serializers, so the array is empty.
            return new KSerializer[0];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return $serializer.descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // The type takes no type parameters, so the shared empty array is returned.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public final KSerializer<AdditionalRouteType> serializer() {
            return $serializer.INSTANCE;
        }
    }

}
