/*
 * Carries target and kind only; the receiver casts target according to kind.
 */
package app.loading;

/** Who is told when a leaderboard load ends: kind 0 is MainMenu, any other kind a LeaderboardChildFragment. */
public final class LoadCallback {
    public final Object target;
    public final int kind;

    public LoadCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }
}
