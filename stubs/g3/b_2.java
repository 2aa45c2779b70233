// Stand-in for Play Billing's BillingClient (shrunk name g3.b_2). It is ready only once a Play
// Store billing service is bound (g3.t_2); it knows no products and owns no purchases.
// a: connection state (0 disconnected, 1 connecting, 2 connected, 3 closed); b: library version;
// d: receiver manager; e: context; f: logger; h: service connection.
package g3;

import android.content.Context;

import java.util.ArrayList;

import qc.BillingConnector;
import receiver.PurchaseReceiver;

public final class b_2 {
    public int a;
    public final String b = "6.0.1";
    public final j.z_2 d;
    public final Context e;
    public final j.z_2 f;
    public t_2 h;

    public b_2(Context context, BillingConnector listener) {
        this.e = context;
        PurchaseReceiver receiver = new PurchaseReceiver(listener);
        this.d = new j.z_2(context, receiver);
        receiver.d = this.d;
        this.f = new j.z_2(context, null);
    }

    /** isReady */
    public boolean a() {
        return a == 2 && h != null;
    }

    /** queryProductDetailsAsync: no Play Store answers here, so no product has details. */
    public void b(r_2 params, g6.IndexedResponseListener listener) {
        if (!a()) {
            listener.onProductDetailsResponse(u_2.j, new ArrayList<>());
            return;
        }
        // Code 4 is ITEM_UNAVAILABLE, given for any product list once ready, whereas the real
        // client answers from the Play Store.
        listener.onProductDetailsResponse(new u_2(4, "Item is not available for purchase."), new ArrayList<>());
    }
}
