/*
 * Wraps a fare amount as a float in a value type that kotlinx.serialization encodes inline as the
 * bare float. It can also travel through an Android Parcel as a single float. Equality, the static
 * equalsImpl0 and hashing all use Float.compare semantics rather than ==, so the three agree with
 * each other. $serializer and FareCreator both rebuild a Fare from the single float they read.
 */
package com.sysazo.local.sysazo.domainmodel.unit;

import android.os.Parcel;
import android.os.Parcelable;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.InlineClassDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;


@Serializable
public final class Fare implements Parcelable {

    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<Fare> CREATOR = new FareCreator();
    /**
     * No check is made on the value, so negatives, infinities and NaN are all stored as given.
     */
    public final float value;

    public Fare(float value) {
        this.value = value;
    }

    /**
     * Float.compare treats NaN as equal to NaN and separates 0.0f from -0.0f. For example,
     * equalsImpl0(0.0f, -0.0f) is false, even though 0.0f == -0.0f is true.
     */
    public static final boolean equalsImpl0(float first, float second) {
        return Float.compare(first, second) == 0;
    }

    public static String toString_impl(float value) {
        return "Fare(value=" + value + ")";
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof Fare)) {
            return false;
        }
        // Same semantics as equalsImpl0; a null or non-Fare argument fails the instanceof check
        // and returns false.
        return Float.compare(this.value, ((Fare) obj).value) == 0;
    }

    @Override
    public final int hashCode() {
        // Float.hashCode hashes the float's bit pattern, so 0.0f and -0.0f hash differently,
        // consistent with equals.
        return Float.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return toString_impl(this.value);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Writes exactly one float, which FareCreator.createFromParcel reads back in the same
        // position.
        parcel.writeFloat(this.value);
    }

    public static final class Companion {
        public final KSerializer<Fare> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Inline descriptor with one value element, so formats write a Fare as the bare float.
            PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.sysazo.local.sysazo.domainmodel.unit.Fare", INSTANCE);
            inlineDescriptor.addElement("value", false);
            descriptor = inlineDescriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            float value = deserialize_OJWlyiw(decoder);
            return new Fare(value);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize_AXPPQr8(encoder, ((Fare) o).value);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{FloatSerializer.INSTANCE};
        }

        public float deserialize_OJWlyiw(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // Reads one float from the inline decoder.
            return decoder.decodeInline(getDescriptor()).decodeFloat();
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize_AXPPQr8(Encoder encoder, float value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Encoder inlineEncoder = encoder.encodeInline(getDescriptor());
            // The float is written only when encodeInline returns an encoder.
            if (inlineEncoder != null) {
                inlineEncoder.encodeFloat(value);
            }
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class FareCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the single float that writeToParcel wrote.
            float readFloat = parcel.readFloat();
            return new Fare(readFloat);
        }

        @Override
        public final Object[] newArray(int size) {
            return new Fare[size];
        }
    }
}
