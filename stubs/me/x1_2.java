// Stand-in for kotlinx.coroutines.TimeoutCoroutine (shrunk): run() is the timer firing, which completes it
// with a w1_2; H completes it once and gives the state that won; E registers a completion handler.
package me;

import java.util.ArrayList;
import java.util.List;

public final class x1_2 implements Runnable {
    public final long e;
    public final wd.c_2 d;
    public final ud.l_2 c;
    private final List<m0_2> handlers = new ArrayList<>();
    private boolean done;
    private Object state;

    public x1_2(long time, wd.c_2 uCont) {
        this.e = time;
        this.d = uCont;
        this.c = uCont.getContext();
    }

    @Override
    public void run() {
        H(new r_2(false, new w1_2("Timed out waiting for " + e + " ms", this)));
    }

    public void E(boolean onCancelling, boolean invokeImmediately, m0_2 handler) {
        synchronized (this) {
            if (!done) {
                handlers.add(handler);
                return;
            }
        }
        if (invokeImmediately) {
            handler.invoke(state instanceof r_2 ? ((r_2) state).a : null);
        }
    }

    public Object H(Object proposedUpdate) {
        synchronized (this) {
            if (done) {
                return state;
            }
            done = true;
            state = proposedUpdate;
        }
        for (m0_2 handler : handlers) {
            handler.invoke(proposedUpdate instanceof r_2 ? ((r_2) proposedUpdate).a : null);
        }
        return proposedUpdate;
    }
}
