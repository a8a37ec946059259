/*
 * Decodes OpeningStatus from a plain string by handing it to OpeningStatus.Companion.fromLabel.
 * The descriptor declares a primitive STRING, so formats expect a single string value.
 */
package serializers;

import kotlin.jvm.internal.Intrinsics;
import com.sysazo.local.sysazo.domainmodel.poi.detail.OpeningStatus;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class OpeningStatusSerializer implements KSerializer<OpeningStatus> {
    public static final OpeningStatusSerializer INSTANCE = new OpeningStatusSerializer();
    /**
     * The name "OpeningStatus" with the STRING kind is all that formats and schema tools learn
     * about this type from this class.
     */
    public static final PrimitiveSerialDescriptor descriptor = (PrimitiveSerialDescriptor) SerialDescriptorsKt.PrimitiveSerialDescriptor("OpeningStatus", PrimitiveKind.STRING.INSTANCE);

    @Override
    public OpeningStatus deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // The lookup is by label rather than by code. How an unknown label is handled is decided
        // inside fromLabel.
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
