/*
 * Same toString scheme as ArityLambda, but built on g_2 with arity fixed at the constant 2.
 * getArity and toString are final, so subclasses cannot change either.
 */
package app.coroutines2;

import app.reflect.q_2;
import app.reflect.r_2;

import kotlin.jvm.internal.Intrinsics;

public abstract class BinaryLambda extends g_2 implements kotlin.jvm.internal.FunctionBase {
   public final int arity = 2;

   public BinaryLambda(ud.g_2 completion) {
      super(completion);
   }

   @Override
   public final int getArity() {
      return this.arity;
   }

   @Override
   public final String toString() {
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
