package com.sysazo.local.sysazo.domainmodel.map.weather;

import androidx.fragment.app.v0_2;

import coroutines.d0_2;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import n30.k_2;
import n30.o_2;

import p30.a_2;
import p30.b_2;

import serialization.a0;
import serialization.j1_2;
import serialization.x0_2;

import serializers.WeatherTypeSerializer;

import shared.EmptySerializers;

import app.util3.AppUtils;

/**
 * Both elements are required. The input must carry the key "code" for weatherType, plus "name".
 */
@k_2
public final class WeatherDayForecast {

    public static final Companion Companion = new Companion();

    public final WeatherType weatherType;
    public final String name;

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof WeatherDayForecast)) {
            return false;
        }

        final WeatherDayForecast other = (WeatherDayForecast) o;

        return this.weatherType == other.weatherType
                && d0_2.z(this.name, other.name);
    }

    @Override
    public final int hashCode() {
        // The result is 31 * weatherType hash + name hash, consistent with equals. Both fields
        // must be non-null here, or this throws NullPointerException.
        return name.hashCode() + (weatherType.hashCode() * 31);
    }

    @Override
    public final String toString() {
        final WeatherType weatherType = this.weatherType;
        final String name = this.name;

        final StringBuilder sb = new StringBuilder();
        sb.append("WeatherDayForecast(weatherType=");
        sb.append(weatherType);
        sb.append(", name=");
        sb.append(name);
        sb.append(")");

        return sb.toString();
    }

    public static final class $serializer implements a0<WeatherDayForecast> {

        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            x0_2 pluginGeneratedSerialDescriptor = new x0_2(
                    "com.sysazo.local.sysazo.domainmodel.map.weather.WeatherDayForecast",
                    INSTANCE,
                    2
            );
            // The serial name is "code", not the field name weatherType. Renaming the field leaves
            // the format unchanged, but changing this string changes the expected key.
            pluginGeneratedSerialDescriptor.k("code", false);
            pluginGeneratedSerialDescriptor.k("name", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {

        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{
                    WeatherTypeSerializer.INSTANCE,
                    j1_2.a
            };
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return EmptySerializers.ARRAY;
        }

        @Override
        public final WeatherDayForecast deserialize(final Decoder decoder) {
            d0_2.S(decoder, "decoder");
            final SerialDescriptor pluginGeneratedSerialDescriptor = getDescriptor();
            final a_2 input = decoder.b_6(pluginGeneratedSerialDescriptor);
            input.t();
            int flags = 0;
            int reading = 1;
            Object weatherType = null;
            String name = null;
            // Index 0 decodes weatherType through WeatherTypeSerializer and index 1 reads name as
            // a plain string via q. -1 ends the loop, and any other index throws o_2.
            while (reading != 0) {
                final int index = input.s(pluginGeneratedSerialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new o_2(index);
                        }
                        name = input.q(pluginGeneratedSerialDescriptor, 1);
                        flags |= 0x2;
                    } else {
                        weatherType = input.y(pluginGeneratedSerialDescriptor, 0, WeatherTypeSerializer.INSTANCE, weatherType);
                        flags |= 0x1;
                    }
                } else {
                    reading = 0;
                }
            }
            input.c(pluginGeneratedSerialDescriptor);
            return new WeatherDayForecast(flags, (WeatherType) weatherType, name);
        }

        @Override
        public final void serialize(final Encoder encoder, final WeatherDayForecast weatherDayForecast) {
            d0_2.S(encoder, "encoder");
            d0_2.S(weatherDayForecast, "value");
            final SerialDescriptor serialDescriptor = getDescriptor();
            final b_2 output = v0_2.w(encoder, serialDescriptor, "output", serialDescriptor, "serialDesc");
            // Both fields are written unconditionally, in descriptor index order.
            output.P(serialDescriptor, 0, WeatherTypeSerializer.INSTANCE, weatherDayForecast.weatherType);
            output.Y(serialDescriptor, 1, weatherDayForecast.name);
            output.c(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer<WeatherDayForecast> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // flags has one bit set for each field that was present in the input; both are required.
    public WeatherDayForecast(final int flags, final WeatherType type, final String name) {
        // Mask 3 requires bit 1 (weatherType) and bit 2 (name). Flags 1 gives 1 & 3 = 1, which is
        // not 3, so it is rejected.
        if (3 != (flags & 3)) {
            AppUtils.throwMissingFields(flags, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.weatherType = type;
        this.name = name;
    }
}
