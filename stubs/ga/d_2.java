// Stand-in for Google Mobile Ads' AdRequest.Builder under its shrunk name ga.d_2 (the int is the
// builder's kind in the shrunk build; the code passes 20).
package ga;

public final class d_2 {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }
}
