// Stand-in for kotlinx.coroutines.DisposeOnCompletion (shrunk): cancels the scheduled handle on completion.
package me;

import java.util.concurrent.Future;

public final class m0_2 {
    public final Object handle;
    public final int kind;

    public m0_2(Object handle, int kind) {
        this.handle = handle;
        this.kind = kind;
    }

    public void invoke(Throwable cause) {
        ((Future) handle).cancel(false);
    }
}
