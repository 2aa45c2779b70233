// Stand-in for the firebase-encoders-proto map-entry encoder (shrunk): key as field 1, value as field 2.
package encoderconfig;

import java.io.IOException;
import java.util.Map;

import app.proto.ProtobufEncoder;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class ProtobufConfig implements ObjectEncoder {
    public final int kind;

    public ProtobufConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public void encode(Object value, ObjectEncoderContext context) throws IOException {
        Map.Entry entry = (Map.Entry) value;
        context.encodeObjectField(ProtobufEncoder.FIELD_KEY, entry.getKey());
        context.encodeObjectField(ProtobufEncoder.FIELD_VALUE, entry.getValue());
    }
}
