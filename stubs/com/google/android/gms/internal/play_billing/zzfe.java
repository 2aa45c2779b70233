// Stand-in for Play Billing's internal log event builder zzfe: zzj sets the type, zzc builds.
package com.google.android.gms.internal.play_billing;

public final class zzfe {
    public int type;

    public zzfe zzj(int type) {
        this.type = type;
        return this;
    }

    public zzff zzc() {
        return new zzff(type, 0, "");
    }
}
