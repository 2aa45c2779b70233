/*
 * Shows an in-app purchase dialog with an exit button and two upgrade buttons, and ties them to
 * Google Play Billing. onCreateView wires the buttons, builds a BillingConnector for three product
 * ids, starts the billing service connection inline, registers two callback objects and then
 * refreshes the buttons. A click either reloads through the Reloadable host set in onAttach or
 * calls startPurchase, which uses the connector kept in iapConnector. onProductPurchased raises
 * the stored account type by product and redraws the buttons, so onAttach and onCreateView must
 * both have run before any click or purchase callback arrives.
 */
package app.gameover;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzfe;
import com.google.android.gms.internal.play_billing.zzff;
import com.lanlavia.doccauhoi.R;

import app.compat.PlatformCompat;
import app.core.PreferenceStore;

import g3.b_2;
import g3.m_2;
import g3.u_2;

import app.settings.GameSettings;

import j.z_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import me.a0_2;

import qc.BillingBuilder;
import qc.BillingConnector;
import qc.PurchaseCallback;
import qc.PurchaseRecord;

import receiver.PurchaseReceiver;

public final class PurchaseFragment extends Fragment implements View.OnClickListener{
    public View mRootView;
    public View dialogContainer;
    public View btnExitGame;
    public TextView btnPremiumSilver, btnPremiumGold;
    /**
     * Holds the builder whose connector startPurchase uses; it stays null until onCreateView has
     * run.
     */
    public BillingBuilder iapConnector;
    /**
     * Set only in onAttach and used only for the exit button.
     */
    public Reloadable mListener;

    @Override
    public final void onAttach(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        super.onAttach(context);
        // Throws ClassCastException if the hosting context does not implement Reloadable.
        this.mListener = (Reloadable) context;
    }

    @Override
    public final View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        //Inflate view
        mRootView = inflater.inflate(R.layout.purchase_fragment, container, false);

        //Setup event listener for dialog
        dialogContainer = mRootView.findViewById(R.id.container);
        // The container is registered too, but onClick matches no branch for its id, so its clicks
        // do nothing there.
        dialogContainer.setOnClickListener(this);

        btnExitGame = mRootView.findViewById(R.id.btnExitGame);
        btnExitGame.setOnClickListener(this);

        btnPremiumSilver = mRootView.findViewById(R.id.btnPremiumSilver);
        btnPremiumSilver.setOnClickListener(this);

        btnPremiumGold = mRootView.findViewById(R.id.btnPremiumGold);
        btnPremiumGold.setOnClickListener(this);

        Context context = requireContext();
        // These are the three product ids the connector is built for; onProductPurchased matches
        // the same strings and onClick chooses among them.
        List<String> licenseKeys = Arrays.asList(
                new String[]{"remove_ads", "premium_gold", "upgrade_premium_gold_from_silver"}
        );

        // create the billing connector for the product ids
        BillingBuilder iapConnector = new BillingBuilder();
        Context applicationContext = context.getApplicationContext();
        // Falls back to the fragment's own context only when getApplicationContext() returns null.
        Context connectorContext = applicationContext != null ? applicationContext : context;
        iapConnector.connector = new BillingConnector(connectorContext, licenseKeys);
        BillingConnector connector = (BillingConnector) iapConnector.build();

        // set Google public key for security check
        connector.publicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";

        // start the Google Play billing service connection
        Context clientContext = connector.context;
        // Setup stops with an exception before any billing client is created if the connector
        // carries no context.
        if (clientContext == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        b_2 billingClient = new b_2(clientContext, connector);
        connector.mBillingClient = billingClient;
        // Every path below calls onBillingSetupFinished on setupListener directly, except a
        // successful bind. In that case setupListener has been handed to the object in
        // billingClient.h, which is passed to bindService.
        BillingBuilder setupListener = new BillingBuilder(connector);
        connect:
        {
            // There are four branches, as their log messages show: a connection that is already
            // valid, one already connecting (field value 1), a fresh start for any value other
            // than 3, and a closed client (value 3) that is refused.
            if (billingClient.a()) {
                zzb.zzi("BillingClient", "Service connection is valid. No need to re-initialize.");
                z_2 logger = billingClient.f;
                zzfe event = zzff.zzv();
                event.zzj(6);
                logger.P((zzff) event.zzc());
                setupListener.onBillingSetupFinished(u_2.i);
            } else if (billingClient.a == 1) {
                zzb.zzj("BillingClient", "Client is already in the process of connecting to billing service.");
                billingClient.f.O(a0_2.z(37, 6, u_2.d));
                setupListener.onBillingSetupFinished(u_2.d);
            } else if (billingClient.a != 3) {
                // The client is marked as connecting before any other work, so a second call
                // arriving meanwhile takes the already-connecting branch.
                billingClient.a = 1;
                z_2 broadcastManager = billingClient.d;
                IntentFilter filter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
                filter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
                PurchaseReceiver receiver = (PurchaseReceiver) broadcastManager.c;
                Context receiverContext = (Context) broadcastManager.b;
                // The flag set afterwards stops a retried setup from registering the same receiver
                // twice. On API 33 and above registration goes through PlatformCompat; older
                // levels call registerReceiver directly.
                if (!receiver.c) {
                    z_2 receiverManager = receiver.d;
                    if (Build.VERSION.SDK_INT >= 33) {
                        PlatformCompat.registerExportedReceiver(receiverContext, (PurchaseReceiver) receiverManager.c, filter);
                    } else {
                        receiverContext.registerReceiver((PurchaseReceiver) receiverManager.c, filter);
                    }
                    receiver.c = true;
                }
                zzb.zzi("BillingClient", "Starting in-app billing setup.");
                billingClient.h = new g3.t_2(billingClient, setupListener);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                intent.setPackage("com.android.vending");
                // errorCode starts at 41 and stays there when the query returns null or an empty
                // list; only the first resolved service is examined.
                List<ResolveInfo> services = billingClient.e.getPackageManager().queryIntentServices(intent, 0);
                int errorCode = 41;
                if (services != null && !services.isEmpty()) {
                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String name = serviceInfo.name;
                        // Binds only to a service from the Play Store package that has a non-null
                        // class name, using an explicit component on a copy of the query intent. A
                        // wrong package or a null name gives 40, and a null serviceInfo gives 1.
                        if ("com.android.vending".equals(packageName) && name != null) {
                            ComponentName component = new ComponentName(packageName, name);
                            Intent serviceIntent = new Intent(intent);
                            serviceIntent.setComponent(component);
                            serviceIntent.putExtra("playBillingLibraryVersion", billingClient.b);
                            // Flag 1 is Context.BIND_AUTO_CREATE. A true return leaves the labeled
                            // block and skips the failure handling; false sets errorCode 39.
                            if (billingClient.e.bindService(serviceIntent, billingClient.h, 1)) {
                                zzb.zzi("BillingClient", "Service was bonded successfully.");
                                break connect;
                            }
                            zzb.zzj("BillingClient", "Connection to Billing service is blocked.");
                            errorCode = 39;
                        } else {
                            zzb.zzj("BillingClient", "The device doesn't have valid Play Store.");
                            errorCode = 40;
                        }
                    } else {
                        errorCode = 1;
                    }
                }
                // Every failure path resets the field to 0, so a later start is not taken for one
                // already connecting. It then logs errorCode and reports u_2.c.
                billingClient.a = 0;
                zzb.zzi("BillingClient", "Billing service unavailable on device.");
                billingClient.f.O(a0_2.z(errorCode, 6, u_2.c));
                setupListener.onBillingSetupFinished(u_2.c);
            } else {
                // A closed client is not reopened here, and the listener gets u_2.j.
                zzb.zzj("BillingClient",
                        "Client was already closed and can't be reused. Please create another instance.");
                billingClient.f.O(a0_2.z(38, 6, u_2.j));
                setupListener.onBillingSetupFinished(u_2.j);
            }
        }
        ((BillingConnector) iapConnector.build()).connectionStarted = true;

        // keep the connector for later purchases
        this.iapConnector = iapConnector;

        // a callback listener to notify this fragment of events from Google Play
        ItemHolder itemHolder = new ItemHolder(this);
        // Both callback objects are added only after the connection attempt above has run, and
        // each one receives this fragment.
        iapConnector.build().billingClientConnectionListeners.add(itemHolder);

        // Add the listener for purchases flow.
        ProductObserver productObserver = new ProductObserver(this);
        this.iapConnector.build().purchaseProductsObservers.add(productObserver);

        // Update UI
        updateButtons();
        return mRootView;
    }

    /**
     * Writes account type 1 or 2 under KEY_ACCOUNT_TYPE only when GameSettings.getVipLevel() is
     * below that value, so a remove_ads purchase at level 2 writes nothing. Both gold ids map to
     * 2, an unknown sku writes nothing, and every case ends by redrawing the buttons.
     */
    public final void onProductPurchased(PurchaseRecord purchase){
        switch (purchase.sku){
            case "remove_ads":
                if(GameSettings.getVipLevel() < 1)
                    PreferenceStore.getInstance().putInt(1, "KEY_ACCOUNT_TYPE");
                updateButtons();
                break;
            case "premium_gold":
            case "upgrade_premium_gold_from_silver":
                if(GameSettings.getVipLevel() < 2)
                    PreferenceStore.getInstance().putInt(2, "KEY_ACCOUNT_TYPE");
                updateButtons();
                break;
            default:
                updateButtons();
                break;
        }
    }

    /**
     * Does nothing while getActivity() returns null. A product that is not ready is reported as an error,
     * and no purchase flow starts.
     */
    public final void startPurchase(String productId) {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            BillingConnector iap = (BillingConnector) this.iapConnector.build();
            if (!iap.isSkuReady(productId))
                iap.reportError( "buy. Google billing service is not ready yet. (SKU is not ready yet -1)");
            else {
                // The callback carries the activity the purchase flow needs and is invoked below
                // with either product details or null.
                PurchaseCallback product = new PurchaseCallback(null, null, iap, activity);
                b_2 client = iap.mBillingClient;
                // Details already cached in skuDetails under this id are used at once. Otherwise a
                // query is sent, and its result goes to an IndexedResponseListener together with
                // iap, product and productId.
                if (client != null && client.a()) {
                    m_2 sku = (m_2) iap.skuDetails.get(productId);
                    if (sku != null)
                        product.invoke(sku);
                    else {
                        List skuList = new ArrayList();
                        for(int i=0; i < productId.length(); i++) {
                            char c = productId.charAt(i);
                            f4.f_2 param = new f4.f_2();
                            param.a = String.valueOf(c);
                            param.b = "inapp";
                            skuList.add(param.a());
                        }
                        b3.c_2 params = new b3.c_2((Object)null);
                        params.v(skuList);
                        b_2 queryClient = iap.mBillingClient;
                        queryClient.b(new g3.r_2(params), new g6.IndexedResponseListener(iap, product, productId, 8));
                    }
                } else {
                    // When no client is ready, the error is reported and the callback is still
                    // invoked, with null in place of details.
                    iap.reportError("buy. Google billing service is not ready yet.(mBillingClient is not ready yet - 001)");
                    product.invoke(null);
                }

            }
        }
    }

    /**
     * Needs the button fields set in onCreateView. Level 0 offers both products, level 1 marks
     * silver as bought and offers the gold upgrade, and level 2 marks both as bought; any other
     * level leaves the buttons unchanged.
     */
    public final void updateButtons(){

        switch (GameSettings.getVipLevel()){
            case 1:
                btnPremiumSilver.setEnabled(false);
                btnPremiumSilver.setText(R.string.btn_purchase_bought);
                btnPremiumGold.setEnabled(true);
                btnPremiumGold.setText(R.string.btn_purchase_premium_gold_from_silver);
                break;
            case 2:
                btnPremiumSilver.setEnabled(false);
                btnPremiumSilver.setText(R.string.btn_purchase_bought);
                btnPremiumGold.setEnabled(false);
                btnPremiumGold.setText(R.string.btn_purchase_bought);
                break;
            case 0:
                btnPremiumSilver.setEnabled(true);
                btnPremiumSilver.setText(R.string.btn_purchase_premium_silver);
                btnPremiumGold.setEnabled(true);
                btnPremiumGold.setText(R.string.btn_purchase_premium_gold);
                break;
        }
    }

    @Override
    public final void onClick(View v) {
        int id = v.getId();
        if(id == R.id.btnExitGame){
            this.mListener.reload();
        }
        else if(id == R.id.btnPremiumSilver){
            startPurchase("remove_ads");
        }
        else if(id == R.id.btnPremiumGold){
            // At level 1 the gold button buys the upgrade product, matching the text updateButtons
            // shows for that level; any other level asks for premium_gold.
            startPurchase(
                    GameSettings.getVipLevel() == 1
                    ? "upgrade_premium_gold_from_silver"
                    : "premium_gold"
            );
        }
    }
}
