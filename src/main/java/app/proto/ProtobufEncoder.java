/*
 * Writes objects in the protobuf wire format to the stream held in out. Each field write looks up
 * the field number from the descriptor's @Protobuf property. It emits a varint tag holding that
 * number shifted left three bits, with the wire type in the low bits, and then the payload.
 * writeObject dispatches on the value's runtime type. Nested messages go through
 * writeNestedMessage, which runs their encoder once against a counting stream and once against the
 * real stream. The skip-default flag drops zero, empty and false values.
 */
package app.proto;

import protobufconfig.ProtobufConfigBuilder;

import descriptors.FieldDescriptorBuilder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.annotation.Annotation;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.Collection;
import java.util.Map;
import java.util.Set;

public final class ProtobufEncoder implements encoders.ObjectEncoderContext {
    /**
     * Strings are written as their UTF-8 bytes, and the length prefix counts those bytes.
     */
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public static final encoders.FieldDescriptor FIELD_KEY;
    public static final encoders.FieldDescriptor FIELD_VALUE;
    public static final encoderconfig.ProtobufConfig DEFAULT_CONFIG;
    /**
     * Not final, because writeNestedMessage swaps in a counting stream during its first pass and
     * restores this stream afterwards.
     */
    public OutputStream out;
    /**
     * Both encoder maps are looked up by the value's exact class. A subclass without its own entry
     * falls through to the enum checks or to fallbackEncoder.
     */
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final encoders.ObjectEncoder fallbackEncoder;
    /**
     * One writer is reused for every value-encoder call. writeObject resets its encoded flag,
     * field and skip flag before each use.
     */
    public final EmbeddedWriter embeddedWriter = new EmbeddedWriter(this);

    static {
        FieldDescriptorBuilder aBuilder = encoders.FieldDescriptor.builder("key");
        ProtobufConfigBuilder bBuilder = ProtobufConfigBuilder.builder();
        bBuilder.tag = 1;
        aBuilder.withProperty(bBuilder.build());
        FIELD_KEY = aBuilder.build();
        FieldDescriptorBuilder cBuilder = encoders.FieldDescriptor.builder("value");
        ProtobufConfigBuilder dBuilder = ProtobufConfigBuilder.builder();
        dBuilder.tag = 2;
        cBuilder.withProperty(dBuilder.build());
        FIELD_VALUE = cBuilder.build();
        DEFAULT_CONFIG = new encoderconfig.ProtobufConfig(1);
    }

    public ProtobufEncoder(ByteArrayOutputStream output, Map objectEncoders, Map valueEncoders, encoders.ObjectEncoder fallbackEncoder) {
        this.out = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }

    /**
     * A descriptor without a Protobuf property fails with EncodingException instead of producing a
     * tag.
     */
    public static int getFieldNumber(encoders.FieldDescriptor fieldDescriptor) {
        Protobuf protobuf = (Protobuf) (Annotation) fieldDescriptor.properties.get(Protobuf.class);
        if (protobuf == null) {
            throw new encoders.EncodingException("Field has no @Protobuf config");
        }
        return ((ProtobufAttribute) protobuf).tag;
    }

    @Override
    public final encoders.ObjectEncoderContext encodeBoolField(encoders.FieldDescriptor fieldDescriptor, boolean z) throws IOException {
        writeInt(fieldDescriptor, z ? 1 : 0, true);
        return this;
    }

    @Override
    public final encoders.ObjectEncoderContext encodeLongField(encoders.FieldDescriptor fieldDescriptor, long value) throws IOException {
        writeLong(fieldDescriptor, value, true);
        return this;
    }

    @Override
    public final encoders.ObjectEncoderContext encodeIntField(encoders.FieldDescriptor fieldDescriptor, int i) throws IOException {
        writeInt(fieldDescriptor, i, true);
        return this;
    }

    @Override
    public final encoders.ObjectEncoderContext encodeDoubleField(encoders.FieldDescriptor fieldDescriptor, double v) throws IOException {
        writeDouble(fieldDescriptor, v, true);
        return this;
    }

    /**
     * Wire type 1 means eight little-endian bytes; for field 3 the tag is (3 << 3) | 1 = 25.
     * Because -0.0 compares equal to 0.0, negative zero is also skipped when skipDefault is set.
     */
    public final void writeDouble(encoders.FieldDescriptor fieldDescriptor, double value, boolean skipDefault) throws IOException {
        if (!skipDefault || value != 0.0d) {
            writeVarInt32((getFieldNumber(fieldDescriptor) << 3) | 1);
            out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putDouble(value).array());
        }
    }

    /**
     * The intEncoding ordinal picks the form. Ordinal 0 writes a plain varint, 1 writes a zigzag
     * varint, and 2 writes four little-endian bytes under wire type 5. Any other ordinal writes
     * nothing.
     */
    public final void writeInt(encoders.FieldDescriptor fieldDescriptor, int i, boolean arg) throws IOException {
        if (arg && i == 0) {
            return;
        }

        Protobuf protobuf = (Protobuf) (Annotation) fieldDescriptor.properties.get(Protobuf.class);
        if (protobuf == null) {
            throw new encoders.EncodingException("Field has no @Protobuf config");
        }
        ProtobufAttribute protobufAttribute = (ProtobufAttribute) protobuf;
        int ordinal = protobufAttribute.intEncoding.ordinal();
        int tag = protobufAttribute.tag;
        if (ordinal == 0) {
            writeVarInt32(tag << 3);
            // writeVarInt32 shifts without sign, so a negative value takes five bytes; -1 becomes
            // FF FF FF FF 0F.
            writeVarInt32(i);
        } else if (ordinal == 1) {
            writeVarInt32(tag << 3);
            // Zigzag maps small magnitudes of either sign to small codes: 0 to 0, -1 to 1, 1 to 2
            // and -2 to 3.
            writeVarInt32((i >> 31) ^ (i << 1));
        } else if (ordinal == 2) {
            writeVarInt32((tag << 3) | 5);
            out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putInt(i).array());
        }
    }

    @Override
    public final encoders.ObjectEncoderContext encodeObjectField(encoders.FieldDescriptor fieldDescriptor, Object obj) throws IOException {
        writeObject(fieldDescriptor, obj, true);
        return this;
    }

    /**
     * Uses the same three forms as writeInt over 64 bits. The zigzag form shifts by 63, and the
     * fixed form writes eight bytes under wire type 1.
     */
    public final void writeLong(encoders.FieldDescriptor fieldDescriptor, long argLong, boolean argBool) throws IOException {
        if (argBool && argLong == 0) {
            return;
        }

        Protobuf protobuf = (Protobuf) (Annotation) fieldDescriptor.properties.get(Protobuf.class);
        if (protobuf == null) {
            throw new encoders.EncodingException("Field has no @Protobuf config");
        }

        ProtobufAttribute protobufAttribute = (ProtobufAttribute) protobuf;
        int ordinal = protobufAttribute.intEncoding.ordinal();
        int i = protobufAttribute.tag;
        if (ordinal == 0) {
            writeVarInt32(i << 3);
            writeVarInt64(argLong);
        } else if (ordinal == 1) {
            writeVarInt32(i << 3);
            writeVarInt64((argLong >> 63) ^ (argLong << 1));
        } else if (ordinal == 2) {
            writeVarInt32((i << 3) | 1);
            out.write(ByteBuffer.allocate(8).order(ByteOrder.LITTLE_ENDIAN).putLong(argLong).array());
        }
    }

    public final void writeObject(encoders.FieldDescriptor fieldDescriptor, Object argObj, boolean argBool) throws IOException {
        // A null value writes nothing, even when the skip flag is false.
        if (argObj == null) {
            return;
        }

        if (argObj instanceof CharSequence) {
            CharSequence charSequence = (CharSequence) argObj;
            if (argBool && charSequence.length() == 0) {
                return;
            }
            // Wire type 2 is written as tag, byte length, then bytes. A one-character string such
            // as é gets length 2, because the prefix counts UTF-8 bytes.
            writeVarInt32((getFieldNumber(fieldDescriptor) << 3) | 2);
            byte[] asUtf8 = charSequence.toString().getBytes(UTF_8);
            writeVarInt32(asUtf8.length);
            out.write(asUtf8);
        } else if (argObj instanceof Collection) {
            // Each element is written as a repeated occurrence of the same field with the skip
            // flag false, so zeros and empty strings inside a collection are kept.
            for (Object элемент : (Collection) argObj) {
                writeObject(fieldDescriptor, элемент, false);
            }
        } else if (argObj instanceof Map) {
            // Each entry is written with the skip flag false, so even an entry that encodes to
            // nothing appears with length 0.
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) argObj).entrySet()) {
                writeNestedMessage(DEFAULT_CONFIG, fieldDescriptor, entry, false);
            }
        } else if (argObj instanceof Double) {
            writeDouble(fieldDescriptor, (Double) argObj, argBool);
        } else if (argObj instanceof Float) {
            float floatValue = (Float) argObj;
            if (!argBool || floatValue != 0.0f) {
                writeVarInt32((getFieldNumber(fieldDescriptor) << 3) | 5);
                out.write(ByteBuffer.allocate(4).order(ByteOrder.LITTLE_ENDIAN).putFloat(floatValue).array());
            }
        } else if (argObj instanceof Number) {
            // Other numbers, such as Integer, Long and Short, go through longValue, so the long
            // encoding rules apply to them. A BigDecimal loses its fraction here.
            writeLong(fieldDescriptor, ((Number) argObj).longValue(), argBool);
        } else if (argObj instanceof Boolean) {
            writeInt(fieldDescriptor, ((Boolean) argObj) ? 1 : 0, argBool);
        } else if (argObj instanceof byte[]) {
            byte[] bytes = (byte[]) argObj;
            if (argBool && bytes.length == 0) {
                return;
            }
            writeVarInt32((getFieldNumber(fieldDescriptor) << 3) | 2);
            writeVarInt32(bytes.length);
            out.write(bytes);
        } else {
            // No built-in type matched, so the encoders are tried in order: an object encoder for
            // the exact class, then a value encoder, then enum handling, and finally
            // fallbackEncoder.
            Class cls = argObj.getClass();
            encoders.ObjectEncoder objectEncoder = (encoders.ObjectEncoder) this.objectEncoders.get(cls);
            if (objectEncoder != null) {
                writeNestedMessage(objectEncoder, fieldDescriptor, argObj, argBool);
            } else {
                Class valueEncoderClass = argObj.getClass();
                encoders.ValueEncoder valueEncoder = (encoders.ValueEncoder) valueEncoders.get(valueEncoderClass);
                if (valueEncoder != null) {
                    EmbeddedWriter embeddedWriter2 = this.embeddedWriter;
                    embeddedWriter2.encoded = false;
                    embeddedWriter2.field = fieldDescriptor;
                    embeddedWriter2.skipDefault = argBool;
                    valueEncoder.encode(argObj, embeddedWriter2);
                } else {
                    // Enum numbers and ordinals always pass the skip flag as true, so the constant
                    // numbered 0 is omitted whatever the caller asked for.
                    if (argObj instanceof ProtoEnum) {
                        writeInt(fieldDescriptor, ((protoenums.ProtoEnumValue) argObj).number, true);
                        return;
                    }
                    if (argObj instanceof Enum) {
                        writeInt(fieldDescriptor, ((Enum) argObj).ordinal(), true);
                        return;
                    }
                    writeNestedMessage(fallbackEncoder, fieldDescriptor, argObj, argBool);
                }
            }
        }
    }

    /**
     * Encodes obj twice: the first time to get the length, and the second time after the tag and
     * length prefix. The encoder must produce the same bytes both times, or the prefix will be
     * wrong. Because each level repeats both passes, a message nested d levels deep is encoded 2^d
     * times.
     */
    public final void writeNestedMessage(encoders.ObjectEncoder objectEncoder, encoders.FieldDescriptor fieldDescriptor, Object obj, boolean argBool) throws IOException {
        long lengthOfTopLevel;
        CountingOutputStream counting;
        counting = new CountingOutputStream();
        counting.length = 0L;
        // first pass only measures the encoded length of the message
        try {
            OutputStream outputStream = this.out;
            this.out = counting;
            // The finally block puts the real stream back even when the encoder throws, so later
            // writes do not keep going to the counter.
            try {
                objectEncoder.encode(obj, this);
            } finally {
                this.out = outputStream;
            }
            lengthOfTopLevel = counting.length;
        } catch (Throwable th) {
            try {
                counting.close();
            } catch (Throwable suppressed) {
                th.addSuppressed(suppressed);
            }
            throw th;
        }
        counting.close();
        // An empty nested message is dropped when the skip flag is set. Inside collections and
        // maps it is still written, with length 0.
        if (argBool && lengthOfTopLevel == 0L) {
            return;
        }
        writeVarInt32((getFieldNumber(fieldDescriptor) << 3) | 2);
        // The length is written as a 64-bit varint because the counter holds a long.
        writeVarInt64(lengthOfTopLevel);
        objectEncoder.encode(obj, this);
    }

    /**
     * Emits seven bits per byte, lowest group first, with the high bit set on every byte except
     * the last; 300 becomes AC 02. The unsigned shift lets a negative value end after five bytes.
     */
    public final void writeVarInt32(int i) throws IOException {
        while ((i & -128) != 0) {
            this.out.write((i & 127) | 128);
            i >>>= 7;
        }
        this.out.write(i & 127);
    }

    public final void writeVarInt64(long value) throws IOException {
        // -128 masks every bit above the low seven. A negative long therefore needs ten bytes.
        while ((-128 & value) != 0) {
            this.out.write((((int) value) & 127) | 128);
            value >>>= 7;
        }
        this.out.write(((int) value) & 127);
    }
}
