package com.android.vending.billing;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.ArrayList;

/**
 * Stand-in for the store's in-app billing service: own code written from its callers, not the
 * maker's. No store is reached and nothing is sold: it answers that nothing is owned, and a buy
 * intent request gets BILLING_UNAVAILABLE (3) with no intent. Only recordPurchase, a test's own
 * call, adds an owned product.
 */
public class IInAppBillingService {
    public static final int BILLING_UNAVAILABLE = 3;
    private final ArrayList<String> owned = new ArrayList<>();

    public Bundle getPurchases(int apiVersion, String packageName, String type, String continuationToken)
            throws RemoteException {
        Bundle result = new Bundle();
        result.putInt("RESPONSE_CODE", 0);
        result.putStringArrayList("INAPP_PURCHASE_ITEM_LIST", new ArrayList<>(owned));
        return result;
    }

    public Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String sku, String type,
            String developerPayload, Bundle extraParams) throws RemoteException {
        Bundle result = new Bundle();
        result.putInt("RESPONSE_CODE", BILLING_UNAVAILABLE);
        return result;
    }

    public void recordPurchase(String sku) {
        owned.add(sku);
    }
}
