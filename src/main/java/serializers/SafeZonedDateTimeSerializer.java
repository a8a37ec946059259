package serializers;

import kotlin.jvm.internal.Intrinsics;
import core.Outcome;
import kinds.PrimitiveValueKind;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import lang.ClassLookup;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import serialization.PrimitiveDescriptor;
import sysazo.support.CommonUtils;
import builders.EmptySerializers;
import common.CoroutineLauncher;

/**
 * Lenient ZonedDateTime serializer. It reads and writes ISO offset date-time strings, and text
 * that cannot be parsed becomes null instead of an exception.
 */
public final class SafeZonedDateTimeSerializer implements KSerializer<ZonedDateTime> {
    public static final SafeZonedDateTimeSerializer INSTANCE = new SafeZonedDateTimeSerializer();
    public static final DateTimeFormatter formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
    public static final PrimitiveDescriptor descriptor = (PrimitiveDescriptor) EmptySerializers.primitiveDescriptor("ZonedDateTime", PrimitiveValueKind.STRING.INSTANCE);

    @Override
    public ZonedDateTime deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Object result;
        // Any Throwable from reading or parsing is caught and held as a failure value, so bad text
        // never makes deserialize throw.
        try {
            result = ZonedDateTime.parse(decoder.decodeString(), formatter);
        } catch (Throwable th2) {
            result = CommonUtils.failure(th2);
        }
        // Input that cannot be parsed decodes to null.
        return (ZonedDateTime) (result instanceof Outcome.Failure ? null : result);
    }

    @Override
    public void serialize(Encoder encoder, ZonedDateTime zonedDateTime) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // The value goes through a nullable String serializer, so a null ZonedDateTime is written
        // as null rather than rejected.
        encoder.encodeNullableSerializableValue(CoroutineLauncher.serializer(ClassLookup.typeOf(String.class)), zonedDateTime != null ? zonedDateTime.format(formatter) : null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
