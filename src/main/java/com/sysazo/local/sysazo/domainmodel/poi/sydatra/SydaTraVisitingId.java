/*
 * Wraps one string as a value type whose serialized form is just that string, with no surrounding
 * object. This works because the descriptor is an inline-class descriptor and the $serializer goes
 * through encodeInline and decodeInline. The generic serialize and deserialize methods unwrap or
 * wrap the instance and delegate to the suffixed methods, which work on the bare string.
 * SydaTraVisitingWithoutMemo reuses this serializer through INSTANCE for its id. Equality and
 * hashing depend only on value.
 */
package com.sysazo.local.sysazo.domainmodel.poi.sydatra;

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


/**
 * SydaTraVisitingターゲットを一意に識別するための内部ID
 */
@Serializable
public final class SydaTraVisitingId implements Parcelable {
    public static final Companion Companion = new Companion();
    public static final Parcelable.Creator<SydaTraVisitingId> CREATOR = new ParcelCreator();
    /**
     * The constructor stores this string without checking it, while both decode paths reject null
     * before they construct an instance.
     */
    public final String value;

    /**
     * Shared by toString here and by SydaTraVisitingWithoutMemo.toString, so both print an id the
     * same way. For example, "abc" becomes "SydaTraVisitingId(value=abc)".
     */
    public static String formatValue(String value) {
        return "SydaTraVisitingId(value=" + value + ")";
    }

    @Override
    public final boolean equals(Object o) {
        String value = this.value;
        // There is no identity shortcut. Any other SydaTraVisitingId holding an equal string
        // counts as equal, and so do two instances whose values are both null.
        return o instanceof SydaTraVisitingId && Intrinsics.areEqual(value, ((SydaTraVisitingId) o).value);
    }

    public SydaTraVisitingId(String value) {
        this.value = value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final String toString() {
        return formatValue(value);
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Exactly one string is written and ParcelCreator reads back exactly one.
        // SydaTraVisitingWithoutMemo also reads its id through that creator, so both classes share
        // this layout.
        out.writeString(value);
    }

    public static final class Companion {
        public final KSerializer<SydaTraVisitingId> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // Inline class descriptor wrapping the single "value" element
            PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingId", INSTANCE);
            inlineDescriptor.addElement("value", false);
            descriptor = inlineDescriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            // Delegates to the string-level decoder and wraps only afterwards, so the null check
            // there runs before any instance is built.
            String value = deserialize_IADohLY(decoder);
            return new SydaTraVisitingId(value);
        }

        public String deserialize_IADohLY(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // decodeInline returns a decoder for the wrapped element, so the string is read bare.
            // An encoded abc yields value abc.
            String value = decoder.decodeInline(getDescriptor()).decodeString();
            Intrinsics.checkNotNullParameter(value, "value");
            return value;
        }

        @Override
        public void serialize(Encoder encoder, Object value) {
            // The cast assumes the caller passes a SydaTraVisitingId. Any other type fails with
            // ClassCastException.
            serialize_yT9jDG0(encoder, ((SydaTraVisitingId) value).value);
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

        public void serialize_yT9jDG0(Encoder encoder, String value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Intrinsics.checkNotNullParameter(value, "value");
            // encodeInline returns the encoder for the single wrapped element, so only the string
            // is emitted, with no key or object around it.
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

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            String value = parcel.readString();
            // A null from readString fails this check and throws, instead of creating an id whose
            // hashCode would throw later.
            Intrinsics.checkNotNullParameter(value, "value");
            return new SydaTraVisitingId(value);
        }

        @Override
        public final Object[] newArray(int size) {
            return new SydaTraVisitingId[size];
        }
    }
}
