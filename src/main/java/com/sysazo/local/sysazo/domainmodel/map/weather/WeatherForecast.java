/*
 * Holds one immutable weather forecast entry and converts it to and from kotlinx.serialization
 * formats through a serializer written in the plugin-generated style. deserialize walks the
 * encoded elements by index, records each one decoded as a bit in an int mask, and passes that
 * mask to the synthetic constructor. That constructor throws a missing-field exception when a
 * required element is absent and sets the three optional ones to null when their bits are clear.
 * serialize writes the thirteen elements in descriptor index order. The static descriptor,
 * childSerializers, the decode switch and the encode sequence must stay aligned by index.
 */
package com.sysazo.local.sysazo.domainmodel.map.weather;


import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import org.threeten.bp.ZonedDateTime;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import serializers.IsoZonedDateTimeSerializer;
import serializers.WeatherTypeSerializer;
import kotlin.jvm.internal.Intrinsics;


/**
 * Fields are public and final. temperature, highestTemperature and lowestTemperature are the only
 * elements marked optional in the descriptor, and weatherType travels under the serial name code.
 */
@Serializable
public final class WeatherForecast {
    public static final Companion Companion = new Companion();
    public final WeatherType weatherType;
    public final String name;
    public final ZonedDateTime date;
    public final String precipitationAmount;
    public final String precipitationPercentage;
    /**
     * This is a boxed Double, unlike humidity, so that an absent temperature element can be held
     * as null.
     */
    public final Double temperature;
    public final String highestTemperature;
    public final String lowestTemperature;
    public final String windDirection;
    public final String windSpeed;
    /**
     * This is primitive and required, so a missing humidity element never falls back to 0.0: its
     * bit 0x400 is part of the constructor's required mask, and the check throws first.
     */
    public final double humidity;
    public final String pressure;
    public final String precisePrecipitationAmount;

    public static final class Companion {
        public final KSerializer<WeatherForecast> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * deserialize calls this constructor with seen, which holds bit i for each element index i
     * that was decoded. Example: if every element except temperature and lowestTemperature is
     * present, seen is 0x1f1f | 0x40 = 0x1f5f. Masking that with 0x1f1f gives 7967, so the check
     * passes. temperature and lowestTemperature then become null, and highestTemperature keeps its
     * decoded value.
     */
    public WeatherForecast(int seen, WeatherType weatherType, String name, ZonedDateTime date, String precipitationAmount, String precipitationPercentage, Double temperature, String highestTemperature, String lowestTemperature, String windDirection, String windSpeed, double humidity, String pressure, String precisePrecipitationAmount) {
        // Every non-optional element must have been decoded
        if (7967 != (seen & 0x1f1f)) {
            // 7967 is 0x1f1f, which is bits 0-4 plus bits 8-12, meaning every element except
            // indices 5, 6 and 7. If only name is missing, bit 1 is clear, the masked value is
            // 7965, and the exception reports the gap against the descriptor.
            PluginExceptionsKt.throwMissingFieldException(seen, 0x1f1f, $serializer.INSTANCE.getDescriptor());
        }

        this.weatherType = weatherType;
        this.name = name;
        this.date = date;
        this.precipitationAmount = precipitationAmount;
        this.precipitationPercentage = precipitationPercentage;
        // Each optional field takes null when its bit is clear, whatever argument was passed, so a
        // parameter is ignored for an element that was not decoded.
        if ((seen & 0x20) == 0) {
            this.temperature = null;
        } else {
            this.temperature = temperature;
        }

        if ((seen & 0x40) == 0) {
            this.highestTemperature = null;
        } else {
            this.highestTemperature = highestTemperature;
        }

        if ((seen & 0x80) == 0) {
            this.lowestTemperature = null;
        } else {
            this.lowestTemperature = lowestTemperature;
        }

        this.windDirection = windDirection;
        this.windSpeed = windSpeed;
        this.humidity = humidity;
        this.pressure = pressure;
        this.precisePrecipitationAmount = precisePrecipitationAmount;

    }

    /**
     * This is the singleton serializer. Its descriptor is built once in the static block, and the
     * element positions there define the bit positions that deserialize sets and the constructor
     * checks.
     */
    public static final class $serializer implements GeneratedSerializer<WeatherForecast> {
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
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries are in descriptor index order. Entries 5-7 are wrapped with getNullable so
            // the optional elements are described as nullable, while humidity at index 10 uses the
            // plain DoubleSerializer.
            return new KSerializer<?>[]{WeatherTypeSerializer.INSTANCE, stringSerializer,
                    IsoZonedDateTimeSerializer.INSTANCE, stringSerializer,
                    stringSerializer, BuiltinSerializersKt.getNullable(DoubleSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                    stringSerializer, stringSerializer, DoubleSerializer.INSTANCE, stringSerializer, stringSerializer};
        }

        @Override
        public WeatherForecast deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor description = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(description);
            // The return value is not used, so decoding always goes through the index loop below,
            // which also copes with elements that arrive out of order or not at all.
            input.decodeSequentially();
            // Locals start as null or 0.0. For an element that is never decoded, that default
            // reaches the constructor, which either rejects it through the mask or replaces it
            // with null.
            Object weatherType = null;
            String name = null;
            Object date = null;
            String precipitationAmount = null;
            String precipitationPercentage = null;
            Object temperature = null;
            Object highestTemperature = null;
            Object lowestTemperature = null;
            String windDirection = null;
            String windSpeed = null;
            double humidity = 0.0;
            String pressure = null;
            String precisePrecipitationAmount = null;
            boolean proceed = true;
            int flag = 0;

            while (proceed) {
                // decodeElementIndex returns the index of the next element present, or -1 once the
                // structure is exhausted.
                int index = input.decodeElementIndex(description);
                switch (index) {
                    case -1:
                        proceed = false;
                        break;
                    case 0:
                        // The current local is passed as the previous value, and the returned
                        // value replaces it, so for a repeated element the later decode is kept.
                        weatherType = input.decodeSerializableElement(description, 0, WeatherTypeSerializer.INSTANCE, weatherType);
                        // Each case sets bit i for element i (1 << i). For example, index 10 sets
                        // 1024 and index 12 sets 4096.
                        flag |= 1;
                        break;
                    case 1:
                        name = input.decodeStringElement(description, 1);
                        flag |= 2;
                        break;
                    case 2:
                        date = input.decodeSerializableElement(description, 2, IsoZonedDateTimeSerializer.INSTANCE, date);
                        flag |= 4;
                        break;
                    case 3:
                        precipitationAmount = input.decodeStringElement(description, 3);
                        flag |= 8;
                        break;
                    case 4:
                        precipitationPercentage = input.decodeStringElement(description, 4);
                        flag |= 16;
                        break;
                    case 5:
                        temperature = input.decodeNullableSerializableElement(description, 5, DoubleSerializer.INSTANCE, temperature);
                        flag |= 32;
                        break;
                    case 6:
                        highestTemperature = input.decodeNullableSerializableElement(description, 6, StringSerializer.INSTANCE, highestTemperature);
                        flag |= 64;
                        break;
                    case 7:
                        lowestTemperature = input.decodeNullableSerializableElement(description, 7, StringSerializer.INSTANCE, lowestTemperature);
                        flag |= 128;
                        break;
                    case 8:
                        windDirection = input.decodeStringElement(description, 8);
                        flag |= 256;
                        break;
                    case 9:
                        windSpeed = input.decodeStringElement(description, 9);
                        flag |= 512;
                        break;
                    case 10:
                        humidity = input.decodeDoubleElement(description, 10);
                        flag |= 1024;
                        break;
                    case 11:
                        pressure = input.decodeStringElement(description, 11);
                        flag |= 2048;
                        break;
                    case 12:
                        precisePrecipitationAmount = input.decodeStringElement(description, 12);
                        flag |= 4096;
                        break;
                    default:
                        // Any index outside -1 to 12 aborts decoding, including markers a format
                        // returns for unrecognised keys.
                        throw new UnknownFieldException(index);
                }
            }

            // The structure is closed before construction, so the missing-field check runs only
            // after all input for this object has been consumed.
            input.endStructure(description);
            return new WeatherForecast(flag, (WeatherType) weatherType, name, (ZonedDateTime) date,
                    precipitationAmount, precipitationPercentage, (Double) temperature, (String) highestTemperature,
                    (String) lowestTemperature, windDirection, windSpeed, humidity, pressure, precisePrecipitationAmount);
        }

        @Override
        public void serialize(Encoder encoder, WeatherForecast value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Required elements are written unconditionally, in the same index order the
            // descriptor declares.
            output.encodeSerializableElement(serialDescriptor, 0, WeatherTypeSerializer.INSTANCE, value.weatherType);
            output.encodeStringElement(serialDescriptor, 1, value.name);
            output.encodeSerializableElement(serialDescriptor, 2, IsoZonedDateTimeSerializer.INSTANCE, value.date);
            output.encodeStringElement(serialDescriptor, 3, value.precipitationAmount);
            output.encodeStringElement(serialDescriptor, 4, value.precipitationPercentage);
            // Optional elements are written only when non-null or when output.shouldEncodeElementDefault(serialDescriptor, 5)
            // is true. An omitted element decodes back to null because its flag bit stays clear.
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || value.temperature != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, DoubleSerializer.INSTANCE, value.temperature);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || value.highestTemperature != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.highestTemperature);
            }

            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || value.lowestTemperature != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, value.lowestTemperature);
            }

            output.encodeStringElement(serialDescriptor, 8, value.windDirection);
            output.encodeStringElement(serialDescriptor, 9, value.windSpeed);
            // humidity is written as a primitive double, so it is present in every encoded
            // forecast.
            output.encodeDoubleElement(serialDescriptor, 10, value.humidity);
            output.encodeStringElement(serialDescriptor, 11, value.pressure);
            output.encodeStringElement(serialDescriptor, 12, value.precisePrecipitationAmount);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The order of addElement calls fixes indices 0-12. The boolean marks an element
            // optional, and it is true only for indices 5-7, which are exactly the bits left out
            // of 0x1f1f.
            final PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.map.weather.WeatherForecast", INSTANCE, 13);
            // Element 0 is named code in encoded form even though the field is weatherType, so
            // name-based inputs must use the key code.
            descriptor1.addElement("code", false);
            descriptor1.addElement("name", false);
            descriptor1.addElement("date", false);
            descriptor1.addElement("precipitationAmount", false);
            descriptor1.addElement("precipitationPercentage", false);
            descriptor1.addElement("temperature", true);
            descriptor1.addElement("highestTemperature", true);
            descriptor1.addElement("lowestTemperature", true);
            descriptor1.addElement("windDirection", false);
            descriptor1.addElement("windSpeed", false);
            descriptor1.addElement("humidity", false);
            descriptor1.addElement("pressure", false);
            descriptor1.addElement("precisePrecipitationAmount", false);
            descriptor = descriptor1;
        }
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31-multiplier combination over all thirteen fields in declaration order.
        // Nullable fields contribute 0 when null. humidity uses Double.hashCode, which agrees with
        // the Double.compare test in equals.
        int result = this.weatherType.hashCode();
        result = (result * 31) + this.name.hashCode();
        result = (result * 31) + this.date.hashCode();
        result = (result * 31) + this.precipitationAmount.hashCode();
        result = (result * 31) + this.precipitationPercentage.hashCode();
        result = (result * 31) + (this.temperature == null ? 0 : this.temperature.hashCode());
        result = (result * 31) + (this.highestTemperature == null ? 0 : this.highestTemperature.hashCode());
        result = (result * 31) + (this.lowestTemperature == null ? 0 : this.lowestTemperature.hashCode());
        result = (result * 31) + this.windDirection.hashCode();
        result = (result * 31) + this.windSpeed.hashCode();
        result = (result * 31) + Double.hashCode(this.humidity);
        result = (result * 31) + this.pressure.hashCode();
        return (result * 31) + this.precisePrecipitationAmount.hashCode();
    }

    @Override
    public final String toString() {
        // Labels each value with its field name, so the condition appears as weatherType rather
        // than as the serial name code.
        return "WeatherForecast(weatherType=" + this.weatherType + ", name=" + this.name + ", date=" + this.date + ", precipitationAmount=" + this.precipitationAmount + ", precipitationPercentage=" + this.precipitationPercentage + ", temperature=" + this.temperature + ", highestTemperature=" + this.highestTemperature + ", lowestTemperature=" + this.lowestTemperature + ", windDirection=" + this.windDirection + ", windSpeed=" + this.windSpeed + ", humidity=" + this.humidity + ", pressure=" + this.pressure + ", precisePrecipitationAmount=" + this.precisePrecipitationAmount + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WeatherForecast)) return false;
        WeatherForecast otherForecast = (WeatherForecast) other;
        // Enum constants are compared by reference, which is enough for equality.
        if (this.weatherType != otherForecast.weatherType) return false;
        if (!Intrinsics.areEqual(this.name, otherForecast.name)) return false;
        if (!Intrinsics.areEqual(this.date, otherForecast.date)) return false;
        if (!Intrinsics.areEqual(this.precipitationAmount, otherForecast.precipitationAmount)) return false;
        if (!Intrinsics.areEqual(this.precipitationPercentage, otherForecast.precipitationPercentage)) return false;
        if (!Intrinsics.areEqual(this.temperature, otherForecast.temperature)) return false;
        if (!Intrinsics.areEqual(this.highestTemperature, otherForecast.highestTemperature)) return false;
        if (!Intrinsics.areEqual(this.lowestTemperature, otherForecast.lowestTemperature)) return false;
        if (!Intrinsics.areEqual(this.windDirection, otherForecast.windDirection)) return false;
        if (!Intrinsics.areEqual(this.windSpeed, otherForecast.windSpeed)) return false;
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, unlike the
        // == operator.
        if (Double.compare(this.humidity, otherForecast.humidity) != 0) return false;
        if (!Intrinsics.areEqual(this.pressure, otherForecast.pressure)) return false;
        return Intrinsics.areEqual(this.precisePrecipitationAmount, otherForecast.precisePrecipitationAmount);
    }
}
