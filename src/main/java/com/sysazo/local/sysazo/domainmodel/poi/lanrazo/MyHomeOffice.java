/*
 * Pairs a geographic location with an address name and carries the pair through Android Parcels
 * and kotlinx.serialization. Both values are required: the public constructor rejects nulls, and
 * the mask-taking constructor used by deserialize raises a missing-field error unless both
 * elements were read. The $serializer writes the location through GeoLocationSerializer as element
 * 0 and the address as string element 1, and reads them back in whatever order the decoder reports
 * them. writeToParcel puts the location before the address, and MyHomeOfficeCreator must read them
 * in that same order.
 */
package com.sysazo.local.sysazo.domainmodel.poi.lanrazo;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.components.common.location.NTGeoLocation;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import serializers.GeoLocationSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

@Serializable
public final class MyHomeOffice implements Parcelable {

    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<MyHomeOffice> CREATOR = new MyHomeOfficeCreator();
    /**
     * Serialized through GeoLocationSerializer and written to a parcel as a Parcelable.
     */
    public final NTGeoLocation location;
    public final String addressName;

    public static final class Companion {

        public final KSerializer<MyHomeOffice> serializer() {
            return MyHomeOffice.$serializer.INSTANCE;
        }
    }

    /**
     * seenFields has bit 1 for location and bit 2 for addressName, so 3 means both were read; for
     * example, input holding only the location gives mask 1, 1 & 3 is 1 rather than 3, and the
     * missing-field error is raised.
     */
    public MyHomeOffice(int seenFields, NTGeoLocation location, String addressName) {
        if (3 == (seenFields & 3)) {
            this.location = location;
            this.addressName = addressName;
            return;
        }
        // both fields are required
        PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
        throw null;
    }

    public MyHomeOffice(NTGeoLocation location, String addressName) {
        // Throws on a null argument, which lets hashCode call both fields' hashCode without null
        // checks.
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(addressName, "addressName");
        this.location = location;
        this.addressName = addressName;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once, before any field comparison.
        if (this == other) {
            return true;
        }
        if (!(other instanceof MyHomeOffice)) {
            return false;
        }
        MyHomeOffice myHomeOffice = (MyHomeOffice) other;
        return Intrinsics.areEqual(this.location, myHomeOffice.location) && Intrinsics.areEqual(this.addressName, myHomeOffice.addressName);
    }

    @Override
    public final int hashCode() {
        // Combines the two field hashes with the usual multiplier of 31, using the same two fields
        // that equals compares.
        return (this.location.hashCode() * 31) + this.addressName.hashCode();
    }

    @Override
    public final String toString() {
        NTGeoLocation location = this.location;
        String addressName = this.addressName;
        return "MyHomeOffice(location=" + location + ", addressName=" + addressName + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The location is written first, and createFromParcel reads it first, so the two must
        // change together.
        out.writeParcelable(this.location, i);
        out.writeString(this.addressName);
    }

    public static final class $serializer implements GeneratedSerializer<MyHomeOffice> {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // Two elements, both flagged as required.
            PluginGeneratedSerialDescriptor serialDesc = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyHomeOffice", serializer, 2);
            serialDesc.addElement("location", false);
            serialDesc.addElement("addressName", false);
            descriptor = serialDesc;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The order matches the element indices: the location serializer at 0 and the string
            // serializer at 1.
            return new KSerializer[]{GeoLocationSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public MyHomeOffice deserialize(Decoder decoder) {
            Object loc;
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor desc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(desc);
            input.decodeSequentially();
            loc = null;
            String address = null;

            int totalIndex = 0;
            boolean isRemainingAvailable = true;
            while (isRemainingAvailable) {
                // An index of -1 ends the loop; 0 and 1 are the two known elements, and any other
                // index throws.
                final int lastReadIndex = input.decodeElementIndex(desc);
                if (lastReadIndex == -1) {
                    isRemainingAvailable = false;
                } else if (lastReadIndex == 0) {
                    // The previous location is passed in, so a repeated key is decoded against the
                    // one read before it; bit 1 then marks the location as seen.
                    loc = input.decodeSerializableElement(desc, 0, GeoLocationSerializer.INSTANCE, loc);
                    totalIndex |= 1;
                } else {
                    if (lastReadIndex != 1) {
                        throw new UnknownFieldException(lastReadIndex);
                    }
                    address = input.decodeStringElement(desc, 1);
                    // Bit 2 marks the address; together with bit 1 it reaches the mask of 3 the
                    // constructor requires.
                    totalIndex |= 2;
                }
            }
            input.endStructure(desc);
            // The constructor uses the mask to decide whether a missing element raises an error.
            return new MyHomeOffice(totalIndex, (NTGeoLocation) loc, address);
        }

        @Override
        public void serialize(Encoder encoder, MyHomeOffice value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor desc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(desc);
            // Both elements are written every time, since neither field may be null.
            output.encodeSerializableElement(desc, 0, GeoLocationSerializer.INSTANCE, value.location);
            output.encodeStringElement(desc, 1, value.addressName);
            output.endStructure(desc);
        }
    }

    public static final class MyHomeOfficeCreator implements Parcelable.Creator<MyHomeOffice> {
        @Override
        public final MyHomeOffice createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the location and then the address, the order writeToParcel used, passing this
            // class's loader to find the location type; the public constructor then rejects either
            // value if it came back null.
            return new MyHomeOffice((NTGeoLocation) parcel.readParcelable(MyHomeOffice.class.getClassLoader()), parcel.readString());
        }

        @Override
        public final MyHomeOffice[] newArray(int i) {
            return new MyHomeOffice[i];
        }
    }
}
