/*
 * Holds one typhoon's detail record and moves it in two ways: through kotlinx.serialization, via
 * the nested $serializer, and through Android's Parcel, via writeToParcel and CREATOR. Both paths
 * use the same fifteen fields in the same order. The first four fields (centerLocation,
 * typhoonClass, location, direction) are required. The other eleven are nullable and optional. On
 * decoding, $serializer.deserialize records which element indices it saw as bits in an int. It
 * then passes that int to the bitmask constructor, which rejects input missing any required
 * element and turns every unseen optional element into null. Parcelling writes the fields in a
 * fixed sequence that createFromParcel must read back in exactly the same sequence.
 */
package com.sysazo.local.sysazo.domainmodel.map.typhoon;


import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import com.sysazo.components.common.location.NTGeoLocation;

import kotlinx.serialization.internal.PluginHelperInterfacesKt;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;


import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;

import kotlinx.serialization.internal.PluginExceptionsKt;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import serializers.GeoLocationSerializer;
import kotlin.jvm.internal.Intrinsics;

/**
 * Instances are immutable value holders. equals and hashCode cover all fifteen fields, so two
 * details with the same field values are interchangeable as map keys or in sets.
 */
@Serializable
public final class TyphoonDetail implements Parcelable {

    /**
     * Element index 0 and bit 0x1. It is encoded with GeoLocationSerializer and parcelled with
     * writeParcelable, so NTGeoLocation must itself be Parcelable.
     */
    public final NTGeoLocation centerLocation;

    /**
     * typhoonClass, location and direction are elements 1 to 3 (bits 0x2, 0x4, 0x8). Along with
     * centerLocation, they are the only required elements.
     */
    public final String typhoonClass;

    public final String location;

    public final String direction;

    /**
     * From pressure onward, every field is an optional element (indices 4 to 14, bits 0x10 to
     * 0x4000). Integer is used instead of int so that absence can be held as null.
     */
    public final Integer pressure;

    public final Integer speed;

    public final String ruby;

    public final Integer stormWindSpeed;

    public final String intensity;

    public final Integer number;

    public final String size;

    public final Integer maxWindSpeed;

    public final Integer peakWindSpeed;

    public final String name;

    public final Integer galeWindSpeed;

    /**
     * Stores the arguments as given, with no null or range checks. hashCode still expects the
     * first four to be non-null.
     */
    public TyphoonDetail(NTGeoLocation centerLocation,
                         String typhoonClass,
                         String location,
                         String direction,
                         Integer pressure,
                         Integer speed,
                         String ruby,
                         Integer stormWindSpeed,
                         String intensity,
                         Integer number,
                         String size,
                         Integer maxWindSpeed,
                         Integer peakWindSpeed,
                         String name,
                         Integer galeWindSpeed) {
        this.centerLocation = centerLocation;
        this.typhoonClass = typhoonClass;
        this.location = location;
        this.direction = direction;
        this.pressure = pressure;
        this.speed = speed;
        this.ruby = ruby;
        this.stormWindSpeed = stormWindSpeed;
        this.intensity = intensity;
        this.number = number;
        this.size = size;
        this.maxWindSpeed = maxWindSpeed;
        this.peakWindSpeed = peakWindSpeed;
        this.name = name;
        this.galeWindSpeed = galeWindSpeed;
    }

    // Used by the generated serializer; each bit of seenFields marks an element that was decoded.
    public TyphoonDetail(int seenFields,
                         NTGeoLocation centerLocation,
                         String typhoonClass,
                         String location,
                         String direction,
                         Integer pressure,
                         Integer speed,
                         String ruby,
                         Integer stormWindSpeed,
                         String intensity,
                         Integer number,
                         String size,
                         Integer maxWindSpeed,
                         Integer peakWindSpeed,
                         String name,
                         Integer galeWindSpeed) {
        // the first four elements are required
        if (15 != (seenFields & 0xf)) {
            // Example: input holding centerLocation, typhoonClass and direction but not location
            // gives seenFields & 0xf = 0b1011 = 11. That is not 15, so the library raises a
            // missing-field exception from the seen mask, the required mask 15 and the
            // descriptor's element names.
            PluginExceptionsKt.throwMissingFieldException(seenFields, 15, $serializer.INSTANCE.getDescriptor());
            // This line is never reached because the call above always throws. It tells Java's
            // definite-assignment rule that this branch ends, so the final fields need not be
            // assigned on it.
            throw null;
        }
        // The required fields are copied straight in, because the check above has guaranteed that
        // each of their bits is set.
        this.centerLocation = centerLocation;
        this.typhoonClass = typhoonClass;
        this.location = location;
        this.direction = direction;
        // Each optional field keeps its argument only when its bit is set, and is otherwise forced
        // to null. Example: seenFields = 0x1F keeps pressure (0x10) but sets speed (0x20) and all
        // later fields to null, whatever values were passed in.
        if ((seenFields & 0x10) == 0) {
            this.pressure = null;
        } else {
            this.pressure = pressure;
        }
        if ((seenFields & 0x20) == 0) {
            this.speed = null;
        } else {
            this.speed = speed;
        }
        if ((seenFields & 0x40) == 0) {
            this.ruby = null;
        } else {
            this.ruby = ruby;
        }
        if ((seenFields & 0x80) == 0) {
            this.stormWindSpeed = null;
        } else {
            this.stormWindSpeed = stormWindSpeed;
        }
        if ((seenFields & 0x100) == 0) {
            this.intensity = null;
        } else {
            this.intensity = intensity;
        }
        if ((seenFields & 0x200) == 0) {
            this.number = null;
        } else {
            this.number = number;
        }
        if ((seenFields & 0x400) == 0) {
            this.size = null;
        } else {
            this.size = size;
        }
        if ((seenFields & 0x800) == 0) {
            this.maxWindSpeed = null;
        } else {
            this.maxWindSpeed = maxWindSpeed;
        }
        if ((seenFields & 0x1000) == 0) {
            this.peakWindSpeed = null;
        } else {
            this.peakWindSpeed = peakWindSpeed;
        }
        if ((seenFields & 0x2000) == 0) {
            this.name = null;
        } else {
            this.name = name;
        }
        if ((seenFields & 0x4000) == 0) {
            this.galeWindSpeed = null;
        } else {
            this.galeWindSpeed = galeWindSpeed;
        }
    }

    @Override
    public int hashCode() {
        // This is the usual 31-multiplier fold, in field order. Each field's hash is added and the
        // sum is multiplied by 31, except after the last field. With only two fields a and b, the
        // result would be a*31 + b. The required fields are hashed without a null check, and each
        // null optional field counts as 0.
        int result = this.centerLocation.hashCode() * 31;
        result = (result + this.typhoonClass.hashCode()) * 31;
        result = (result + this.location.hashCode()) * 31;
        result = (result + this.direction.hashCode()) * 31;
        result = (result + (this.pressure == null ? 0 : this.pressure.hashCode())) * 31;
        result = (result + (this.speed == null ? 0 : this.speed.hashCode())) * 31;
        result = (result + (this.ruby == null ? 0 : this.ruby.hashCode())) * 31;
        result = (result + (this.stormWindSpeed == null ? 0 : this.stormWindSpeed.hashCode())) * 31;
        result = (result + (this.intensity == null ? 0 : this.intensity.hashCode())) * 31;
        result = (result + (this.number == null ? 0 : this.number.hashCode())) * 31;
        result = (result + (this.size == null ? 0 : this.size.hashCode())) * 31;
        result = (result + (this.maxWindSpeed == null ? 0 : this.maxWindSpeed.hashCode())) * 31;
        result = (result + (this.peakWindSpeed == null ? 0 : this.peakWindSpeed.hashCode())) * 31;
        result = (result + (this.name == null ? 0 : this.name.hashCode())) * 31;
        return result + (this.galeWindSpeed == null ? 0 : this.galeWindSpeed.hashCode());
    }

    @Override
    public boolean equals(Object o) {
        // An identity match returns early. Any object that is not a TyphoonDetail, null included,
        // is unequal.
        if (this == o) return true;
        if (!(o instanceof TyphoonDetail)) return false;
        TyphoonDetail that = (TyphoonDetail) o;
        // Intrinsics.areEqual compares null-safely, so two nulls in the same optional field count
        // as equal. This keeps equals consistent with hashCode, which maps null to 0.
        return Intrinsics.areEqual(this.centerLocation, that.centerLocation) && Intrinsics.areEqual(this.typhoonClass, that.typhoonClass) && Intrinsics.areEqual(this.location, that.location) && Intrinsics.areEqual(this.direction, that.direction) && Intrinsics.areEqual(this.pressure, that.pressure) && Intrinsics.areEqual(this.speed, that.speed) && Intrinsics.areEqual(this.ruby, that.ruby) && Intrinsics.areEqual(this.stormWindSpeed, that.stormWindSpeed) && Intrinsics.areEqual(this.intensity, that.intensity) && Intrinsics.areEqual(this.number, that.number) && Intrinsics.areEqual(this.size, that.size) && Intrinsics.areEqual(this.maxWindSpeed, that.maxWindSpeed) && Intrinsics.areEqual(this.peakWindSpeed, that.peakWindSpeed) && Intrinsics.areEqual(this.name, that.name) && Intrinsics.areEqual(this.galeWindSpeed, that.galeWindSpeed);
    }

    @Override
    public String toString() {
        // Lists every field in declaration order and prints absent optionals as "null".
        return "TyphoonDetail(centerLocation=" + this.centerLocation + ", typhoonClass=" + this.typhoonClass + ", location=" + this.location + ", direction=" + this.direction + ", pressure=" + this.pressure + ", speed=" + this.speed + ", ruby=" + this.ruby + ", stormWindSpeed=" + this.stormWindSpeed + ", intensity=" + this.intensity + ", number=" + this.number + ", size=" + this.size + ", maxWindSpeed=" + this.maxWindSpeed + ", peakWindSpeed=" + this.peakWindSpeed + ", name=" + this.name + ", galeWindSpeed=" + this.galeWindSpeed + ")";
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries only strings, ints and a nested Parcelable, with no
        // file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Fails fast, naming the parameter, if the Parcel is null.
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order here is the wire format. createFromParcel reads in exactly this order,
        // so adding, removing or reordering a field must be done in both places.
        out.writeParcelable(this.centerLocation, flags);
        out.writeString(this.typhoonClass);
        out.writeString(this.location);
        out.writeString(this.direction);
        // A nullable Integer is written as a presence marker followed by its value only when
        // present. Example: pressure = 1000 writes 1 and then 1000, while null writes a single 0.
        if (this.pressure == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.pressure);
        }
        if (this.speed == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.speed);
        }
        // Strings need no marker, because Parcel.writeString accepts null and readString returns
        // it.
        out.writeString(this.ruby);
        if (this.stormWindSpeed == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.stormWindSpeed);
        }
        out.writeString(this.intensity);
        if (this.number == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.number);
        }
        out.writeString(this.size);
        if (this.maxWindSpeed == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.maxWindSpeed);
        }
        if (this.peakWindSpeed == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.peakWindSpeed);
        }
        out.writeString(this.name);
        if (this.galeWindSpeed == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.galeWindSpeed);
        }
    }

    /**
     * Android looks up this static field, which must be named CREATOR, to rebuild instances from a
     * Parcel.
     */
    public static final Creator<TyphoonDetail> CREATOR = new Creator<TyphoonDetail>() {
        @Override
        public TyphoonDetail createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            // Java evaluates arguments left to right, so each "readInt() == 0 ? null : readInt()"
            // first consumes the marker and then, only when the marker is non-zero, consumes the
            // value. This keeps the read position aligned with writeToParcel. The class loader
            // passed to readParcelable is the one used to resolve NTGeoLocation.
            return new TyphoonDetail(
                    (NTGeoLocation) in.readParcelable(TyphoonDetail.class.getClassLoader()),
                    in.readString(),
                    in.readString(),
                    in.readString(),
                    in.readInt() == 0 ? null : in.readInt(),
                    in.readInt() == 0 ? null : in.readInt(),
                    in.readString(),
                    in.readInt() == 0 ? null : in.readInt(),
                    in.readString(),
                    in.readInt() == 0 ? null : in.readInt(),
                    in.readString(),
                    in.readInt() == 0 ? null : in.readInt(),
                    in.readInt() == 0 ? null : in.readInt(),
                    in.readString(),
                    in.readInt() == 0 ? null : in.readInt());
        }

        @Override
        public TyphoonDetail[] newArray(int size) {
            // Returns an array of nulls of the requested length, for Parcel to fill.
            return new TyphoonDetail[size];
        }
    };

    /**
     * Gives callers a single static entry point to the serializer.
     */
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final KSerializer<TyphoonDetail> serializer() {
            // Always returns the same shared $serializer instance. No new serializer is built per
            // call.
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TyphoonDetail> {
        /**
         * INSTANCE is declared before the static block, and Java runs static initialisers in
         * textual order. So INSTANCE already exists when the descriptor below is given it.
         */
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Uses the fully qualified class name as the serial name and declares 15 elements.
            // Their indices must match the bit positions used in deserialize and in the bitmask
            // constructor.
            PluginGeneratedSerialDescriptor plugin_generatedserialdescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.map.typhoon.TyphoonDetail", INSTANCE, 15);
            // The second argument marks whether an element is optional. false here and for the
            // next three makes these four required.
            plugin_generatedserialdescriptor.addElement("centerLocation", false);
            plugin_generatedserialdescriptor.addElement("typhoonClass", false);
            plugin_generatedserialdescriptor.addElement("location", false);
            plugin_generatedserialdescriptor.addElement("direction", false);
            // true marks this element and all later ones as optional, which allows them to be
            // missing from the input.
            plugin_generatedserialdescriptor.addElement("pressure", true);
            plugin_generatedserialdescriptor.addElement("speed", true);
            plugin_generatedserialdescriptor.addElement("ruby", true);
            plugin_generatedserialdescriptor.addElement("stormWindSpeed", true);
            plugin_generatedserialdescriptor.addElement("intensity", true);
            plugin_generatedserialdescriptor.addElement("number", true);
            plugin_generatedserialdescriptor.addElement("size", true);
            plugin_generatedserialdescriptor.addElement("maxWindSpeed", true);
            plugin_generatedserialdescriptor.addElement("peakWindSpeed", true);
            plugin_generatedserialdescriptor.addElement("name", true);
            plugin_generatedserialdescriptor.addElement("galeWindSpeed", true);
            descriptor = plugin_generatedserialdescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The entry order matches the element indices 0 to 14. Each optional element is
            // wrapped with getNullable so that it can carry an explicit null.
            return new KSerializer[]{
                    GeoLocationSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    StringSerializer.INSTANCE,
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                    BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
        }

        @Override
        public TyphoonDetail deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            // Every element read must happen between beginStructure and the matching endStructure.
            CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            compositeDecoder.decodeSequentially();
            NTGeoLocation centerLocation = null;
            String typhoonClass = null;
            String location = null;
            String direction = null;
            Integer pressure = null;
            Integer speed = null;
            String ruby = null;
            Integer stormWindSpeed = null;
            String intensity = null;
            Integer number = null;
            String size = null;
            Integer maxWindSpeed = null;
            Integer peakWindSpeed = null;
            String name = null;
            Integer galeWindSpeed = null;
            // Bit i of seenFields is set when element i is decoded. Every local starts as null, so
            // an element that never appears stays null.
            int seenFields = 0;
            boolean reading = true;

            // Elements can arrive in any order, and the loop dispatches on each index the decoder
            // reports.
            while (reading) {
                int index = compositeDecoder.decodeElementIndex(serialDesc);
                switch (index) {
                    // -1 is the decoder's signal that no elements remain, so the loop stops.
                    case -1:
                        reading = false;
                        break;
                    case 0:
                        centerLocation = compositeDecoder.decodeSerializableElement(serialDesc, 0, GeoLocationSerializer.INSTANCE, centerLocation);
                        // Each case sets bit 1 << index. Here index 0 sets 1, and later cases set
                        // 16 for index 4 up to 16384 for index 14. These are the same masks the
                        // constructor tests.
                        seenFields |= 1;
                        break;
                    case 1:
                        typhoonClass = compositeDecoder.decodeStringElement(serialDesc, 1);
                        seenFields |= 2;
                        break;
                    case 2:
                        location = compositeDecoder.decodeStringElement(serialDesc, 2);
                        seenFields |= 4;
                        break;
                    case 3:
                        direction = compositeDecoder.decodeStringElement(serialDesc, 3);
                        seenFields |= 8;
                        break;
                    case 4:
                        // Optional elements are decoded through the nullable path. An explicit
                        // null in the input sets the bit and stores null, which ends with the same
                        // field value as leaving the element out.
                        pressure = compositeDecoder.decodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, pressure);
                        seenFields |= 16;
                        break;
                    case 5:
                        speed = compositeDecoder.decodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, speed);
                        seenFields |= 32;
                        break;
                    case 6:
                        ruby = compositeDecoder.decodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, ruby);
                        seenFields |= 64;
                        break;
                    case 7:
                        stormWindSpeed = compositeDecoder.decodeNullableSerializableElement(serialDesc, 7, IntSerializer.INSTANCE, stormWindSpeed);
                        seenFields |= 128;
                        break;
                    case 8:
                        intensity = compositeDecoder.decodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, intensity);
                        seenFields |= 256;
                        break;
                    case 9:
                        number = compositeDecoder.decodeNullableSerializableElement(serialDesc, 9, IntSerializer.INSTANCE, number);
                        seenFields |= 512;
                        break;
                    case 10:
                        size = compositeDecoder.decodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, size);
                        seenFields |= 1024;
                        break;
                    case 11:
                        maxWindSpeed = compositeDecoder.decodeNullableSerializableElement(serialDesc, 11, IntSerializer.INSTANCE, maxWindSpeed);
                        seenFields |= 2048;
                        break;
                    case 12:
                        peakWindSpeed = compositeDecoder.decodeNullableSerializableElement(serialDesc, 12, IntSerializer.INSTANCE, peakWindSpeed);
                        seenFields |= 4096;
                        break;
                    case 13:
                        name = compositeDecoder.decodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, name);
                        seenFields |= 8192;
                        break;
                    case 14:
                        galeWindSpeed = compositeDecoder.decodeNullableSerializableElement(serialDesc, 14, IntSerializer.INSTANCE, galeWindSpeed);
                        seenFields |= 16384;
                        break;
                    default:
                        // Any index outside 0 to 14 aborts decoding with the offending index.
                        throw new UnknownFieldException(index);
                }
            }

            compositeDecoder.endStructure(serialDesc);
            // Validation of required elements is left to the bitmask constructor. A missing
            // required element surfaces there, after endStructure has run.
            return new TyphoonDetail(seenFields, centerLocation, typhoonClass, location, direction, pressure, speed, ruby, stormWindSpeed, intensity, number, size, maxWindSpeed, peakWindSpeed, name, galeWindSpeed);
        }

        @Override
        public void serialize(Encoder encoder, TyphoonDetail value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            // Both arguments are checked up front, so a null encoder or value fails before any
            // output is written.
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
            // The four required elements are always written, in index order, with no null or
            // default check.
            compositeEncoder.encodeSerializableElement(serialDesc, 0, GeoLocationSerializer.INSTANCE, value.centerLocation);
            compositeEncoder.encodeStringElement(serialDesc, 1, value.typhoonClass);
            compositeEncoder.encodeStringElement(serialDesc, 2, value.location);
            compositeEncoder.encodeStringElement(serialDesc, 3, value.direction);
            // A null optional element is written only when compositeEncoder.shouldEncodeElementDefault returns true. When
            // it is skipped, decoding leaves its bit clear and the constructor restores null, so
            // the value survives the round trip either way.
            if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 4) || value.pressure != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, value.pressure);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 5) || value.speed != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, value.speed);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 6) || value.ruby != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDesc, 6, StringSerializer.INSTANCE, value.ruby);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 7) || value.stormWindSpeed != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDesc, 7, IntSerializer.INSTANCE, value.stormWindSpeed);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 8) || value.intensity != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDesc, 8, StringSerializer.INSTANCE, value.intensity);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 9) || value.number != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDesc, 9, IntSerializer.INSTANCE, value.number);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 10) || value.size != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDesc, 10, StringSerializer.INSTANCE, value.size);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 11) || value.maxWindSpeed != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDesc, 11, IntSerializer.INSTANCE, value.maxWindSpeed);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 12) || value.peakWindSpeed != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDesc, 12, IntSerializer.INSTANCE, value.peakWindSpeed);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 13) || value.name != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDesc, 13, StringSerializer.INSTANCE, value.name);
            }
            if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 14) || value.galeWindSpeed != null) {
                compositeEncoder.encodeNullableSerializableElement(serialDesc, 14, IntSerializer.INSTANCE, value.galeWindSpeed);
            }
            // Closes the structure opened by beginStructure. Writing any element after this point
            // would not belong to this object.
            compositeEncoder.endStructure(serialDesc);
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            // Returns the shared empty array because TyphoonDetail has no type parameters.
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            // Returns the single descriptor built in the static block, shared by every encode and
            // decode.
            return descriptor;
        }

    }
}
