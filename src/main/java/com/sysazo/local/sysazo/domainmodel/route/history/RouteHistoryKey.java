/*
 * Wraps a single String key so it can travel as an Android Parcelable and through
 * kotlinx.serialization as an inline value, meaning the encoded form is just the string with no
 * surrounding structure. RouteHistory and RouteHistoryDeleteParameter hold the key as a plain
 * String; they create this wrapper only while serializing and unwrap value on decode.
 * toDebugString is static so that those classes can print a raw key in the same form as this
 * class's toString.
 */
package com.sysazo.local.sysazo.domainmodel.route.history;

import app.core.ConstantMappers;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class RouteHistoryKey implements Parcelable {

    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<RouteHistoryKey> CREATOR = new RouteHistoryKeyBinder();
    public final String value;

    public static String toDebugString(String str) {
        return ConstantMappers.concatThree("RouteHistoryKey(value=", str, ")");
    }

    @Override
    public final boolean equals(Object other) {
        String str = this.value;
        // A key is equal only to another RouteHistoryKey whose value matches; areEqual also treats
        // two null values as equal.
        return other instanceof RouteHistoryKey && Intrinsics.areEqual(str, ((RouteHistoryKey) other).value);
    }

    public RouteHistoryKey(String value) {
        this.value = value;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return toDebugString(value);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The parcel holds only the string, and RouteHistoryKeyBinder reads it back.
        out.writeString(value);
    }

    public static final class Companion {
        public final KSerializer<RouteHistoryKey> serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public Object deserialize(Decoder decoder) {
            // Decoding goes through the String-returning helper, which rejects a null string, and
            // only then wraps the result.
            String s = deserialize_7OxIWB0(decoder);
            return new RouteHistoryKey(s);
        }

        public String deserialize_7OxIWB0(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // decodeInline with the inline descriptor lets the format read the bare string
            // directly.
            String s = decoder.decodeInline(getDescriptor()).decodeString();
            Intrinsics.checkNotNullParameter(s, "value");
            return s;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize_HV60BQY(encoder, ((RouteHistoryKey) obj).value);
        }

        public void serialize_HV60BQY(Encoder encoder, String value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // The inline encoder writes the value as a bare string under this descriptor; if
            // encodeInline returns null, nothing is written.
            Encoder inlineEncoder = encoder.encodeInline(getDescriptor());
            if (inlineEncoder != null) {
                inlineEncoder.encodeString(value);
            }
        }

        static {
            RouteHistoryKey.$serializer aVar = new RouteHistoryKey.$serializer();
            INSTANCE = aVar;
            // InlineClassDescriptor, with its single required value element, is what makes formats
            // treat the key as a bare string.
            PluginGeneratedSerialDescriptor dVar = new InlineClassDescriptor("com.sysazo.local.sysazo.domainmodel.route.history.RouteHistoryKey", aVar);
            dVar.addElement("value", false);
            descriptor = dVar;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class RouteHistoryKeyBinder implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String readString = parcel.readString();
            // readString may return null, and this check throws in that case, so every key created
            // from a parcel has a non-null value.
            Intrinsics.checkNotNullParameter(readString, "value");
            return new RouteHistoryKey(readString);
        }

        @Override
        public final Object[] newArray(int i) {
            return new RouteHistoryKey[i];
        }
    }
}
