/*
 * Wraps a single string used as a point-of-interest history key and lets it travel through
 * kotlinx.serialization and through Android Parcels. The $serializer uses an inline descriptor, so
 * the key is encoded as a bare string rather than as an object with a value field. The Parcel path
 * writes and reads that same single string, and both read paths throw on a null string.
 * formatValue is static so callers holding only the raw string, such as HistoryPoi, print it the
 * same way toString does.
 */
package com.sysazo.local.sysazo.domainmodel.poi.history;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.jvm.internal.Intrinsics;

@Serializable
public final class PoiHistoryKey implements Parcelable {

    public static final Companion Companion = new Companion();
    /**
     * Android finds this Creator by field name when rebuilding keys written by writeToParcel.
     */
    public static final Parcelable.Creator<PoiHistoryKey> CREATOR = new PoiHistoryKeyCreator();
    public final String value;

    public static String formatValue(String value) {
        return "PoiHistoryKey(value=" + value + ")";
    }

    @Override
    public final boolean equals(Object other) {
        // There is no identity shortcut: any PoiHistoryKey with an equal string is equal, and
        // anything else, including null, is not.
        if (!(other instanceof PoiHistoryKey)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, ((PoiHistoryKey) other).value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return formatValue(this.value);
    }

    @Override
    public final int describeContents() {
        // Returns 0 because the Parcel holds only a string and no file descriptors.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // This is the only data written; PoiHistoryKeyCreator reads this one string back.
        out.writeString(this.value);
    }

    public static final class Companion {
        public final KSerializer<PoiHistoryKey> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // InlineClassDescriptor marks the type as inline, which is what lets the decodeInline
            // and encodeInline calls below treat it as a bare string.
            PluginGeneratedSerialDescriptor pluginDescriptor = new InlineClassDescriptor(
                    "com.sysazo.local.sysazo.domainmodel.poi.history.PoiHistoryKey", INSTANCE);
            pluginDescriptor.addElement("value", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            String value = deserialize_7Ym87L8(decoder);
            return new PoiHistoryKey(value);
        }

        /**
         * Reads the inline string and throws if the decoder yields null, so this path never builds
         * a key with a null value.
         */
        public String deserialize_7Ym87L8(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            String value = decoder.decodeInline(getDescriptor()).decodeString();
            Intrinsics.checkNotNullParameter(value, "value");
            return value;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize_0JypVFA(encoder, ((PoiHistoryKey) value).value);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize_0JypVFA(Encoder encoder, String value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // The string is written only when encodeInline returns an encoder; otherwise nothing
            // is written.
            Encoder inlineEncoder = encoder.encodeInline(getDescriptor());
            if (inlineEncoder != null) {
                inlineEncoder.encodeString(value);
            }
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class PoiHistoryKeyCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readString can return null, and the following check then throws instead of building
            // a key.
            String value = parcel.readString();
            Intrinsics.checkNotNullParameter(value, "value");
            return new PoiHistoryKey(value);
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns a typed array of the given size filled with nulls, as the Creator contract
            // expects.
            return new PoiHistoryKey[size];
        }
    }

    public PoiHistoryKey(String value) {
        this.value = value;
    }
}
