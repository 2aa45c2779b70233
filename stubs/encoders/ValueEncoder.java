// Stand-in for com.google.firebase.encoders.ValueEncoder (shrunk).
package encoders;

import java.io.IOException;

public interface ValueEncoder {
    void encode(Object value, app.proto.EmbeddedWriter context) throws IOException;
}
