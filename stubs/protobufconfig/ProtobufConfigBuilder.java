// Stand-in for com.google.firebase.encoders.proto.AtProtobuf (shrunk): builds the @Protobuf property of a field.
package protobufconfig;

import app.proto.ProtobufAttribute;

public final class ProtobufConfigBuilder {
    public int tag;
    public ProtobufAttribute.IntEncoding intEncoding = ProtobufAttribute.IntEncoding.DEFAULT;

    public static ProtobufConfigBuilder builder() {
        return new ProtobufConfigBuilder();
    }

    public ProtobufAttribute build() {
        return new ProtobufAttribute(tag, intEncoding);
    }
}
