// Stand-in for the Google-IAP wrapper's PurchaseInfo: a purchase's signed JSON, its signature and
// the product id (sku) read from the JSON.
package qc;

import org.json.JSONException;
import org.json.JSONObject;

public final class PurchaseRecord {
    public final String originalJson;
    public final String signature;
    public final String sku;

    public PurchaseRecord(String originalJson, String signature) {
        this.originalJson = originalJson;
        this.signature = signature;
        String id;
        try {
            id = new JSONObject(originalJson).optString("productId", null);
        } catch (JSONException e) {
            id = null;
        }
        this.sku = id;
    }
}
