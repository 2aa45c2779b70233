// Stand-in for Play Billing's service connection (shrunk name g3.t_2): a bound Play Store service
// makes the client ready and finishes setup; a lost one makes it disconnected.
package g3;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import qc.BillingBuilder;

public final class t_2 implements ServiceConnection {
    public final b_2 client;
    public final BillingBuilder listener;

    public t_2(b_2 client, BillingBuilder listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        client.a = 2;
        listener.onBillingSetupFinished(u_2.i);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        // The listener is not told and h stays set; Play Billing's connection also drops the
        // service and calls onBillingServiceDisconnected.
        client.a = 0;
    }
}
