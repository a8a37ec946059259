/*
 * Pairs a weather type with a name and converts the pair through kotlinx.serialization, using the
 * nested $serializer that the Companion returns. Both elements are required: decoding sets a
 * presence bit for each, and the flags constructor throws unless both bits are set. In the serial
 * form the weather type sits under the key code and is handled by WeatherTypeSerializer, while
 * name is a plain string. equals, hashCode and toString cover both fields.
 */
package com.sysazo.local.sysazo.domainmodel.map.weather;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.internal.PluginExceptionsKt;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

import serializers.WeatherTypeSerializer;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

@Serializable
public final class WeatherDayForecast {

    public static final Companion Companion = new Companion();

    /**
     * Serialized under the element name code, not weatherType, and both encoded and decoded by
     * WeatherTypeSerializer.
     */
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

        // weatherType is compared by reference (==); name goes through Intrinsics.areEqual, which
        // handles nulls.
        return this.weatherType == other.weatherType
                && Intrinsics.areEqual(this.name, other.name);
    }

    @Override
    public final int hashCode() {
        // Same as 31 * weatherType hash + name hash. Example: a weatherType whose hash is h and
        // the name "a" (hash 97) give 31h + 97.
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

    public static final class $serializer implements GeneratedSerializer<WeatherDayForecast> {

        public static final $serializer INSTANCE = new $serializer();
        /**
         * INSTANCE is declared first, so it is already set when the static block passes it to the
         * descriptor.
         */
        public static final SerialDescriptor descriptor;

        static {
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.sysazo.local.sysazo.domainmodel.map.weather.WeatherDayForecast",
                    INSTANCE,
                    2
            );
            // Both elements are marked required; element 0 is keyed code in the serial form, while
            // the Java field is weatherType.
            pluginGeneratedSerialDescriptor.addElement("code", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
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
            // Index order 0 then 1; neither serializer is wrapped as nullable, so a null value is
            // not accepted for either element.
            return new KSerializer[]{
                    WeatherTypeSerializer.INSTANCE,
                    StringSerializer.INSTANCE
            };
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final WeatherDayForecast deserialize(final Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor pluginGeneratedSerialDescriptor = getDescriptor();
            final CompositeDecoder input = decoder.beginStructure(pluginGeneratedSerialDescriptor);
            // Its return value is not used, so the loop below always asks decodeElementIndex for
            // the next element.
            input.decodeSequentially();
            int flags = 0;
            int reading = 1;
            Object weatherType = null;
            String name = null;
            // Index 0 decodes weatherType through WeatherTypeSerializer and index 1 reads name as
            // a plain string via q. -1 ends the loop, and any other index throws UnknownFieldException.
            while (reading != 0) {
                final int index = input.decodeElementIndex(pluginGeneratedSerialDescriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        // Bit 2 records name; decodeStringElement reads a non-nullable string.
                        name = input.decodeStringElement(pluginGeneratedSerialDescriptor, 1);
                        flags |= 0x2;
                    } else {
                        // Bit 1 records weatherType; the previous value is passed, so a repeated
                        // element is decoded with the earlier result available.
                        weatherType = input.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, WeatherTypeSerializer.INSTANCE, weatherType);
                        flags |= 0x1;
                    }
                } else {
                    reading = 0;
                }
            }
            input.endStructure(pluginGeneratedSerialDescriptor);
            // Example: input with only code yields flags 1, and the constructor throws because 1 &
            // 3 is 1, not 3.
            return new WeatherDayForecast(flags, (WeatherType) weatherType, name);
        }

        @Override
        public final void serialize(final Encoder encoder, final WeatherDayForecast weatherDayForecast) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(weatherDayForecast, "value");
            final SerialDescriptor serialDescriptor = getDescriptor();
            final CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // Both elements are written every time, code first and then name, with no default
            // check because neither is optional.
            output.encodeSerializableElement(serialDescriptor, 0, WeatherTypeSerializer.INSTANCE, weatherDayForecast.weatherType);
            output.encodeStringElement(serialDescriptor, 1, weatherDayForecast.name);
            output.endStructure(serialDescriptor);
        }
    }

    public static final class Companion {
        public final KSerializer<WeatherDayForecast> serializer() {
            return $serializer.INSTANCE;
        }
    }

    // flags has one bit set for each field that was present in the input; both are required.
    public WeatherDayForecast(final int flags, final WeatherType type, final String name) {
        // Mask 3 needs bits 1 and 2; with both present, the values are stored as given. The throw
        // null only ends the branch, since the helper does not return normally.
        if (3 != (flags & 3)) {
            PluginExceptionsKt.throwMissingFieldException(flags, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.weatherType = type;
        this.name = name;
    }
}
