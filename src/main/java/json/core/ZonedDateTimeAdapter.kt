package json.core

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Gson adapter that writes a [ZonedDateTime] as its ISO-8601 text and reads it back from that text,
 * so stored JSON holds a plain string rather than the object's fields.
 */
class ZonedDateTimeAdapter : TypeAdapter<ZonedDateTime>() {

    override fun write(out: JsonWriter, value: ZonedDateTime?) {
        if (value == null) {
            out.nullValue()
        } else {
            out.value(value.format(DateTimeFormatter.ISO_ZONED_DATE_TIME))
        }
    }

    override fun read(reader: JsonReader): ZonedDateTime? {
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull()
            return null
        }
        return ZonedDateTime.parse(reader.nextString(), DateTimeFormatter.ISO_ZONED_DATE_TIME)
    }
}
