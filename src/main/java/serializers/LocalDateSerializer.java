/*
 * Converts LocalDate to and from a string using the formatter built from
 * DateFormatPattern.yyyyMMdd. The empty string stands for null in both directions: null encodes as
 * "", and "" decodes back to null.
 */
package serializers;

import app.dateformat.DateFormatPattern;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class LocalDateSerializer implements KSerializer<LocalDate> {

    public static final LocalDateSerializer INSTANCE = new LocalDateSerializer();
    /**
     * Shared by deserialize and serialize, so written and parsed text always use the same pattern.
     */
    public static final DateTimeFormatter formatter = DateFormatPattern.yyyyMMdd.toFormatter();
    public static final PluginGeneratedSerialDescriptor DESCRIPTOR =
            new PluginGeneratedSerialDescriptor("org.threeten.bp.LocalDate", null, 0);

    @Override
    public LocalDate deserialize(Decoder decoder) {
        String string = decoder.decodeString();
        if (string.length() == 0) {
            return null;
        }
        // Any non-empty text that does not match the formatter throws DateTimeParseException.
        return LocalDate.parse(string, formatter);
    }

    @Override
    public void serialize(Encoder encoder, LocalDate value) {
        String string = value == null ? "" : value.format(formatter);
        encoder.encodeString(string);
    }


    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }
}
