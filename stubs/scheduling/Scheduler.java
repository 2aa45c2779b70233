// Stand-in for com.google.android.gms.common.util.DefaultClock (shrunk): DEFAULT is the clock.
package scheduling;

public final class Scheduler {
    public static final Scheduler DEFAULT = new Scheduler();
}
