/*
 * Lists four route options as a serializable enum whose kotlinx.serialization serializer writes
 * each constant by ordinal against a descriptor of camelCase names. Companion.serializer() hands
 * out the single $serializer instance, whose descriptor is built once in a static block. Both
 * serialize and deserialize resolve values through that descriptor, so its element order has to
 * follow the declaration order of the constants.
 */
package com.sysazo.local.sysazo.domainmodel.route;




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
public enum RouteFeature {
    CONGESTION_MIN,
    TIME_MIN,
    FARE_MIN,
    TRANSIT_MIN;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<RouteFeature> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<RouteFeature> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Element index n must name the constant whose ordinal is n: CONGESTION_MIN is 0 and
            // maps to congestionMin, and TRANSIT_MIN is 3 and maps to transitMin. Adding a
            // constant means adding an element at the same position and raising the count of 4.
            EnumDescriptor pluginGeneratedSerialDescriptor = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.route.RouteFeature", 4);
            pluginGeneratedSerialDescriptor.addElement("congestionMin", false);
            pluginGeneratedSerialDescriptor.addElement("timeMin", false);
            pluginGeneratedSerialDescriptor.addElement("fareMin", false);
            pluginGeneratedSerialDescriptor.addElement("transitMin", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // An enum has no nested elements, so there are no child serializers to report.
            return new KSerializer[0];
        }

        @Override
        public RouteFeature deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // decodeEnum yields a descriptor index, which is used directly as an index into
            // values(); a text input of fareMin matches index 2 and gives FARE_MIN.
            return RouteFeature.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public void serialize(Encoder encoder, RouteFeature value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Only the ordinal is passed, and the encoder resolves it against the descriptor, so
            // the ordinal and the element position must agree.
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }
    }
}
