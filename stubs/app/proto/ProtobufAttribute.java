// Stand-in for the firebase-encoders-proto @Protobuf instance (shrunk): tag and int encoding of a field.
package app.proto;

import java.lang.annotation.Annotation;

public final class ProtobufAttribute implements Protobuf {
    public enum IntEncoding { DEFAULT, SIGNED, FIXED }

    public final int tag;
    public final IntEncoding intEncoding;

    public ProtobufAttribute(int tag, IntEncoding intEncoding) {
        this.tag = tag;
        this.intEncoding = intEncoding;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return Protobuf.class;
    }
}
