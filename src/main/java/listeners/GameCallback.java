/*
 * Holds an owner object for a later game task.
 */
package listeners;

/** Carries the game to the answer reveal task. */
public final class GameCallback {
    public final Object owner;

    public GameCallback(Object owner, int kind) {
        this.owner = owner;
    }
}
