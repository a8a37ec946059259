/*
 * Pairs a WeatherType with a precipitation percentage kept as text, and serializes both with
 * kotlinx.serialization through the nested $serializer returned by the Companion. The weather type
 * goes through WeatherTypeSerializer under the serial name code, while the percentage is a plain
 * string element. Both elements are required: decoding records each one in a bit mask, and the
 * seen-mask constructor throws unless both bits are set. equals, hashCode and toString cover both
 * fields.
 */
package com.sysazo.local.sysazo.domainmodel.poi.detail;

import com.sysazo.local.sysazo.domainmodel.map.weather.WeatherType;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

import serializers.WeatherTypeSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class PoiDetailWeather {
    public static final Companion Companion = new Companion();

    /**
     * Serial element 0, named code in the encoded form; it is required.
     */
    public final WeatherType weatherType;
    /**
     * Serial element 1, stored as a string rather than a number, so the value stays as
     * decodeStringElement returned it.
     */
    public final String precipitationPercentage;

    // Used by the generated serializer; seen is the bitmask of decoded fields.
    public PoiDetailWeather(int seen, WeatherType weatherType, String precipitationPercentage) {
        // Mask 3 combines 1 for code and 2 for precipitationPercentage. Example: seen = 1, where
        // only code was read, gives 1 & 3 = 1, not 3, so the missing-field exception is raised.
        if (3 == (seen & 3)) {
            this.weatherType = weatherType;
            this.precipitationPercentage = precipitationPercentage;
            return;
        }
        PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    @Override
    public final String toString() {
        return "PoiDetailWeather(weatherType=" + this.weatherType + ", precipitationPercentage=" + this.precipitationPercentage + ")";
    }

    @Override
    public final int hashCode() {
        // Gives the same value as 31 * weatherType hash + precipitationPercentage hash, written in
        // the other order; both fields are dereferenced, so neither may be null.
        return this.precipitationPercentage.hashCode() + (this.weatherType.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof PoiDetailWeather)) {
            return false;
        }

        final PoiDetailWeather that = (PoiDetailWeather) obj;
        // weatherType is compared with ==, that is by identity, while the string is compared by
        // value through the null-tolerant areEqual.
        return this.weatherType == that.weatherType && Intrinsics.areEqual(this.precipitationPercentage, that.precipitationPercentage);
    }

    public static final class Companion {

        public final KSerializer<PoiDetailWeather> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<PoiDetailWeather> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        // The weather type is read from the "code" element.
        static {
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor(
                    "com.sysazo.local.sysazo.domainmodel.poi.detail.PoiDetailWeather", INSTANCE, 2);
            // Both elements are non-optional, which is why the constructor demands mask 3.
            serialDesc.addElement("code", false);
            serialDesc.addElement("precipitationPercentage", false);
            descriptor = serialDesc;
        }

        @Override
        public PoiDetailWeather deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            String precipitationPercentage = null;
            int reading = 1;
            WeatherType weatherType = null;
            int seen = 0;
            while (reading != 0) {
                // Index 1 reads the string and index 0 the weather type, while -1 ends the loop
                // and any other index throws UnknownFieldException.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }
                        precipitationPercentage = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    // Passes the earlier weatherType back as the previous value; a repeated code
                    // key decodes again and leaves 1 set in seen.
                    weatherType = input.decodeSerializableElement(descriptor, 0, WeatherTypeSerializer.INSTANCE, weatherType);
                    seen |= 1;
                    continue;
                }
                reading = 0;
            }
            input.endStructure(descriptor);
            return new PoiDetailWeather(seen, weatherType, precipitationPercentage);
        }

        @Override
        public void serialize(Encoder encoder, PoiDetailWeather value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            // Both elements are written every time, with no default check, since neither is
            // optional.
            output.encodeSerializableElement(descriptor, 0, WeatherTypeSerializer.INSTANCE, value.weatherType);
            output.encodeStringElement(descriptor, 1, value.precipitationPercentage);
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // Listed in element order: index 0 is WeatherTypeSerializer and index 1 is the string
            // serializer.
            return new KSerializer[]{WeatherTypeSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
