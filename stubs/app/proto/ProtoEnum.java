// Stand-in for com.google.firebase.encoders.proto.ProtoEnum under its other shrunk name (see ProtoEnumValue).
package app.proto;

public abstract class ProtoEnum extends protoenums.ProtoEnumValue {
    public ProtoEnum(int number) {
        super(number);
    }
}
