/*
 * Represents a distance in meters as an int wrapped in an inline value class. Most logic lives in
 * static *_impl methods that take the raw int, so callers can compare, hash, subtract and print
 * without an instance. The instance methods just pass meterValue to those static methods. The same
 * int is the whole payload in three places: kotlinx.serialization encodes it inline through
 * $serializer, Parcelable writes it as one int, and DistanceCreator reads it back. Instances come
 * only from box_impl, because the constructor is private.
 */
package com.sysazo.local.sysazo.domainmodel.unit;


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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlin.jvm.internal.Intrinsics;



@Keep
@Serializable
public final class Distance implements Parcelable, Comparable {

    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<Distance> CREATOR = new DistanceCreator();

    /**
     * Distance in meters. No range is enforced, so negatives and Integer.MAX_VALUE are both
     * possible.
     */
    private final int meterValue;

    private Distance(int meterValue) {
        this.meterValue = meterValue;
    }

    /**
     * The only way outside this class to get a Distance object; the deserializer and
     * DistanceCreator both go through it.
     */
    public static final Distance box_impl(int value) {
        return new Distance(value);
    }

    /**
     * The sign of the result gives the order; for example, 100 against 250 returns a negative
     * number, so 100 sorts first.
     */
    public static int compareTo_mKEsqaA(int value, int other) {
        return Integer.compare(value, other);
    }

    /**
     * Identity function with no validation. It is the single step through which minus,
     * getMaxValue, deserialization and parcel reading pass a raw int.
     */
    public static int constructor_impl(int value) {
        return value;
    }

    public static int describeContents_impl(int value) {
        return 0;
    }

    /**
     * Compares a raw int with a boxed object: false for null or non-Distance arguments, otherwise
     * true only when the unboxed values match.
     */
    public static boolean equals_impl(int value, Object obj) {
        if (!(obj instanceof Distance)) {
            return false;
        }
        if (value != ((Distance) obj).unbox_impl()) {
            return false;
        }
        return true;
    }

    /**
     * Compares two raw values without boxing either of them.
     */
    public static final boolean equals_impl0(int value, int other) {
        return value == other;
    }

    public static int hashCode_impl(int value) {
        return Integer.hashCode(value);
    }

    /**
     * Plain int subtraction, so the result can be negative; for example, 100 minus 250 gives -150.
     */
    public static final int minus_MuoejUY(int value, int other) {
        return constructor_impl(value - other);
    }

    /**
     * Writes exactly one int. createFromParcel reads exactly one int back, so the two must stay in
     * step.
     */
    public static void writeToParcel_impl(int value, Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(value);
    }

    @Override
    public int compareTo(Object obj) {
        // Casts the argument to Distance, so comparing against any other type throws
        // ClassCastException.
        return compareToValue(((Distance) obj).unbox_impl());
    }

    public int compareToValue(int other) {
        return compareTo_mKEsqaA(this.meterValue, other);
    }

    @Override
    public int describeContents() {
        return describeContents_impl(this.meterValue);
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.meterValue, obj);
    }

    public final int getMeterValue() {
        return this.meterValue;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.meterValue);
    }

    @Override
    public String toString() {
        return toString_impl(this.meterValue);
    }

    public final int unbox_impl() {
        return this.meterValue;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        writeToParcel_impl(this.meterValue, parcel, flags);
    }

    public static String toString_impl(int value) {
        return "Distance(meterValue=" + value + ")";
    }

    public static final class Companion {
        // Largest representable distance in meters
        public final int getMaxValue() {
            return Distance.constructor_impl(Integer.MAX_VALUE);
        }

        public final KSerializer<Distance> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Inline descriptor with a single meterValue element, so formats encode a Distance as
            // the bare int.
            PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.sysazo.local.sysazo.domainmodel.unit.Distance", INSTANCE);
            inlineDescriptor.addElement("meterValue", false);
            descriptor = inlineDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            return Distance.box_impl(deserialize_pr0bP5E(decoder));
        }

        public int deserialize_pr0bP5E(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // Reads one int from the inline decoder and passes it through constructor_impl
            // unchanged.
            return Distance.constructor_impl(decoder.decodeInline(getDescriptor()).decodeInt());
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize_0t_yeo8(encoder, ((Distance) o).unbox_impl());
        }

        public void serialize_0t_yeo8(Encoder encoder, int value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Encoder inlineEncoder = encoder.encodeInline(getDescriptor());
            // The int is written only when encodeInline returns an encoder.
            if (inlineEncoder != null) {
                inlineEncoder.encodeInt(value);
            }
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class DistanceCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the single int that writeToParcel wrote and boxes it through the same path as
            // deserialization.
            return Distance.box_impl(Distance.constructor_impl(parcel.readInt()));
        }

        @Override
        public final Object[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new Distance[size];
        }
    }
}
