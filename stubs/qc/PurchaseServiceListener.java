// Stand-in for the Google-IAP wrapper's PurchaseServiceListener: told of confirmed purchases.
package qc;

import java.util.Map;

public interface PurchaseServiceListener {
    void onPricesUpdated(Map<String, String> iapKeyPrices);

    void onProductPurchased(PurchaseRecord purchaseInfo);

    void onProductRestored(PurchaseRecord purchaseInfo);
}
