/*
 * Encodes one value to a Writer. A new JsonValueWriter is built from the config's current encoder
 * maps, default encoder and null flag; it writes the value, confirms its context is still open,
 * and flushes the underlying writer.
 */
package app.json;

import java.io.IOException;
import java.io.Writer;

public final class JsonEncoder {
    public final JsonConfig config;

    public JsonEncoder(JsonConfig config) {
        this.config = config;
    }

    public final void encode(Object value, Writer writer) throws IOException {
        JsonConfig jsonConfig = this.config;
        JsonValueWriter jsonValueWriter = new JsonValueWriter(writer, jsonConfig.objectEncoders, jsonConfig.valueEncoders, jsonConfig.defaultEncoder, jsonConfig.ignoreNullValues);
        jsonValueWriter.writeValue(value);
        jsonValueWriter.checkOpen();
        jsonValueWriter.writer.flush();
    }
}
