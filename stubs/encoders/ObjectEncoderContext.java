// Stand-in for com.google.firebase.encoders.ObjectEncoderContext (shrunk): where an object encoder writes its fields.
package encoders;

import java.io.IOException;

public interface ObjectEncoderContext {
    ObjectEncoderContext encodeBoolField(FieldDescriptor field, boolean value) throws IOException;

    ObjectEncoderContext encodeLongField(FieldDescriptor field, long value) throws IOException;

    ObjectEncoderContext encodeIntField(FieldDescriptor field, int value) throws IOException;

    ObjectEncoderContext encodeDoubleField(FieldDescriptor field, double value) throws IOException;

    ObjectEncoderContext encodeObjectField(FieldDescriptor field, Object value) throws IOException;
}
