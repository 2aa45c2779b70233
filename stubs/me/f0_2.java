// Stand-in for kotlinx.coroutines.Delay (shrunk): m runs block after timeMillis and gives the scheduled handle.
package me;

import java.util.concurrent.Future;

public interface f0_2 {
    Future m(long timeMillis, Runnable block, ud.l_2 context);
}
