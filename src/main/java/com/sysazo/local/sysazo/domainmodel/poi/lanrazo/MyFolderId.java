/*
 * Wraps a folder id string so it can be written through kotlinx.serialization as a bare inline
 * string and passed in Android Parcels as that same string. Both read paths check the string for
 * null and throw rather than create an id without a value. The static formatValue and
 * isDefaultFolder take raw strings. Classes that store the id unwrapped, such as MyFolder and the
 * registration parameters, can therefore print and test it without building a wrapper.
 */
package com.sysazo.local.sysazo.domainmodel.poi.lanrazo;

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
public final class MyFolderId implements Parcelable {

    public static final Companion Companion = new Companion();
    /**
     * Android finds this Creator by field name when rebuilding an id from a Parcel;
     * EditFolderParameter also calls it directly to read its folderId.
     */
    public static final Parcelable.Creator<MyFolderId> CREATOR = new MyFolderIdCreator();
    public final String value;

    public static String formatValue(String value) {
        return "MyFolderId(value=" + value + ")";
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof MyFolderId) {
            return Intrinsics.areEqual(this.value, ((MyFolderId) other).value);
        }
        return false;
    }

    /**
     * Compares the raw string against two literal ids, so only those exact strings return true; a
     * null id returns false because areEqual accepts null.
     */
    public static final boolean isDefaultFolder(String folderId) {
        return Intrinsics.areEqual(folderId, "0") || Intrinsics.areEqual(folderId, "INTL0");
    }

    @Override
    public final int hashCode() {
        // Hashes only the string, consistent with equals.
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        return formatValue(this.value);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Only the string is written, so any writer that puts the id in a Parcel as one plain
        // string stays readable by MyFolderIdCreator.
        out.writeString(this.value);
    }

    public static final class Companion {
        public final KSerializer<MyFolderId> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // With the inline descriptor, the id is written as the string itself instead of as an
            // object with a value field.
            PluginGeneratedSerialDescriptor pluginDescriptor = new InlineClassDescriptor(
                    "com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderId", INSTANCE);
            pluginDescriptor.addElement("value", false);
            descriptor = pluginDescriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            String value = deserialize_JSBWE1w(decoder);
            return new MyFolderId(value);
        }

        public String deserialize_JSBWE1w(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // decodeInline reads through the inline descriptor, and the check then throws on a
            // null string.
            String value = decoder.decodeInline(getDescriptor()).decodeString();
            Intrinsics.checkNotNullParameter(value, "value");
            return value;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            serialize_YTPeKZM(encoder, ((MyFolderId) value).value);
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

        public void serialize_YTPeKZM(Encoder encoder, String value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // Nothing is written if encodeInline returns null.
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

    public static final class MyFolderIdCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // A null string from the Parcel makes the next check throw.
            String value = parcel.readString();
            Intrinsics.checkNotNullParameter(value, "value");
            return new MyFolderId(value);
        }

        @Override
        public final Object[] newArray(int size) {
            return new MyFolderId[size];
        }
    }

    public MyFolderId(String value) {
        this.value = value;
    }
}
