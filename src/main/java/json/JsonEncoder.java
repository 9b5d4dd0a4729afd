/*
 * Encodes one object graph to a Writer as JSON. Each call builds a fresh JsonValueWriter from the
 * config's current tables and flushes when done.
 */
package json;

import java.io.IOException;
import java.io.Writer;

public final class JsonEncoder {

    public final JsonConfig config;

    public JsonEncoder(JsonConfig jsonConfig) {
        this.config = jsonConfig;
    }

    public final void encode(Object obj, Writer writer) throws IOException {
        JsonValueWriter jsonValueWriter = new JsonValueWriter(writer, this.config.objectEncoders, this.config.valueEncoders, this.config.fallbackEncoder, this.config.ignoreNullValues);
        jsonValueWriter.encodeValue(obj);
        // Throws IllegalStateException if the context has been marked closed; the output is
        // flushed only after this check passes.
        jsonValueWriter.checkOpen();
        jsonValueWriter.writer.flush();
    }
}
