// Stand-in for kotlin.reflect.KProperty2, under the name the shrunk copy of kotlin.jvm.internal uses: a property read with two receivers.
package app.members;

public interface TwoReceiverProperty {
    Object invoke(Object receiver1, Object receiver2);
}
