/*
 * connect creates the service, tells the listeners it is up, then runs queryPurchases straight
 * away. queryPurchases turns the owned product ids into PurchaseRecords, swaps them into the app's
 * shared purchase list, and tells each listener the new list and whether it is non-empty.
 * Listeners are collected from the event bus again for every notification, so only screens
 * registered at that moment hear it.
 */
package hd.ervin3d.wallpaper.free;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

import com.android.vending.billing.IInAppBillingService;

import java.util.ArrayList;
import java.util.List;

/**
 * The connection to the billing service (a stand-in, see stubs/): reads the owned products into
 * the app's purchases and tells every BillingListener on the event bus whether any is owned.
 */
public class BillingConnection {
    /**
     * The product type passed to getPurchases, so only one-time in-app products are listed.
     */
    public static final String TYPE_INAPP = "inapp";
    private final HostApp app;
    private IInAppBillingService service;

    public BillingConnection(HostApp app) {
        this.app = app;
    }

    public static IInAppBillingService getService(BillingConnection connection) {
        return connection.service;
    }

    public static Context getContext(BillingConnection connection) {
        return connection.app;
    }

    public void connect() {
        service = new IInAppBillingService();
        for (BillingListener listener : listeners()) {
            listener.onConnected();
        }
        queryPurchases();
    }

    /**
     * A service error reaches the listeners as onError and leaves the purchases as they were.
     */
    public void queryPurchases() {
        Bundle owned;
        try {
            // 3 is the billing API version asked for; the null last argument passes no
            // continuation token.
            owned = service.getPurchases(3, app.getPackageName(), TYPE_INAPP, null);
        } catch (RemoteException e) {
            // A failed remote call is turned into a nonzero response code, so it takes the same
            // onError path as an error the service reports.
            owned = new Bundle();
            owned.putInt("RESPONSE_CODE", 6);
        }
        int response = owned.getInt("RESPONSE_CODE");
        // Any nonzero code returns here, before the shared purchase list is touched.
        if (response != 0) {
            for (BillingListener listener : listeners()) {
                listener.onError(response);
            }
            return;
        }
        List<PurchaseRecord> records = new ArrayList<>();
        for (String productId : owned.getStringArrayList("INAPP_PURCHASE_ITEM_LIST")) {
            records.add(new PurchaseRecord(productId));
        }
        // Cleared and refilled in place, not replaced, so any holder of the records list sees the
        // new contents.
        app.getPurchases().records.clear();
        app.getPurchases().records.addAll(records);
        for (BillingListener listener : listeners()) {
            listener.onPurchasesUpdated(records);
            // For example, two owned ids give two records and onStateChanged(true); an empty owned
            // list gives onStateChanged(false).
            listener.onStateChanged(!records.isEmpty());
        }
    }

    /**
     * Returns a new list each time, so callbacks that register or unregister receivers do not
     * change the loop in progress.
     */
    private List<BillingListener> listeners() {
        List<BillingListener> listeners = new ArrayList<>();
        for (Object receiver : app.getEventBus().receivers) {
            if (receiver instanceof BillingListener) {
                listeners.add((BillingListener) receiver);
            }
        }
        return listeners;
    }
}
