// Stand-in for kotlin.jvm.internal.Ref.ObjectRef (shrunk): a mutable holder.
package de;

public final class p_2 {
    public Object a;
}
