/*
 * Holds one point of interest as stored in a route history entry, and converts it to and from
 * kotlinx.serialization formats. The nested $serializer reads elements in any order and records
 * which of the seven it saw as bits in an int. It hands that mask to the mask-taking constructor,
 * which rejects input lacking a required element and nulls out optional ones that were not seen.
 * Encoding runs through the same descriptor, so element indices 0 to 6 tie together the
 * descriptor, the mask bits, childSerializers and the encode calls. equals, hashCode and toString
 * cover all seven fields.
 */
package com.sysazo.local.sysazo.domainmodel.route.history;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoiType;
import com.sysazo.local.sysazo.domainmodel.unit.Minutes;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import serializers.GeoLocationSerializer;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;


@Serializable
public final class RouteHistoryPoiInput {

    /**
     * Exposes serializer(), the entry point callers use to obtain the shared $serializer
     * singleton.
     */
    public static final Companion Companion = new Companion();

    public final String code;

    public final String name;

    public final BasePoiType type;

    public final NTGeoLocation location;

    /**
     * Optional: null when the decoded input had no country element, because the constructor
     * ignores its argument whenever bit 0x10 of the mask is clear.
     */
    public final CountryCode country;

    /**
     * Optional like country but governed by bit 0x20; hashCode reads its int value field instead
     * of hashing the Minutes object.
     */
    public final Minutes stayTime;

    /**
     * Required even though a boolean has a natural default: bit 0x40 must be set or construction
     * fails.
     */
    public final boolean indoor;

    /**
     * seen is a bitmask where bit n means descriptor element n was present, and 0x4f is 79, which
     * is bits 0, 1, 2, 3 and 6. Input carrying every element gives seen 0x7f, and 0x7f & 0x4f =
     * 79, so it passes. Input missing name gives 0x7d, and 0x7d & 0x4f = 77, so it fails.
     */
    public RouteHistoryPoiInput(
            int seen,
            String code,
            String name,
            BasePoiType type,
            NTGeoLocation location,
            CountryCode country,
            Minutes stayTime,
            boolean indoor
    ) {
        // code, name, type, location and indoor are required; country and stayTime are optional
        if (79 != (seen & 0x4f)) {
            // throwMissingFieldException throws a MissingFieldException naming the absent elements
            // taken from the descriptor, so control does not come back here.
            PluginExceptionsKt.throwMissingFieldException(seen, 79, $serializer.INSTANCE.getDescriptor());
            // Never reached; it only ends the branch so the final fields need no assignment on
            // this path.
            throw null;
        }
        this.code = code;
        this.name = name;
        this.type = type;
        this.location = location;
        // Bit 0x10 stands for country's index 4; when it is clear the argument is discarded, so
        // the field is null whatever the caller passed.
        if ((seen & 0x10) == 0) {
            this.country = null;
        } else {
            this.country = country;
        }
        // Same rule for stayTime at index 5, bit 0x20.
        if ((seen & 0x20) == 0) {
            this.stayTime = null;
        } else {
            this.stayTime = stayTime;
        }
        this.indoor = indoor;
    }

    /**
     * Compares fields in declaration order and returns on the first mismatch. type and country use
     * != and so match only as the same reference; the others go through Intrinsics.areEqual, which
     * accepts null on either side.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteHistoryPoiInput)) {
            return false;
        }
        RouteHistoryPoiInput routeHistoryPoiInput = (RouteHistoryPoiInput) obj;
        if (!Intrinsics.areEqual(this.code, routeHistoryPoiInput.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, routeHistoryPoiInput.name)) {
            return false;
        }
        if (this.type != routeHistoryPoiInput.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, routeHistoryPoiInput.location)) {
            return false;
        }
        if (this.country != routeHistoryPoiInput.country) {
            return false;
        }
        if (!Intrinsics.areEqual(this.stayTime, routeHistoryPoiInput.stayTime)) {
            return false;
        }
        if (this.indoor != routeHistoryPoiInput.indoor) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the seven fields in declaration order with multiplier 31. A null country or
        // stayTime adds 0, stayTime otherwise adds Integer.hashCode of its int value, and indoor
        // adds 1 or 0. Two instances differing only in indoor therefore hash exactly one apart.
        return (((((this.code.hashCode() * 31 + this.name.hashCode()) * 31 + this.type.hashCode()) * 31 + this.location.hashCode()) * 31 + (this.country == null ? 0 : this.country.hashCode())) * 31 + (this.stayTime == null ? 0 : Integer.hashCode(this.stayTime.value))) * 31 + (this.indoor ? 1 : 0);
    }

    @Override
    public final String toString() {
        String code = this.code;
        String name = this.name;
        BasePoiType basePoiType = this.type;
        NTGeoLocation nTGeoLocation = this.location;
        CountryCode countryCode = this.country;
        Minutes minutes = this.stayTime;
        boolean indoor = this.indoor;
        // Produces RouteHistoryPoiInput(code=..., name=..., type=..., location=..., country=...,
        // stayTime=..., indoor=...); absent optional fields print as null through
        // StringBuilder.append.
        StringBuilder sb = new StringBuilder("RouteHistoryPoiInput(code=").append(code).append(", name=").append(name).append(", type=");
        sb.append(basePoiType).append(", location=").append(nTGeoLocation).append(", country=").append(countryCode);
        sb.append(", stayTime=").append(minutes).append(", indoor=");
        return sb.append(indoor).append(")").toString();
    }

    public static final class Companion {
        public final KSerializer<RouteHistoryPoiInput> serializer() {
            return RouteHistoryPoiInput.$serializer.INSTANCE;
        }
    }

    /**
     * Singleton serializer, shared by Companion.serializer() and by the constructor's
     * missing-field check, which reads its descriptor.
     */
    public static final class $serializer implements GeneratedSerializer<RouteHistoryPoiInput> {

        public static final RouteHistoryPoiInput.$serializer INSTANCE = new RouteHistoryPoiInput.$serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Serial names added here are the keys in the encoded form, and their order fixes
            // indices 0 to 6 used by every decode and encode call below. The boolean argument
            // marks an element optional, which matches only country and stayTime.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.route.history.RouteHistoryPoiInput", INSTANCE, 7);
            pluginGeneratedSerialDescriptor.addElement("code", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("type", false);
            pluginGeneratedSerialDescriptor.addElement("location", false);
            pluginGeneratedSerialDescriptor.addElement("country", true);
            pluginGeneratedSerialDescriptor.addElement("stayTime", true);
            pluginGeneratedSerialDescriptor.addElement("indoor", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {}

        @Override
        public RouteHistoryPoiInput deserialize(Decoder decoder) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
            // The result of decodeSequentially is not used, so decoding always goes through the
            // index loop below, which accepts elements in any order.
            compositeDecoderBeginStructure.decodeSequentially();
            Object stayTime = null;
            int i = 0;
            boolean indoor = false;
            boolean reading = true;
            Object type = null;
            Object location = null;
            Object country = null;
            String code = null;
            String name = null;
            // Runs until decodeElementIndex returns -1, the end-of-structure signal; each index
            // stores its value and sets bit 1 << index.
            while (reading) {
                int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
                switch (iDecodeElementIndex) {
                    case -1:
                        reading = false;
                        continue;
                    case 0:
                        code = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                        i |= 1;
                        continue;
                    case 1:
                        name = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 1);
                        i |= 2;
                        continue;
                    case 2:
                        // The current value is passed back as the old-value argument, which the
                        // decoder may use when the same element appears more than once.
                        type = compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 2, BasePoiType.$serializer.INSTANCE, type);
                        i |= 4;
                        continue;
                    case 3:
                        location = compositeDecoderBeginStructure.decodeSerializableElement(serialDescriptor, 3, GeoLocationSerializer.INSTANCE, location);
                        i |= 8;
                        continue;
                    case 4:
                        country = compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, CountryCode.$serializer.INSTANCE, country);
                        i |= 16;
                        continue;
                    case 5:
                        stayTime = compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, Minutes.$serializer.INSTANCE, stayTime);
                        i |= 32;
                        continue;
                    case 6:
                        indoor = compositeDecoderBeginStructure.decodeBooleanElement(serialDescriptor, 6);
                        i |= 64;
                        continue;
                    default:
                        // Any index outside 0 to 6 means the input named an element this
                        // descriptor lacks, and decoding stops here.
                        throw new UnknownFieldException(iDecodeElementIndex);
                }
            }
            compositeDecoderBeginStructure.endStructure(serialDescriptor);
            // The required-field check happens in the constructor, not here. For input with only
            // code, name, type, location and indoor, i is 1+2+4+8+64 = 79, which passes, and
            // country and stayTime stay null.
            return new RouteHistoryPoiInput(i, code, name, (BasePoiType) type, (NTGeoLocation) location, (CountryCode) country, (Minutes) stayTime, indoor);
        }

        @Override
        public void serialize(Encoder encoder, RouteHistoryPoiInput routeHistoryPoiInput) {
            SerialDescriptor serialDescriptor = getDescriptor();
            CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, routeHistoryPoiInput.code);
            compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 1, routeHistoryPoiInput.name);
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 2, BasePoiType.$serializer.INSTANCE, routeHistoryPoiInput.type);
            compositeEncoderBeginStructure.encodeSerializableElement(serialDescriptor, 3, GeoLocationSerializer.INSTANCE, routeHistoryPoiInput.location);
            // Optional elements are written when non-null, or when the encoder asks for defaults
            // through shouldEncodeElementDefault. A null country left out this way decodes back to
            // null through the constructor's cleared-bit branch.
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || routeHistoryPoiInput.country != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 4, CountryCode.$serializer.INSTANCE, routeHistoryPoiInput.country);
            }
            if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || routeHistoryPoiInput.stayTime != null) {
                compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 5, Minutes.$serializer.INSTANCE, routeHistoryPoiInput.stayTime);
            }
            // indoor is always written, matching its required flag in the descriptor.
            compositeEncoderBeginStructure.encodeBooleanElement(serialDescriptor, 6, routeHistoryPoiInput.indoor);
            compositeEncoderBeginStructure.endStructure(serialDescriptor);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Entries are in index order, and only the two optional elements are wrapped as
            // nullable, mirroring decodeNullableSerializableElement in deserialize.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BasePoiType.$serializer.INSTANCE, GeoLocationSerializer.INSTANCE, BuiltinSerializersKt.getNullable(CountryCode.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(Minutes.$serializer.INSTANCE), BooleanSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }
    }
}
