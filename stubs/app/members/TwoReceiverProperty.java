// Stand-in for kotlin.reflect.KProperty2 (kotlin-reflect, not served): a property read with two receivers.
package app.members;

public interface TwoReceiverProperty {
    Object invoke(Object receiver1, Object receiver2);
}
