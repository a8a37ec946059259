/*
 * Converts ZonedDateTime values to and from a single string. Both directions use one shared
 * formatter built from DateFormatPattern.yyyyMMdd_hyphen_T_HHmmssxxxxx_colon: deserialize parses
 * the decoded text with it, and serialize writes the value formatted by it. The text written is
 * therefore the layout that reading expects.
 */
package serializers;

import kotlin.jvm.internal.Intrinsics;
import app.dateformat.DateFormatPattern;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class CustomZonedDateTimeSerializer implements KSerializer<ZonedDateTime> {
    public static final CustomZonedDateTimeSerializer INSTANCE = new CustomZonedDateTimeSerializer();
    /**
     * The formatter is built once when the class loads and shared by both methods.
     * DateTimeFormatter is immutable, so concurrent callers can share it without locking.
     */
    public static final DateTimeFormatter formatter = DateFormatPattern.yyyyMMdd_hyphen_T_HHmmssxxxxx_colon.toFormatter();
    /**
     * The primitive STRING kind tells formats to expect one bare string for the value rather than
     * a structure with fields.
     */
    public static final PrimitiveSerialDescriptor descriptor = (PrimitiveSerialDescriptor) SerialDescriptorsKt.PrimitiveSerialDescriptor("ZonedDateTime", PrimitiveKind.STRING.INSTANCE);

    @Override
    public ZonedDateTime deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Text that does not match the formatter's pattern makes ZonedDateTime.parse throw
        // DateTimeParseException, and that exception propagates to the caller unchanged.
        ZonedDateTime parse = ZonedDateTime.parse(decoder.decodeString(), formatter);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(decoder.decodeString(), FORMATTER)");
        return parse;
    }

    @Override
    public void serialize(Encoder encoder, ZonedDateTime zonedDateTime) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(zonedDateTime, "value");
        String format = zonedDateTime.format(formatter);
        Intrinsics.checkNotNullExpressionValue(format, "value.format(FORMATTER)");
        encoder.encodeString(format);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
