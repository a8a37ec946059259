/*
 * Wraps a customer key String as a value class that works with both Parcel and
 * kotlinx.serialization. The static *_impl helpers do the work on a raw String, and the instance
 * methods forward this.value to them, so SydaTraCustomerDetail can keep the String unboxed and
 * still call the same helpers. The nested serializer uses an inline descriptor, so the key is
 * written as a bare string rather than an object with a value field. The Parcel form is likewise a
 * single string.
 */
package com.sysazo.local.sysazo.domainmodel.poi.sydatra;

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


/**
 * Value class around a String. Most callers pass the raw String to the static *_impl functions,
 * and a SydaTraCustomerKey object exists only where boxing is needed.
 */
@Serializable
@Keep
public final /* value */ class SydaTraCustomerKey implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<SydaTraCustomerKey> CREATOR = new SydaTraCustomerKeyCreator();

    /**
     * Set only through box_impl; constructor_impl is the step that rejects null.
     */
    private final String value;

    public static final class $serializer implements GeneratedSerializer {

        public static final $serializer INSTANCE;
        public static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // InlineClassDescriptor marks the type as inline, so formats encode only the single
            // value element.
            PluginGeneratedSerialDescriptor descriptorBuilder = new InlineClassDescriptor("com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraCustomerKey", serializer);
            descriptorBuilder.addElement("value", false);
            descriptor = descriptorBuilder;
        }

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            // Decodes the raw String first, then boxes it for callers that need an Object.
            return SydaTraCustomerKey.box_impl(deserialize_CdB6vcw(decoder));
        }

        public String deserialize_CdB6vcw(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // Reads the single string through the inline decoder and passes it through
            // constructor_impl's non-null check.
            return SydaTraCustomerKey.constructor_impl(decoder.decodeInline(getDescriptor()).decodeString());
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Unboxes and delegates to the String-typed overload, which callers already holding a
            // raw key use directly.
            serialize_DCPOF3w(encoder, ((SydaTraCustomerKey) obj).unbox_impl());
        }

        public void serialize_DCPOF3w(Encoder encoder, String value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            Encoder inlineEncoder = encoder.encodeInline(getDescriptor());
            if (inlineEncoder != null) {
                inlineEncoder.encodeString(value);
            }
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        private $serializer() {
        }
    }

    @Override
    public boolean equals(Object obj) {
        return equals_impl(this.value, obj);
    }

    @Override
    public int hashCode() {
        return hashCode_impl(this.value);
    }

    @Override
    public String toString() {
        return toString_impl(this.value);
    }

    /**
     * unbox_impl and getValue both return the same stored String.
     */
    public final String unbox_impl() {
        return this.value;
    }

    public final String getValue() {
        return this.value;
    }

    @Override
    public int describeContents() {
        return describeContents_impl(this.value);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        writeToParcel_impl(this.value, parcel, i);
    }

    /**
     * Private, so instances come only from box_impl.
     */
    private SydaTraCustomerKey(String str) {
        this.value = str;
    }

    public static final SydaTraCustomerKey box_impl(String str) {
        return new SydaTraCustomerKey(str);
    }

    /**
     * Acts as the value-class constructor: it only checks for null and returns the same String,
     * with no wrapper.
     */
    public static String constructor_impl(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        return str;
    }

    public static int describeContents_impl(String str) {
        return 0;
    }

    public static boolean equals_impl(String str, Object obj) {
        // Only a boxed SydaTraCustomerKey can be equal; a plain String argument returns false.
        if (!(obj instanceof SydaTraCustomerKey)) {
            return false;
        }
        if (!Intrinsics.areEqual(str, ((SydaTraCustomerKey) obj).unbox_impl())) {
            return false;
        }
        return true;
    }

    /**
     * Compares two raw keys directly, as SydaTraCustomerDetail.equals does; two nulls count as
     * equal.
     */
    public static final boolean equals_impl0(String str, String other) {
        return Intrinsics.areEqual(str, other);
    }

    /**
     * Same hash as the raw String, so a boxed key and its String hash alike even though they are
     * never equal.
     */
    public static int hashCode_impl(String str) {
        return str.hashCode();
    }

    /**
     * Example: abc gives SydaTraCustomerKey(value=abc).
     */
    public static String toString_impl(String str) {
        return "SydaTraCustomerKey(value=" + str + ")";
    }

    /**
     * The parcel form is a single string, read back by SydaTraCustomerKeyCreator.
     */
    public static void writeToParcel_impl(String str, Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(str);
    }

    public static final class Companion {
        public final KSerializer<SydaTraCustomerKey> serializer() {
            return $serializer.INSTANCE;
        }

        public Companion() {
        }
    }

    public static final class SydaTraCustomerKeyCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the single string written by writeToParcel_impl; a null read fails
            // constructor_impl's check.
            return SydaTraCustomerKey.box_impl(SydaTraCustomerKey.constructor_impl(parcel.readString()));
        }

        @Override
        public final Object[] newArray(int i) {
            return new SydaTraCustomerKey[i];
        }
    }

}
