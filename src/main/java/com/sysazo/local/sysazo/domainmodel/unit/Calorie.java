/*
 * Wraps an int calorie count as a value type that kotlinx.serialization treats as an inline class,
 * so formats encode it as the bare int rather than as an object with a value field. The
 * $serializer splits each operation in two: deserialize and serialize handle the boxed Calorie,
 * and the suffixed methods handle the raw int through decodeInline and encodeInline. Equality and
 * hashing use only the wrapped int.
 */
package com.sysazo.local.sysazo.domainmodel.unit;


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


@Serializable
public final class Calorie {

    public static final Companion Companion = new Companion();
    public final int value;

    /**
     * No range check: any int is accepted, including zero and negatives.
     */
    public Calorie(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // The instanceof check also makes a null argument return false. Otherwise equality holds
        // only when both wrapped ints match.
        if (!(obj instanceof Calorie) || this.value != ((Calorie) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "Calorie(value=" + this.value + ")";
    }

    public static final class Companion {
        public final KSerializer<Calorie> serializer() {
            return $serializer.INSTANCE;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE = new $serializer();
        public static final SerialDescriptor descriptor;

        static {
            // InlineClassDescriptor with its single value element marks Calorie as an inline
            // wrapper for formats that honour it.
            PluginGeneratedSerialDescriptor inlineDescriptor = new InlineClassDescriptor("com.sysazo.local.sysazo.domainmodel.unit.Calorie", INSTANCE);
            inlineDescriptor.addElement("value", false);
            descriptor = inlineDescriptor;
        }

        @Override
        public Object deserialize(Decoder decoder) {
            // Reads the raw int first, then boxes it into a new Calorie.
            int value = deserialize_ggwnIvQ(decoder);
            return new Calorie(value);
        }

        @Override
        public void serialize(Encoder encoder, Object o) {
            serialize_oluNqdk(encoder, ((Calorie) o).value);
        }

        private $serializer() {}

        @Override
        public KSerializer<?>[] childSerializers() {
            return new KSerializer[]{IntSerializer.INSTANCE};
        }

        public int deserialize_ggwnIvQ(Decoder decoder) {
            Intrinsics.checkNotNullParameter(decoder, "decoder");
            // decodeInline returns a decoder positioned on the wrapped value, from which exactly
            // one int is read.
            return decoder.decodeInline(getDescriptor()).decodeInt();
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize_oluNqdk(Encoder encoder, int value) {
            Intrinsics.checkNotNullParameter(encoder, "encoder");
            Encoder inlineEncoder = encoder.encodeInline(getDescriptor());
            // The int is written only when encodeInline returns an encoder; otherwise nothing is
            // emitted.
            if (inlineEncoder != null) {
                inlineEncoder.encodeInt(value);
            }
        }

        @Override
        public KSerializer<?>[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }
    }
}
