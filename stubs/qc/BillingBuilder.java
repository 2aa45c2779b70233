// Stand-in for the Google-IAP wrapper's IapConnector (holds the connector, build() returns it) and
// its BillingClientStateListener (onBillingSetupFinished), merged in one class as the app calls them.
package qc;

import java.util.ArrayList;
import java.util.List;

import g3.u_2;

public final class BillingBuilder {
    public BillingConnector connector;

    public BillingBuilder() {
    }

    public BillingBuilder(BillingConnector connector) {
        this.connector = connector;
    }

    public BillingConnector build() {
        return connector;
    }

    public void onBillingSetupFinished(u_2 result) {
        boolean ok = result.responseCode == 0;
        if (ok) {
            List<f4.f_2> products = new ArrayList<>();
            for (String id : connector.productIds) {
                f4.f_2 product = new f4.f_2();
                product.a = id;
                product.b = "inapp";
                products.add(product.a());
            }
            b3.c_2 params = new b3.c_2(null);
            params.v(products);
            connector.mBillingClient.b(new g3.r_2(params), new g6.IndexedResponseListener(connector, null, null, 8));
        }
        for (BillingClientConnectionListener listener : connector.billingClientConnectionListeners) {
            listener.onConnected(ok, result.responseCode);
        }
    }
}
