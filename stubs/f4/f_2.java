// Stand-in for Play Billing's QueryProductDetailsParams.Product.Builder (shrunk name f4.f_2).
// a is the product id, b the product type; a() builds the product (the builder itself stands for it).
package f4;

public final class f_2 {
    public String a;
    public String b;

    public f_2 a() {
        if (a == null || b == null) {
            throw new IllegalArgumentException("Product id and product type must be provided.");
        }
        return this;
    }
}
