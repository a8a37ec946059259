/*
 * Wraps a single route key string so it can travel as its own type, through Android Parcels and
 * through kotlinx.serialization. The serializer treats the type as an inline value: the encoded
 * form is only the string, with no surrounding object, and decoding wraps that string in a new
 * OriginalRouteKey. Equality, hashing and toString all depend only on the wrapped string.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.originalroute;

import android.os.Parcel;
import android.os.Parcelable;

import app.core.ConstantMappers;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;


@Serializable
public final class OriginalRouteKey implements Parcelable {
    public static final Companion Companion = new Companion();
    /**
     * Android finds this static CREATOR by name, and it reads back the single string writeToParcel
     * writes.
     */
    public static final Parcelable.Creator<OriginalRouteKey> CREATOR = new OriginalRouteKeyCreator();

    public final String value;

    /**
     * Shared by toString. It passes the prefix, the value and a closing parenthesis to
     * ConstantMappers.concatThree.
     */
    public static String describe(String value) {
        return ConstantMappers.concatThree("OriginalRouteKey(value=", value, ")");
    }

    @Override
    public boolean equals(Object other) {
        // Two keys are equal exactly when their strings are equal. Any other type, including null,
        // is unequal.
        return (other instanceof OriginalRouteKey) && Intrinsics.areEqual(this.value, ((OriginalRouteKey) other).value);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.value);
    }

    public static final class Companion {
        public final KSerializer<OriginalRouteKey> serializer() {
            return OriginalRouteKey.$serializer.INSTANCE;
        }
    }

    /**
     * Stores the string without a null check. The deserializer and CREATOR check the string before
     * they call this constructor.
     */
    public OriginalRouteKey(String value) {
        this.value = value;
    }

    @Override
    public int hashCode() {
        // Hashes only the wrapped string, in line with equals.
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return describe(this.value);
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer $serializer = new $serializer();
            INSTANCE = $serializer;
            // The InlineClassDescriptor with its single value element marks the type as an inline
            // wrapper, so a format encodes the bare string.
            InlineClassDescriptor inlineClassDescriptor = new InlineClassDescriptor("com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteKey", $serializer);
            inlineClassDescriptor.addElement("value", false);
            descriptor = inlineClassDescriptor;
        }

        private $serializer() {
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            // Decodes the raw string through deserialize_5Qj_mE8 and wraps it in a new key.
            String value = deserialize_5Qj_mE8(decoder);
            return new OriginalRouteKey(value);
        }

        // The key is stored as a plain string, without a surrounding structure.
        public String deserialize_5Qj_mE8(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // decodeInline lets the format handle this descriptor before the string is read. A
            // JSON string such as "r1" yields a key whose value is r1.
            String value = decoder.decodeInline(getDescriptor()).decodeString();
            Intrinsics.checkNotNullParameter(value, "value");
            return value;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Unwraps the key and writes only its string.
            serialize_g3_cA54(encoder, ((OriginalRouteKey) obj).value);
        }

        public void serialize_g3_cA54(Encoder encoder, String value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            Encoder inlineEncoder = encoder.encodeInline(getDescriptor());
            // When encodeInline returns null, nothing is written for this value.
            if (inlineEncoder != null) {
                inlineEncoder.encodeString(value);
            }
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }
    }

    public static final class OriginalRouteKeyCreator implements Parcelable.Creator {
        @Override // android.os.Parcelable.Creator
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the one string writeToParcel wrote. A null from the parcel fails the not-null
            // check before any key is built.
            String value = parcel.readString();
            Intrinsics.checkNotNullParameter(value, "value");
            return new OriginalRouteKey(value);
        }

        @Override // android.os.Parcelable.Creator
        public final Object[] newArray(int size) {
            return new OriginalRouteKey[size];
        }
    }

}
