/*
 * Continuation that keeps its coroutine context and caches an intercepted view of itself.
 * intercepted() builds that view once from the context element stored under ud.h_2.a.
 * releaseIntercepted() undoes it and sets the cache to b_2.a, so later intercepted() calls return
 * b_2.a and do not rebuild.
 */
package app.coroutines2;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import me.w_2;

import kotlin.coroutines.l_2;

public abstract class ContextualContinuation extends a_2 {
   private final l_2 _context;
   private transient ud.g_2 intercepted;

   public ContextualContinuation(ud.g_2 completion) {
      // The one-argument form takes the completion's context, so a null completion leaves the
      // context null.
      this(completion, completion != null ? completion.getContext() : null);
   }

   public ContextualContinuation(ud.g_2 completion, l_2 context) {
      super(completion);
      this._context = context;
   }

   @Override
   public l_2 getContext() {
      l_2 context = this._context;
      // Throws if the context is null, for example when the object was built from a null
      // completion.
      Intrinsics.checkNotNull(context);
      return context;
   }

   public final ud.g_2 intercepted() {
      ud.g_2 intercepted = this.intercepted;
      // Built on the first call and cached. With no element under ud.h_2.a, the continuation
      // itself is the result.
      if (intercepted == null) {
         ud.i_2 interceptor = (ud.i_2) this.getContext().j(ud.h_2.a);
         if (interceptor != null) {
            // The element must also be a w_2, or this cast throws ClassCastException.
            w_2 dispatcher = (w_2) interceptor;
            intercepted = new re.i_2(dispatcher, this);
         } else {
            intercepted = this;
         }

         this.intercepted = intercepted;
      }

      return intercepted;
   }

   @Override
   public void releaseIntercepted() {
      ud.g_2 intercepted = this.intercepted;
      // There is nothing to release when interception never ran or resolved to this object.
      if (intercepted != null && intercepted != this) {
         ud.j_2 element = this.getContext().j(ud.h_2.a);
         Intrinsics.checkNotNull(element);
         ud.i_2 interceptor = (ud.i_2) element;
         re.i_2 dispatched = (re.i_2) intercepted;
         AtomicReferenceFieldUpdater updater;
         // Wait until the state no longer holds the marker, then notify the continuation it holds, if any
         do {
            updater = re.i_2.u;
         } while (updater.get(dispatched) == re.j_2.b);

         Object state = updater.get(dispatched);
         me.h_2 pending;
         if (state instanceof me.h_2) {
            pending = (me.h_2) state;
         } else {
            pending = null;
         }

         if (pending != null) {
            pending.n();
         }
      }

      this.intercepted = b_2.a;
   }
}
