// Stand-in for firebase-encoders-json internals (JsonDataEncoderBuilder), merged into app.push.MultiTypeHandler (unreached there); only the members it calls.
package jsonencoding;

import java.util.Map;

public class JsonEncoderConfig {
    public Map objectEncoders;
    public Map valueEncoders;
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
