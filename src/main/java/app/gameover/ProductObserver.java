/*
 * Forwards billing callbacks to the purchase fragment. A new purchase and a restored one both go
 * to onProductPurchased, while price updates are dropped.
 */
package app.gameover;

import java.util.Map;

import qc.PurchaseRecord;
import qc.PurchaseServiceListener;

/**
 * Hands the purchases the billing connector has confirmed to the purchase screen, the one place that
 * grants them. A restored purchase is granted the same way.
 */
public final class ProductObserver implements PurchaseServiceListener {

    public final PurchaseFragment fragment;

    public ProductObserver(PurchaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPricesUpdated(Map<String, String> iapKeyPrices) {
    }

    @Override
    public void onProductPurchased(PurchaseRecord purchaseInfo) {
        fragment.onProductPurchased(purchaseInfo);
    }

    @Override
    public void onProductRestored(PurchaseRecord purchaseInfo) {
        // Takes the same path as a new purchase, so a restore grants exactly what buying would.
        fragment.onProductPurchased(purchaseInfo);
    }
}
