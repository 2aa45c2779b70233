/*
 * Pairs the phone-call dialog with its game, as plain Objects, for the ask-friend share step.
 */
package app.dialog;

/** The phone-call dialog and the game it belongs to, for the ask-friend share. */
public final class DismissCallback {
    public final Object dialog;
    public final Object game;

    public DismissCallback(int kind, Object dialog, Object game) {
        this.dialog = dialog;
        this.game = game;
    }
}
