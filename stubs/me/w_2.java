// Stand-in for kotlinx.coroutines.CoroutineDispatcher (shrunk; kotlinx-coroutines is not a dependency).
package me;

public abstract class w_2 implements ud.i_2 {
}
