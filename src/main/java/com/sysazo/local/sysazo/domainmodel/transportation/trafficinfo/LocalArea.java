/*
 * Holds two required non-null strings, name and code, and moves them through kotlinx.serialization
 * and Android Parcels. The public constructor null-checks both and is also what Creator uses when
 * reading a Parcel. The mask constructor used by the serializer checks instead that both fields
 * were decoded. Both forms write name before code, and both readers depend on that order.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class LocalArea implements Parcelable {

    public final String name;

    public final String code;

    public static final Companion Companion = new Companion();

    public static final Parcelable.Creator<LocalArea> CREATOR = new Creator();

    /**
     * Throws if either argument is null, including a null that Creator reads back from a Parcel.
     */
    public LocalArea(String name, String code) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(code, "code");
        this.name = name;
        this.code = code;
    }

    // Used by the serializer; seen1 flags which fields were decoded.
    public LocalArea(int seen1, String name, String code) {
        // Bit 1 marks name and bit 2 marks code. Example: a payload holding only code gives seen1
        // = 2, and 2 & 3 = 2, not 3, so the helper throws a missing-field exception naming name.
        if ((seen1 & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen1, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.name = name;
        this.code = code;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Parcel strings carry no labels, so this name-then-code order must match the two
        // readString calls in createFromParcel. Swapping these lines would swap the values without
        // any error.
        parcel.writeString(this.name);
        parcel.writeString(this.code);
    }

    public static final class Companion {

        public final kotlinx.serialization.KSerializer<LocalArea> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final String toString() {
        return "LocalArea(name=" + this.name + ", code=" + this.code + ")";
    }

    @Override
    public final int hashCode() {
        // Example: for name "a" and code "b" the hash is 97*31 + 98 = 3105, since a one-character
        // String hashes to its char value.
        return this.name.hashCode() * 31 + this.code.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LocalArea)) {
            return false;
        }
        LocalArea localArea = (LocalArea) other;
        // Compares the same two fields that hashCode uses, so equal instances always share a hash.
        return Intrinsics.areEqual(this.name, localArea.name) &&
                Intrinsics.areEqual(this.code, localArea.code);
    }

    public static final class $serializer implements GeneratedSerializer<LocalArea> {
        public static final LocalArea.$serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            INSTANCE = new LocalArea.$serializer();
            // Element index 0 is name and index 1 is code. The false flags make both mandatory,
            // which matches the mask check.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.LocalArea", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            pluginGeneratedSerialDescriptor.addElement("code", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            return new KSerializer[]{stringSerializer, stringSerializer};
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
        public LocalArea deserialize(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
            compositeDecoder.decodeSequentially();
            String code = null;
            boolean reading = true;
            String name = null;
            int seen = 0;

            while (reading) {
                // Fields may appear in any order. A return of -1 ends the loop, and any index
                // other than 0 or 1 throws UnknownFieldException.
                int index = compositeDecoder.decodeElementIndex(descriptor);
                if (index != -1) {
                    if (index != 0) {
                        if (index != 1) {
                            throw new UnknownFieldException(index);
                        }

                        code = compositeDecoder.decodeStringElement(descriptor, 1);
                        seen |= 2;
                    } else {
                        name = compositeDecoder.decodeStringElement(descriptor, 0);
                        seen |= 1;
                    }
                } else {
                    reading = false;
                }
            }

            compositeDecoder.endStructure(descriptor);
            // If a field never appeared its local variable is still null, but the mask constructor
            // throws before storing it.
            return new LocalArea(seen, name, code);
        }

        @Override
        public void serialize(Encoder encoder, LocalArea value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            SerialDescriptor descriptor = this.getDescriptor();
            CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
            // Both elements are always written, since neither is optional.
            compositeEncoder.encodeStringElement(descriptor, 0, value.name);
            compositeEncoder.encodeStringElement(descriptor, 1, value.code);
            compositeEncoder.endStructure(descriptor);
        }
    }

    public static final class Creator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Arguments are evaluated from left to right, so the first readString yields name and
            // the second yields code.
            return new LocalArea(parcel.readString(), parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new LocalArea[size];
        }
    }
}
