/*
 * Describes weather for one place: a period type, an observatory, a list of forecasts and an
 * optional day forecast. These are converted through kotlinx.serialization by the nested
 * $serializer that the Companion returns. Decoding reads elements in whatever order the format
 * reports them and records a presence bit for each. It passes that mask to the flags constructor,
 * which throws when any of the first three is missing and stores null for an absent dayForecast.
 * Encoding writes the three required elements in index order, then handles dayForecast under the
 * rule in the class comment.
 */
package com.sysazo.local.sysazo.domainmodel.map.weather;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.internal.ArrayListSerializer;

import kotlinx.serialization.builtins.BuiltinSerializersKt;


import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

/**
 * type, observatory and forecasts are required and always written. dayForecast is optional and is
 * omitted when null unless shouldEncodeElementDefault returns true.
 */
@Serializable
public final class Weather {

    public static final Companion Companion = new Companion();

    /**
     * The three required fields come from decoded elements whose presence bits the constructor
     * checks; dayForecast is null when its element was absent.
     */
    public final WeatherPeriodType type;
    public final WeatherObservatory observatory;
    public final List<WeatherForecast> forecasts;
    public final WeatherDayForecast dayForecast;

    @Override
    public final int hashCode() {
        // Equals ((31 * type + observatory) * 31 + forecasts) * 31 + dayForecast, using each
        // field's hash; only dayForecast has a null check, contributing 0 when it is null.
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
        // type is compared by reference (==); the other three go through Intrinsics.areEqual,
        // which handles nulls and otherwise calls equals.
        return this.type == weather.type
                && Intrinsics.areEqual(this.observatory,
                weather.observatory)
                && Intrinsics.areEqual(this.forecasts,
                weather.forecasts)
                && Intrinsics.areEqual(this.dayForecast, weather.dayForecast);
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

    public static final class $serializer implements GeneratedSerializer<Weather> {

        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // INSTANCE is declared above this block, so it is already initialized and the
            // descriptor receives the live serializer.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.sysazo.local.sysazo.domainmodel.map.weather.Weather",
                    INSTANCE,
                    4
            );
            // false marks type, observatory and forecasts as required and true marks dayForecast
            // as optional; the element names are the keys in the serial form.
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("observatory", false);
            pluginGeneratedSerialDescriptor.addElement("forecasts", false);
            pluginGeneratedSerialDescriptor.addElement("dayForecast", true);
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
            // Order matches element indices 0 to 3; forecasts uses a list serializer of
            // WeatherForecast, and only dayForecast is wrapped with getNullable.
            return new KSerializer[]{
                    WeatherPeriodType.$serializer.INSTANCE,
                    WeatherObservatory.$serializer.INSTANCE,
                    new ArrayListSerializer(WeatherForecast.$serializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(WeatherDayForecast.$serializer.INSTANCE)
            };
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final Weather deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor pluginGeneratedSerialDescriptor = getDescriptor();
            final CompositeDecoder input = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            // Its return value is ignored, so decoding always goes through decodeElementIndex in
            // the loop.
            input.decodeSequentially();
            int flags = 0;
            int reading = 1;
            Object type = null;
            Object observatory = null;
            Object forecasts = null;
            Object dayForecast = null;
            // The loop ends on -1, and an index outside 0 to 3 throws UnknownFieldException; each
            // decoded element sets its bit, which is 1, 2, 4 or 8.
            while (reading != 0) {
                final int index = input.decodeElementIndex(pluginGeneratedSerialDescriptor);
                switch (index) {
                    case -1: {
                        reading = 0;
                        break;
                    }
                    case 0: {
                        type = input.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, WeatherPeriodType.$serializer.INSTANCE, type);
                        flags |= 0x1;
                        break;
                    }
                    case 1: {
                        observatory = input.decodeSerializableElement(pluginGeneratedSerialDescriptor, 1, WeatherObservatory.$serializer.INSTANCE, observatory);
                        flags |= 0x2;
                        break;
                    }
                    case 2: {
                        // A fresh ArrayListSerializer is created on each call; it decodes the
                        // array element by element with the WeatherForecast serializer.
                        forecasts = input.decodeSerializableElement(pluginGeneratedSerialDescriptor, 2, new ArrayListSerializer(WeatherForecast.$serializer.INSTANCE), forecasts);
                        flags |= 0x4;
                        break;
                    }
                    case 3: {
                        // Only dayForecast goes through the nullable decode, so an explicit null
                        // in the input is accepted for it and still sets bit 8.
                        dayForecast = input.decodeNullableSerializableElement(pluginGeneratedSerialDescriptor, 3, WeatherDayForecast.$serializer.INSTANCE, dayForecast);
                        flags |= 0x8;
                        break;
                    }
                    default:
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(pluginGeneratedSerialDescriptor);
            // The constructor validates the mask, so a missing required element surfaces here as
            // an exception rather than as a null field.
            return new Weather(flags, (WeatherPeriodType) type, (WeatherObservatory) observatory, (List) forecasts, (WeatherDayForecast) dayForecast);
        }

        @Override
        public final void serialize(final Encoder encoder, final Weather weather) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(weather, "value");
            final SerialDescriptor serialDescriptor = getDescriptor();
            final CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // The required elements are written unconditionally and in index order, whatever their
            // values.
            output.encodeSerializableElement(serialDescriptor, 0, WeatherPeriodType.$serializer.INSTANCE, weather.type);
            output.encodeSerializableElement(serialDescriptor, 1, WeatherObservatory.$serializer.INSTANCE, weather.observatory);
            output.encodeSerializableElement(serialDescriptor, 2, new ArrayListSerializer(WeatherForecast.$serializer.INSTANCE), weather.forecasts);
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || weather.dayForecast != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, WeatherDayForecast.$serializer.INSTANCE, weather.dayForecast);
            }
            output.endStructure(serialDescriptor);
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
        // Mask 7 covers bits 1, 2 and 4. Example: input without forecasts gives flags 1 | 2 | 8 =
        // 11, and 11 & 7 = 3, which is not 7, so the helper throws a missing-field exception built
        // from the descriptor. The throw null after it only ends the branch, since the helper does
        // not return normally.
        if (7 != (flags & 7)) {
            PluginExceptionsKt.throwMissingFieldException(flags, 7, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.type = type;
        this.observatory = observatory;
        this.forecasts = forecasts;
        // A clear bit 8 means dayForecast was absent, so the passed value is ignored and null is
        // stored.
        if ((flags & 8) == 0) {
            this.dayForecast = null;
        } else {
            this.dayForecast = weatherDayForecast;
        }
    }
}
