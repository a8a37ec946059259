/*
 * Maps MoveType to and from a single string. Decoding passes the decoded text to
 * MoveType.Companion.fromCode, and encoding writes the value's code field. A value therefore
 * round-trips only if fromCode accepts every code this class writes.
 */
package serializers;

import kotlin.jvm.internal.Intrinsics;
import com.sysazo.local.sysazo.domainmodel.route.section.MoveType;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class MoveTypeSerializer implements KSerializer<MoveType> {
    public static final MoveTypeSerializer INSTANCE = new MoveTypeSerializer();
    public static final PrimitiveSerialDescriptor descriptor = (PrimitiveSerialDescriptor) SerialDescriptorsKt.PrimitiveSerialDescriptor("MoveType", PrimitiveKind.STRING.INSTANCE);

    @Override
    public MoveType deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Any handling of unknown or malformed codes belongs to MoveType.Companion.fromCode; this
        // method adds no checks of its own.
        return MoveType.Companion.fromCode(decoder.decodeString());
    }

    @Override
    public void serialize(Encoder encoder, MoveType moveType) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(moveType, "value");
        // Because the descriptor declares STRING, the code is written as a plain string value and
        // not as an object.
        encoder.encodeString(moveType.code);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
