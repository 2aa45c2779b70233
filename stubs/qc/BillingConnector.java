// Stand-in for the Google-IAP wrapper's BillingService: it keeps the product ids, the billing
// client and the listeners, and is the client's purchases-updated listener. A purchase reaches the
// observers only when its signature verifies against publicKey (RSA, SHA1withRSA, as Play signs).
package qc;

import android.content.Context;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import g3.m_2;
import g3.u_2;

public final class BillingConnector {
    public final Context context;
    public final List<String> productIds;
    public String publicKey;
    public g3.b_2 mBillingClient;
    public boolean connectionStarted;
    public final List<BillingClientConnectionListener> billingClientConnectionListeners = new ArrayList<>();
    public final List<PurchaseServiceListener> purchaseProductsObservers = new ArrayList<>();
    public final Map<String, m_2> skuDetails = new HashMap<>();

    public BillingConnector(Context context, List<String> productIds) {
        this.context = context;
        this.productIds = productIds;
    }

    public boolean isSkuReady(String productId) {
        return skuDetails.containsKey(productId) && skuDetails.get(productId) != null;
    }

    public void reportError(String message) {
        Log.e("GoogleBillingService", message);
    }

    /** PurchasesUpdatedListener: checks each purchase, then tells the observers of the valid ones. */
    public void onPurchasesUpdated(u_2 result, List<PurchaseRecord> purchases) {
        if (result.responseCode != 0 || purchases == null) {
            reportError("Purchase not completed: " + result.responseCode + " " + result.debugMessage);
            return;
        }
        for (PurchaseRecord purchase : purchases) {
            if (!isSignatureValid(purchase)) {
                reportError("Invalid signature on purchase of " + purchase.sku);
                continue;
            }
            for (PurchaseServiceListener observer : purchaseProductsObservers) {
                observer.onProductPurchased(purchase);
            }
        }
    }

    public boolean isSignatureValid(PurchaseRecord purchase) {
        if (TextUtils.isEmpty(publicKey) || TextUtils.isEmpty(purchase.originalJson) || TextUtils.isEmpty(purchase.signature)) {
            return false;
        }
        try {
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT)));
            Signature verifier = Signature.getInstance("SHA1withRSA");
            verifier.initVerify(key);
            verifier.update(purchase.originalJson.getBytes("UTF-8"));
            return verifier.verify(Base64.decode(purchase.signature, Base64.DEFAULT));
        } catch (Exception e) {
            return false;
        }
    }
}
