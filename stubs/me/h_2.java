// Stand-in for kotlinx.coroutines.CancellableContinuationImpl (shrunk): n() detaches it from its parent job.
package me;

public class h_2 {
    public Runnable parentHandle;

    public void n() {
        Runnable handle = parentHandle;
        parentHandle = null;
        if (handle != null) {
            handle.run();
        }
    }
}
