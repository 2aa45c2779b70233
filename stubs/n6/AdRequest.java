// Stand-in for com.google.android.gms.ads.AdRequest (called here as n6.AdRequest), built from the shrunk
// builder ga.d_2.
package n6;

public final class AdRequest {
    public final ga.d_2 builder;

    public AdRequest(ga.d_2 builder) {
        this.builder = builder;
    }
}
