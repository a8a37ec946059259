/*
 * Holds one optional direction label for a bus link and carries it through both
 * kotlinx.serialization and Android Parcel. The nested $serializer describes a single optional
 * element "name" and writes it only when it is non-null or when the format asks for defaults. It
 * rebuilds instances through the seenFields constructor, which maps an absent name to null. The
 * Parcelable side writes the name as one string, and BusLinkDirectionCreator reads it back with
 * the single-argument constructor, so the codec paths and the no-argument constructor all treat
 * null as the default. Equality and hash depend only on name.
 */
package com.sysazo.local.sysazo.domainmodel.poi.transportation;

import app.core.ConstantMappers;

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
public final class BusLinkDirection implements Parcelable {

    /**
     * May be null. Null is the value left after decoding input without a "name" element, and also
     * the value set by the no-argument constructor.
     */
    public final String name;

    public static final class $serializer implements GeneratedSerializer<BusLinkDirection> {

        public static final $serializer INSTANCE;

        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // The nullable wrapper matches the optional, nullable "name" element that the
            // descriptor registers at index 0.
            return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.poi.transportation.BusLinkDirection", serializer, 1);
            // The second argument, true, marks the element optional, so input without "name"
            // decodes without a missing-field error.
            pluginGeneratedSerialDescriptor.addElement("name", true);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public BusLinkDirection deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeDecoder input = decoder.beginStructure(serialDesc);
            input.decodeSequentially();
            boolean reading = true;
            String str = null;
            int seenFields = 0;
            // Reads elements until decodeElementIndex returns -1, the end marker. Any index other
            // than 0 cannot belong to this one-element descriptor and is rejected with
            // UnknownFieldException.
            while (reading) {
                int index = input.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = false;
                } else {
                    if (index != 0) {
                        throw new UnknownFieldException(index);
                    }
                    // Passing the previous str in lets a repeated key replace the earlier value,
                    // and bit 0 of seenFields records that name was seen.
                    str = input.decodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, str);
                    seenFields |= 1;
                }
            }
            input.endStructure(serialDesc);
            return new BusLinkDirection(seenFields, str);
        }

        @Override
        public void serialize(Encoder encoder, BusLinkDirection value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor serialDesc = getDescriptor();
            CompositeEncoder output = encoder.beginStructure(serialDesc);
            // Example: with a format that skips defaults, a null name writes nothing. Decoding
            // then leaves bit 0 clear and restores null, so the round trip is unchanged.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || value.name != null) {
                output.encodeNullableSerializableElement(serialDesc, 0, StringSerializer.INSTANCE, value.name);
            }
            output.endStructure(serialDesc);
        }
    }

    public static final Parcelable.Creator<BusLinkDirection> CREATOR = new BusLinkDirectionCreator();

    public static final Companion Companion = new Companion();

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BusLinkDirection)) {
            return false;
        }
        return Intrinsics.areEqual(this.name, ((BusLinkDirection) obj).name);
    }

    @Override
    public final int hashCode() {
        String str = this.name;
        // A null name hashes to 0, which keeps hashCode consistent with equals, since equals
        // treats two null names as equal.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return ConstantMappers.concatThree("BusLinkDirection(name=", this.name, ")");
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The creator reads back exactly one string, so this must stay the only value written.
        // Parcel strings carry null as well, so a null name survives the round trip.
        out.writeString(this.name);
    }

    // Used by the serializer; bit 0 of seenFields tells whether "name" was present.
    public BusLinkDirection(int seenFields, String str) {
        if (0 != (seenFields & 0)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 0, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        // Example: input {} gives seenFields 0, so bit 0 is clear and name becomes null whatever
        // str holds.
        if ((seenFields & 1) == 0) {
            this.name = null;
        } else {
            this.name = str;
        }
    }

    public BusLinkDirection(String str) {
        this.name = str;
    }

    /**
     * Produces the same state as decoding an empty object: name is null.
     */
    public BusLinkDirection() {
        this(null);
    }

    public static final class Companion {
        public final KSerializer<BusLinkDirection> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class BusLinkDirectionCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new BusLinkDirection(parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new BusLinkDirection[size];
        }
    }
}
