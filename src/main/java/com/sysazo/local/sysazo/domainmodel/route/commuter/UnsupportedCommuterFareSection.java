/*
 * Holds a departure node name, a torveRa name and an optional link name, and moves them through
 * kotlinx.serialization and Android Parcels. The nested $serializer decodes elements in any order,
 * sets one bit per element read, and hands the bits to the four-argument constructor. That
 * constructor rejects input missing either required name and stores null for an absent link name.
 * Parcels carry the three strings in field order, and ParcelCreator reads them back in that same
 * order. equals and hashCode cover all three fields, with null checks for linkName.
 */
package com.sysazo.local.sysazo.domainmodel.route.commuter;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class UnsupportedCommuterFareSection implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<UnsupportedCommuterFareSection> CREATOR = new ParcelCreator();
    /**
     * Required on both paths: the serializer needs its bit, and the direct constructor throws on
     * null.
     */
    public final String departureNodeName;
    public final String torveRaName;
    /**
     * May be null; serialize omits it when null unless the format encodes defaults.
     */
    public final String linkName;

    /**
     * Used by deserialize, with bit 0 for departureNodeName, bit 1 for torveRaName and bit 2 for
     * linkName. Input holding only torveRaName gives seen 2; 2 & 3 is 2, not 3, so the
     * missing-field exception reports departureNodeName.
     */
    public UnsupportedCommuterFareSection(int seen, String departureNodeName, String torveRaName,
            String linkName) {
        // bits 0 and 1 mark the required node names as present
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.departureNodeName = departureNodeName;
        this.torveRaName = torveRaName;
        // A clear bit 2 means linkName was absent, so null is stored regardless of the argument.
        if ((seen & 4) == 0) {
            this.linkName = null;
        } else {
            this.linkName = linkName;
        }
    }

    @Override
    public final int hashCode() {
        int hash = departureNodeName.hashCode() * 31;
        hash = (hash + torveRaName.hashCode()) * 31;
        String linkName = this.linkName;
        return hash + (linkName == null ? 0 : linkName.hashCode());
    }

    @Override
    public final String toString() {
        // A null linkName prints as "null".
        return new StringBuilder("UnsupportedCommuterFareSection(departureNodeName=").append(departureNodeName).append(", torveRaName=").append(torveRaName).append(", linkName=").append(linkName).append(")").toString();
    }

    /**
     * Used by ParcelCreator. The two names must be non-null or checkNotNullParameter throws, while
     * linkName may be null.
     */
    public UnsupportedCommuterFareSection(String departureNodeName, String torveRaName, String linkName) {
        Intrinsics.checkNotNullParameter(departureNodeName, "departureNodeName");
        Intrinsics.checkNotNullParameter(torveRaName, "torveRaName");
        this.departureNodeName = departureNodeName;
        this.torveRaName = torveRaName;
        this.linkName = linkName;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UnsupportedCommuterFareSection)) {
            return false;
        }
        UnsupportedCommuterFareSection section = (UnsupportedCommuterFareSection) o;
        if (!Intrinsics.areEqual(departureNodeName, section.departureNodeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(torveRaName, section.torveRaName)) {
            return false;
        }
        if (!Intrinsics.areEqual(linkName, section.linkName)) {
            return false;
        }
        return true;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(departureNodeName);
        out.writeString(torveRaName);
        out.writeString(linkName);
    }

    public static final class Companion {
        public final KSerializer<UnsupportedCommuterFareSection> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<UnsupportedCommuterFareSection> {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The order here sets indices 0 to 2 and the seen bits; only linkName is marked
            // optional.
            PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor(
                    "com.sysazo.local.sysazo.domainmodel.route.commuter.UnsupportedCommuterFareSection",
                    INSTANCE, 3);
            serialDescriptor.addElement("departureNodeName", false);
            serialDescriptor.addElement("torveRaName", false);
            serialDescriptor.addElement("linkName", true);
            descriptor = serialDescriptor;
        }

        @Override
        public UnsupportedCommuterFareSection deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(descriptor);
            input.decodeSequentially();
            String torveRaName = null;
            boolean reading = true;
            String departureNodeName = null;
            Object linkName = null;
            int seen = 0;
            while (reading) {
                // -1 means no elements remain. Unknown indices throw UnknownFieldException rather
                // than being skipped.
                int index = input.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            if (index != 2) {
                                throw new UnknownFieldException(index);
                            }
                            // This is a nullable decode, so an explicit null still sets bit 2 and
                            // yields a null linkName, the same as an absent one.
                            linkName = input.decodeNullableSerializableElement(descriptor, 2,
                                    StringSerializer.INSTANCE, linkName);
                            seen |= 4;
                            continue;
                        }
                        torveRaName = input.decodeStringElement(descriptor, 1);
                        seen |= 2;
                        continue;
                    }
                    departureNodeName = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    continue;
                }
                reading = false;
            }
            input.endStructure(descriptor);
            // The cast undoes the Object typing of the nullable decode; required fields are
            // checked in the constructor.
            return new UnsupportedCommuterFareSection(seen, departureNodeName, torveRaName, (String) linkName);
        }

        @Override
        public void serialize(Encoder encoder, UnsupportedCommuterFareSection value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(descriptor);
            output.encodeStringElement(descriptor, 0, value.departureNodeName);
            output.encodeStringElement(descriptor, 1, value.torveRaName);
            // A null linkName is omitted unless the format encodes defaults. On read, its bit then
            // stays clear and the constructor restores null.
            if (output.shouldEncodeElementDefault(descriptor, 2) || value.linkName != null) {
                output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.linkName);
            }
            output.endStructure(descriptor);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            // One serializer per element in descriptor order; the last is nullable to match
            // linkName.
            KSerializer[] serializers = new KSerializer[3];
            StringSerializer string = StringSerializer.INSTANCE;
            serializers[0] = string;
            serializers[1] = string;
            serializers[2] = BuiltinSerializersKt.getNullable(string);
            return serializers;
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

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the strings back in writeToParcel's order. A null for either name makes the
            // constructor's check throw.
            return new UnsupportedCommuterFareSection(parcel.readString(), parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new UnsupportedCommuterFareSection[size];
        }
    }
}
