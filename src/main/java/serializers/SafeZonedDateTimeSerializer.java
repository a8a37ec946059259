/*
 * Converts ZonedDateTime to and from ISO_OFFSET_DATE_TIME text while tolerating bad input.
 * deserialize catches any Throwable from decoding or parsing and turns it into a Result failure
 * instead of rethrowing. serialize writes a nullable string, so a null value is written as a null
 * rather than rejected.
 */
package serializers;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlinx.serialization.SerializersKt;
import kotlin.Result;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import kotlin.jvm.internal.Reflection;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class SafeZonedDateTimeSerializer implements KSerializer<ZonedDateTime> {
    public static final SafeZonedDateTimeSerializer INSTANCE = new SafeZonedDateTimeSerializer();
    public static final DateTimeFormatter formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
    public static final PrimitiveSerialDescriptor descriptor = (PrimitiveSerialDescriptor) SerialDescriptorsKt.PrimitiveSerialDescriptor("ZonedDateTime", PrimitiveKind.STRING.INSTANCE);

    @Override
    public ZonedDateTime deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        Object result;
        try {
            // decodeString is called inside the try, so a failure from the decoder itself is
            // caught along with a parse failure.
            result = ZonedDateTime.parse(decoder.decodeString(), formatter);
        } catch (Throwable th2) {
            result = ResultKt.createFailure(th2);
        }
        // Input that cannot be parsed decodes to null.
        return (ZonedDateTime) (result instanceof Result.Failure ? null : result);
    }

    @Override
    public void serialize(Encoder encoder, ZonedDateTime zonedDateTime) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // Writes through the library's String serializer, obtained from a reified String type. The
        // value is formatted with the same ISO_OFFSET_DATE_TIME formatter that deserialize parses
        // with.
        encoder.encodeNullableSerializableValue(SerializersKt.serializer(Reflection.typeOf(String.class)), zonedDateTime != null ? zonedDateTime.format(formatter) : null);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
