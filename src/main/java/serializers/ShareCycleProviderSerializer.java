/*
 * Converts ShareCycleProvider to and from its string code. deserialize returns the constant whose
 * code equals the decoded string, or null when none does, and serialize writes the code of a
 * non-null provider and writes nothing for null.
 */
package serializers;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import com.sysazo.local.sysazo.domainmodel.route.constant.ShareCycleProvider;

import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ShareCycleProviderSerializer implements KSerializer<ShareCycleProvider> {
    public static final ShareCycleProviderSerializer INSTANCE = new ShareCycleProviderSerializer();
    /**
     * STRING kind, because the serialized form is the code text.
     */
    public static final PrimitiveSerialDescriptor descriptor = (PrimitiveSerialDescriptor) SerialDescriptorsKt.PrimitiveSerialDescriptor("ShareCycleProvider", PrimitiveKind.STRING.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // Returns null for an unknown provider code.
    @Override
    public ShareCycleProvider deserialize(Decoder decoder) {
        ShareCycleProvider provider;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        String code = decoder.decodeString();
        ShareCycleProvider[] values = ShareCycleProvider.values();
        int length = values.length;
        int i = 0;
        while (true) {
            // provider is reset to null at the top of each pass, so it is non-null only when the
            // match branch breaks out.
            provider = null;
            if (i >= length) {
                break;
            }
            ShareCycleProvider candidate = values[i];
            if (Intrinsics.areEqual(candidate.code, code)) {
                provider = candidate;
                break;
            }
            i++;
        }
        return provider;
    }

    @Override
    public void serialize(Encoder encoder, ShareCycleProvider provider) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        if (provider != null) {
            encoder.encodeString(provider.code);
        }
    }
}
