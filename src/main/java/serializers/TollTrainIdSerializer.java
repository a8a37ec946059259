/*
 * Maps TollTrainId to and from its code string. serialize writes value.code, and deserialize
 * returns the constant whose code equals the decoded text, or UNDEFINED when none does.
 */
package serializers;

import com.sysazo.local.sysazo.domainmodel.route.TollTrainId;

import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;


/**
 * [TollTrainId]のシリアライザ
 */
public final class TollTrainIdSerializer implements KSerializer<TollTrainId> {

    public static final TollTrainIdSerializer INSTANCE = new TollTrainIdSerializer();
    public static final PrimitiveSerialDescriptor DESCRIPTOR = (PrimitiveSerialDescriptor) SerialDescriptorsKt.PrimitiveSerialDescriptor("TollTrainId", PrimitiveKind.STRING.INSTANCE);

    @Override
    public TollTrainId deserialize(Decoder decoder) {
        String name = decoder.decodeString();
        TollTrainId tollTrainId = null;
        // A linear scan in declaration order. The first constant with an equal code wins, so
        // duplicate codes resolve to the earlier one, and Objects.equals compares a null code
        // without throwing.
        for (TollTrainId tollTrainId2 : TollTrainId.values()) {
            if (Objects.equals(tollTrainId2.code, name)) {
                tollTrainId = tollTrainId2;
                break;
            }
        }
        // Unmatched text, including an empty string, falls back to UNDEFINED instead of failing.
        return tollTrainId == null ? TollTrainId.UNDEFINED : tollTrainId;
    }

    @Override
    public void serialize(Encoder encoder, TollTrainId value) {
        encoder.encodeString(value.code);
    }


    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
