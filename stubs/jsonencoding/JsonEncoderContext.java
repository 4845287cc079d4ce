// Stand-in for firebase-encoders-json internals (JsonValueObjectEncoderContext), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package jsonencoding;

import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class JsonEncoderContext {
    public final Writer writer;

    public JsonEncoderContext(Writer writer, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.writer = writer;
    }

    /**
     * Writes nothing and returns itself; the Firebase JSON encoder context writes the value to its
     * writer as JSON.
     */
    public JsonEncoderContext add(Object value) throws IOException {
        return this;
    }

    public void close() throws IOException {
    }
}
