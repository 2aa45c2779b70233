// Stand-in for com.google.firebase.encoders.proto.ProtobufValueEncoderContext (shrunk): writes one value
// of the field set on it through the encoder.
package app.proto;

import java.io.IOException;

import encoders.EncodingException;
import encoders.FieldDescriptor;

public final class EmbeddedWriter {
    public final ProtobufEncoder encoder;
    public boolean encoded;
    public FieldDescriptor field;
    public boolean skipDefault;

    public EmbeddedWriter(ProtobufEncoder encoder) {
        this.encoder = encoder;
    }

    public EmbeddedWriter add(Object value) throws IOException {
        if (encoded) {
            throw new EncodingException("Cannot encode a second value in the ValueEncoderContext");
        }
        encoded = true;
        encoder.writeObject(field, value, skipDefault);
        return this;
    }
}
