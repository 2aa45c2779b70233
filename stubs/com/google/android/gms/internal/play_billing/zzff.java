// Stand-in for Play Billing's internal log event zzff: an event type, an error code and a result.
package com.google.android.gms.internal.play_billing;

public final class zzff {
    public final int type;
    public final int code;
    public final String message;

    public zzff(int type, int code, String message) {
        this.type = type;
        this.code = code;
        this.message = message;
    }

    public static zzfe zzv() {
        return new zzfe();
    }

    @Override
    public String toString() {
        return "type=" + type + " code=" + code + " " + message;
    }
}
