// Stand-in for a Play Billing internal holder (shrunk name j.z_2), in two roles: the broadcast
// receiver manager (b = the context, c = the PURCHASES_UPDATED receiver) and the event logger (O, P).
package j;

import android.util.Log;

import com.google.android.gms.internal.play_billing.zzff;

public final class z_2 {
    public Object b;
    public Object c;

    public z_2(Object b, Object c) {
        this.b = b;
        this.c = c;
    }

    /** Logs a failed billing operation. */
    public void O(zzff event) {
        Log.w("BillingLogger", "failure " + event);
    }

    /** Logs a billing operation. */
    public void P(zzff event) {
        Log.v("BillingLogger", "event " + event);
    }
}
