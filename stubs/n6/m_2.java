// Stand-in for Google Mobile Ads' LoadAdError under its shrunk name n6.m_2.
package n6;

public final class m_2 extends ads.AdShowError {
    public m_2(int code, String message) {
        super(code, message);
    }
}
