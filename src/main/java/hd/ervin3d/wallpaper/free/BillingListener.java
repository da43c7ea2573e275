package hd.ervin3d.wallpaper.free;

import java.util.List;

/**
 * Hears the billing connection; the presenters registered on the event bus that implement it do.
 */
public interface BillingListener {
    void onError(int error);

    void onStateChanged(boolean result);

    void onPurchasesUpdated(List<PurchaseRecord> records);

    void onConnected();

    void onDisconnected();
}
