/*
 * Wraps a single non-null String as a distinct id type, while callers such as FreePass keep only
 * the raw String. The behaviour lives in static _impl methods that take the raw String. equals,
 * hashCode, toString, describeContents and writeToParcel on a boxed instance forward its value to
 * them. box_impl and unbox_impl convert between the two forms, and constructor_impl checks for
 * null before boxing. The serializer uses an inline descriptor, so the id is read and written as a
 * bare string rather than a structure, and the parcel form is likewise one string.
 */
package com.sysazo.local.sysazo.domainmodel.route.condition;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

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
@Keep
public final class FreePassId implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<FreePassId> CREATOR = new FreePassIdCreator();

    /**
     * Non-null when created through constructor_impl; box_impl itself does no check.
     */
    private final String value;

    public static final class Companion {
        public final KSerializer<FreePassId> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        private $serializer() {
        }

        static {
            $serializer freePassIdSerializer = new $serializer();
            INSTANCE = freePassIdSerializer;
            // An inline descriptor with its single value element makes formats treat the wrapper
            // as its underlying string.
            PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new InlineClassDescriptor("com.sysazo.local.sysazo.domainmodel.route.condition.FreePassId", freePassIdSerializer);
            pluginGeneratedSerialDescriptor.addElement("value", false);
            descriptor = pluginGeneratedSerialDescriptor;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            // Unboxes and delegates; the cast throws ClassCastException for anything other than a
            // FreePassId.
            serialize_KWg5M_k(encoder, ((FreePassId) o).unbox_impl());
        }

        public void serialize_KWg5M_k(Encoder encoder, String value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // When encodeInline returns null, nothing is written for the value.
            Encoder inlineEncoder = encoder.encodeInline(getDescriptor());
            if (inlineEncoder != null) {
                inlineEncoder.encodeString(value);
            }
        }

        @Override
        public Object deserialize(Decoder decoder) {
            // Decodes the raw string, then boxes it for callers of the generic KSerializer
            // interface.
            return FreePassId.box_impl(deserialize_rXt0luE(decoder));
        }

        public String deserialize_rXt0luE(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // constructor_impl throws if decodeString produced null.
            return FreePassId.constructor_impl(decoder.decodeInline(getDescriptor()).decodeString());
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

    public static final class FreePassIdCreator implements Parcelable.Creator<FreePassId> {
        @Override
        public final FreePassId createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads one string; a null string makes constructor_impl throw.
            return FreePassId.box_impl(FreePassId.constructor_impl(parcel.readString()));
        }

        @Override
        public final FreePassId[] newArray(int size) {
            return new FreePassId[size];
        }
    }

    private FreePassId(String value) {
        this.value = value;
    }

    public static final FreePassId box_impl(String value) {
        return new FreePassId(value);
    }

    /**
     * Returns the argument unchanged, or throws if it is null.
     */
    public static String constructor_impl(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value;
    }

    public static int describeContents_impl(String str) {
        return 0;
    }

    public static boolean equals_impl(String str, Object obj) {
        // True only when obj is a FreePassId whose value equals str, so a plain String with the
        // same text is not equal.
        if (!(obj instanceof FreePassId)) {
            return false;
        }
        return Intrinsics.areEqual(str, ((FreePassId) obj).unbox_impl());
    }

    /**
     * Compares raw value with raw value, which lets FreePass.equals avoid boxing either side.
     */
    public static final boolean equals_impl0(String first, String second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Same as the wrapped string's hash, so a FreePassId and its raw value hash alike; str must be
     * non-null.
     */
    public static int hashCode_impl(String str) {
        return str.hashCode();
    }

    public static String toString_impl(String str) {
        // For example, the value abc prints as FreePassId(value=abc).
        return "FreePassId(value=" + str + ")";
    }

    @Override
    public int describeContents() {
        return describeContents_impl(this.value);
    }

    @Override
    public boolean equals(Object other) {
        return equals_impl(this.value, other);
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.value);
    }

    @Override
    public String toString() {
        return toString_impl(this.value);
    }

    public final String unbox_impl() {
        return this.value;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        writeToParcel_impl(this.value, out, flags);
    }

    /**
     * Writes the value as a single string entry, which FreePassIdCreator reads back.
     */
    public static void writeToParcel_impl(String str, Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(str);
    }
}
