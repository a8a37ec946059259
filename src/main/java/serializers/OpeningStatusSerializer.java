package serializers;

import kotlin.jvm.internal.Intrinsics;
import com.sysazo.local.sysazo.domainmodel.poi.detail.OpeningStatus;

import kinds.PrimitiveValueKind;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import serialization.PrimitiveDescriptor;
import builders.EmptySerializers;

/**
 * Reads OpeningStatus from a label string through OpeningStatus.Companion.fromLabel.
 */
public final class OpeningStatusSerializer implements KSerializer<OpeningStatus> {
    public static final OpeningStatusSerializer INSTANCE = new OpeningStatusSerializer();
    public static final PrimitiveDescriptor descriptor = (PrimitiveDescriptor) EmptySerializers.primitiveDescriptor("OpeningStatus", PrimitiveValueKind.STRING.INSTANCE);

    @Override
    public OpeningStatus deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // What an unrecognized label becomes is decided by fromLabel, not here.
        return OpeningStatus.Companion.fromLabel(decoder.decodeString());
    }

    @Override
    public void serialize(Encoder encoder, OpeningStatus openingStatus) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
