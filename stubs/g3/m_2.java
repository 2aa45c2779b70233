// Stand-in for Play Billing's ProductDetails (shrunk name g3.m_2): the id and type of a product.
package g3;

public final class m_2 {
    public final String productId;
    public final String productType;

    public m_2(String productId, String productType) {
        this.productId = productId;
        this.productType = productType;
    }
}
