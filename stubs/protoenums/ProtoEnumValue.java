// Stand-in for com.google.firebase.encoders.proto.ProtoEnum (shrunk): an enum value with its field number.
package protoenums;

public abstract class ProtoEnumValue {
    public final int number;

    public ProtoEnumValue(int number) {
        this.number = number;
    }
}
