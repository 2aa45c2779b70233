// Stand-in for the IAP wrapper's product-details response listener (shrunk name g6): caches the
// details it gets and hands the details of its product (or null) to the purchase callback.
package g6;

import java.util.List;

import g3.m_2;
import g3.u_2;
import qc.BillingConnector;
import qc.PurchaseCallback;

public final class IndexedResponseListener {
    public final BillingConnector connector;
    public final PurchaseCallback callback;
    public final String productId;
    public final int kind;

    public IndexedResponseListener(BillingConnector connector, PurchaseCallback callback, String productId, int kind) {
        this.connector = connector;
        this.callback = callback;
        this.productId = productId;
        this.kind = kind;
    }

    public void onProductDetailsResponse(u_2 result, List<m_2> details) {
        m_2 match = null;
        if (result.responseCode == 0) {
            for (m_2 d : details) {
                connector.skuDetails.put(d.productId, d);
                if (d.productId.equals(productId)) {
                    match = d;
                }
            }
        } else {
            connector.reportError("Failed to query product details: " + result.debugMessage);
        }
        if (callback != null) {
            callback.invoke(match);
        }
    }
}
