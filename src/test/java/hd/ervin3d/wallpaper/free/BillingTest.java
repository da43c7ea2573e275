package hd.ervin3d.wallpaper.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** Job 9: billing state reaches the listeners and the purchases; a buy intent comes back unpaid. */
@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private final HostActivity app = HostActivity.getInstance();

    @Test
    public void ownedProductReachesListenersAndPurchases() {
        final List<Boolean> states = new ArrayList<>();
        app.getEventBus().register(new BillingListener() {
            public void onError(int error) {}
            public void onStateChanged(boolean result) { states.add(result); }
            public void onPurchasesUpdated(List<PurchaseRecord> records) {}
            public void onConnected() {}
            public void onDisconnected() {}
        });
        BillingConnection billing = app.getBilling();
        assertFalse(app.getPurchases().hasPurchases());

        BillingConnection.getService(billing).recordPurchase("premium");
        billing.queryPurchases();
        assertEquals(true, states.get(states.size() - 1));
        assertTrue(app.getPurchases().hasPurchases());
    }

    @Test
    public void buyIntentReachesTheServiceAndComesBackUnpaid() throws Exception {
        Bundle answer = new BuyIntentCallable(app.getBilling(), 3, "premium", BillingConnection.TYPE_INAPP, new Bundle()).call();
        assertEquals(3, answer.getInt("RESPONSE_CODE"));
        assertFalse(answer.containsKey("BUY_INTENT"));
        assertFalse(app.getPurchases().hasPurchases());
    }
}
