// Stand-in for the Google-IAP wrapper's buy() continuation: with product details it launches the
// billing flow. No Play Store can take the payment here, so the flow ends unpaid.
package qc;

import android.app.Activity;

import g3.m_2;
import g3.u_2;

public final class PurchaseCallback {
    public final String obfuscatedAccountId;
    public final String obfuscatedProfileId;
    public final BillingConnector connector;
    public final Activity activity;

    public PurchaseCallback(String obfuscatedAccountId, String obfuscatedProfileId, BillingConnector connector, Activity activity) {
        this.obfuscatedAccountId = obfuscatedAccountId;
        this.obfuscatedProfileId = obfuscatedProfileId;
        this.connector = connector;
        this.activity = activity;
    }

    public void invoke(m_2 details) {
        if (details == null) {
            return;
        }
        g3.b_2 client = connector.mBillingClient;
        // Launches no billing flow and ignores the activity and the ids, unlike the wrapper's
        // launchBillingFlow, so onPurchasesUpdated only logs.
        connector.onPurchasesUpdated(client != null && client.a() ? u_2.c : u_2.j, null);
    }
}
