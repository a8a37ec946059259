/*
 * Holds one tenant spot as an immutable value that moves three ways: as a kotlinx.serialization
 * structure through the nested $serializer, as an Android Parcel through TenantSpotCreator, and as
 * a BasePoi through its getters. Deserializing gathers elements and a seen bitmask, then hands
 * both to the masked constructor. That constructor requires code and name and fills each absent
 * optional element with null, or with TENANT for typeForJson. Parcel writing and reading must keep
 * the same field order. The Parcel form holds no typeForJson, and reading it back sets TENANT.
 * equals, hashCode and toString cover every field except typeForJson.
 */
package com.sysazo.local.sysazo.domainmodel.poi.detail;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;
import androidx.annotation.Keep;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.local.sysazo.domainmodel.common.CountryCode;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.domainmodel.poi.BasePoiType;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
import serializers.NTGeoLocationSerializer;

/**
 * A shop or facility inside a building, as listed on the tenant list of a spot. It is a BasePoi of
 * JSON type "tenant" (see BasePoiSerializer), so it can be opened like any other spot.
 */
@Serializable
@Keep
public final class TenantSpot implements BasePoi {
    /**
     * Gives access to the generated serializer without reflection.
     */
    public static final Companion Companion = new Companion();
    public final String code;
    public final String name;
    public final String ruby;
    public final String addressName;
    public final NTGeoLocation location;
    public final CountryCode country;
    public final String description;
    public final String genreCode;
    /**
     * JSON type tag; when the element is absent during deserialization it becomes TENANT rather
     * than null.
     */
    public final BasePoi.JsonType typeForJson;

    // Used by the serializer; the bits of seen mark which elements were present.
    public TenantSpot(int seen, String code, String name, String ruby, String addressName, NTGeoLocation location, CountryCode country, String description, String genreCode, BasePoi.JsonType typeForJson) {
        // Bits 1 and 2 stand for code and name, the two required elements. For example, seen = 5
        // (code and ruby) gives 5 & 3 = 1, so the missing-field exception is raised and reports
        // name.
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            // throwMissingFieldException always throws, so this throw null is never reached; it
            // only tells Java the branch does not go on.
            throw null;
        }
        this.code = code;
        this.name = name;
        // Each optional element has its own bit, from 4 up to 256, in descriptor order; an element
        // absent from the input is stored as null whatever value the argument holds.
        this.ruby = (seen & 4) == 0 ? null : ruby;
        this.addressName = (seen & 8) == 0 ? null : addressName;
        this.location = (seen & 16) == 0 ? null : location;
        this.country = (seen & 32) == 0 ? null : country;
        this.description = (seen & 64) == 0 ? null : description;
        this.genreCode = (seen & 128) == 0 ? null : genreCode;
        // Matches serialize, which leaves typeForJson out when it equals TENANT, so a round trip
        // restores the same value.
        this.typeForJson = (seen & 256) == 0 ? BasePoi.JsonType.TENANT : typeForJson;
    }

    /**
     * Direct constructor: code and name must be non-null, and every other argument, typeForJson
     * included, is stored exactly as given.
     */
    public TenantSpot(String code, String name, String ruby, String addressName, NTGeoLocation location, CountryCode country, String description, String genreCode, BasePoi.JsonType typeForJson) {
        Intrinsics.checkNotNullParameter(code, "code");
        Intrinsics.checkNotNullParameter(name, "name");
        this.code = code;
        this.name = name;
        this.ruby = ruby;
        this.addressName = addressName;
        this.location = location;
        this.country = country;
        this.description = description;
        this.genreCode = genreCode;
        this.typeForJson = typeForJson;
    }

    /**
     * Android reads this static field by name to rebuild instances from a Parcel, so it must stay
     * public, static and named CREATOR.
     */
    public static final Parcelable.Creator<TenantSpot> CREATOR = new TenantSpotCreator();

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getAddressName() {
        return this.addressName;
    }

    @Override
    public final String getRuby() {
        return this.ruby;
    }

    @Override
    public final String getCode() {
        return this.code;
    }

    @Override
    public final NTGeoLocation getLocation() {
        return this.location;
    }

    @Override
    public final CountryCode countryOrNull() {
        return this.country;
    }

    // A tenant is a spot inside a building.
    @Override
    public final BasePoiType getType() {
        // Returns SPOT whatever typeForJson holds.
        return BasePoiType.SPOT;
    }

    @Override
    public final BasePoi.JsonType getTypeForJson() {
        return this.typeForJson;
    }

    @Override
    public final int describeContents() {
        // 0 means the parcelled contents hold no file descriptors.
        return 0;
    }

    // Written in constructor order; the country goes by constant name behind a presence flag, and
    // typeForJson is not written because it is always TENANT.
    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.code);
        out.writeString(this.name);
        out.writeString(this.ruby);
        out.writeString(this.addressName);
        // writeParcelable accepts null, and createFromParcel reads the value back with
        // TenantSpot's class loader.
        out.writeParcelable(this.location, flags);
        // Country goes as an int flag followed by the constant's name(): null writes only 0, and a
        // set country writes 1 and then its name, so the reader must check the flag before reading
        // a string.
        if (this.country == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeString(this.country.name());
        }
        // description and genreCode come last, and the reader takes them in this same order.
        out.writeString(this.description);
        out.writeString(this.genreCode);
    }

    public static final class TenantSpotCreator implements Parcelable.Creator<TenantSpot> {
        @Override
        public final TenantSpot createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String code = parcel.readString();
            String name = parcel.readString();
            String ruby = parcel.readString();
            String addressName = parcel.readString();
            NTGeoLocation location = (NTGeoLocation) parcel.readParcelable(TenantSpot.class.getClassLoader());
            // A nonzero flag reads the name and maps it with valueOf, which throws
            // IllegalArgumentException if the name matches no CountryCode constant.
            CountryCode country = parcel.readInt() == 0 ? null : CountryCode.valueOf(parcel.readString());
            // Java evaluates arguments left to right, so the first readString fills description
            // and the second fills genreCode, matching writeToParcel; typeForJson is fixed to
            // TENANT because the parcel carries none.
            return new TenantSpot(code, name, ruby, addressName, location, country, parcel.readString(), parcel.readString(),
                    BasePoi.JsonType.TENANT);
        }

        @Override
        public final TenantSpot[] newArray(int size) {
            // Parcel uses this for typed arrays; the slots start as null.
            return new TenantSpot[size];
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity check skips the field comparisons.
        if (this == obj) {
            return true;
        }
        // instanceof also rejects null.
        if (!(obj instanceof TenantSpot)) {
            return false;
        }
        TenantSpot other = (TenantSpot) obj;
        if (!Intrinsics.areEqual(this.code, other.code)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ruby, other.ruby)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.addressName, other.addressName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, other.location)) {
            return false;
        }
        // Reference comparison is enough for enum constants and handles null on either side.
        if (this.country != other.country) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, other.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.genreCode, other.genreCode)) {
            return false;
        }
        // typeForJson is not compared, so two tenants differing only in it are equal, and hashCode
        // leaves it out to match.
        return true;
    }

    @Override
    public final int hashCode() {
        // code and name are non-null by construction and hashed directly; each nullable field adds
        // 0 when null, and every step multiplies by 31 before adding the next field.
        int result = this.code.hashCode();
        result = (result * 31) + this.name.hashCode();
        result = (result * 31) + (this.ruby == null ? 0 : this.ruby.hashCode());
        result = (result * 31) + (this.addressName == null ? 0 : this.addressName.hashCode());
        result = (result * 31) + (this.location == null ? 0 : this.location.hashCode());
        result = (result * 31) + (this.country == null ? 0 : this.country.hashCode());
        result = (result * 31) + (this.description == null ? 0 : this.description.hashCode());
        return (result * 31) + (this.genreCode == null ? 0 : this.genreCode.hashCode());
    }

    @Override
    public final String toString() {
        // Lists every field except typeForJson.
        return "TenantSpot(code=" + this.code + ", name=" + this.name + ", ruby=" + this.ruby + ", addressName=" + this.addressName + ", location=" + this.location + ", country=" + this.country + ", description=" + this.description + ", genreCode=" + this.genreCode + ")";
    }

    public static final class Companion {
        public final KSerializer<TenantSpot> serializer() {
            // Returns the single shared serializer instance.
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TenantSpot> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Declares nine elements whose positions are the indices used in deserialize and
            // serialize and in the seen bits; false marks the required code and name, true the
            // optional rest, so reordering these lines would shift every bit.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.detail.TenantSpot", INSTANCE, 9);
            pluginGeneratedSerialDescriptor.addElement("code", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("ruby", true);
            pluginGeneratedSerialDescriptor.addElement("addressName", true);
            pluginGeneratedSerialDescriptor.addElement("location", true);
            pluginGeneratedSerialDescriptor.addElement("country", true);
            pluginGeneratedSerialDescriptor.addElement("description", true);
            pluginGeneratedSerialDescriptor.addElement("genreCode", true);
            pluginGeneratedSerialDescriptor.addElement("typeForJson", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final TenantSpot deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDescriptor = descriptor;
            // beginStructure must be paired with the endStructure call after the loop.
            CompositeDecoder input = decoder.beginStructure(serialDescriptor);
            Object code = null;
            Object name = null;
            Object ruby = null;
            Object addressName = null;
            Object location = null;
            Object country = null;
            Object description = null;
            Object genreCode = null;
            // The locals are typed Object so each decode call can receive the previous value for
            // the same element.
            Object typeForJson = null;
            int seen = 0;
            boolean reading = true;
            while (reading) {
                // Returns the next element's index, or -1 when the structure ends; elements may
                // come in any order, and a repeated element overwrites the earlier value.
                int index = input.decodeElementIndex(serialDescriptor);
                switch (index) {
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        code = input.decodeStringElement(serialDescriptor, 0);
                        seen |= 1;
                        break;
                    case 1:
                        name = input.decodeStringElement(serialDescriptor, 1);
                        seen |= 2;
                        break;
                    case 2:
                        ruby = input.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, ruby);
                        seen |= 4;
                        break;
                    case 3:
                        addressName = input.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, addressName);
                        seen |= 8;
                        break;
                    case 4:
                        location = input.decodeNullableSerializableElement(serialDescriptor, 4, NTGeoLocationSerializer.INSTANCE, location);
                        seen |= 16;
                        break;
                    case 5:
                        country = input.decodeNullableSerializableElement(serialDescriptor, 5, CountryCode.$serializer.INSTANCE, country);
                        seen |= 32;
                        break;
                    case 6:
                        description = input.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, description);
                        seen |= 64;
                        break;
                    case 7:
                        genreCode = input.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, genreCode);
                        seen |= 128;
                        break;
                    case 8:
                        typeForJson = input.decodeNullableSerializableElement(serialDescriptor, 8, BasePoi.JsonType.$serializer.INSTANCE, typeForJson);
                        seen |= 256;
                        break;
                    default:
                        // Any index outside 0 to 8 that is not -1 aborts decoding with
                        // UnknownFieldException.
                        throw new UnknownFieldException(index);
                }
            }
            input.endStructure(serialDescriptor);
            // Absent elements are still null here; the masked constructor checks the required ones
            // and applies the defaults.
            return new TenantSpot(seen, (String) code, (String) name, (String) ruby, (String) addressName, (NTGeoLocation) location, (CountryCode) country, (String) description, (String) genreCode, (BasePoi.JsonType) typeForJson);
        }

        @Override
        public final void serialize(Encoder encoder, TenantSpot value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDescriptor = descriptor;
            CompositeEncoder output = encoder.beginStructure(serialDescriptor);
            // code and name are required, so they are always written.
            output.encodeStringElement(serialDescriptor, 0, value.code);
            output.encodeStringElement(serialDescriptor, 1, value.name);
            // An optional element is written only when the format asks for defaults or the value
            // differs from its default of null. With defaults off, a tenant holding only code and
            // name encodes two elements.
            if (output.shouldEncodeElementDefault(serialDescriptor, 2) || value.ruby != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, value.ruby);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 3) || value.addressName != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, value.addressName);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 4) || value.location != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 4, NTGeoLocationSerializer.INSTANCE, value.location);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 5) || value.country != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 5, CountryCode.$serializer.INSTANCE, value.country);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 6) || value.description != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, value.description);
            }
            if (output.shouldEncodeElementDefault(serialDescriptor, 7) || value.genreCode != null) {
                output.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, value.genreCode);
            }
            // typeForJson's default is TENANT, not null, so it is written only when it differs or
            // when defaults are requested.
            if (output.shouldEncodeElementDefault(serialDescriptor, 8) || value.typeForJson != BasePoi.JsonType.TENANT) {
                output.encodeNullableSerializableElement(serialDescriptor, 8, BasePoi.JsonType.$serializer.INSTANCE, value.typeForJson);
            }
            output.endStructure(serialDescriptor);
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            // Order must match the descriptor; optional elements use nullable wrappers.
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(NTGeoLocationSerializer.INSTANCE), BuiltinSerializersKt.getNullable(CountryCode.$serializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BasePoi.JsonType.$serializer.INSTANCE)};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            // TenantSpot has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
