/*
 * Maps CarRegulationType to and from a bare integer code. serialize writes the constant's code
 * field, and deserialize scans the enum constants for a matching code, falling back to a default
 * when none matches.
 */
package serializers;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

import com.sysazo.local.sysazo.domainmodel.route.condition.CarRegulationType;

import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CarRegulationTypeSerializer implements KSerializer<CarRegulationType> {
    public static final CarRegulationTypeSerializer INSTANCE = new CarRegulationTypeSerializer();
    /**
     * Declared as an INT primitive so formats treat the value as a plain number, not a structure.
     */
    public static final PrimitiveSerialDescriptor descriptor = (PrimitiveSerialDescriptor) SerialDescriptorsKt.PrimitiveSerialDescriptor("CarRegulationType", PrimitiveKind.INT.INSTANCE);

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    // Unknown codes fall back to STANDARD.
    @Override
    public CarRegulationType deserialize(Decoder decoder) {
        CarRegulationType found;
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // decodeInt throws on non-integer input, so the fallback below covers only integers that
        // match no constant.
        int code = decoder.decodeInt();
        CarRegulationType[] values = CarRegulationType.values();
        int length = values.length;
        int i = 0;
        // Linear scan in declaration order; with duplicate codes the first constant wins, and a
        // code carried by no constant leaves found null after length passes.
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
        return found == null ? CarRegulationType.STANDARD : found;
    }

    @Override
    public void serialize(Encoder encoder, CarRegulationType carRegulationType) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(carRegulationType, "value");
        encoder.encodeInt(carRegulationType.code);
    }
}
