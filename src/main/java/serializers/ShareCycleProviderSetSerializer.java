/*
 * Reads a set of providers from a list of string codes, and writes one through the standard set
 * serializer for providers. Decoding goes code by code, drops codes that match no constant, then
 * collapses the result into a set, so duplicates are removed.
 */
package serializers;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.StringSerializer;
import kotlin.collections.CollectionsKt;

import com.sysazo.local.sysazo.domainmodel.route.constant.ShareCycleProvider;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ShareCycleProviderSetSerializer implements KSerializer<Set<? extends ShareCycleProvider>> {
    public static final ShareCycleProviderSetSerializer INSTANCE = new ShareCycleProviderSetSerializer();
    /**
     * Describes a set whose elements use the provider companion serializer.
     */
    public static final SerialDescriptor descriptor = BuiltinSerializersKt.SetSerializer(ShareCycleProvider.Companion.serializer()).getDescriptor();

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // Reads a list of provider codes; unknown codes are skipped.
    @Override
    public Set<ShareCycleProvider> deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        java.util.Collection arrayList = new ArrayList();
        // The input is first decoded in full as a list of strings before any code is resolved.
        for (String str : (List<? extends String>) decoder.decodeSerializableValue(BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE))) {
            ShareCycleProvider[] values = ShareCycleProvider.values();
            int length = values.length;
            int i = 0;
            ShareCycleProvider provider = null;
            while (true) {
                if (i >= length) {
                    break;
                }
                ShareCycleProvider candidate = values[i];
                if (Intrinsics.areEqual(candidate.code, str)) {
                    provider = candidate;
                    break;
                }
                i++;
            }
            // e.g. codes [a, x, a] where only a matches give a list holding a twice, then a
            // one-element set.
            if (provider != null) {
                arrayList.add(provider);
            }
        }
        // toSet keeps first-seen order.
        return CollectionsKt.toSet((Iterable) arrayList);
    }

    @Override
    public void serialize(Encoder encoder, Set<? extends ShareCycleProvider> set) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(set, "value");
        // Each element goes through the provider companion serializer, not the code lookup used
        // when decoding.
        encoder.encodeSerializableValue((KSerializer) BuiltinSerializersKt.SetSerializer(ShareCycleProvider.Companion.serializer()), set);
    }
}
