/*
 * Holds one PurchaseFragment reference and listens for billing connection results, reacting to
 * each only by writing the status and response code to the debug log.
 */
package app.gameover;

import android.util.Log;

import qc.BillingClientConnectionListener;

/**
 * Wraps one PurchaseFragment. The reference cannot be reassigned after construction.
 */
public final class ItemHolder implements BillingClientConnectionListener {

	public final PurchaseFragment item;

	public ItemHolder(PurchaseFragment item) {
		this.item = item;
	}

	@Override
	public void onConnected(boolean status, int billingResponseCode) {
		Log.d("PurchaseFragment", "Billing connected: " + status + ", response code " + billingResponseCode);
	}
}
