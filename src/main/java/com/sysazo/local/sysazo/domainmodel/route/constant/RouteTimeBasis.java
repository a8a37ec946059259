/*
 * Four ways a route search can fix its date and time, serialized with kotlinx.serialization as
 * "departure", "arrival", "first" and "last". isFirstOrLast puts FIRST and LAST in one group and
 * DEPARTURE and ARRIVAL in the other. The serializer writes the ordinal and reads an index into
 * values(), so the constant order and the descriptor's element order must agree.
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
 * ルート検索時の検索日時の条件をあらわす列挙型
 */
@Serializable
@Keep
public enum RouteTimeBasis {

    /**
     * 出発日時指定
     */
    DEPARTURE,

    /**
     * 到着日時指定
     */
    ARRIVAL,

    /**
     * 始発検索
     */
    FIRST,

    /**
     * 終電検索
     */
    LAST;

    public static final Companion Companion = new Companion();

    /**
     * Returns true only for FIRST and LAST; DEPARTURE and ARRIVAL return false.
     */
    public final boolean isFirstOrLast() {
        return (this == FIRST || this == LAST);
    }

    public static final class $serializer implements GeneratedSerializer<RouteTimeBasis> {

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
        public RouteTimeBasis deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // Indexing values() with the decoded index assumes the descriptor's order equals the
            // declaration order.
            return RouteTimeBasis.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, RouteTimeBasis value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // For example, ARRIVAL has ordinal 1 and is written under the second name, "arrival".
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        static {
            // The element count 4 must match the number of constants. Reordering the names here
            // without reordering the constants would swap values on both read and write.
            EnumDescriptor pluginDescriptor = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.route.constant.RouteTimeBasis", 4);
            pluginDescriptor.addElement("departure", false);
            pluginDescriptor.addElement("arrival", false);
            pluginDescriptor.addElement("first", false);
            pluginDescriptor.addElement("last", false);
            descriptor = pluginDescriptor;
        }
    }

    public static final class Companion {

        public final KSerializer<RouteTimeBasis> serializer() {
            return RouteTimeBasis.$serializer.INSTANCE;
        }
    }
}
