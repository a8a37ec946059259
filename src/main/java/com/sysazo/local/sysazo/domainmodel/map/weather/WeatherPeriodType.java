/*
 * Enumerates two forecast periods and serializes them as enum ordinals through an EnumDescriptor
 * whose entries are named daily and weekly. deserialize indexes values() with the decoded ordinal,
 * and serialize writes ordinal(). The constant order therefore has to match the order of the
 * addElement calls. Reordering either side changes which constant a given encoded value maps to.
 */
package com.sysazo.local.sysazo.domainmodel.map.weather;


import kotlinx.serialization.internal.EnumDescriptor;


import kotlinx.serialization.internal.PluginHelperInterfacesKt;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public enum WeatherPeriodType {
    DAILY,
    WEEKLY;

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<WeatherPeriodType> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<WeatherPeriodType> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // An enum has no child elements, so the array is empty.
            return new KSerializer<?>[0];
        }

        @Override
        public WeatherPeriodType deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // A decoded index outside 0-1 makes this array lookup throw.
            return WeatherPeriodType.values()[decoder.decodeEnum(getDescriptor())];
        }

        @Override
        public void serialize(Encoder encoder, WeatherPeriodType value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            encoder.encodeEnum(getDescriptor(), value.ordinal());
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            final PluginGeneratedSerialDescriptor descriptor1 = new EnumDescriptor("com.sysazo.local.sysazo.domainmodel.map.weather.WeatherPeriodType", 2);
            // Serial names are lowercase, so name-based formats read and write daily and weekly
            // rather than the constant names.
            descriptor1.addElement("daily", false);
            descriptor1.addElement("weekly", false);
            descriptor = descriptor1;
        }
    }
}
