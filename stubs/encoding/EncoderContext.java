// Stand-in for com.google.firebase.encoders.json.JsonValueObjectEncoderContext (shrunk): writes a value as
// JSON, objects through the encoder registered for their class (else the fallback encoder).
package encoding;

import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Map;

import encoders.FieldDescriptor;
import encoders.ObjectEncoder;
import encoders.ObjectEncoderContext;

public final class EncoderContext implements ObjectEncoderContext {
    public final JsonWriter jsonWriter;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final ObjectEncoder fallbackEncoder;
    public final boolean ignoreNullValues;

    public EncoderContext(Writer writer, Map objectEncoders, Map valueEncoders, ObjectEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.jsonWriter = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public EncoderContext add(Object value) throws IOException {
        if (value == null) {
            jsonWriter.nullValue();
        } else if (value instanceof Number) {
            jsonWriter.value((Number) value);
        } else if (value instanceof Boolean) {
            jsonWriter.value((Boolean) value);
        } else if (value instanceof CharSequence || value instanceof Enum) {
            // Enums are written with toString() here, while the library writes an enum's name(),
            // which differs when toString is overridden.
            jsonWriter.value(value.toString());
        } else if (value instanceof Collection) {
            jsonWriter.beginArray();
            for (Object element : (Collection) value) {
                add(element);
            }
            jsonWriter.endArray();
        } else if (value instanceof Map) {
            jsonWriter.beginObject();
            for (Object o : ((Map) value).entrySet()) {
                // Any key is turned into a string here, while the library accepts only String keys
                // and throws an EncodingException for any other kind of key.
                field(String.valueOf(((Map.Entry) o).getKey()), ((Map.Entry) o).getValue());
            }
            jsonWriter.endObject();
        } else {
            // Only the object encoders are looked up here, so a value encoder registered for the
            // class is never used, while the library tries value encoders before it turns to the
            // fallback.
            ObjectEncoder encoder = (ObjectEncoder) objectEncoders.get(value.getClass());
            jsonWriter.beginObject();
            (encoder != null ? encoder : fallbackEncoder).encode(value, this);
            jsonWriter.endObject();
        }
        return this;
    }

    public void finish() throws IOException {
        jsonWriter.flush();
    }

    private EncoderContext field(String name, Object value) throws IOException {
        if (value == null && ignoreNullValues) {
            return this;
        }
        jsonWriter.name(name);
        return add(value);
    }

    @Override
    public ObjectEncoderContext encodeBoolField(FieldDescriptor field, boolean value) throws IOException {
        return field(field.name, value);
    }

    @Override
    public ObjectEncoderContext encodeLongField(FieldDescriptor field, long value) throws IOException {
        return field(field.name, value);
    }

    @Override
    public ObjectEncoderContext encodeIntField(FieldDescriptor field, int value) throws IOException {
        return field(field.name, value);
    }

    @Override
    public ObjectEncoderContext encodeDoubleField(FieldDescriptor field, double value) throws IOException {
        return field(field.name, value);
    }

    @Override
    public ObjectEncoderContext encodeObjectField(FieldDescriptor field, Object value) throws IOException {
        return field(field.name, value);
    }
}
