/*
 * Serializer for Float values in the kotlinx.serialization model, shared through one static
 * instance whose descriptor marks a primitive FLOAT named kotlin.Float; each direction goes
 * straight to the Encoder's or Decoder's float method.
 */
package serialization;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class FloatSerializer implements KSerializer {
    public static final FloatSerializer instance = new FloatSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Float", PrimitiveKind.FLOAT.INSTANCE);

    @Override
    public final Object deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The primitive float is boxed to a Float on return.
        return decoder.decodeFloat();
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any Number is accepted and narrowed, so a Double 2.5 is written as 2.5f; a non-Number
        // throws ClassCastException here, before the encoder null check.
        float floatValue = ((Number) obj).floatValue();
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        encoder.encodeFloat(floatValue);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
