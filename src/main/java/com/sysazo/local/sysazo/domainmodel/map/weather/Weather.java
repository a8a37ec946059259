package com.sysazo.local.sysazo.domainmodel.map.weather;

import androidx.fragment.app.v0_2;

import common.CoroutineLauncher;

import coroutines.d0_2;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import n30.k_2;
import n30.o_2;

import p30.a_2;
import p30.b_2;

import serialization.a0;
import serialization.e_2;
import serialization.x0_2;

import shared.EmptySerializers;

import app.util3.AppUtils;

/**
 * type, observatory and forecasts are required and always written. dayForecast is optional and is
 * omitted when null unless B returns true.
 */
@k_2
public final class Weather {

    public static final Companion Companion = new Companion();

    public final WeatherPeriodType type;
    public final WeatherObservatory observatory;
    public final List<WeatherForecast> forecasts;
    public final WeatherDayForecast dayForecast;

    @Override
    public final int hashCode() {
        // Fields are combined as type, observatory, forecasts, then dayForecast, with multiplier
        // 31. The first three are dereferenced without a null check, so they must be non-null;
        // only dayForecast maps null to 0.
        return ((this.forecasts.hashCode() + ((this.observatory.hashCode() + (this.type.hashCode() * 31))
                * 31)) * 31)
                + (this.dayForecast == null ? 0 : this.dayForecast.hashCode());
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Weather)) {
            return false;
        }
        final Weather weather = (Weather) o;
        return this.type == weather.type
                && d0_2.z(this.observatory,
                weather.observatory)
                && d0_2.z(this.forecasts,
                weather.forecasts)
                && d0_2.z(this.dayForecast, weather.dayForecast);
    }

    @Override
    public final String toString() {
        final WeatherPeriodType type = this.type;
        final WeatherObservatory observatory = this.observatory;
        final List<WeatherForecast> forecasts = this.forecasts;
        final WeatherDayForecast dayForecast = this.dayForecast;

        final StringBuilder sb = new StringBuilder();
        sb.append("Weather(type=");
        sb.append(type);
        sb.append(", observatory=");
        sb.append(observatory);
        sb.append(", forecasts=");
        sb.append(forecasts);
        sb.append(", dayForecast=");
        sb.append(dayForecast);
        sb.append(")");

        return sb.toString();
    }

    public static final class $serializer implements a0<Weather> {

        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            x0_2 pluginGeneratedSerialDescriptor = new x0_2(
                    "com.sysazo.local.sysazo.domainmodel.map.weather.Weather",
                    INSTANCE,
                    4
            );
            // Index order must match childSerializers and the case numbers in deserialize and
            // serialize. Only dayForecast is marked true.
            pluginGeneratedSerialDescriptor.k("type", false);
            pluginGeneratedSerialDescriptor.k("observatory", false);
            pluginGeneratedSerialDescriptor.k("forecasts", false);
            pluginGeneratedSerialDescriptor.k("dayForecast", true);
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
                    WeatherPeriodType.$serializer.INSTANCE,
                    WeatherObservatory.$serializer.INSTANCE,
                    new e_2(WeatherForecast.$serializer.INSTANCE, 0),
                    CoroutineLauncher.nullable(WeatherDayForecast.$serializer.INSTANCE)
            };
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return EmptySerializers.ARRAY;
        }

        @Override
        public final Weather deserialize(final Decoder decoder) {
            d0_2.S(decoder, "decoder");
            final SerialDescriptor pluginGeneratedSerialDescriptor = getDescriptor();
            final a_2 input = decoder.b_6(pluginGeneratedSerialDescriptor);
            input.t();
            int flags = 0;
            int reading = 1;
            Object type = null;
            Object observatory = null;
            Object forecasts = null;
            Object dayForecast = null;
            // y decodes the required elements and j decodes the nullable dayForecast. Each case
            // sets the bit that the constructor checks.
            while (reading != 0) {
                final int index = input.s(pluginGeneratedSerialDescriptor);
                switch (index) {
                    case -1: {
                        reading = 0;
                        break;
                    }
                    case 0: {
                        type = input.y(pluginGeneratedSerialDescriptor, 0, WeatherPeriodType.$serializer.INSTANCE, type);
                        flags |= 0x1;
                        break;
                    }
                    case 1: {
                        observatory = input.y(pluginGeneratedSerialDescriptor, 1, WeatherObservatory.$serializer.INSTANCE, observatory);
                        flags |= 0x2;
                        break;
                    }
                    case 2: {
                        // A new list serializer is built on each read, wrapping the same element
                        // serializer as in childSerializers.
                        forecasts = input.y(pluginGeneratedSerialDescriptor, 2, new e_2(WeatherForecast.$serializer.INSTANCE, 0), forecasts);
                        flags |= 0x4;
                        break;
                    }
                    case 3: {
                        dayForecast = input.j(pluginGeneratedSerialDescriptor, 3, WeatherDayForecast.$serializer.INSTANCE, dayForecast);
                        flags |= 0x8;
                        break;
                    }
                    default:
                        throw new o_2(index);
                }
            }
            input.c(pluginGeneratedSerialDescriptor);
            return new Weather(flags, (WeatherPeriodType) type, (WeatherObservatory) observatory, (List) forecasts, (WeatherDayForecast) dayForecast);
        }

        @Override
        public final void serialize(final Encoder encoder, final Weather weather) {
            d0_2.S(encoder, "encoder");
            d0_2.S(weather, "value");
            final SerialDescriptor serialDescriptor = getDescriptor();
            final b_2 output = v0_2.w(encoder, serialDescriptor, "output", serialDescriptor, "serialDesc");
            // The three required fields are written unconditionally, in descriptor index order.
            output.P(serialDescriptor, 0, WeatherPeriodType.$serializer.INSTANCE, weather.type);
            output.P(serialDescriptor, 1, WeatherObservatory.$serializer.INSTANCE, weather.observatory);
            output.P(serialDescriptor, 2, new e_2(WeatherForecast.$serializer.INSTANCE, 0), weather.forecasts);
            if (output.B(serialDescriptor) || weather.dayForecast != null) {
                output.K(serialDescriptor, 3, WeatherDayForecast.$serializer.INSTANCE, weather.dayForecast);
            }
            output.c(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer<Weather> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // flags has one bit set for each field that was present in the input; the first three are required.
    public Weather(final int flags, final WeatherPeriodType type, final WeatherObservatory observatory,
            final List<WeatherForecast> forecasts, final WeatherDayForecast weatherDayForecast) {
        // Mask 7 covers bits 1, 2 and 4, for type, observatory and forecasts. Flags 11 (binary
        // 1011) lacks forecasts: 11 & 7 = 3, so throwMissingFields is called. Flags 7 passes and
        // leaves dayForecast null.
        if (7 != (flags & 7)) {
            AppUtils.throwMissingFields(flags, 7, $serializer.INSTANCE.getDescriptor());
            // throw null only satisfies definite assignment of the final fields on this branch.
            throw null;
        }
        this.type = type;
        this.observatory = observatory;
        this.forecasts = forecasts;
        // Bit 8 marks dayForecast; when it is cleared, the argument is ignored.
        if ((flags & 8) == 0) {
            this.dayForecast = null;
        } else {
            this.dayForecast = weatherDayForecast;
        }
    }
}
