/*
 * Wraps a single non-null String as a train charge id that can travel through an Android Parcel
 * and through kotlinx.serialization. The static *_impl methods take the raw string and hold the
 * logic, and the instance methods forward to them with the wrapped value. box_impl wraps a string
 * and unbox_impl reads it back. The parcel creator and the deserializer both pass incoming strings
 * through constructor_impl, which rejects null before boxing. When serialized, the id is written
 * as a bare string through an inline descriptor rather than as a nested object.
 */
package com.sysazo.local.sysazo.domainmodel.transportation.originalroute;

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
public final class OriginalRouteTrainChargeId implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<OriginalRouteTrainChargeId> CREATOR = new ParcelCreator();
    /**
     * The only state; equality, hash, toString, parcel content and serialized form all derive from
     * this string alone.
     */
    private final String value;

    public static String toString_impl(String s) {
        return "OriginalRouteTrainChargeId(value=" + s + ")";
    }

    /**
     * Instances are made through box_impl, which does no null check itself; constructor_impl is
     * where null is rejected.
     */
    private OriginalRouteTrainChargeId(String value) {
        this.value = value;
    }

    public static final OriginalRouteTrainChargeId box_impl(String s) {
        return new OriginalRouteTrainChargeId(s);
    }

    /**
     * Returns its argument unchanged after the null check. For example, a null read from a parcel
     * fails here with the parameter name "value" instead of producing an id holding null.
     */
    public static String constructor_impl(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value;
    }

    public static int describeContents_impl(String s) {
        return 0;
    }

    /**
     * True only when o is another instance holding an equal string; a plain String argument
     * compares false even if its text matches.
     */
    public static boolean equals_impl(String s, Object o) {
        if (!(o instanceof OriginalRouteTrainChargeId)) {
            return false;
        }
        if (!Intrinsics.areEqual(s, ((OriginalRouteTrainChargeId) o).unbox_impl())) {
            return false;
        }
        return true;
    }

    /**
     * Compares two raw strings; Intrinsics.areEqual treats two nulls as equal.
     */
    public static final boolean equals_impl0(String first, String second) {
        return Intrinsics.areEqual(first, second);
    }

    /**
     * Dereferences s, so this relies on the null check in constructor_impl having kept null out.
     */
    public static int hashCode_impl(String s) {
        return s.hashCode();
    }

    /**
     * flags is not used; the string is the parcel's only content and ParcelCreator reads it back
     * with readString.
     */
    public static void writeToParcel_impl(String s, Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(s);
    }

    @Override
    public int describeContents() {
        return describeContents_impl(value);
    }

    @Override
    public boolean equals(Object o) {
        return equals_impl(value, o);
    }

    public final String getValue() {
        return value;
    }

    @Override
    public int hashCode() {
        return hashCode_impl(value);
    }

    @Override
    public String toString() {
        return toString_impl(value);
    }

    public final String unbox_impl() {
        return value;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        writeToParcel_impl(value, out, flags);
    }

    public static final class Companion {
        public final KSerializer<OriginalRouteTrainChargeId> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // The single "value" element is marked non-optional, and the inline descriptor lets
            // formats write the id as the string itself.
            PluginGeneratedSerialDescriptor serialDescriptor = new InlineClassDescriptor(
                    "com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteTrainChargeId",
                    INSTANCE);
            serialDescriptor.addElement("value", false);
            descriptor = serialDescriptor;
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{StringSerializer.INSTANCE};
        }

        @Override
        public Object deserialize(Decoder decoder) {
            return OriginalRouteTrainChargeId.box_impl(deserialize_fHyoX1A(decoder));
        }

        public String deserialize_fHyoX1A(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // Decodes the string through the inline decoder and checks it for null before
            // deserialize boxes it.
            return OriginalRouteTrainChargeId.constructor_impl(decoder.decodeInline(getDescriptor()).decodeString());
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize_HU6y_rs(encoder, ((OriginalRouteTrainChargeId) o).unbox_impl());
        }

        public void serialize_HU6y_rs(Encoder encoder, String value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            Encoder inlineEncoder = encoder.encodeInline(getDescriptor());
            // Nothing is written for this value if encodeInline yields null.
            if (inlineEncoder != null) {
                inlineEncoder.encodeString(value);
            }
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // readString can return null; constructor_impl then throws rather than building an id
            // around null.
            return OriginalRouteTrainChargeId.box_impl(OriginalRouteTrainChargeId.constructor_impl(parcel.readString()));
        }

        @Override
        public final Object[] newArray(int size) {
            // Typed array required by Parcelable.Creator for reading arrays of ids.
            return new OriginalRouteTrainChargeId[size];
        }
    }
}
