/*
 * Converts LocalDateTime to and from a string in ISO_LOCAL_DATE_TIME form, with the date and time
 * joined by 'T', through one shared formatter for both directions.
 */
package serializers;

import kotlinx.serialization.internal.PrimitiveSerialDescriptor;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;


public final class LocalDateTimeSerializer implements KSerializer<LocalDateTime> {

    public static final LocalDateTimeSerializer INSTANCE = new LocalDateTimeSerializer();
    public static final DateTimeFormatter formatter = DateTimeFormatter.ISO_LOCAL_DATE_TIME;
    public static final PrimitiveSerialDescriptor DESCRIPTOR = (PrimitiveSerialDescriptor) SerialDescriptorsKt.PrimitiveSerialDescriptor("LocalDateTime", PrimitiveKind.STRING.INSTANCE);

    @Override
    public LocalDateTime deserialize(Decoder decoder) {
        // The text must match the ISO form. An empty or malformed string throws
        // DateTimeParseException, because unlike LocalDateSerializer there is no empty-string case
        // here.
        LocalDateTime parse = LocalDateTime.parse(decoder.decodeString(), formatter);
        return parse;
    }

    @Override
    public void serialize(Encoder encoder, LocalDateTime value) {
        // value must be non-null, or format throws NullPointerException. Seconds are always
        // written, and a fraction of a second only when the nanos are non-zero.
        String format = value.format(formatter);
        encoder.encodeString(format);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
