/*
 * Pairs a code string with a name string and carries the pair both through an Android Parcel and
 * through kotlinx.serialization. The public constructor rejects a null code or name, and the
 * serializer constructor requires both fields to be present; hashCode dereferences both without
 * null checks. In the parcel, code is written before name and CREATOR reads them in that order.
 * The serializer writes them as elements 0 and 1 and reads them back in any order, recording each
 * arrival as bit 1 or bit 2.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.talratec;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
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
public final class TalraTecAddress implements Parcelable {
    public static final Companion Companion = new Companion();
    public final String code;
    public final String name;

    // Used by the generated serializer; both fields are required.
    public TalraTecAddress(int seenFields, String code, String name) {
        // Mask 3 requires both bits. For example, seenFields 1 (only code seen) gives 1 != 3, and
        // the exception names the absent element from the descriptor.
        if (3 != (seenFields & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seenFields, 3, $serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.code = code;
        this.name = name;
    }

    public TalraTecAddress(String code, String name) {
        // Throws on a null code or name, so CREATOR also fails if the parcel yields a null string.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(code, "code");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.code = code;
        this.name = name;
    }

    public static final Parcelable.Creator<TalraTecAddress> CREATOR = new Parcelable.Creator<TalraTecAddress>() {
        @Override
        public TalraTecAddress createFromParcel(Parcel parcel) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates arguments left to right, so the first readString becomes code and the
            // second becomes name, matching the order in writeToParcel.
            return new TalraTecAddress(parcel.readString(), parcel.readString());
        }

        @Override
        public TalraTecAddress[] newArray(int size) {
            return new TalraTecAddress[size];
        }
    };

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TalraTecAddress))
            return false;
        TalraTecAddress address = (TalraTecAddress) other;
        // Code is compared first and name second; both must match for equality.
        if (!Intrinsics.areEqual(this.code, address.code)) return false;
        return Intrinsics.areEqual(this.name, address.name);
    }

    @Override
    public final int hashCode() {
        // Same as code.hashCode() * 31 + name.hashCode(), and any int overflow wraps around. It
        // depends on both fields being non-null.
        return this.name.hashCode() + (this.code.hashCode() * 31);
    }

    @Override
    public final String toString() {
        String code = this.code;
        String name = this.name;
        return "TalraTecAddress(code=" + code + ", name=" + name + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(out, "out");
        // This write order must match the argument order that CREATOR reads.
        out.writeString(this.code);
        out.writeString(this.name);
    }

    public static final class Companion {
        public final KSerializer<TalraTecAddress> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer<TalraTecAddress> {
        public static final SerialDescriptor descriptor;
        public static final $serializer INSTANCE = new $serializer();

        static {
            // Both elements are marked non-optional, which is why the serializer constructor
            // demands mask 3.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTecAddress", INSTANCE, 2);
            pluginGeneratedSerialDescriptor.addElement("code", false);
            pluginGeneratedSerialDescriptor.addElement("name", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        private $serializer() {
        }

        @Override
        public final KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE};
        }

        @Override
        public final SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public final KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public final TalraTecAddress deserialize(Decoder decoder) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(decoder, "decoder");
            final SerialDescriptor serialDesc = getDescriptor();
            final CompositeDecoder compositeDecoder = decoder.beginStructure(serialDesc);
            // The boolean result is not used; every format is decoded through the index loop.
            compositeDecoder.decodeSequentially();
            int reading = 1;
            String code = null;
            String name = null;
            int seenFields = 0;
            // Runs until index -1. A repeated element overwrites the earlier string, and its bit
            // is simply set again.
            while (reading != 0) {
                final int index = compositeDecoder.decodeElementIndex(serialDesc);
                if (index == -1) {
                    reading = 0;
                } else if (index == 0) {
                    code = compositeDecoder.decodeStringElement(serialDesc, 0);
                    seenFields |= 1;
                } else if (index == 1) {
                    name = compositeDecoder.decodeStringElement(serialDesc, 1);
                    seenFields |= 2;
                } else {
                    // Any index other than 0 or 1 aborts decoding.
                    throw new UnknownFieldException(index);
                }
            }
            compositeDecoder.endStructure(serialDesc);
            // The missing-field check is left to the constructor; for example, seenFields 2 (name
            // only) throws there.
            return new TalraTecAddress(seenFields, code, name);
        }

        @Override
        public final void serialize(Encoder encoder, TalraTecAddress value) {
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(encoder, "encoder");
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, "value");
            final SerialDescriptor serialDesc = getDescriptor();
            final CompositeEncoder compositeEncoder = encoder.beginStructure(serialDesc);
            // Both strings are written unconditionally, code at index 0 and then name at index 1.
            compositeEncoder.encodeStringElement(serialDesc, 0, value.code);
            compositeEncoder.encodeStringElement(serialDesc, 1, value.name);
            compositeEncoder.endStructure(serialDesc);
        }
    }
}
