/*
 * Base for continuation-backed lambdas whose arity is fixed when constructed and reported through
 * FunctionBase. When no completion is attached, toString takes its text from r_2.a, which must be
 * non-null; otherwise the inherited text is used.
 */
package app.coroutines2;

import app.reflect.q_2;
import app.reflect.r_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class ArityLambda extends ContextualContinuation implements kotlin.jvm.internal.FunctionBase {
    private final int arity;

    public ArityLambda(int arity, ud.g_2 completion) {
        super(completion);
        this.arity = arity;
    }

    @Override
    public int getArity() {
        return this.arity;
    }

    @Override
    public String toString() {
        String text;
        if (this.getCompletion() == null) {
            q_2.a.getClass();
            text = r_2.a(this);
            Intrinsics.checkNotNullExpressionValue(text, "renderLambdaToString(this)");
        } else {
            text = super.toString();
        }

        return text;
    }
}
