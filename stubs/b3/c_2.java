// Stand-in for Play Billing's QueryProductDetailsParams.Builder (shrunk name b3.c_2).
package b3;

import java.util.ArrayList;
import java.util.List;

public final class c_2 {
    public final List<f4.f_2> products = new ArrayList<>();

    public c_2(Object unused) {
    }

    /** setProductList */
    public c_2 v(List list) {
        products.clear();
        products.addAll(list);
        return this;
    }
}
