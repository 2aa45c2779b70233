// Stand-in for com.google.firebase.encoders.json.JsonDataEncoderBuilder (shrunk): the registered encoders.
package encoding;

import java.util.HashMap;
import java.util.Map;

import encoders.ObjectEncoder;

public final class EncoderConfig {
    public final Map objectEncoders = new HashMap();
    public final Map valueEncoders = new HashMap();
    /**
     * Null by default here; the library's default fallback throws EncodingException.
     */
    public ObjectEncoder fallbackEncoder;
    public boolean ignoreNullValues;
}
