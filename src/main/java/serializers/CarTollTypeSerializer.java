/*
 * Maps CarTollType to and from a bare integer code. serialize writes the constant's code field,
 * and deserialize scans the enum constants for a matching code, falling back to a default when
 * none matches.
 */
package serializers;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import com.sysazo.local.sysazo.domainmodel.route.condition.CarTollType;

import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CarTollTypeSerializer implements KSerializer<CarTollType> {
    public static final CarTollTypeSerializer INSTANCE = new CarTollTypeSerializer();
    /**
     * An INT primitive descriptor, so the value is written as a plain number.
     */
    public static final PrimitiveSerialDescriptor descriptor = (PrimitiveSerialDescriptor) SerialDescriptorsKt.PrimitiveSerialDescriptor("CarTollType", PrimitiveKind.INT.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // Unknown codes fall back to NORMAL.
    @Override
    public CarTollType deserialize(Decoder decoder) {
        CarTollType found;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // A non-integer input throws here; only unmatched integers reach the fallback.
        int code = decoder.decodeInt();
        CarTollType[] values = CarTollType.values();
        int length = values.length;
        int i = 0;
        // Scans constants in declaration order and stops at the first match, so duplicate codes
        // resolve to the earliest constant; with no match, found is null after length passes.
        while (true) {
            if (i >= length) {
                found = null;
                break;
            }
            found = values[i];
            if (found.code == code) {
                break;
            }
            i++;
        }
        return found == null ? CarTollType.NORMAL : found;
    }

    @Override
    public void serialize(Encoder encoder, CarTollType carTollType) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(carTollType, "value");
        encoder.encodeInt(carTollType.code);
    }
}
