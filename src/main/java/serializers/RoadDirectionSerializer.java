/*
 * Decodes a RoadDirection by scanning RoadDirection.values() in declaration order for the first
 * constant whose label equals the decoded string. The descriptor presents the value to formats as
 * a primitive STRING.
 */
package serializers;

import kotlin.jvm.internal.Intrinsics;
import com.sysazo.local.sysazo.domainmodel.transportation.trafficinfo.RoadDirection;

import java.util.Objects;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

/**
 * Maps RoadDirection from its label string. Decoding never fails on an unknown code.
 */
public final class RoadDirectionSerializer implements KSerializer<RoadDirection> {
    public static final RoadDirectionSerializer INSTANCE = new RoadDirectionSerializer();
    public static final PrimitiveSerialDescriptor descriptor = (PrimitiveSerialDescriptor) SerialDescriptorsKt.PrimitiveSerialDescriptor("RoadDirection", PrimitiveKind.STRING.INSTANCE);

    @Override
    public RoadDirection deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        RoadDirection.Companion companion = RoadDirection.Companion;
        String decodeString = decoder.decodeString();
        // This line only asserts that the companion exists. The search is done by the loop below,
        // not by a companion method.
        Objects.requireNonNull(companion);
        RoadDirection[] values = RoadDirection.values();
        int length = values.length;
        int i = 0;
        while (true) {
            RoadDirection roadDirection;
            if (i < length) {
                roadDirection = values[i];
                // Comparison is exact and case-sensitive. The first matching constant wins, so if
                // two constants share a label, decoding can never return the later one.
                if (!Intrinsics.areEqual(roadDirection.label, decodeString)) {
                    i++;
                    continue;
                }
            } else {
                // Reached once i passes the last index. Every path through the loop either
                // continues with a larger i or returns, so the loop runs at most length + 1 times.
                roadDirection = null;
            }
            // Unknown codes fall back to OTHER.
            return roadDirection == null ? RoadDirection.OTHER : roadDirection;
        }
    }

    @Override
    public void serialize(Encoder encoder, RoadDirection roadDirection) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(roadDirection, "value");
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
