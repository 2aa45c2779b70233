// Stand-in for Play Billing's PURCHASES_UPDATED broadcast receiver (shrunk name g3.w_2).
// c: registered; d: its manager. A broadcast's purchases go to the listener, which checks them.
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import qc.BillingConnector;
import qc.PurchaseRecord;

public final class PurchaseReceiver extends BroadcastReceiver {
    public boolean c;
    public j.z_2 d;
    public final BillingConnector listener;

    public PurchaseReceiver(BillingConnector listener) {
        this.listener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        if (extras == null) {
            listener.onPurchasesUpdated(new g3.u_2(6, "Bundle is null."), null);
            return;
        }
        ArrayList<String> data = extras.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        ArrayList<String> signatures = extras.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        List<PurchaseRecord> purchases = new ArrayList<>();
        if (data != null && signatures != null) {
            for (int i = 0; i < data.size() && i < signatures.size(); i++) {
                purchases.add(new PurchaseRecord(data.get(i), signatures.get(i)));
            }
        }
        listener.onPurchasesUpdated(new g3.u_2(extras.getInt("RESPONSE_CODE", 6), ""), purchases);
    }
}
