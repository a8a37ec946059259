/*
 * Wraps one string as a key that can travel through an Android Parcel and through
 * kotlinx.serialization. writeToParcel stores only the string, and LanraZoKeyCreator rebuilds the
 * key from that one string. The $serializer encodes the key inline, so a format sees the bare
 * string rather than an object with a value field. Equality and hashing use only the string, so
 * two keys with the same text are interchangeable.
 */
package com.sysazo.local.sysazo.domainmodel.poi.lanrazo;

import kotlin.jvm.internal.Intrinsics;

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


@Serializable
public final class LanraZoKey implements Parcelable {

    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<LanraZoKey> CREATOR = new LanraZoKeyCreator();
    /**
     * The only state: equals, hashCode, toString, the parcel form and the serialized form all
     * derive from this string alone.
     */
    public final String value;

    public static final class Companion {

        public final KSerializer<LanraZoKey> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public LanraZoKey(String value) {
        this.value = value;
    }

    /**
     * Static, so the same text can be built from a bare string without a key instance; for
     * example, value abc gives LanraZoKey(value=abc).
     */
    public static String toString(String value) {
        return "LanraZoKey(value=" + value + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.value);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another LanraZoKey can match, and only by comparing the wrapped strings.
        return obj instanceof LanraZoKey && Intrinsics.areEqual(this.value, ((LanraZoKey) obj).value);
    }

    @Override
    public final String toString() {
        return toString(this.value);
    }

    public static final class LanraZoKeyCreator implements Parcelable.Creator<LanraZoKey> {
        @Override // android.os.Parcelable.Creator
        public final LanraZoKey createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads back the single string that writeToParcel wrote, so both sides must keep the
            // same number and order of fields.
            String spotKey = parcel.readString();
            // Throws if the parcel yielded null, so a key is never built here from a missing
            // string.
            Intrinsics.checkNotNullParameter(spotKey, "value");
            return new LanraZoKey(spotKey);
        }

        @Override // android.os.Parcelable.Creator
        public final LanraZoKey[] newArray(int i) {
            return new LanraZoKey[i];
        }
    }

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        @Override
        public Object deserialize(Decoder decoder) {
            String value = deserialize_p7tkHbQ(decoder);
            return new LanraZoKey(value);
        }

        /**
         * Opens an inline decoder for this descriptor and reads one string, so the input must be
         * the bare text and not a structure.
         */
        public String deserialize_p7tkHbQ(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            String value = decoder.decodeInline(getDescriptor()).decodeString();
            Intrinsics.checkNotNullParameter(value, "value");
            return value;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            // Declares the one wrapped element as a plain string.
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            serialize_E3uHLhA(encoder, ((LanraZoKey) obj).value);
        }

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // An inline descriptor with a single required value element marks the key as a wrapper
            // over one string.
            PluginGeneratedSerialDescriptor serialDesc = new InlineClassDescriptor("com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoKey", serializer);
            serialDesc.addElement("value", false);
            descriptor = serialDesc;
        }

        public void serialize_E3uHLhA(Encoder encoder, String value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            Encoder inlineEncoder = encoder.encodeInline(getDescriptor());
            // The string is written only when the encoder hands back an inline encoder.
            if (inlineEncoder != null) {
                inlineEncoder.encodeString(value);
            }
        }
    }
}
