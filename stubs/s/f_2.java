// Stand-in for the gRPC ServiceProviders comparator (shrunk): by priority, then by class name.
package s;

import java.util.Comparator;

public final class f_2 implements Comparator<Object> {
    public final gd.s1_2 accessor;
    public final int kind;

    public f_2(gd.s1_2 accessor, int kind) {
        this.accessor = accessor;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        int diff = accessor.getPriority(a) - accessor.getPriority(b);
        return diff != 0 ? diff : a.getClass().getName().compareTo(b.getClass().getName());
    }
}
