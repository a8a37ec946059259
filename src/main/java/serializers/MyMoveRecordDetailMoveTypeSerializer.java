/*
 * Converts MyMoveRecordDetailMoveType to and from its code string. Encoding writes the value's
 * code. Decoding scans values() in declaration order for the first constant whose code equals the
 * decoded text, and returns UNKNOWN when no constant matches. A written code reads back as the
 * same constant unless an earlier constant shares that code.
 */
package serializers;

import kotlin.jvm.internal.Intrinsics;
import com.sysazo.local.sysazo.domainmodel.record.MyMoveRecordDetailMoveType;

import java.util.Objects;

import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class MyMoveRecordDetailMoveTypeSerializer implements KSerializer<MyMoveRecordDetailMoveType> {
    public static final MyMoveRecordDetailMoveTypeSerializer INSTANCE = new MyMoveRecordDetailMoveTypeSerializer();
    public static final PrimitiveSerialDescriptor descriptor = (PrimitiveSerialDescriptor) SerialDescriptorsKt.PrimitiveSerialDescriptor("MyMoveRecordDetailMoveType", PrimitiveKind.STRING.INSTANCE);

    @Override
    public MyMoveRecordDetailMoveType deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        MyMoveRecordDetailMoveType.Companion companion = MyMoveRecordDetailMoveType.Companion;
        String decodeString = decoder.decodeString();
        // This line only asserts that the companion reference is non-null. The lookup itself runs
        // in the loop below.
        Objects.requireNonNull(companion);
        MyMoveRecordDetailMoveType myMoveRecordDetailMoveType = MyMoveRecordDetailMoveType.UNKNOWN;
        // decodeString is declared to return a non-null String, so this branch matters only if a
        // decoder returns null anyway, and it then yields UNKNOWN too.
        if (decodeString == null) {
            return myMoveRecordDetailMoveType;
        }

        MyMoveRecordDetailMoveType[] values = MyMoveRecordDetailMoveType.values();
        int length = values.length;
        int i = 0;
        MyMoveRecordDetailMoveType found;
        while (true) {
            if (i >= length) {
                found = null;
                break;
            }
            MyMoveRecordDetailMoveType moveType = values[i];
            // areEqual is null-safe, so a constant whose code is null is skipped instead of
            // throwing. For example, text matching no code runs i up to length, leaves found null,
            // and the method returns UNKNOWN.
            if (Intrinsics.areEqual(moveType.code, decodeString)) {
                found = moveType;
                break;
            }
            i++;
        }
        if (found != null) {
            return found;
        }
        return myMoveRecordDetailMoveType;
    }

    @Override
    public void serialize(Encoder encoder, MyMoveRecordDetailMoveType myMoveRecordDetailMoveType) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(myMoveRecordDetailMoveType, "value");
        encoder.encodeString(myMoveRecordDetailMoveType.code);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
