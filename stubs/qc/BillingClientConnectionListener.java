// Stand-in for the Google-IAP wrapper's BillingClientConnectionListener: told whether billing connected.
package qc;

public interface BillingClientConnectionListener {
    void onConnected(boolean status, int billingResponseCode);
}
