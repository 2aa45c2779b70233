// Stand-in for Play Billing's QueryProductDetailsParams (shrunk name g3.r_2).
package g3;

import java.util.ArrayList;
import java.util.List;

public final class r_2 {
    public final List<f4.f_2> products;

    public r_2(b3.c_2 builder) {
        this.products = new ArrayList<>(builder.products);
    }
}
