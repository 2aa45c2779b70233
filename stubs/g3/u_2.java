// Stand-in for Play Billing's BillingResult (shrunk name g3.u_2): a response code and a debug message.
package g3;

public final class u_2 {
    /** OK. */
    public static final u_2 i = new u_2(0, "");
    /** Billing unavailable on the device. */
    public static final u_2 c = new u_2(3, "Billing service unavailable on device.");
    /** Developer error: the client is already connecting. */
    public static final u_2 d = new u_2(5, "Client is already in the process of connecting to billing service.");
    /** Service disconnected: the client was closed. */
    public static final u_2 j = new u_2(-1, "Client is closed.");

    public final int responseCode;
    public final String debugMessage;

    public u_2(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
