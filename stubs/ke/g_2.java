// Stand-in for the kotlinx.coroutines foldCopies lambda (shrunk): adds each element of the folded context,
// merging a copyable one with the entry of the same key that is left in leftover (and taking that entry out).
package ke;

import kotlin.jvm.functions.Function2;

import me.t_2;

public final class g_2 implements Function2 {
    public final int kind;
    public final de.p_2 leftover;
    public final boolean isNewCoroutine;

    public g_2(int kind, de.p_2 leftover, boolean isNewCoroutine) {
        this.kind = kind;
        this.leftover = leftover;
        this.isNewCoroutine = isNewCoroutine;
    }

    @Override
    public Object invoke(Object acc, Object el) {
        ud.l_2 result = (ud.l_2) acc;
        if (!(el instanceof t_2.Copyable)) {
            return result.n((ud.j_2) el);
        }
        t_2.Copyable element = (t_2.Copyable) el;
        ud.l_2 left = (ud.l_2) leftover.a;
        ud.j_2 newElement = left.j(element.getKey());
        if (newElement == null) {
            return result.n(isNewCoroutine ? element.copyForChild() : element);
        }
        leftover.a = left.minusKey(element.getKey());
        return result.n(element.mergeForChild(newElement));
    }
}
