/*
 * Lists the three day categories a timetable can apply to and converts them to and from
 * kotlinx.serialization formats by position. The nested $serializer's EnumDescriptor gives each
 * constant a lowercase serial name in the same order as the constants. Encoding writes the
 * ordinal, and decoding looks up values() with the decoded index, so reordering either list
 * changes which name maps to which constant.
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
public enum TimetableDayType {
    WEEKDAY,
    SATURDAY,
    HOLIDAY;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<TimetableDayType> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TimetableDayType> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Serial names are weekday, saturday and holiday, so a text format such as JSON reads
            // and writes "saturday" for SATURDAY.
            EnumDescriptor pluginDescriptor = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableDayType", 3);
            pluginDescriptor.addElement("weekday", false);
            pluginDescriptor.addElement("saturday", false);
            pluginDescriptor.addElement("holiday", false);
            descriptor = pluginDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Enum constants carry no data, so there are no child serializers.
            return new KSerializer[0];
        }

        @Override
        public TimetableDayType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // decodeEnum returns the element index, which maps directly to a constant; for example
            // "holiday" gives 2, which selects HOLIDAY.
            return TimetableDayType.values()[decoder.decodeEnum(getDescriptor())];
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
        public void serialize(Encoder encoder, TimetableDayType timetableDayType) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(timetableDayType, "value");
            // The ordinal serves as the element index, so it must line up with the order in the
            // descriptor's addElement calls.
            encoder.encodeEnum(getDescriptor(), timetableDayType.ordinal());
        }
    }
}
