// Stand-in for kotlinx.coroutines.TimeoutCancellationException (shrunk): a is the coroutine that timed out.
package me;

import java.util.concurrent.CancellationException;

public final class w1_2 extends CancellationException {
    public final transient Object a;

    public w1_2(String message, Object coroutine) {
        super(message);
        this.a = coroutine;
    }
}
