// Stand-in for com.google.firebase.encoders.ObjectEncoder (shrunk).
package encoders;

import java.io.IOException;

public interface ObjectEncoder {
    void encode(Object value, ObjectEncoderContext context) throws IOException;
}
