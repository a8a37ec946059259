/*
 * Converts ZonedDateTime to and from text using ISO_OFFSET_DATE_TIME, which means values are
 * written with a numeric offset and read back only when the input carries one. Both methods share
 * the static formatter, and the descriptor presents the value as a primitive STRING.
 */
package serializers;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;

import kotlinx.serialization.internal.PrimitiveSerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class IsoZonedDateTimeSerializer implements KSerializer<ZonedDateTime> {
    public static final IsoZonedDateTimeSerializer INSTANCE = new IsoZonedDateTimeSerializer();
    /**
     * Output carries a numeric offset such as +01:00 and no region ID. A value decoded from that
     * text therefore has a fixed-offset zone, not a region zone.
     */
    public static final DateTimeFormatter formatter = DateTimeFormatter.ISO_OFFSET_DATE_TIME;
    public static final PrimitiveSerialDescriptor descriptor = (PrimitiveSerialDescriptor) SerialDescriptorsKt.PrimitiveSerialDescriptor("ZonedDateTime", PrimitiveKind.STRING.INSTANCE);

    @Override
    public ZonedDateTime deserialize(Decoder decoder) {
        Intrinsics.checkNotNullParameter(decoder, "decoder");
        // Input without an offset, such as a bare local date-time, makes parse throw
        // DateTimeParseException.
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
