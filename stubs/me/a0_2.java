// Stand-in for Play Billing's log-event factory (shrunk name me.a0_2.z): an event for an error code.
package me;

import com.google.android.gms.internal.play_billing.zzff;

public final class a0_2 {
    public static zzff z(int code, int type, g3.u_2 result) {
        return new zzff(type, code, result.debugMessage);
    }
}
