/*
 * Pairs a name with an NTGeoLocation and serializes both as required elements through a serializer
 * written in the plugin-generated style. deserialize loops over element indices, setting bit 0 for
 * name and bit 1 for location. It then hands the mask to the synthetic constructor, which throws a
 * missing-field exception unless both bits are set. serialize writes the two elements in
 * descriptor order, and location goes through GeoLocationSerializer in both directions.
 */
package com.sysazo.local.sysazo.domainmodel.map.weather;


import kotlinx.serialization.internal.PluginExceptionsKt;


import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import com.sysazo.components.common.location.NTGeoLocation;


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

import serializers.GeoLocationSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class WeatherObservatory {
    public static final Companion Companion = new Companion();

    public final String name;
    /**
     * The location is read and written only through GeoLocationSerializer. equals and hashCode
     * delegate to NTGeoLocation's own implementations.
     */
    public final NTGeoLocation location;

    public static final class Companion {
        public final KSerializer<WeatherObservatory> serializer() {
            return $serializer.INSTANCE;
        }
    }

    /**
     * Example: if only name was decoded, codeIn is 1, and 1 & 3 is 1, not 3, so the exception is
     * thrown. With both elements decoded, codeIn is 3 and the fields are assigned.
     */
    public WeatherObservatory(int codeIn, String nameIn, NTGeoLocation locationIn) {
        // Both elements are required
        if (3 != (codeIn & 3)) {
            PluginExceptionsKt.throwMissingFieldException(codeIn, 3, $serializer.INSTANCE.getDescriptor());
        }

        name = nameIn;
        location = locationIn;
    }

    public static final class $serializer implements GeneratedSerializer<WeatherObservatory> {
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
            return new KSerializer<?>[]{StringSerializer.INSTANCE, GeoLocationSerializer.INSTANCE};
        }

        @Override
        public WeatherObservatory deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor description = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(description);
            // The result is ignored, so the index loop below always drives decoding.
            input.decodeSequentially();
            // Both locals are held as Object and cast on return. A missing element leaves its
            // local null, but the constructor's mask check throws before that null is stored.
            Object name = null;
            Object location = null;
            boolean proceed = true;
            int flag = 0;

            while (proceed) {
                int index = input.decodeElementIndex(description);
                switch (index) {
                    case -1:
                        proceed = false;
                        break;
                    case 0:
                        name = input.decodeStringElement(description, 0);
                        flag |= 1;
                        break;
                    case 1:
                        // The current location is passed as the previous value, and the returned
                        // value replaces it if the element appears more than once.
                        location = input.decodeSerializableElement(description, 1,
                                GeoLocationSerializer.INSTANCE, location);
                        flag |= 2;
                        break;

                    default:
                        // Any index other than -1, 0 or 1 ends decoding with an exception.
                        throw new UnknownFieldException(index);
                }
            }

            input.endStructure(description);
            return new WeatherObservatory(flag, (String) name, (NTGeoLocation) location);
        }

        @Override
        public void serialize(Encoder encoder, WeatherObservatory value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);

            output.encodeStringElement(serialDescriptor, 0, value.name);
            output.encodeSerializableElement(serialDescriptor, 1, GeoLocationSerializer.INSTANCE, value.location);
            output.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            // The order of addElement calls sets the bit positions: name is index 0 and location
            // is index 1, and both are marked non-optional.
            PluginGeneratedSerialDescriptor descriptor1 = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.map.weather.WeatherObservatory", INSTANCE, 2);
            descriptor1.addElement("name", false);
            descriptor1.addElement("location", false);
            descriptor = descriptor1;
        }
    }

    @Override
    public final int hashCode() {
        // Combines name's hash, multiplied by 31, with location's hash. This matches the two
        // fields compared in equals.
        int result = this.name.hashCode();
        return (result * 31) + this.location.hashCode();
    }

    @Override
    public final String toString() {
        return "WeatherObservatory(name=" + this.name + ", location=" + this.location + ')';
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WeatherObservatory)) return false;
        WeatherObservatory otherWeatherObservatory = (WeatherObservatory) other;
        if (!Intrinsics.areEqual(this.name, otherWeatherObservatory.name)) return false;
        return Intrinsics.areEqual(this.location, otherWeatherObservatory.location);
    }
}
